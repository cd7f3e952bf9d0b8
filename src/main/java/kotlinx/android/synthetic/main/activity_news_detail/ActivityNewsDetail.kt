// Accessors for the views of layout activity_news_detail, as the Kotlin Android Extensions plugin
// (kotlinx.android.synthetic, which Maven can't run) would give them: looked up by id on each use.
package kotlinx.android.synthetic.main.activity_news_detail

import android.app.Activity
import com.lannonex.tob.home.R
import com.tencent.smtt.sdk.WebView

val Activity.wvDetail: WebView
    get() = findViewById(R.id.wvDetail)
