// Accessors for the views of layout activity_choose_card, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_choose_card

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.tob.login.R

val Activity.rvBankList: RecyclerView
    get() = findViewById(R.id.rvBankList)
