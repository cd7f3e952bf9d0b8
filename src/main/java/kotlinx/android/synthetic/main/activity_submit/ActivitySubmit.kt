// Accessors for the views of layout activity_submit, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_submit

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lannonex.tob.login.R

val Activity.btOpen: View
    get() = findViewById(R.id.btOpen)

val Activity.tvMessage: TextView
    get() = findViewById(R.id.tvMessage)

val Activity.etInputPassword: EditText
    get() = findViewById(R.id.etInputPassword)

val Activity.etReInputPassword: EditText
    get() = findViewById(R.id.etReInputPassword)

val Activity.tvAgree: View
    get() = findViewById(R.id.tvAgree)

val Activity.ivShowPassword1: ImageView
    get() = findViewById(R.id.ivShowPassword1)

val Activity.ivShowPassword2: ImageView
    get() = findViewById(R.id.ivShowPassword2)
