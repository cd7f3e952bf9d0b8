/*
 * Hosts one fragment chosen by the orderSource extra: ARouter injects the value, then onCreate
 * looks up the matching route with FragmentFinder and places it in fragment_container.
 */
package com.lannonex.tob.orders

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.FragmentFinder
import com.lannonex.tob.orders.ui.OrderListFragment

import kotlin.jvm.JvmField

@Route(path = "/orders/main")
class OrderActivity : AppCompatActivity() {

    @Autowired(name = "orderSource")
    @JvmField
    var orderSource: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        // Injection must come before the when below; without it orderSource stays at its default 0
        // and the order list is always shown.
        ARouter.getInstance().inject(this)

        var fragment: Fragment? = null
        when (orderSource) {
            0 -> {
                // Only route 0 is cast to OrderListFragment, so its title can be set to the rabbit
                // string.
                fragment =
                    FragmentFinder.getFragment("/orders/list") as OrderListFragment
                fragment.title = getString(R.string.rabbit)
            }
            1 -> fragment = FragmentFinder.getFragment("/medical/main")
            2 -> fragment = FragmentFinder.getFragment("/visit/main")
            3 -> fragment = FragmentFinder.getFragment("/ward/main")
        }

        // Any orderSource outside 0 to 3, such as 4, leaves fragment null and throws
        // NullPointerException here.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment ?: throw NullPointerException())
            .commit()
    }
}
