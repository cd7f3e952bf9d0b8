/*
 * Shows a web page in a titled screen opened through the router path /agreement/main. In onCreate
 * the router fills url and titleName from the launch extras. The WebView then gets a plain client
 * and loads url, and the title is set.
 */
package com.lannonex.tob.home

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.TitleActivity

@Route(path = "/agreement/main")
class AgreementActivity : TitleActivity() {

    @JvmField
    @Autowired(name = "url")
    var url: String = ""

    @JvmField
    @Autowired(name = "title")
    var titleName: String = ""

    override fun getTitleText() = titleName

    override fun getContentLayoutId() = R.layout.activity_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before url is read. Until then, url and titleName are still empty strings.
        ARouter.getInstance().inject(this)

        // A plain WebViewClient keeps link clicks inside this WebView.
        findViewById<WebView>(R.id.wvContent).webViewClient = WebViewClient()
        Logger.i("Agreement url=$url title=$titleName")
        findViewById<WebView>(R.id.wvContent).loadUrl(url)
        // 设置标题
        this.setTitle(titleName)
    }
}
