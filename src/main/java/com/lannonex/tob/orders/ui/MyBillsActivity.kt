/*
 * Shows a screen of income records that can be filtered by category, chosen from a popup, and by a
 * date range, chosen from a dialog. Both filters are stored in the shared IncomeFilter object.
 * Each filter change calls refreshData, which requests page 1 through the view model and replaces
 * the adapter's whole list. The total income label comes from an intent extra that ARouter injects
 * in onCreate, and onStop resets the filter.
 */
package com.lannonex.tob.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.widget.DateRangeSelectorView
import com.lannonex.tob.base.widget.TitleActivity
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.IncomeFilter
import com.lannonex.tob.orders.ui.adapter.MyBillAdapter
import com.lannonex.tob.orders.vm.MyBillsViewModel

@Route(path = "/bill/main")
class MyBillsActivity : TitleActivity() {

    override fun getTitleText() = getString(R.string.my_bills)

    override fun getContentLayoutId() = R.layout.activity_my_bills

    @Autowired
    @JvmField
    var totalIncome: String = ""

    lateinit var viewModel: MyBillsViewModel
    var adapter = MyBillAdapter()

    /**
     * Sent with every request; refreshData resets it to 1 and this class never advances it.
     */
    var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads totalIncome, or the label would show the empty
        // default.
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.tvTotalIncome).text = "合计收入 ￥$totalIncome"
        findViewById<RecyclerView>(R.id.rvIncomes).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rvIncomes).adapter = adapter
        // Must be assigned before refreshData runs below, because reading an unset lateinit
        // property throws.
        viewModel = ViewModelProviders.of(this).get(MyBillsViewModel::class.java)

        findViewById<TextView>(R.id.tvClassify).setOnClickListener {
            showClassifyPop(findViewById(R.id.tvClassify))
        }
        findViewById<LinearLayout>(R.id.llAddContainer).setOnClickListener {
            showDateSelector()
        }
        refreshData()
    }

    /**
     * Opens a focusable drop-down list of three categories; picking one writes its name and type
     * code into IncomeFilter.classify, closes the popup and reloads the list.
     */
    private fun showClassifyPop(parentView: View) {
        var popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_hospital, null, false)
        var pop = PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        var datas = listOf<String>(getString(R.string.rabbit), getString(R.string.medical), getString(R.string.gift))
        popView.findViewById<ListView>(R.id.lvHospitals).adapter = ArrayAdapter<String>(this, R.layout.item_hospitals, R.id.tvHospital, datas)
        popView.findViewById<ListView>(R.id.lvHospitals).setOnItemClickListener { _, _, position, _ ->
            var hospitalList = datas[position]
            // Matches the tapped label against each resource string, so choosing the medical label
            // sets classifyType to "30".
            if (hospitalList == getString(R.string.rabbit)) {
                IncomeFilter.classify.classifyName = getString(R.string.rabbit)
                IncomeFilter.classify.classifyType = "20"
            }
            if (hospitalList == getString(R.string.medical)) {
                IncomeFilter.classify.classifyName = getString(R.string.medical)
                IncomeFilter.classify.classifyType = "30"
            }
            if (hospitalList == getString(R.string.gift)) {
                IncomeFilter.classify.classifyName = getString(R.string.gift)
                IncomeFilter.classify.classifyType = "50"
            }
            pop.dismiss()
            refreshData()
        }
        pop.showAsDropDown(parentView)
    }

    private fun showDateSelector() {
        // The dialog takes its date text from DateRangeSelectorView, and only the confirm button
        // applies it to the filter.
        var dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_range_date, null, true)
        var dateRangeSelectorView = dialogView.findViewById<DateRangeSelectorView>(R.id.dvSelector)
        AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton(R.string.confirm) { dialog, _ ->
                    var item = dateRangeSelectorView.getSelectedDateRange()
                    findViewById<TextView>(R.id.tvDate).text = item
                    Logger.i("dateRangeSelectorView item=$item")
                    // A value such as "A--B" sets start to "A" and end to "B"; a value without
                    // "--" sets only start and keeps any earlier end.
                    if (item.contains("--")) {
                        val dateAreaSplits = item.split("--")
                        IncomeFilter.dateArea.start = dateAreaSplits[0]
                        IncomeFilter.dateArea.end = dateAreaSplits[1]
                    } else {
                        IncomeFilter.dateArea.start = item
                    }
                    refreshData()
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }.create().show()
    }

    /**
     * Always reloads from the first page with the current IncomeFilter; App.userToken!! throws if
     * there is no token.
     */
    private fun refreshData() {
        pageNumber = 1
        Logger.i("refresh---------$IncomeFilter")
        viewModel.requestIncomeList(
                App.userToken!!, IncomeFilter, pageNumber.toString(), { incomes ->
            adapter.itemList = ArrayList(incomes)
            adapter.notifyDataSetChanged()
        }, { error ->
            Logger.e("requestIncomeList error!------$error")
        }
        )
    }

    override fun onStop() {
        // Because IncomeFilter is shared object state, clearing it here means the chosen filters
        // do not carry over after the screen stops.
        IncomeFilter.clearData()
        super.onStop()
    }
}
