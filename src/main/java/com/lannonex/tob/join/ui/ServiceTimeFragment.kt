/*
 * Lets the user pick service weekdays and a daily start and end time, then submits them as an
 * accompany-service application or as an edit of one. The selected state lives in the
 * `serviceTime` of a view model scoped to the host activity: the day grid is built from it, and
 * the time picker dialogs write back into it. Pressing submit copies the checked days into it and
 * asks `canSubmit` for a message. An empty message leads to `submit`, sometimes after face
 * verification first. `onSaveState` and `onRestoreState` keep that `serviceTime` across state loss
 * as JSON.
 */
package com.lannonex.tob.join.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.lannonex.tob.base.App
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.face.FaceAuthor
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.JoinInActivity
import com.lannonex.tob.join.MultipleChoiceAdapter
import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.CheckItem
import com.lannonex.tob.join.model.ServiceTime
import com.lannonex.tob.join.vm.IServiceTimeViewModel
import com.lannonex.tob.join.vm.impl.ServiceTimeViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 选择陪诊时间
 */
class ServiceTimeFragment : BaseJoinFragment<IServiceTimeViewModel>(), View.OnClickListener {

    /**
     * Starts empty and is replaced by `fillData`, so selections must be read from the current
     * `dayAdapter` rather than a reference taken earlier.
     */
    var dayAdapter = MultipleChoiceAdapter()
    var daysList = arrayListOf<CheckItem>()

    override fun initViewModel() {
        // Taking the view model from the activity means every fragment of that activity sees the
        // same instance and the same `serviceTime`.
        viewModel = ViewModelProviders.of(activity as AppCompatActivity).get(ServiceTimeViewModel::class.java)
        // A non-empty message is a validation error to show; an empty one means the data may be
        // submitted.
        messageObserver = Observer {
            Logger.i("submitAccompanyInfo  ------------------ messageObserver$it")
            if (it.isNotEmpty()) {
                ToastUtils.showShortToast(context, it)
            } else {
                // When verification is needed, `submit` only runs after face verification succeeds
                // and the background service is notified with `JoinSources.RABBIT_SOURCE`; failure
                // or cancelling just shows a toast and nothing is sent.
                if (JoinInActivity.accompanyRequestBuilder.requireFaceValidate()) {
                    val faceAuthor = FaceAuthor()
                    faceAuthor.startFaceVerify(
                        context!!, JoinInActivity.accompanyRequestBuilder.faceToken, {
                            JoinInActivity.notifyBackgroundServiceSuccess(JoinSources.RABBIT_SOURCE, { submit() }) { msg: String ->
                                ToastUtils.showLongToast(
                                    context!!, "实名认证返回错误！$msg"
                                )
                            }
                        }, { msg ->
                            run {
                                ToastUtils.showLongToast(context!!, "实名认证失败！$msg")
                            }
                        }, {
                            ToastUtils.showLongToast(context!!, "您取消了实名认证！")
                        }
                    )
                } else {
                    submit()
                }
            }
        }
    }


    /**
     * Converts the chosen day names into weekday numbers in `weeks`, then either updates or
     * creates the application depending on `isEdit`; both paths move to the next join step with an
     * empty `Bundle` on success.
     */
    fun submit() {
        val ticketId = JoinInActivity.accompanyRequestBuilder.ticketId
        val userId = App.loginUser.value!!.userId
        val phoneNo = App.loginUser.value!!.userName
        // 将数据映射成周几
        viewModel.serviceTime.weeks = arrayListOf()
        for (item in viewModel.serviceTime.serviceDays) {
            // 周一为1，周日为7
            var day = ""
            // Looks each name up by position in `allDays`, for example "星期三" sits at index 2 and
            // becomes "3"; a name not found there adds an empty string to `weeks`.
            for (weekday in allDays.withIndex()) {
                if (weekday.value == item.name) {
                    day = "${weekday.index + 1}"
                }
            }
            viewModel.serviceTime.weeks.add(day)
        }
        Logger.i("ticketId=$ticketId \r\n userid=$userId phoneNo=$phoneNo")
        // In edit mode a failure shows the raw error message; a first-time submit prefixes it with
        // a fixed failure text.
        if (isEdit) {
            viewModel.updateAccompanyInfo(
                App.userToken!!, ticketId, viewModel.serviceTime, {
                    Logger.i("submitAccompanyInfo  ------------------ success!")
                    ToastUtils.showLongToast(context, "修改成功！")
                    nextStepListener!!.onJoinNextStep(Bundle())
                }
            ) {
                ToastUtils.showLongToast(context, it.message.toString())
            }
        } else {
            viewModel.submitAccompanyInfo(
                App.userToken!!, ticketId, viewModel.serviceTime, {
                    Logger.i("submitAccompanyInfo  ------------------ success!")
                    ToastUtils.showLongToast(context, "入驻成功！")
                    nextStepListener!!.onJoinNextStep(Bundle())
                }
            ) {
                ToastUtils.showLongToast(
                    context, "入驻失败，请稍候再试！" + it.message
                )
            }
        }
    }

    /**
     * Assigned in `initViewModel`; a submit click reads it, so `initViewModel` must have run
     * before then.
     */
    private lateinit var messageObserver: Observer<String>


    override fun getViewResourceId(): Int {
        return R.layout.fragment_service_time
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Lays the seven day checkboxes out three per row.
        val manager = GridLayoutManager(context, 3)
        val titleLayout = view.findViewById<View>(R.id.titleView)
        val titleView = titleLayout.findViewById<TextView>(R.id.tvTitle)
        val backView = titleLayout.findViewById<FrameLayout>(R.id.ivBack)
        titleView.text = getString(R.string.service_time)
        requireView().findViewById<RecyclerView>(R.id.rvServiceDay).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rvServiceDay).adapter = dayAdapter
        backView.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvEndTime).setOnClickListener(this)
        requireView()
            .findViewById<Button>(R.id.btSubmit)
            .setOnClickListener(this)

        // Runs after the listeners are attached so the grid and time labels reflect whatever
        // `serviceTime` the shared view model already holds.
        fillData(viewModel.serviceTime)
    }

    /**
     * Builds one item per entry of `allDays`, marked selected when `serviceDays` holds an item
     * with the same name, so duplicates or unknown names in `serviceDays` have no effect. A new
     * adapter replaces the old one, so checks made in the previous grid are discarded.
     */
    private fun fillData(serviceTime: ServiceTime) {
        val list = arrayListOf<CheckItem>()
        for (day in ServiceTimeFragment.allDays) {
            val item = CheckItem(day, false)
            for (localItem in serviceTime.serviceDays) {
                if (localItem.name == day) {
                    item.selected = true
                }
            }
            list.add(item)
        }
        dayAdapter = MultipleChoiceAdapter(list)

        requireView().findViewById<RecyclerView>(R.id.rvServiceDay).adapter = dayAdapter
        dayAdapter.notifyDataSetChanged()

        // 如果时间未设置
        if (serviceTime.timeNotSet()) {
            // The "00" defaults are written into the shared `serviceTime` itself, not just the
            // labels; `startTime` and `endTime` are left unchanged.
            serviceTime.startHour = "00"
            serviceTime.startMinute = "00"
            serviceTime.endHour = "00"
            serviceTime.endMinute = "00"
        }
        requireView().findViewById<TextView>(R.id.tvStartTime).text =
            serviceTime.startHour + ":" + serviceTime.startMinute
        requireView().findViewById<TextView>(R.id.tvEndTime).text =
            serviceTime.endHour + ":" + serviceTime.endMinute
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvStartTime -> {
                Logger.i("ServiceTimeFragment -------- etStartTime onclick")
                showStartTimeDialog()
            }
            R.id.tvEndTime -> {
                Logger.i("ServiceTimeFragment -------- etEndTime onclick")
                showEndTimeDialog()
            }
            R.id.btSubmit -> {
                // The days checked now, as a new list, so later taps in the grid do not change the
                // days being submitted.
                viewModel.serviceTime.serviceDays = ArrayList(dayAdapter.selectedItem)
                // The result is observed with this fragment as lifecycle owner, and
                // `messageObserver` decides what happens next.
                val observer = (viewModel as IServiceTimeViewModel).canSubmit(viewModel.serviceTime)
                observer.observe(this, messageObserver)
            }
            R.id.ivBack -> {
                nextStepListener?.onJoinPreviousStep()
            }
        }
    }

    /**
     * The end time needs a start time first, because the picker opens at `startTime` and any
     * picked time earlier than it is rejected. It also needs at least one checked day.
     */
    private fun showEndTimeDialog() {
        val daysList = dayAdapter.selectedItem
        val calendar = Calendar.getInstance()
        if (viewModel.serviceTime.startTime != null) {
            calendar.time = viewModel.serviceTime.startTime!!
        } else {
            ToastUtils.showLongToast(context, "请先选择开始时间")
            return
        }
        if (daysList.isNotEmpty()) {
            // The type flags leave only the hour and minute wheels visible.
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                if (date.before(viewModel.serviceTime.startTime)) {
                    ToastUtils.showLongToast(context, "请选择正确的结束服务时间")
                } else {
                    viewModel.serviceTime.endTime = date
                    // Formatting then splitting on ":" yields two parts, for example 09:30 gives
                    // `endHour` "09" and `endMinute` "30".
                    val format = SimpleDateFormat("HH:mm")
                    val hourString = format.format(date)
                    Logger.i("on Time selected ------ $hourString")
                    val result = hourString.split(":")
                    viewModel.serviceTime.endHour = result[0]
                    viewModel.serviceTime.endMinute = result[1]
                    requireView().findViewById<TextView>(R.id.tvEndTime).text = hourString
                }
            }).setDate(calendar).setType(booleanArrayOf(false, false, false, true, true, false))
                .isDialog(true)

            pvTime.build().show()
        } else {
            ToastUtils.showLongToast(context, "请先选择日期")
        }

    }

    /**
     * Needs at least one checked day and saves a copy of the checked days into `serviceTime`
     * before opening. Unlike the end picker, it does not compare against an existing `endTime`.
     */
    private fun showStartTimeDialog() {
        val daysList = dayAdapter.selectedItem
        if (daysList.isNotEmpty()) {
            viewModel.serviceTime.serviceDays = ArrayList(daysList)
            // Opens on the picker's default date, not the stored `startTime`.
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                viewModel.serviceTime.startTime = date
                val format = SimpleDateFormat("HH:mm")
                val hourString = format.format(date)
                Logger.i("on Time selected ------ $hourString")
                val result = hourString.split(":")
                viewModel.serviceTime.startHour = result[0]
                viewModel.serviceTime.startMinute = result[1]
                requireView().findViewById<TextView>(R.id.tvStartTime).text = hourString
            }).setType(booleanArrayOf(false, false, false, true, true, false)).isDialog(true)

            pvTime.build().show()
        } else {
            ToastUtils.showLongToast(context, "请先选择日期")
        }

    }


    companion object {
        /**
         * Maps the same numbering as `submit` (1 for 星期一 up to 7 for 星期日) back to names.
         */
        val dayMap = mapOf(1 to "星期一", 2 to "星期二", 3 to "星期三", 4 to "星期四", 5 to "星期五", 6 to "星期六", 7 to "星期日")
        /**
         * The grid order and the weekday numbering in `submit` both come from this list's order.
         */
        val allDays = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    }

    /**
     * Expects a non-null `Bundle` holding the JSON that `onSaveState` stored under "serviceTime";
     * it replaces the view model's `serviceTime` and redraws the grid and time labels from it.
     */
    override fun onRestoreState(saveInstanceState: Bundle?) {
        val data = saveInstanceState!!.getString("serviceTime")
        val serviceTime = Gson().fromJson(data, ServiceTime::class.java)
        viewModel.serviceTime = serviceTime
        fillData(viewModel.serviceTime)
    }

    override fun onSaveState(outState: Bundle?) {
        // 以json保存服务时间
        val txt = Gson().toJson(viewModel.serviceTime)
        // The key must match the one `onRestoreState` reads.
        outState!!.putString("serviceTime", txt)
    }

    /**
     * Incoming data is ignored; this step takes its state only from the shared view model.
     */
    override fun setData(bundle: Bundle) {}
}
