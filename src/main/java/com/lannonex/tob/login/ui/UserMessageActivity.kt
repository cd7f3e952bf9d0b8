/*
 * Shows the signed-in user's messages, fetched page by page through MineService.getUserMessage on
 * a background thread, with results handled on the main thread. onCreate sets up the list,
 * pull-to-refresh, scroll-to-bottom paging and the mark-all-read button, then loads page 1.
 * refreshData resets pageNum and replaces the adapter's list, while loadMore advances pageNum,
 * appends the next page and steps back on failure; isLoading keeps these paging loads from
 * overlapping. Tapping an item or the all-read button sends an update request, and a successful
 * all-read reloads page 1. The activity reports RESULT_OK both when it stops and when it finishes.
 */
package com.lannonex.tob.login.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.base.App
import com.lannonex.tob.base.OnLoadMore
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.OnVerticalScrollListener
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.login.MineService
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.UserMessageAdapter
import com.lannonex.tob.login.model.UserMessage
import com.lannonex.tob.login.model.UserMessageJson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import listener.RecyclerViewListener

/**
 * Registered with ARouter, so other modules open it by this path string.
 */
@Route(path = "/message/main")
class UserMessageActivity : TitleActivity() {
    val adapter = UserMessageAdapter()
    /**
     * Holds the refreshData and loadMore subscriptions so that onDestroy can dispose them and
     * their callbacks stop touching the adapter.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stops a scroll callback that fires several times near the bottom from starting overlapping
     * loadMore requests. It is cleared when a loadMore request finishes.
     */
    var isLoading = false
    /**
     * Last page requested, counting from 1. loadMore raises it before sending and lowers it again
     * on failure, so a retry asks for the same page: with pages 1 and 2 loaded it is 2, a failed
     * page-3 request takes it back to 2, and the next scroll asks for 3 again.
     */
    var pageNum: Int = 1

    override fun getTitleText(): String {
        return getString(R.string.my_message)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_user_message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Writes the same string that getTitleText returns into the shared title bar's text view.
        val tvTitle = findViewById<View>(R.id.titleView).findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.my_message)

        val rvMessageList = findViewById<RecyclerView>(R.id.rvMessageList)
        rvMessageList.layoutManager = LinearLayoutManager(this@UserMessageActivity, RecyclerView.VERTICAL, false)
        adapter.onItemClickListener = (object : RecyclerViewListener.OnItemClickListener {
            override fun OnItemClick(v: View?, position: Int) {
                // The position indexes adapter.messageList directly. The tap only sends the read
                // update, and the list is not reloaded.
                val item = adapter.messageList[position]
                setItemReaded(item.id)
            }

        })
        rvMessageList.adapter = adapter

        val swRefresh = findViewById<SwipeRefreshLayout>(R.id.swRefresh)
        //下拉刷新监听事件
        swRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // stop the refresh indicator after 3 seconds
                swRefresh.postDelayed( Runnable(){
                    kotlin.run {
                        swRefresh.isRefreshing =false
                    }
                },3000)
                Logger.i("HomeFragment --------- onRefresh()")
                refreshData()
            }
        })


        //监听是否到底部
        rvMessageList.addOnScrollListener(OnVerticalScrollListener(object : OnLoadMore {
            override fun shouldLoadMore() {
                // Runs on the main thread, so this check followed by setting the flag cannot race
                // with the callbacks that clear it.
                if (!isLoading) {
                    isLoading = true
                    loadMore()
                }
            }
        }))

        findViewById<TextView>(R.id.tvAllReaded).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                setAllReaded()
            }

        })
        // First load, page 1.
        refreshData()
    }

    fun refreshData() {
        pageNum = 1
        val mineService = HttpFactorys.getRetrofit().create(MineService::class.java)
        // This needs a logged-in token, because !! throws if App.userToken is null. The request
        // runs on a new thread and the result is delivered on the main thread.
        disposables.add(mineService.getUserMessage(App.userToken!!, "", pageNum.toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(object : Consumer<Response<UserMessageJson>> {
                    override fun accept(response: Response<UserMessageJson>) {
                        Logger.i("getUserMessage " + response.errorCode + " " + response.errorMsg)
                        // An errorCode of 0 means success. On any other code the current list is
                        // left as it was.
                        if (response.errorCode == 0) {
                            val list = response.data.list
                            // Copying into a new ArrayList replaces the old contents with a
                            // mutable list that loadMore can later addAll to.
                            adapter.messageList = ArrayList(list)
                            adapter.notifyDataSetChanged()
                        } else {
                            Logger.e("getUserMessage " + response.errorCode + " " + response.errorMsg)
                        }
                    }
                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable) {
                        Logger.e("getUserMessage error "+t)
                    }
                }))
    }

    private fun loadMore() {
        val mineService = HttpFactorys.getRetrofit().create(MineService::class.java)
        // Incremented before the request, so the request asks for the next page.
        pageNum++
        disposables.add(mineService.getUserMessage(App.userToken!!, "", pageNum.toString()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(object : Consumer<Response<UserMessageJson>> {
                    override fun accept(response: Response<UserMessageJson>) {
                        Logger.i("getUserMessage "+ response.errorCode +" "+ response.errorMsg)
                        if (response.errorCode == 0) {
                            val list: List<UserMessage> = response.data.list
                            // Appends the page after the rows already shown, in the order the
                            // pages arrive.
                            adapter.messageList.addAll(list)
                            adapter.notifyDataSetChanged()
                            isLoading=false
                        } else {
                            Logger.e("getUserMessage "+ response.errorCode +" "+ response.errorMsg)
                            // Undoes the increment so the failed page is requested again on the
                            // next scroll.
                            pageNum--
                            isLoading=false
                        }
                    }
                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable) {
                        Logger.e("getUserMessage error "+t)
                        pageNum--
                        isLoading=false
                    }
                }))
    }

    private fun setItemReaded(itemId:String) {
        val mineService = HttpFactorys.getRetrofit().create(MineService::class.java)
        // The response is only logged, and the shown list is left unchanged.
        mineService.updateMessage(App.userToken!!, itemId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(object : Consumer<Response<String>>{
                    override fun accept(response: Response<String>) {
                        Logger.i("setItemReaded "+response.errorCode+" "+response.errorMsg)
                    }

                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable?) {
                        Logger.e("getUserMessage error! "+t)
                    }
                })
    }

    private fun setAllReaded() {
        val mineService = HttpFactorys.getRetrofit().create(MineService::class.java)
        // On success this reloads page 1, so read states shown come from the server again and
        // paging starts over.
        mineService.allMessageReaded(App.userToken!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe (object : Consumer<Response<String>>{
                    override fun accept(response: Response<String>) {
                        Logger.i("allMessageReaded ---"+response.errorCode+" "+response.errorMsg)
                        if (response.errorCode == 0) {
                            refreshData()
                        }
                    }

                }, object : Consumer<Throwable>{
                    override fun accept(t: Throwable) {
                        Logger.e("allMessageReaded error "+t)
                    }
                })
    }

    override fun finish() {
        // Sets RESULT_OK before finishing, so the caller receives OK however the screen is closed.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Also set on stop, so RESULT_OK is recorded whenever the activity leaves the screen.
        setResult(RESULT_OK)
    }
}
