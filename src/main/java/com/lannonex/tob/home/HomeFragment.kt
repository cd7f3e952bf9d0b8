/*
 * Home screen fragment that shows home data in a pull-to-refresh RecyclerView. Once the view
 * exists, an observer on App.loginUser calls requestData on each user change. With a token
 * present, requestData fetches the home JSON through the view model and records the rabbit and
 * medical business statuses in App.businessStatus. It then turns the result into adapter items and
 * starts watching the message count for the red badge. Pull-to-refresh reruns requestData, and the
 * message icon opens the message screen.
 */
package com.lannonex.tob.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.lannonex.tob.base.App
import com.lannonex.tob.base.User
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.home.adapter.HomeSignedAdapter
import com.lannonex.tob.home.model.HomeJsonModel
import com.lannonex.tob.home.vm.HomeViewModel
import com.lannonex.tob.home.vm.HomeViewModelImpl

@Route(path = "/home/main")
class HomeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: HomeViewModel

    lateinit var rootView: View
    lateinit var rvHomeList: RecyclerView
    lateinit var srlRefresh: SwipeRefreshLayout
    lateinit var ivMessage: ImageView
    /**
     * Lives as long as the fragment, so one adapter serves every recreated view, and requestData
     * replaces its itemList on each load.
     */
    val adapter = HomeSignedAdapter()

    lateinit var loginObserver: Observer<User>
    lateinit var messageObserver: Observer<Int>

    companion object {
        fun newInstance() = HomeFragment()

        const val BannerViewType = 1001
        const val ProfitViewType = 1002
        const val TasksViewType = 1003
        const val BusinessesViewType = 1004
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.i("HomeFragment --------------- onCreateView")
        rootView = inflater.inflate(R.layout.home_fragment, container, false)
        // Scoped to the fragment rather than its view, so the view model outlives a recreated
        // view.
        viewModel = ViewModelProviders.of(this).get(HomeViewModelImpl::class.java)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.i("HomeFragment --------------- onViewCreated")

        srlRefresh = view.findViewById(R.id.srlRefresh)
        ivMessage = view.findViewById(R.id.ivMessages)
        // 使用函数的方式来进行限定
        rvHomeList = view.findViewById<RecyclerView>(R.id.rvHomeList).apply {
            layoutManager = LinearLayoutManager(
                    this@HomeFragment.context, LinearLayoutManager.VERTICAL, false)
            // 定制一个 adapter
            adapter = this@HomeFragment.adapter
        }

        srlRefresh.setOnRefreshListener(this)

        loginObserver = object : Observer<User> {
            override fun onChanged(user: User?) {
                Logger.e("loginObserver ------ home!! $user")
                requestData()
            }
        }
        // Observing with the view's lifecycle as owner stops callbacks once the view is destroyed.
        // Each login user change reloads the home data.
        if (App.loginUser != null) {
            App.loginUser!!.observe(viewLifecycleOwner, loginObserver)
        }

        messageObserver = object : Observer<Int> {
            override fun onChanged(count: Int?) {
                Logger.i("messageObserver ------ method")
                // 数量大于 0则 显示小红点
                if (count!! > 0) {
                    view.findViewById<TextView>(R.id.tvMessageCount).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tvMessageCount).text = count.toString()
                }
                // 否则 不显示
                else {
                    view.findViewById<TextView>(R.id.tvMessageCount).text = ""
                    view.findViewById<TextView>(R.id.tvMessageCount).visibility = View.GONE
                }
            }
        }

        ivMessage.setOnClickListener {
            val postcard = ARouter.getInstance().build("/message/main")

            // Opened for a result with request code 30002. The cast fails if the host activity
            // isn't an AppCompatActivity.
            postcard.navigation(context as AppCompatActivity, 30002)
        }
    }

    /**
     * 首页数据的请求
     */
    fun requestData() {
        // With a null or empty token nothing is requested, so a refresh spinner is only stopped by
        // the timeout in onRefresh.
        if (App.userToken?.isNotEmpty() == true) {
            // The token sent comes from the loginUser LiveData, not App.userToken. Either !!
            // throws when no user value is present.
            viewModel.requestHomeData(App.loginUser!!.value!!.userToken, {
                Logger.i("requestHomeData --------- success=${it.data}")
                val result = Gson().fromJson<HomeJsonModel>(
                        it.data.toString(), HomeJsonModel::class.java)

                // 记录兔子和器械业务的状态
                for (i in result.business.businessList) {
                    // Names are matched against localized string resources. Other businesses are
                    // skipped, and a repeated name overwrites the earlier status.
                    if (i.businessName == getString(R.string.rabbit)) {
                        App.businessStatus.put("rabbit", i.status)
                    } else if (i.businessName == getString(R.string.medical)) {
                        App.businessStatus.put("instrument", i.status)
                    }
                }

                viewModel.coverJsonToListItems(result)

                // A new ArrayList built from the view model's list. Throws if the home data
                // LiveData holds no value.
                adapter.itemList = ArrayList(viewModel.getHomeData().value!!)

                // The owner is null when the response arrives after the view is destroyed, and
                // then no observer is added. Repeating observe with the same observer and owner on
                // later loads is accepted by LiveData.
                viewLifecycleOwnerLiveData.value?.let {
                    viewModel.getMessageCount().observe(it, messageObserver)
                }

                rvHomeList.adapter = adapter
                adapter.notifyDataSetChanged()

                srlRefresh.isRefreshing = false
            }, {
                Logger.e("requestHomeData --------- error=$it")
                srlRefresh.isRefreshing = false
            })
        }
    }

    override fun onRefresh() {
        // 3 秒后停止刷新动画
        srlRefresh.postDelayed(Runnable {
            srlRefresh.isRefreshing = false
        }, 3000)
        Logger.i("HomeFragment --------- onRefresh()")
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause so the analytics agent records time spent on this page.
        MobclickAgent.onPageStart("HomeFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("HomeFragment")
    }

}
