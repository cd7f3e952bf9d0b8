/*
 * Searches hospitals by keyword and lets the caller pick one. Each submitted query, and each typed
 * text longer than one character, goes to the search service, and the names in the result fill the
 * list. Callers register listeners in the companion list before opening the screen. Tapping a row
 * sends that row's name and id to every registered listener and then closes the screen. Each new
 * search disposes the previous subscription, so only the latest request delivers results.
 */
package com.lannonex.tob.join.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.base.App
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.join.NetService
import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.SearchHospitalResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * @Description 搜索医院
 */
@Route(path = "/search/hospital")
class SearchHospitalActivity : AppCompatActivity() {
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance of this screen, and
         * entries stay until removeAllListener runs.
         */
        val listenerList = mutableListOf<OnSearchSelectedListener>()

        fun registerSearchListener(listener: OnSearchSelectedListener) {
            listenerList.add(listener)
        }

        fun removeAllListener() {
            listenerList.clear()
        }
    }

    /**
     * Holds the results of the latest successful search. A tapped row position indexes into it, so
     * it must stay in step with the titles shown by the adapter.
     */
    var itemList = ArrayList<SearchHospitalResult>()

    private var searchDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_hospital)
        val svSearch = findViewById<SearchView>(R.id.svSearch);
        svSearch.setSubmitButtonEnabled(true)

        var titleList = ArrayList<String>()
        var adapter = ArrayAdapter(this,
                R.layout.item_array_adapter, R.id.tvItem, titleList)

        findViewById<ListView>(R.id.lvSearchResult).adapter = adapter

        svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // On success the results replace itemList and a fresh adapter built from their
                // names is set on the list. On failure a long toast shows the error.
                requestSearchResult(query!!, onSuccess = { list ->
                    itemList = ArrayList(list)
                    titleList = ArrayList()
                    for (item in itemList) {
                        titleList.add(item.name)
                    }
                    adapter = ArrayAdapter(applicationContext,
                            R.layout.item_array_adapter, R.id.tvItem, titleList)
                    findViewById<ListView>(R.id.lvSearchResult).adapter = adapter
                    adapter.notifyDataSetChanged()
                }, onFailed = {
                    ToastUtils.showLongToast(applicationContext, "搜索失败！$it")
                })
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Only text of two or more characters starts a request, so a single typed letter
                // or a cleared box leaves the current results in place.
                if (!newText.isNullOrEmpty() && newText.length > 1) {
                    Logger.i("new Input text is ------ $newText")
                    requestSearchResult(newText, onSuccess = { list ->
                        itemList = ArrayList(list)
                        titleList = ArrayList()
                        for (item in itemList) {
                            titleList.add(item.name)
                        }
                        adapter = ArrayAdapter(applicationContext,
                                R.layout.item_array_adapter, R.id.tvItem, titleList)
                        findViewById<ListView>(R.id.lvSearchResult).adapter = adapter
                        adapter.notifyDataSetChanged()
                    }, onFailed = {
                        ToastUtils.showLongToast(applicationContext, "搜索失败！$it")
                    })
                }
                return true
            }
        })
        findViewById<ListView>(R.id.lvSearchResult).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight into itemList because the adapter was built from that
                // list's names in the same order.
                itemList[position].run {
                    listenerList.forEach {
                        it.onSearchSelected(name, this.id.toString())
                    }
                    finish()
                }
            }
        })
    }

    fun requestSearchResult(keyword: String, onSuccess: (List<SearchHospitalResult>) -> Unit, onFailed: (Throwable) -> Unit) {
        val retrofit = HttpFactorys.getRetrofit().create(NetService::class.java)
        // Disposing the previous subscription drops its pending callback, so a slower response for
        // an earlier keyword does not overwrite the results for a newer one.
        searchDisposable?.dispose()
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the callbacks update views.
        searchDisposable = retrofit.searchHospital(App.getUserToken()!!, keyword).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(Consumer<Response<List<SearchHospitalResult>>> {
                    Logger.i("requestSearchResult ${it.data.size}")
                    // An errorCode of zero counts as success. Any other code becomes a Throwable
                    // carrying errorMsg, so both server errors and transport errors reach
                    // onFailed.
                    if (it.errorCode == 0) {
                        onSuccess(it.data)
                    } else {
                        onFailed(Throwable(it.errorMsg))
                    }
                }, Consumer {
                    Logger.e("requestSearchResult $it")
                    onFailed(it)
                })
    }

    override fun onStop() {
        super.onStop()
        // Every registered listener is dropped once this screen finishes, so a caller registers again
        // before each time it opens this screen.
        if (isFinishing) {
            removeAllListener()
        }
    }

    override fun onDestroy() {
        // Disposing here keeps a response that arrives after destruction from updating this
        // screen's views.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    interface OnSearchSelectedListener {
        fun onSearchSelected(name: String, id: String)
    }
}
