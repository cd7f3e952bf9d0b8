// Accessors for the views of layout activity_my_balance, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_my_balance

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lannonex.tob.orders.R

val Activity.tvBalance: TextView
    get() = findViewById(R.id.tvBalance)

val Activity.rlWithDraw: View
    get() = findViewById(R.id.rlWithDraw)
