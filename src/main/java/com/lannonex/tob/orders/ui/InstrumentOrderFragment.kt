/*
 * Shows an income screen with three summary totals and a recycler list whose first row is the
 * shared filter object, followed by income rows. refreshData resets the view model's page number
 * and asks it for statistics, the income list for the current filter, and the hospital list. The
 * success callbacks write the totals, rebuild the adapter list and fill the static hospital list.
 * The nested IncomeFilterListener object is a process-wide holder that opens the hospital dropdown
 * or the two-step date picker; a pick updates instrumentFilter and comes back through
 * onFilterSelectListener to request the income list again. The holder's view model and context
 * come from initViewModel and onViewCreated, and onDestroyView and onDestroy clear them.
 */
package com.lannonex.tob.orders.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lannonex.tob.base.App
import com.lannonex.tob.base.BaseFragment
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.widget.view.LinearItemDecoration
import com.lannonex.tob.orders.R
import com.lannonex.tob.orders.model.DateArea
import com.lannonex.tob.orders.model.Hospital
import com.lannonex.tob.orders.model.IncomeStatistical
import com.lannonex.tob.orders.model.InstrumentFilter
import com.lannonex.tob.orders.model.InstrumentIncom
import com.lannonex.tob.orders.ui.adapter.InstrumentOrderAdapter
import com.lannonex.tob.orders.vm.InstrumentOrderViewModel
import com.lannonex.tob.orders.vm.impl.InstrumentOrderViewModelImpl

import kotterknife.bindView

@Route(path = "/medical/main")
class InstrumentOrderFragment : BaseFragment<InstrumentOrderViewModel>() {

    companion object {
        fun newInstance() = InstrumentOrderFragment()
        /**
         * Lives in the companion, so it is one object shared by every fragment instance and by
         * IncomeFilterListener; its hospital and date range outlast any single fragment.
         */
        val instrumentFilter = InstrumentFilter()
    }

    /**
     * Nullable because it is only created in onViewCreated; onIncomeRequestSuccess dereferences it
     * with !!, so it assumes the view already exists when a list response arrives.
     */
    var adapter: InstrumentOrderAdapter? = null
    val tvTotalIncome by bindView<TextView>(R.id.tvTotalIncome)
    val tvYesterdayIncome by bindView<TextView>(R.id.tvYesterdayIncome)
    val tvMonthlyIncome by bindView<TextView>(R.id.tvMonthlyIncome)
    val rvOrderList by bindView<RecyclerView>(R.id.rvOrderList)
    val tvTitle by bindView<TextView>(R.id.tvTitle)
    val ivBack by bindView<RelativeLayout>(R.id.ivBack)

    /**
     * Copies the three income strings into the summary views as they are, with no formatting.
     */
    private val onStatisticalSuccess: (IncomeStatistical) -> Unit =
        {
            tvTotalIncome.text = it.totalIncome
            tvYesterdayIncome.text = it.yesterdayIncome
            tvMonthlyIncome.text = it.monthlyIncome
        }

    /**
     * Replaces the adapter list with a copy of the response and puts instrumentFilter back at
     * index 0, so the filter row stays first: a response of 3 incomes gives 4 items, and an empty
     * response leaves only the filter row.
     */
    private val onIncomeRequestSuccess: (List<InstrumentIncom>) -> Unit = {
        adapter!!.apply {
            itemList = ArrayList(it)
            itemList.add(0, instrumentFilter)
            notifyDataSetChanged()
        }
    }

    override fun getViewResourceId(): Int = R.layout.instrument_order_fragment

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(InstrumentOrderViewModelImpl::class.java)
        // Hands the same view model to the static holder so filter callbacks can reach it;
        // onDestroy clears it again.
        IncomeFilterListener.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        tvTitle.text = getString(R.string.medical)
        ivBack.setOnClickListener {
            (context as AppCompatActivity).finish()
        }
        rvOrderList.apply {
            layoutManager = manager
            addItemDecoration(LinearItemDecoration())
            adapter = InstrumentOrderAdapter().apply {
                // Starting with just the filter row shows it before any data arrives.
                itemList.add(instrumentFilter)
                // The qualified this is needed because inside rvOrderList.apply a plain adapter
                // would mean RecyclerView.adapter, not this fragment's field.
                this@InstrumentOrderFragment.adapter = this
            }
        }
        // The holder needs a context to inflate the popup and build the date pickers.
        IncomeFilterListener.context = context
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set again in onViewCreated and refreshData when a new view is created.
        IncomeFilterListener.context = null
        IncomeFilterListener.onFilterSelectListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        IncomeFilterListener.viewModel = null
    }

    fun refreshData() {
        viewModel.apply {
            pageNumber = 1
            // The three requests are issued back to back, and each success callback updates only
            // its own part of the screen.
            requestInstrumentStatical(App.userToken!!, onStatisticalSuccess, {
                Logger.e(it.toString())
                ToastUtils.showLongToast(context, "获取统计数据失败！\n$it")
            })

            requestIncomeList(App.userToken!!, instrumentFilter, onIncomeRequestSuccess, {
                Logger.e(it.toString())
                ToastUtils.showLongToast(context, "获取收益数据失败！\n$it")
            })

            requestHospitalList(App.userToken!!, {
                // A new list replaces the old one instead of appending, so repeated refreshes do
                // not duplicate hospitals; showHospitalList indexes this list by row position.
                IncomeFilterListener.hospitals = ArrayList()
                IncomeFilterListener.hospitals.addAll(it)
            }, {
                ToastUtils.showLongToast(context, "获取医院列表失败！\n$it")
            })
        }

        // Set on every refresh: the listener holds this fragment's view model and list, so one kept
        // from an earlier screen would filter a list no longer shown.
        run {
            IncomeFilterListener.onFilterSelectListener = object : OnFilterSelectListener {
                override fun onHospitalSelected(hospital: Hospital) {
                    Logger.i("onHospitalSelected-------" + hospital.hospitalName)
                    // The hospital is stored on the shared filter first, so this request and every
                    // later refresh carry it.
                    instrumentFilter.hospital = hospital
                    viewModel.requestIncomeList(App.userToken!!, instrumentFilter, onIncomeRequestSuccess, {
                        Logger.e(it.toString())
                        ToastUtils.showLongToast(context, "获取收益数据失败！\n$it")
                    })
                }

                override fun onDateSelected(dateArea: DateArea) {
                    Logger.i("onDateSelected-------" + dateArea.start)
                    // showDateSelector has already written the range into instrumentFilter before
                    // calling back, so only the request is left to do here.
                    viewModel.requestIncomeList(App.userToken!!, instrumentFilter, onIncomeRequestSuccess, {
                        Logger.e(it.toString())
                        ToastUtils.showLongToast(context, "获取收益数据失败！\n$it")
                    })
                }
            }
        }
    }


    interface OnFilterSelectListener {
        fun onHospitalSelected(hospital: Hospital)
        fun onDateSelected(dateArea: DateArea)
    }

    @SuppressLint("StaticFieldLeak")
    object IncomeFilterListener {

        var viewModel: InstrumentOrderViewModel? = null
        var context: Context? = null
        var onFilterSelectListener: OnFilterSelectListener? = null
        var hospitals: MutableList<Hospital> = ArrayList()

        fun showHospitalList(parentView: View) {
            // Inflated without a root, so the popup's own width and height parameters decide its
            // size: full width, content height.
            val contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_hospital, null, false)
            val window = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // Names are added in the same order as hospitals, so a clicked row position maps
            // straight back to hospitals[position].
            val array = ArrayList<String>()
            hospitals.map {
                array.add(it.hospitalName)
            }
            contentView.findViewById<ListView>(R.id.lvHospitals).apply {
                adapter = ArrayAdapter<String>(IncomeFilterListener.context, R.layout.item_hospitals, R.id.tvHospital, array)
            }
            contentView.findViewById<ListView>(R.id.lvHospitals).apply {
                onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        onHospitalSelected(hospitals[position])
                        window.dismiss()
                    }
            }
            // Anchors the popup just below parentView.
            window.showAsDropDown(parentView)
        }

        fun onHospitalSelected(hospital: Hospital) {
            onFilterSelectListener?.onHospitalSelected(hospital)
        }

        fun showDateSelector() {
            Logger.i("showDateSelector ------------- !")
            // The two pickers are chained: confirming a start date stores it and only then builds
            // and shows the end picker, and confirming that stores endData and notifies.
            // Cancelling the second picker keeps the new startDate with the earlier endData, and
            // no request is made. The type array shows year, month and day and hides hour, minute
            // and second.
            TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                instrumentFilter.dateArea.startDate = date
                val endTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                    instrumentFilter.dateArea.endData = date
                    onDateSelected(instrumentFilter.dateArea)
                }).setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleText("请选择结束时间")
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .build()
                endTime.show()
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("请选择开始时间")
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .build().show()
        }

        /**
         * Does nothing when no listener is set, for example after onDestroyView has cleared it.
         */
        fun onDateSelected(dateArea: DateArea) {
            onFilterSelectListener?.onDateSelected(dateArea)
        }
    }

}
