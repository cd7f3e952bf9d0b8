// Accessors for the views of layout activity_reset_password, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_reset_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.lannonex.tob.login.R

val Activity.btSubmit: View
    get() = findViewById(R.id.btSubmit)

val Activity.tilReInput: TextInputLayout
    get() = findViewById(R.id.tilReInput)

val Activity.etInputPassword: EditText
    get() = findViewById(R.id.etInputPassword)

val Activity.etReInputPassword: EditText
    get() = findViewById(R.id.etReInputPassword)

val Activity.etCode: EditText
    get() = findViewById(R.id.etCode)

val Activity.tvMessage: TextView
    get() = findViewById(R.id.tvMessage)

val Activity.btReSend: TextView
    get() = findViewById(R.id.btReSend)
