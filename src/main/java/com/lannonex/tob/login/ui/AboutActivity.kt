/*
 * Screen opened through the "/about/us" route that shows an about web page in the Tencent WebView,
 * using the layout and title text it supplies to TitleActivity.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.SettingItemAdapter

@Route(path = "/about/us")
class AboutActivity : TitleActivity() {
    lateinit var itemAdapter: SettingItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = findViewById<WebView>(R.id.wvDetail)
        // Setting a plain WebViewClient keeps followed links inside this view instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        // The base address comes from the "tob.server" system property, or the default otherwise,
        // and "h5/about" is appended directly, so the base must end with "/".
        webView.loadUrl(System.getProperty("tob.server", "https://api.example/") + "h5/about")
    }

    override fun getTitleText(): String {
        return getString(R.string.about_yanni_health)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_about
    }
}
