// Accessors for the views of layout activity_user_rabbit_order, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_user_rabbit_order

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.lannonex.tob.base.widget.CustomViewPager
import com.lannonex.tob.orders.R

val Activity.cvOrderList: CustomViewPager
    get() = findViewById(R.id.cvOrderList)

val Activity.tbsOrderType: TabLayout
    get() = findViewById(R.id.tbsOrderType)
