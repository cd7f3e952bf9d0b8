// Accessors for the views of layout activity_order_detail, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_order_detail

import android.app.Activity
import android.view.View
import com.lannonex.tob.orders.R
import com.tencent.smtt.sdk.WebView

val Activity.wvDetail: WebView
    get() = findViewById(R.id.wvDetail)

val Activity.tvCancel: View
    get() = findViewById(R.id.tvCancel)
