/*
 * Collects a volunteer's certification form (organization, school, education level, job start
 * date, service tags and a hand-held ID photo) and submits it through the presenter. On start it
 * asks for education levels and the two tag lists. Their results arrive through the View callbacks
 * and refill lists that the adapters and the picker already hold, while tag check events keep two
 * selection sets current. Submitting validates the fields in order and uploads the photo to UpYun
 * under a dated path. Only after a successful upload does it pass the CDN URL and the comma-joined
 * tag ids to submitVolunteerApprove, and a successful approval refreshes user info, navigates on
 * and finishes this screen.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerVolunteerApproveComponent;
import com.lannonex.tob.di.module.VolunteerApproveModule;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.mvp.contract.VolunteerApproveContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.EducationLevel;
import com.lannonex.tob.mvp.presenter.VolunteerApprovePresenter;
import com.lannonex.tob.mvp.ui.adapter.TagItemListAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 陪诊/陪护标签选择（志愿者认证）
 */
@Route(path = "/app/user/volunteer_approve", extras = 1)
public class VolunteerApproveActivity extends BaseActivity<VolunteerApprovePresenter>
        implements VolunteerApproveContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.et_org_name)
    EditText etOrgName;
    @BindView(R.id.et_school)
    EditText etSchool;

    @BindView(R.id.tv_education)
    TextView tvEducation;

    @BindView(R.id.tv_job_start_time)
    TextView tvJobStartTime;

    @BindView(R.id.rv_peizhen_tabs)
    RecyclerView rvPeizhenTabs;
    @BindView(R.id.rv_peihu_tabs)
    RecyclerView rvPeihuTabs;

    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    @BindView(R.id.tv_id_card_sample)
    TextView tvIdCardSample;
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Created in initData, shown when submit starts the upload, and dismissed from the upload
     * completion callback.
     */
    LoadingDialog mLoadingDialog;


    /**
     * 陪诊标签列表
     */
    List<ApproveRabbitTag> peizhenTagList = new ArrayList<>();
    /**
     * 陪护标签列表
     */
    List<ApproveRabbitTag> peihuTagList = new ArrayList<>();
    /**
     * 教育程度列表
     */
    List<EducationLevel> educationLevelList = new ArrayList<>();

    /**
     * Built in the constructor over peizhenTagList and peihuTagList, so refilling those same lists
     * and notifying is enough to redraw the grids.
     */
    TagItemListAdapter peizhenTagAdapter;
    TagItemListAdapter peihuTagAdapter;

    /**
     * 已选的陪诊标签
     */
    HashSet<ApproveRabbitTag> peizhenSelectedTags = new HashSet<>();
    /**
     * 已选的陪护标签
     */
    HashSet<ApproveRabbitTag> peihuSelectedTags = new HashSet<>();

    /**
     * 已选的教育程度
     */
    EducationLevel selectedEducationLevel;


    /**
     * Request code shared by the album and camera paths and checked again in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 100;

    /**
     * 图片上传相关
     */
    ImageItem mImageItem;


    /**
     * Created in initData; checkPermission, its only user, is reached from a click after that.
     */
    RxPermissions rxPermissions;


    /**
     * Field initializers have already run, so both lists exist here; each adapter keeps that list
     * object, which the tag callbacks later refill in place. The second argument is the tag type,
     * matching the 1 and 2 passed to getRabbitTag.
     */
    public VolunteerApproveActivity() {
        // 标签类型：1 陪诊，2 陪护
        peizhenTagAdapter = new TagItemListAdapter(peizhenTagList, 1);
        peihuTagAdapter = new TagItemListAdapter(peihuTagList, 2);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view; inject()
        // supplies the mPresenter that getConfigData and the submit path call.
        DaggerVolunteerApproveComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .volunteerApproveModule(new VolunteerApproveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_volunteer_approve;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The title bar becomes the action bar so that the up arrow can be enabled on it in the
        // next line.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        etOrgName.requestFocus();

        // Adapters and listeners are attached before the config requests go out, so tag results
        // that arrive later only need notifyDataSetChanged.
        initRecyclerView();

        getConfigData();


        rxPermissions = new RxPermissions(this);


        initImagePicker();

    }

    /**
     * 获取相关配置数据，教育程度，标签等
     */
    private void getConfigData() {
        // With no presenter nothing is requested, so the lists stay empty, the education picker
        // offers nothing and no tags can be checked.
        if (null != mPresenter) {
            mPresenter.getEducationLevel();
            // Type 1 and type 2 match the tag types given to the peizhen and peihu adapters in the
            // constructor.
            mPresenter.getRabbitTag(1);
            mPresenter.getRabbitTag(2);
        }
    }


    /**
     * 初始化标签列表
     */
    private void initRecyclerView() {

        // Peizhen tags are laid out three per row and peihu tags two per row; setHasFixedSize
        // tells each RecyclerView that its own size does not depend on adapter contents.
        rvPeizhenTabs.setLayoutManager(new GridLayoutManager(this, 3));
        rvPeizhenTabs.setHasFixedSize(true);

        rvPeihuTabs.setLayoutManager(new GridLayoutManager(this, 2));
        rvPeihuTabs.setHasFixedSize(true);

        rvPeizhenTabs.setAdapter(peizhenTagAdapter);
        rvPeihuTabs.setAdapter(peihuTagAdapter);

        // Each listener mirrors its adapter's check state into its own set, and submit reads only
        // these sets. Adding a tag already present or removing one that is absent leaves the set
        // unchanged.
        peizhenTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag checkedTag) {
                peizhenSelectedTags.add(checkedTag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag uncheckedTag) {
                peizhenSelectedTags.remove(uncheckedTag);
            }
        });

        peihuTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag checkedTag) {
                peihuSelectedTags.add(checkedTag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag uncheckedTag) {
                peihuSelectedTags.remove(uncheckedTag);
            }
        });

    }


    /**
     * 初始化图片选择控件
     */
    private void initImagePicker() {
        // getInstance returns one shared picker, so clear() and the settings below replace
        // whatever another screen configured; this has to run before ImageGridActivity is started.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        // Single selection, which is why onActivityResult reads only the first returned item.
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader());   //设置图片加载器
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);    //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);   //保存文件的高度。单位像素
    }


    /**
     * 检查权限并拍照或从相册获取图片
     */
    private void checkPermission() {
        // When all three permissions are already held, the dialog opens at once. Otherwise one
        // combined request is made, and any denial sends the user to this app's settings page
        // instead of the dialog.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {             //已经获取到了权限
            showPickImageDialog();
        } else {
            //没有权限则请求权限，被拒绝时引导用户到设置里面去打开
            addDispose(rxPermissions
                    .requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // requestEachCombined emits a single result, and it is granted only when
                        // every requested permission was granted.
                        if (permission.granted) {
                            showPickImageDialog();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            openSettings();
                        } else {
                            openSettings();
                        }
                    }));
        }
    }


    /**
     * 打开应用设置页面
     */
    private void openSettings() {
        // The data URI becomes package:<this app's package name>, which opens the details page for
        // this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * 显示图片选择对话框（拍照，从相册选择）
     */
    private void showPickImageDialog() {
        PickImageDialog dialog = new PickImageDialog(this);
        // Both buttons launch ImageGridActivity with the same request code, so onActivityResult
        // handles album and camera results the same way.
        dialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onPickButtonClick() {
                //打开相册选择
                Intent intent = new Intent(VolunteerApproveActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onCaptureButtonClick() {
                Intent intent = new Intent(VolunteerApproveActivity.this, ImageGridActivity.class);
                // This extra makes the picker open the camera directly instead of the album grid.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onCancelButtonClick() {
            }
        });
        dialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a selection with its own RESULT_CODE_ITEMS rather than RESULT_OK. Any
        // other result code, such as a cancelled pick, leaves mImageItem unchanged, so an earlier
        // photo stays selected.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    if (null != imageItem && !TextUtils.isEmpty(imageItem.path)) {
                        // Only an item with a non-empty path is kept, because submit later builds
                        // a File from this path.
                        mImageItem = imageItem;
                        //选择了图片
                        onIdCardImageSelected();
                    }
                }
            }
        }
    }


    private void onIdCardImageSelected() {
        // Previews the picked local file through the same loader the picker uses, then hides the
        // sample hint that sat over the ID image.
        ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem.path, ivIdCard, 0, 0);
        tvIdCardSample.setVisibility(View.GONE);
    }


    @OnClick(R.id.btn_submit)
    void onClickSubmit() {

        // Checks run in this order and stop at the first failure with a single message; nothing is
        // uploaded until every check passes.
        String orgName = etOrgName.getText().toString();
        if (TextUtils.isEmpty(orgName)) {
            showMessage("请填写志愿者机构名称！");
            return;
        }

        String school = etSchool.getText().toString();
        if (TextUtils.isEmpty(school)) {
            showMessage("请输入毕业院校名称！");
            return;
        }


        if (null == selectedEducationLevel) {
            showMessage("请选择学历！");
            return;
        }

        String jobStartDate = tvJobStartTime.getText().toString();
        if (TextUtils.isEmpty(jobStartDate)) {
            showMessage("请选择从业开始时间！");
            return;
        }


        // At least one tag from either group is required; one empty group is allowed and then
        // sends an empty id string.
        if (peizhenSelectedTags.isEmpty() && peihuSelectedTags.isEmpty()) {
            showMessage("请选择陪诊或陪护标签！");
            return;
        }

        if (null == mImageItem) {
            showMessage("请上传手持身份证照片！");
            return;
        }

        // Ids are joined with a comma after each one and the trailing comma is removed, so ids 3
        // and 7 give "3,7," and then "3,7". HashSet iteration order decides the sequence, and an
        // empty set yields "".
        StringBuilder peizhenIdBuilder = new StringBuilder();
        StringBuilder peihuldBuilder = new StringBuilder();
        for (ApproveRabbitTag tag : peizhenSelectedTags) {
            peizhenIdBuilder.append(tag.getId()).append(",");
        }
        for (ApproveRabbitTag tag : peihuSelectedTags) {
            peihuldBuilder.append(tag.getId()).append(",");
        }

        if (peizhenIdBuilder.length() > 0) {
            peizhenIdBuilder.deleteCharAt(peizhenIdBuilder.length() - 1);
        }

        if (peihuldBuilder.length() > 0) {
            peihuldBuilder.deleteCharAt(peihuldBuilder.length() - 1);
        }

        // The loading dialog stays up until the upload callback hides it, on success and on
        // failure alike.
        showLoading();

        File file = new File(mImageItem.path);
        String name = file.getName();
        // The extension keeps its dot: a.jpg gives ".jpg", while a name without a dot gets no
        // extension.
        int dotIndex = name.lastIndexOf(".");
        String substring = dotIndex >= 0 ? name.substring(dotIndex) : "";
        String date = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
        String dateForName = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));
        // The yyyy/MM/dd string splits into exactly three parts, giving a folder of the form
        // /upload/B/approve/yyyy/MM/dd/. The file name then appends a 14-digit yyyyMMddHHmmss
        // stamp, 10 random characters and the extension.
        String[] paths = date.split("/");
        String middlePath = "/upload/B/approve/" + paths[0] + "/" + paths[1] + "/" + paths[2] + "/";
        String fileName = middlePath + dateForName + SignUtils.getRandomString(10) + substring;
        timber.log.Timber.tag("SamTest").d(fileName);
        // Credentials come from AppConstants with the password passed as its MD5, and the next
        // line turns on MD5 checking for the upload.
        com.upyun.library.common.ResumeUploader upYun = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE,
                AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
        upYun.setCheckMD5(true);
        upYun.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {

            }
        });

        // The remote path also serves as the public path: on success it is appended to CDN_DOMAIN
        // to form the URL sent to the presenter. orgName, school, jobStartDate and the id strings
        // are captured at click time, but selectedEducationLevel is read only when the upload
        // completes.
        upYun.upload(file, fileName, null, new com.upyun.library.listener.UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                timber.log.Timber.d(isSuccess + " ---" + result);
                hideLoading();
                if (isSuccess) {
                    String idCardImageUrl = AppConstants.CDN_DOMAIN + fileName;
                    mPresenter.submitVolunteerApprove(orgName, school, selectedEducationLevel.getId(), jobStartDate, idCardImageUrl,
                            peizhenIdBuilder.toString(), peihuldBuilder.toString());
                } else {
                    showMessage("图片上传失败，请重试！");
                }
            }
        });

    }


    @OnClick(R.id.tv_upload)
    void onClickUpload() {
        checkPermission();
    }


    @OnClick(R.id.tv_education)
    void onClickEducation() {

        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the index, which matters when the level list has not arrived yet and is
                // still empty.
                if (options1 < 0 || options1 >= educationLevelList.size()) {
                    return;
                }
                EducationLevel selectedLevel = educationLevelList.get(options1);
                // The field that submit checks and the label the user sees are set together, so
                // they always agree.
                selectedEducationLevel = selectedLevel;
                tvEducation.setText(selectedLevel.getName());
            }
        }).setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black66))//取消按钮文字颜色
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_text_color))//确认按钮文字颜色
                .setSubCalSize(16)//标签textSize
                .setTitleSize(18)//item字体的大小
                .setLineSpacingMultiplier(2.0f)//item间隔间距
                .isDialog(false)//是否支持循环滚动
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The picker is handed educationLevelList on every click, so onGetEducationLevel needs no
        // notify call.
        pvOptions.setPicker(educationLevelList);
        pvOptions.show();//显示

    }

    @OnClick(R.id.tv_job_start_time)
    void onClickJobStartTime() {
        // The selection defaults to now, and the range runs from the start year set below to the
        // moment of the click, so a future start date cannot be picked.
        Calendar selectedCalendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(1990, Calendar.JANUARY, 1);


        com.bigkoo.pickerview.builder.TimePickerBuilder timePickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as yyyy-MM-dd text, which submit reads back as jobStartDate; an empty
                // label therefore means no date has been chosen.
                tvJobStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        });

        timePickerView
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black66))//取消按钮文字颜色
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_text_color))//确定按钮文字颜色
                .setSubCalSize(16)//标签textSize
                .setTitleSize(18)//item字体的大小
                .setLineSpacingMultiplier(2.0f)//item间隔间距
                .isDialog(false)//是否支持循环滚动
                .setDate(selectedCalendar)//设置选中的时间
                .setRangDate(startCalendar, endCalendar)//设置可选最大和最小时间
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//包裹时间选择器的布局
                .build()//时间选择器对象
                .show();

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

    @Override
    public void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> list) {
        // The list is refilled in place because the adapter holds this same list object; a null
        // result keeps the previous tags.
        if (null != list) {
            peizhenTagList.clear();
            peizhenTagList.addAll(list);
            peizhenTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> list) {

        // Same in-place refill as the peizhen list, here for the peihu adapter.
        if (null != list) {
            peihuTagList.clear();
            peihuTagList.addAll(list);
            peihuTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetEducationLevel(List<EducationLevel> list) {
        // There is no adapter to notify; the options picker receives this list the next time it is
        // opened.
        if (null != list) {
            educationLevelList.clear();
            educationLevelList.addAll(list);
        }
    }

    @Override
    public void onSubmitApprove(boolean success, String msg) {
        // The server message is shown whether or not the approval succeeded.
        showMessage(msg);
        if (success) {
            //更新用户信息
            InitIntentService.startActionGetUserInfo(this);

            // This screen finishes only when navigation to the under_view route arrives; if
            // navigation does not arrive, it stays open.
            ARouter.getInstance().build("/app/user/under_view").navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }
            });
        }

    }


    @OnClick(R.id.tv_tag_faq)
    void onClickTagFAQ() {
        // Opens the tag FAQ page in the in-app H5 screen, passing the page address as the
        // EXTRA_H5_URL extra.
        ARouter.getInstance().build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", "https://portal.example/h5/ratags").navigation();
    }


}
