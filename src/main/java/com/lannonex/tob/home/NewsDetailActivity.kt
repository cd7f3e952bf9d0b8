/*
 * Shows a web page in a Tencent WebView under the route /detail/home. onCreate first has ARouter
 * fill detailUrl from the launching intent, then loads that URL with the logged-in user's id
 * appended. Links with the app scheme are caught in shouldOverrideUrlLoading and turned into
 * in-app navigation, while other links go to the default handling.
 */
package com.lannonex.tob.home

import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.lannonex.tob.base.App
import com.lannonex.tob.base.DoctorJoinStatus
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.TitleActivity

import kotlinx.android.synthetic.main.activity_news_detail.*

import kotlin.jvm.JvmField

@Route(path = "/detail/home")
class NewsDetailActivity : TitleActivity() {
    /**
     * Filled from the detailUrl intent extra by inject; it stays empty when the extra is absent,
     * and then no page is loaded.
     */
    @Autowired
    @JvmField
    var detailUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before detailUrl is read below, or the field still holds its empty
        // default.
        ARouter.getInstance().inject(this)
        //设置WebView属性，能够执行Javascript脚本
        val webSettings: WebSettings = wvDetail.settings
        webSettings.setSupportZoom(false)
        webSettings.javaScriptEnabled = true

        wvDetail.webViewClient = WebViewClient()
        Logger.i("url--------$detailUrl")
        // For detailUrl news/1 and user id 7 this loads news/1?userId=7; the !! throws if
        // loginUser holds no value.
        if (detailUrl.isNotEmpty()) wvDetail.loadUrl("$detailUrl?userId=${App.loginUser.value!!.userId}")
        wvDetail.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                Logger.i("shouldOverrideUrlLoading -----$url")
                if (uri.scheme == "app") {
                    Logger.i("order path=${uri.path} ${uri.query}")
                    when (uri.path) {
                        "/chat" -> {

                        }
                        "/call" -> {

                        }
                        "/jiedan" -> {
                        }
                        "/rabbit_b" -> {
                            //兔籽转化B端
                            if (App.loginUser.value!!.business["status_peizhen"] == DoctorJoinStatus.NOT_CERTIFICATION) {
                                // A user whose status_peizhen equals NOT_CERTIFICATION goes to
                                // /enter/main with the rabbit join source, started for a result
                                // with request code 10001; anyone else goes to /orders/main.
                                ARouter.getInstance().build("/enter/main")
                                    .withInt("joinSource", JoinSources.RABBIT_SOURCE)
                                    .navigation(
                                        this@NewsDetailActivity,
                                        10001
                                    )
                            } else {
                                ARouter.getInstance().build("/orders/main")
                                    .withInt(
                                        "orderSource",
                                        0
                                    )
                                    .navigation()
                            }
                        }
                        else -> {
                        }
                    }
                    // Returning true stops the WebView from loading the app-scheme link itself,
                    // even for paths that take no action.
                    return true
                }
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun getTitleText() = getString(R.string.app_name)

    override fun getContentLayoutId() = R.layout.activity_news_detail
}
