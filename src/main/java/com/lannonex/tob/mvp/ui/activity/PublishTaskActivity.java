/*
 * Lets the user fill in and publish a task: patient notes, a work-hour option, an address, a daily
 * price, a start time and a team member. initData asks the presenter for the work-hour options and
 * a system tip, which come back through onGetWorkHour and onGetSystemTip. Address and member are
 * picked on other routes and reach this screen only through the two @Subscriber methods, while the
 * start time comes from a three-level day/hour/minute picker in ten-minute steps. onClickPublish
 * checks every input in a fixed order, copies them into one reused TaskToSubmit and passes it to
 * the presenter, and onPublishResult closes the screen on success.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerPublishTaskComponent;
import com.lannonex.tob.di.module.PublishTaskModule;
import com.lannonex.tob.commonsdk.location.Address;
import com.lannonex.tob.commonsdk.utils.DateUtils;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.PublishTaskContract;
import com.lannonex.tob.mvp.model.entity.TeamMember;
import com.lannonex.tob.mvp.model.order.TaskToSubmit;
import com.lannonex.tob.mvp.presenter.PublishTaskPresenter;
import com.lannonex.tob.mvp.ui.adapter.WorkHourListAdapter;
import com.lannonex.tob.mvp.ui.widget.bean.DateBean;
import com.lannonex.tob.mvp.ui.widget.bean.HourBean;
import com.lannonex.tob.mvp.ui.widget.bean.MinuteBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/team/publish_task")
public class PublishTaskActivity extends BaseActivity<PublishTaskPresenter> implements PublishTaskContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_patient_info)
    EditText etPatientInfo;
    @BindView(R.id.rv_work_hour)
    RecyclerView rvWorkHour;
    @BindView(R.id.tv_work_location)
    TextView tvWorkLocation;
    @BindView(R.id.et_daily_price)
    EditText etDailyPrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_server_selected)
    TextView tvServerSelected;
    @BindView(R.id.tv_server_info)
    TextView tvServerInfo;
    @BindView(R.id.tv_system_tip)
    TextView tvSystemTip;
    @BindView(R.id.tv_action_publish)
    TextView tvPublishTask;

    /**
     * Created in initData, so showLoading and hideLoading depend on initData having run first.
     */
    LoadingDialog mLoadingDialog;
    /**
     * Null until the time picker is confirmed; publishing is refused while it is null.
     */
    Date mSelectedDate = null;
    /**
     * Set only by onServerSelected; publishing reads its id.
     */
    TeamMember mServer = null;
    /**
     * Set only by onAddressSelected, never by an activity result.
     */
    Address mAddress = null;

    //工作制
    List<String> mWorkHours = new ArrayList<>();
    /**
     * The adapter holds this same list object, so onGetWorkHour refills it in place with clear and
     * addAll rather than assigning a new list, which would leave the adapter showing stale data.
     */
    WorkHourListAdapter workHourListAdapter = new WorkHourListAdapter(mWorkHours);
    /**
     * Holds the text of the clicked option, not its position; it stays null until a click and is
     * not cleared when the list is reloaded.
     */
    String mSelectedWorkHour = null;
    /**
     * One instance for the screen's lifetime; each publish attempt overwrites all six fields
     * before sending it.
     */
    TaskToSubmit taskToSubmit = new TaskToSubmit();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_task;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity into the module as the contract's View, then injects, which is how
        // mPresenter gets set.
        DaggerPublishTaskComponent
                .builder()
                .initialize(appComponent)
                .publishTaskModule(new PublishTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        // Safe to dereference because setSupportActionBar has just installed the title bar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Wrapping the context applies the title-bar button style to this view created in code.
        TextView tvWaitingTask = new TextView(new ContextThemeWrapper(this, R.style.TitleBarActionButtonStyle));
        tvWaitingTask.setText("待服务任务");
        tvWaitingTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home route with tab index 2 in the extra.
                ARouter.getInstance()
                        .build("/cat/cat_home")
                        .withInt("EXTRA_SHOW_TAB", 2)
                        .navigation();
            }
        });

        mTitleBar.addActionMenu(tvWaitingTask);
        // Must exist before the presenter requests below can call showLoading.
        mLoadingDialog = new LoadingDialog(this);
        initRecyclerView();

        // The two requests go out only if injection supplied a presenter; otherwise the option
        // grid and tip stay empty.
        if (mPresenter != null) {
            mPresenter.getWorkHourList();
            mPresenter.getSystemTip();
        }
    }

    private void initRecyclerView() {
        // Four options per row.
        rvWorkHour.setLayoutManager(new GridLayoutManager(this,4));
        rvWorkHour.setHasFixedSize(true);

        workHourListAdapter.setOnWorkHourCheckedListener(new WorkHourListAdapter.OnWorkHourCheckedListener() {
            @Override
            public void OnWorkHourChecked(int position) {
                // The position can index mWorkHours directly because the adapter was built on this
                // same list.
                String selectedWorkHour = mWorkHours.get(position);
                onWorkHourChecked(selectedWorkHour);
                // Redraws every item, not just the clicked one, after each selection.
                workHourListAdapter.notifyDataSetChanged();
            }
        });

        rvWorkHour.setAdapter(workHourListAdapter);
    }

    private void onWorkHourChecked(String workHour) {
        mSelectedWorkHour = workHour;
    }

    @OnClick(R.id.tv_work_location)
    void onAddressClick() {
        ARouter.getInstance().build("/cp/location_picker").navigation();
    }

    @OnClick(R.id.tv_server_info)
    void onClickServerInfo() {
        ARouter.getInstance().build("/team/select_team_member").navigation();
    }

    @OnClick(R.id.tv_start_time)
    void onClickStartTime() {
        showStartTimePicker();
    }

    /**
     * Builds three parallel lists: index i of options1Items is a day, index i of options2Items is
     * that day's hours, and index i of options3Items holds one minute list for each of those
     * hours. The range runs from now rounded up to the next ten minutes to a fixed offset from now
     * rounded down. For example, at 10:47 the first day offers hour 10 with only minute 50, then
     * hours 11 to 23 with minutes 0 to 50.
     */
    private void showStartTimePicker() {
        final List<DateBean> options1Items = new ArrayList<>();
        final List<List<HourBean>> options2Items = new ArrayList<>();
        final List<List<List<MinuteBean>>> options3Items = new ArrayList<>();

        long currentTimeMillis = System.currentTimeMillis();

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(currentTimeMillis);
        // reviseStartTime changes currentCalendar in place and returns the same object.
        Calendar startCalendar = reviseStartTime(currentCalendar);

        Calendar endCalendar = Calendar.getInstance();
        // 可选的最晚开始时间相对当前时间的偏移（毫秒）
        endCalendar.setTimeInMillis(1471228928L + currentTimeMillis);
        // Rounding down keeps the last choice on the ten-minute grid without going past the
        // offset.
        endCalendar = reviseEndTime(endCalendar);

        // A copy set to midnight of the start day, so the loop counts days without touching
        // startCalendar.
        Calendar calculateCalendar = (Calendar) startCalendar.clone();
        calculateCalendar.set(Calendar.HOUR_OF_DAY, 0);
        calculateCalendar.set(Calendar.MINUTE, 0);
        calculateCalendar.set(Calendar.SECOND, 0);
        calculateCalendar.set(Calendar.MILLISECOND, 0);

        // Midnight of the end day is never later than the end instant, so the end day itself is
        // included.
        while (endCalendar.after(calculateCalendar) || endCalendar.equals(calculateCalendar)) {
            int startHour = 0;
            int startMinute = 0;

            int endHour = 23;
            int endMinute = 50;

            // Only the first day is cut at the rounded current time; other days start at 00:00.
            if (DateUtils.isSameDay(calculateCalendar, startCalendar)) {
                startHour = startCalendar.get(Calendar.HOUR_OF_DAY);
                startMinute = startCalendar.get(Calendar.MINUTE);
            }

            // Only the last day is cut at the rounded end time; if start and end fall on the same
            // day, both limits apply.
            if (DateUtils.isSameDay(calculateCalendar, endCalendar)) {
                endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
                endMinute = endCalendar.get(Calendar.MINUTE);
            }

            List<HourBean> hours = new ArrayList<>();
            List<List<MinuteBean>> minutesByHour = new ArrayList<>();
            setPickerOptions(hours, minutesByHour, startHour, startMinute, endHour, endMinute);
            // This Date constructor counts years from 1900, so 1900 is subtracted; the result is
            // local midnight of that day.
            options1Items.add(new DateBean(new Date(calculateCalendar.get(Calendar.YEAR) - 1900, calculateCalendar.get(Calendar.MONTH), calculateCalendar.get(Calendar.DAY_OF_MONTH))));
            options2Items.add(hours);
            options3Items.add(minutesByHour);

            //天数加一
            calculateCalendar.add(Calendar.DATE,1);
        }

        //返回的分别是三个级别的选中位置
        OnOptionsSelectListener optionsPickerListener = new OnOptionsSelectListener() {
            // The three indices are positions inside the nested lists, not clock values. On the
            // first day index 0 is the rounded start hour, not hour 0, which is why the hour and
            // minute values are read from the beans.
            @Override
            public void onOptionsSelect(int options1Index, int options2Index, int options3Index, View v) {
                //返回的分别是三个级别的选中位置
                DateBean selectedDate = options1Items.get(options1Index);

                // The hour index is relative to this day's list, so the list must be taken using
                // the day index.
                List<HourBean> hourList = options2Items.get(options1Index);
                HourBean selectedHour = hourList.get(options2Index);

                List<List<MinuteBean>> minutesByHour = options3Items.get(options1Index);
                List<MinuteBean> minutes = minutesByHour.get(options2Index);
                MinuteBean selectedMinute = minutes.get(options3Index);

                Calendar selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTime(selectedDate.getDate());
                selectedCalendar.set(Calendar.HOUR_OF_DAY,selectedHour.getHour());
                selectedCalendar.set(Calendar.MINUTE,selectedMinute.getMinute());
                // Seconds and milliseconds are zeroed, so the stored time lands exactly on a
                // ten-minute mark.
                selectedCalendar.set(Calendar.SECOND,0);
                selectedCalendar.set(Calendar.MILLISECOND,0);

                mSelectedDate = selectedCalendar.getTime();
                tvStartTime.setText(DateUtils.getTimeFormattedStringForPeiZhenNew(mSelectedDate));
            }
        };

        // Shown inside the activity's content root rather than as a dialog, because isDialog is
        // false.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, optionsPickerListener)
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.black66))
                .setSubmitText("确认")
                .setSubmitColor(getResources().getColor(R.color.main_text_color))
                .setSubCalSize(16)
                .setTitleText("选择时间")
                .setTitleColor(getResources().getColor(R.color.black17))
                .setContentTextSize(20)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The three lists must line up index by index, or the callback above would read the wrong
        // or a missing entry.
        optionsPickerView.setPicker(options1Items,options2Items,options3Items);//添加数据源
        optionsPickerView.show();
    }

    /**
     * 根据当前时间设置详细的分钟和小时
     * <p>
     * 例如现在是上午10:47
     * 则可以选择的时间为以下（十分钟为间隔）：
     * 10:50 11:00 11:10 ...
     */
    public void setPickerOptions(List<HourBean> hours, List<List<MinuteBean>> minutes, int startHour, int startMinute, int endHour, int endMinute) {
        // With no list to fill, nothing is added and the caller's lists stay as they are.
        if (hours == null || minutes == null) {
            return;
        }

        //遍历小时范围
        for (int hour = startHour; hour <= endHour; hour++) {
            //遍历分钟范围
            int minuteStart = 0;
            // 50 is the last ten-minute mark of an hour, so a full hour gets six entries, 0 to 50.
            int minuteEnd = 50;

            List<MinuteBean> minutesOfHour = new ArrayList<MinuteBean>();

            if (hour == startHour) {
                minuteStart = startMinute;
            }

            if (hour == endHour) {
                minuteEnd = endMinute;
            }

            // Stepping by ten from an already rounded start keeps every minute on the grid. For
            // startHour 10 and startMinute 50, hour 10 gets only [50]. An hour whose start minute
            // is past its end minute still gets an entry, with an empty minute list.
            for (int minute = minuteStart; minute <= minuteEnd; minute += 10) {
                minutesOfHour.add(new MinuteBean(minute));
            }
            hours.add(new HourBean(hour));
            minutes.add(minutesOfHour);
        }
    }

    /**
     * Rounds up to the next multiple of ten minutes and changes the passed calendar. 10:47 has mod
     * 7, so 3 is added to give 10:50, and 10:40 stays as it is. At 23:55, adding 5 carries over to
     * 00:00 the next day. Seconds are left untouched; the picker reads only hour and minute.
     */
    Calendar reviseStartTime(Calendar calendar) {
        int minute = calendar.get(Calendar.MINUTE);
        int mod = minute % 10;
        int addMinute = 0;
        if (mod != 0) {
            addMinute = 10 - mod;
        }

        calendar.add(Calendar.MINUTE, addMinute);
        return calendar;
    }

    /**
     * Rounds down to the previous multiple of ten by subtracting the remainder, so 14:37 becomes
     * 14:30. It also changes the passed calendar in place.
     */
    Calendar reviseEndTime(Calendar calendar) {
        int minute = calendar.get(Calendar.MINUTE);
        int mod = minute % 10;
        int subtractMinute = 0;
        if (mod != 0) {
            subtractMinute = mod;
        }

        calendar.add(Calendar.MINUTE, -subtractMinute);
        return calendar;
    }

    @OnClick(R.id.tv_action_publish)
    void onClickPublish() {
        // The checks below run in screen order; the first missing input shows its message and
        // stops, so at most one message appears per tap.
        String patientInfo = etPatientInfo.getText().toString();
        if (TextUtils.isEmpty(patientInfo)) {
            showMessage("请输入患者情况及陪护要求！");
            return;
        }

        if (TextUtils.isEmpty(mSelectedWorkHour)) {
            showMessage("请选择工作制！");
            return;
        }

        if (mAddress == null) {
            showMessage("请选择工作地址！");
            return;
        }

        // The price is only checked for being non-empty and is sent as the raw text.
        String dailyPrice = etDailyPrice.getText().toString();
        if (TextUtils.isEmpty(dailyPrice)) {
            showMessage("请输入服务价格！");
            return;
        }

        if (mSelectedDate == null) {
            showMessage("请选择服务开始时间");
            return;
        }

        if (mServer == null) {
            showMessage("请选择护工！");
            return;
        }

        // The time is sent as text, using TimeUtils' default pattern.
        String startTime = TimeUtils.date2String(mSelectedDate);

        taskToSubmit.patientInfo = patientInfo;
        taskToSubmit.serviceStartTime = startTime;
        taskToSubmit.workHour = mSelectedWorkHour;
        taskToSubmit.address = mAddress;
        taskToSubmit.dailyPrice = dailyPrice;
        taskToSubmit.serverId = mServer.getId();

        // Without a presenter the filled task is not sent and no message is shown.
        if (mPresenter != null) {
            mPresenter.publishTask(taskToSubmit);
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null list leaves the current options in place; otherwise the shared list is replaced in
     * full and redrawn.
     */
    @Override
    public void onGetWorkHour(List<String> datas) {
        if (datas != null) {
            mWorkHours.clear();
            mWorkHours.addAll(datas);
            workHourListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the first tip is shown; a null or empty list leaves the text as it was.
     */
    @Override
    public void onGetSystemTip(List<String> datas) {
        if (datas != null && datas.size() > 0) {
            tvSystemTip.setText(datas.get(0));
        }
    }

    @Override
    public void onPublishResult(boolean result, String msg) {
        // On success it shows a toast and closes the screen.
        if (result) {
            showMessage("发布成功！");
            finish();
        }
    }

    /**
     * Called through EventBus with an Address; a null one is ignored, and each new one replaces
     * the previous choice.
     */
    @Subscriber
    void onAddressSelected(Address address) {
        if (address == null) {
            return;
        }

        mAddress = address;
        tvWorkLocation.setText(mAddress.getTitle());
    }

    /**
     * Keeps the latest member. The info line shows the name and mobile separated by a space, and
     * the status label switches to the selected text.
     */
    @Subscriber
    void onServerSelected(TeamMember server) {
        if (server == null) {
            return;
        }

        mServer = server;
        tvServerInfo.setText(mServer.getName() + " " + mServer.getMobile());
        tvServerSelected.setText("已选择");
    }
}
