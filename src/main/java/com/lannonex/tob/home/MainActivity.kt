package com.lannonex.tob.home

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.FragmentFinder

/**
 * The main screen: the home page (/home/main) and the mine page (/mine/main) under two tabs.
 * While no user is stored it opens the login screen (/login/main).
 */
class MainActivity : AppCompatActivity() {

    private val paths = arrayOf("/home/main", "/mine/main")
    private val pages = arrayOfNulls<Fragment>(paths.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_main)
        findViewById<RadioGroup>(R.id.rgMainTabs).setOnCheckedChangeListener { _, checkedId ->
            show(if (checkedId == R.id.rbMainMine) 1 else 0)
        }
        show(0)
        if (App.loginUser.value == null) {
            ARouter.getInstance().build("/login/main").navigation(this, LOGIN_REQUEST)
        }
        // Logging out (the settings screen empties App.loginUser) shows the login screen again.
        var loggedIn = App.loginUser.value != null
        App.loginUser.observe(this, Observer { user ->
            if (loggedIn && user == null) ARouter.getInstance().build("/login/main").navigation(this, LOGIN_REQUEST)
            loggedIn = user != null
        })
    }

    private fun show(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        paths.forEachIndexed { i, path -> if (pages[i] == null) pages[i] = supportFragmentManager.findFragmentByTag(path) }
        pages.filterNotNull().forEach { transaction.hide(it) }
        val page = pages[index] ?: FragmentFinder.getFragment(paths[index]).also {
            pages[index] = it
            transaction.add(R.id.flMainContent, it, paths[index])
        }
        transaction.show(page).commit()
    }

    /**
     * The pages start screens for a result from this activity (10001, 10008/10009, 10010, 30002):
     * the results go on to them; after the messages (30002) or joining (10001) the home page loads again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pages.filterNotNull().forEach { it.onActivityResult(requestCode, resultCode, data) }
        if (requestCode == 30002 || requestCode == 10001) (pages[0] as? HomeFragment)?.requestData()
    }

    companion object {
        private const val LOGIN_REQUEST = 10000
    }
}
