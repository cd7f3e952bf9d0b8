/*
 * Join-success screen routed at /join/success whose title and icon depend on joinSource. Finish
 * opens the orders screen, closes JoinInActivity and ends itself. The agreement link opens the
 * agreement page with the rabbit agreement URL.
 */
package com.lannonex.tob.join.ui

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.model.UrlRepository
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.R

import kotlin.jvm.JvmField

@Route(path = "/join/success")
class JoinSuccessActivity : TitleActivity() {
    @Autowired
    @JvmField
    var joinSource = JoinSources.RABBIT_SOURCE

    override fun getContentLayoutId(): Int {
        return R.layout.activity_join_success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so joinSource already holds the intent value when
        // the base class sets up and when the icon is chosen below.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Only RABBIT_SOURCE replaces the icon; VISIT_SOURCE and any other value keep the layout's
        // default image.
        if (joinSource == JoinSources.RABBIT_SOURCE) {
            findViewById<ImageView>(R.id.ivIcon)
                .setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_rabbit))
        } else if (joinSource == JoinSources.VISIT_SOURCE) {
        }
        findViewById<Button>(R.id.btFinish).setOnClickListener {
            ARouter.getInstance().build("/orders/main")
                .withInt("orderSource", 0)
                .withInt("orderType", 10)
                .navigation()
            // The orders screen is requested first, then the join flow and this screen are closed,
            // leaving the orders screen showing.
            JoinInActivity.close()
            finish()
        }
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            ARouter.getInstance().build("/agreement/main")
                .withString("url", UrlRepository.getAgreementUrl("rabbit"))
                .navigation()
        }
    }

    override fun getTitleText(): String {
        // A source other than the two handled gives an empty title.
        var text = ""
        if (joinSource == JoinSources.RABBIT_SOURCE) {
            text = "兔子陪诊入驻"
        } else if (joinSource == JoinSources.VISIT_SOURCE) {
            text = "健康上门入驻"
        }
        return text
    }
}
