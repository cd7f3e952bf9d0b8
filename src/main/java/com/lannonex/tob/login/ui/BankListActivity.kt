/*
 * Lists the user's bank cards through the "/bank/mine" route. The view model, given a
 * BankCardRepository, requests the list with the user token and passes the result to callbacks
 * that either fill the adapter or show a toast. The add button starts card binding with request
 * code 30001, and a successful result coming back to onActivityResult reloads the list.
 */
package com.lannonex.tob.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.login.R
import com.lannonex.tob.login.adapter.BankListAdapter
import com.lannonex.tob.login.repository.BankCardRepository
import com.lannonex.tob.login.vm.BankListViewModel

@Route(path = "/bank/mine")
class BankListActivity : AppCompatActivity() {

    lateinit var viewModel: BankListViewModel
    var listAdapter: BankListAdapter = BankListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_list)
        findViewById<RecyclerView>(R.id.rvBankList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvBankList).adapter = listAdapter

        viewModel = ViewModelProviders.of(this).get(BankListViewModel::class.java)
        // The repository is assigned on every onCreate, including after rotation, when the same
        // view model instance is returned.
        viewModel.repository = BankCardRepository(this)

        findViewById<RelativeLayout>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            // This request code must match the one checked in onActivityResult.
            viewModel.skip2BindCard(this, 30001)
        }
        
        // 加载银行卡列表数据
        refreshData();
    }

    fun refreshData() {
        // The !! throws if no user token is set, so this screen needs a logged-in user.
        val userToken = App.userToken!!
        viewModel.requestBankList(userToken, { list ->
            if (list.isNotEmpty()) {
                findViewById<RecyclerView>(R.id.rvBankList).visibility = View.VISIBLE
                // The list is copied into the adapter, and notifyDataSetChanged redraws every row.
                listAdapter.bankList = ArrayList(list)
                listAdapter.notifyDataSetChanged()
            } else {
                findViewById<RecyclerView>(R.id.rvBankList).visibility = View.GONE
            }
        }, { error ->
            ToastUtils.showLongToast(applicationContext, "请求银行卡列表失败！" + error)
        });
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancelled binding, leaves the list unchanged.
        if (requestCode == 30001 && resultCode == Activity.RESULT_OK) {
            // 更新银行卡
            refreshData();
        }
    }
}
