/*
 * Runs a two-step form for general occupational identity verification, switching between the step
 * one and step two layouts with the next button and the back key while currentStep records which
 * one is shown. Education levels and two tag lists are fetched through the presenter. The levels
 * feed a picker, and the tags feed two grid adapters whose check callbacks fill the selected-tag
 * sets. On submit the fields are validated and each chosen image is uploaded to cloud storage.
 * Only when every pending upload has succeeded are the collected values sent through the
 * presenter.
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.utils.UpYunUtils;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerGeneralApproveComponent;
import com.lannonex.tob.di.module.GeneralApproveModule;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.http.Api;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.GeneralApproveContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.EducationLevel;
import com.lannonex.tob.mvp.presenter.GeneralApprovePresenter;
import com.lannonex.tob.mvp.ui.adapter.TagItemListAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 一般职业身份认证
 */
@Route(path = "/app/user/general_approve", extras = 1)
public class GeneralApproveActivity extends BaseActivity<GeneralApprovePresenter> implements GeneralApproveContract.View {

    /**
     * Request codes for the image picker, 100 for the ID card and 200 for the job certificate.
     * onActivityResult uses them to decide which image slot the chosen picture fills.
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE_1 = 100;
    public static final int REQUEST_CODE_CHOOSE_IMAGE_2 = 200;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.lay_step_1)
    View layStep1;
    @BindView(R.id.lay_step_2)
    View layStep2;

    @BindView(R.id.rv_peizhen_tabs)
    RecyclerView rvPeizhenTabs;
    @BindView(R.id.rv_peihu_tabs)
    RecyclerView rvPeihuTabs;

    @BindView(R.id.et_org_name)
    EditText etOrgName;
    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_job_start_time)
    TextView tvJobStartTime;
    @BindView(R.id.tv_upload_id_card)
    TextView tvUploadIdCard;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    @BindView(R.id.tv_id_card_sample)
    TextView tvIdCardSample;
    @BindView(R.id.tv_upload_job_cert)
    TextView tvUploadJobCert;
    @BindView(R.id.iv_job_cert)
    ImageView ivJobCert;
    @BindView(R.id.tv_job_cert_sample)
    TextView tvJobCertSample;

    @BindView(R.id.btn_next_1)
    Button btnNext1;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    RxPermissions rxPermissions;

    LoadingDialog mLoadingDialog;

    /**
     * These list objects are given to the adapters below when they are built. The callbacks must
     * refill them in place with clear and addAll, or the adapters would keep showing the old
     * lists.
     */
    List<ApproveRabbitTag> peizhenTagList = new ArrayList<>();
    List<ApproveRabbitTag> peihuTagList = new ArrayList<>();
    List<EducationLevel> educationLevelList = new ArrayList<>();

    TagItemListAdapter peizhenTagAdapter = new TagItemListAdapter(peizhenTagList, 1);
    TagItemListAdapter peihuTagAdapter = new TagItemListAdapter(peihuTagList, 2);

    /**
     * The current selection for each tag group, kept in step by the adapters' check and uncheck
     * callbacks. It is a set, so a repeated check adds a tag only once.
     */
    HashSet<ApproveRabbitTag> peizhenSelectedTags = new HashSet<>();
    HashSet<ApproveRabbitTag> peihuSelectedTags = new HashSet<>();

    /**
     * True means no upload is pending for that image slot. onClickSubmit sets a flag to false
     * before it uploads that slot, and the upload callback sets it back, so a slot with no image
     * never blocks submission.
     */
    boolean upload1 = true;
    boolean upload2 = true;

    /**
     * Shared between the upload click handlers and the picker. The button sets it before the
     * permission and dialog flow, and the picker is started with it, so the result comes back
     * tagged with the right slot.
     */
    int mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_1;

    /**
     * Set only by the education picker; onClickSubmit reads its id, not its display name.
     */
    EducationLevel selectedEducationLevel;

    //图像1
    ImageItem mImageItem1;
    //图像2
    ImageItem mImageItem2;

    //编辑页数
    int currentStep = 1;

    //机构
    String mOrgName;
    //学校
    String mSchool;
    //学历
    String mEducation;
    //从业开始时间
    String mJobStartTime;

    //身份证
    String mIdCardImage;
    //职业证书
    String mJobCertImage;

    /**
     * Comma-joined tag ids, built in onClickSubmit and passed to the presenter by doSubmit.
     */
    String mSelectedPeizhenTags;
    String mSelectedPeihuTags;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_general_approve;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // which is how mPresenter gets set. getConfigData and doSubmit still check it for null.
        DaggerGeneralApproveComponent
                .builder()
                .initialize(appComponent)
                .generalApproveModule(new GeneralApproveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rxPermissions = new RxPermissions(this);
        mLoadingDialog = new LoadingDialog(this);

        // The form starts on step one, matching the initial currentStep of 1.
        layStep1.setVisibility(View.VISIBLE);
        layStep2.setVisibility(View.GONE);

        etOrgName.requestFocus();

        initRecyclerView();
        getConfigData();
        initImagePicker();

        // throttleFirst passes the first click and drops further clicks for two seconds, so a
        // quick double tap cannot switch steps or start the uploads twice.
        addDispose(RxView.clicks(btnNext1)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onClickNext1();
                    }
                }));

        addDispose(RxView.clicks(btnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onClickSubmit();
                    }
                }));
    }

    private void getConfigData() {
        if (mPresenter != null) {
            // The answers arrive asynchronously through the view callbacks, which refill the
            // backing lists. Until then the picker and both grids are empty.
            mPresenter.getEducationLevel();
            mPresenter.getRabbitTag(1);
            mPresenter.getRabbitTag(2);
        }
    }

    private void initRecyclerView() {
        // Three columns for the first tag group, two for the second.
        rvPeizhenTabs.setLayoutManager(new GridLayoutManager(this, 3));
        rvPeizhenTabs.setHasFixedSize(true);

        rvPeihuTabs.setLayoutManager(new GridLayoutManager(this, 2));
        rvPeihuTabs.setHasFixedSize(true);

        rvPeizhenTabs.setAdapter(peizhenTagAdapter);
        rvPeihuTabs.setAdapter(peihuTagAdapter);

        // Keeps the selection sets matched to the adapter's check state. onClickSubmit reads only
        // these sets, not the adapter.
        peizhenTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag tag) {
                peizhenSelectedTags.add(tag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag tag) {
                peizhenSelectedTags.remove(tag);
            }
        });

        peihuTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
            @Override
            public void OnTagChecked(ApproveRabbitTag tag) {
                peihuSelectedTags.add(tag);
            }

            @Override
            public void OnTagUnchecked(ApproveRabbitTag tag) {
                peihuSelectedTags.remove(tag);
            }
        });
    }

    private void initImagePicker() {
        // The picker is a shared singleton, so it is cleared and set up again here. Single mode
        // means each pick returns one image, and onActivityResult relies on this by reading only
        // the first item.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader());
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void checkPermission() {
        // Opens the dialog at once only when all three permissions are already held; otherwise it
        // asks for them.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPickImageDialog();
        } else {
            // requestEachCombined reports the three permissions as one result, which counts as
            // granted only if each one was granted. Any denial, whether or not a rationale could
            // be shown, sends the user to the system settings.
            addDispose(rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                showPickImageDialog();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                openSettings();
                            } else {
                                // Oups permission denied
                                openSettings();
                            }
                        }
                    }));
        }
    }

    private void openSettings() {
        // Opens the system details page for this package, where the user can grant the permissions
        // by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void showPickImageDialog() {
        PickImageDialog pickImageDialog = new PickImageDialog(this);
        pickImageDialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onCaptureButtonClick() {
                Intent intent = new Intent(GeneralApproveActivity.this, ImageGridActivity.class);
                // This extra asks the grid screen to take a photo instead of listing the gallery.
                // Both buttons use mRequestCode, so the result goes to the slot chosen before the
                // dialog opened.
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, mRequestCode);
            }

            @Override
            public void onPickButtonClick() {
                Intent intent = new Intent(GeneralApproveActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, mRequestCode);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        pickImageDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with its own result code RESULT_CODE_ITEMS. Any other code, such as a
        // cancelled pick, leaves both slots as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> result = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (result != null) {
                // Only the first item is used, matching the single-selection mode set in
                // initImagePicker. A pick with an empty path is ignored.
                ImageItem imageItem = result.get(0);
                if (imageItem != null && !TextUtils.isEmpty(imageItem.path)) {
                    if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_1) {
                        mImageItem1 = imageItem;
                        onIdCardImageSelected();
                    } else if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_2) {
                        mImageItem2 = imageItem;
                        onJobCertImageSelected();
                    }
                }
            }
        }
    }

    private void onIdCardImageSelected() {
        // Shows the picked file as a local preview and hides the sample hint. Nothing is uploaded
        // until submit.
        ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem1.path, ivIdCard, 0, 0);
        tvIdCardSample.setVisibility(View.GONE);
    }

    private void onJobCertImageSelected() {
        ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem2.path, ivJobCert, 0, 0);
        tvJobCertSample.setVisibility(View.GONE);
    }

    /**
     * Checks the fields in form order and stops at the first failure with a toast. Only one of the
     * two tag groups and only one of the two images is required. Each accepted value is stored in
     * a field, because doSubmit runs later from an upload callback and reads them there.
     */
    void onClickSubmit() {
        String orgName = etOrgName.getText().toString();
        if (TextUtils.isEmpty(orgName)) {
            showMessage("请填写职业机构名称！");
            return;
        }
        mOrgName = orgName;

        String school = etSchool.getText().toString();
        if (TextUtils.isEmpty(school)) {
            showMessage("请输入毕业院校名称！");
            return;
        }
        mSchool = school;

        if (selectedEducationLevel == null) {
            showMessage("请选择学历！");
            return;
        }
        // The education level's id, not its shown name, is what gets submitted.
        mEducation = selectedEducationLevel.getId();

        String jobStartTime = tvJobStartTime.getText().toString();
        if (TextUtils.isEmpty(jobStartTime)) {
            showMessage("请选择从业开始时间！");
            return;
        }
        mJobStartTime = jobStartTime;

        if (peizhenSelectedTags.isEmpty() && peihuSelectedTags.isEmpty()) {
            showMessage("请选择陪诊或陪护标签！");
            return;
        }

        if (mImageItem1 == null && mImageItem2 == null) {
            showMessage("请上传职业证书照片或手持身份证照片！");
            return;
        }

        // Builds comma-joined id lists. For example, ids 3 and 7 give "3,7,", and the trailing
        // comma is then dropped to leave "3,7"; an empty set gives "". The order follows HashSet
        // iteration, not the order in which tags were checked.
        StringBuilder peizhenTagBuilder = new StringBuilder();
        StringBuilder peihuTagBuilder = new StringBuilder();

        for (ApproveRabbitTag tag : peizhenSelectedTags) {
            peizhenTagBuilder.append(tag.getId());
            peizhenTagBuilder.append(",");
        }
        for (ApproveRabbitTag tag : peihuSelectedTags) {
            peihuTagBuilder.append(tag.getId());
            peihuTagBuilder.append(",");
        }

        if (peizhenTagBuilder.length() > 0)
            peizhenTagBuilder.deleteCharAt(peizhenTagBuilder.length() - 1);
        if (peihuTagBuilder.length() > 0)
            peihuTagBuilder.deleteCharAt(peihuTagBuilder.length() - 1);

        mSelectedPeizhenTags = peizhenTagBuilder.toString();
        mSelectedPeihuTags = peihuTagBuilder.toString();

        // Each chosen image starts its own upload. With only the ID card chosen, upload2 stays
        // true, so that one success completes the check. With both chosen, submission waits for
        // the second success.
        if (mImageItem1 != null) {
            upload1 = false;
            uploadImage(mImageItem1);
        }

        if (mImageItem2 != null) {
            upload2 = false;
            uploadImage(mImageItem2);
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(ImageItem imageItem) {
        // The dialog stays up until every pending upload has succeeded or any one has failed.
        mLoadingDialog.setLoadingText("图片上传中...").show();

        // The first string, in yyyy/MM/dd form, is split on its slashes into year, month and day
        // folder names.
        String now = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
        String now2 = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));
        String[] nows = now.split("/");

        // Images are stored in a folder per day: the directory prefix followed by year/month/day/.
        String uploadPath1 = "/upload/B/approve/" + nows[0] + "/" + nows[1] + "/" + nows[2] + "/";

        File file = new File(imageItem.path);
        String fileName = file.getName();
        // The extension keeps its dot. For example, "photo.jpg" has its last dot at index 5 and
        // gives ".jpg"; a name with no dot gives "".
        int dotIndex = fileName.lastIndexOf(".");
        String ext = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        // A 14-digit timestamp, then SignUtils.getRandomString(10), then the extension. With .jpg
        // this is 28 characters.
        String uploadFileName = now2 + SignUtils.getRandomString(10) + ext;

        //生成保存路径
        String saveImagePath = uploadPath1 + uploadFileName;

        // The uploader is built from the account constants, with the password passed as the MD5
        // hash produced by the library's helper.
        com.upyun.library.common.ResumeUploader upYun = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE, AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
        upYun.setCheckMD5(true);
        // Progress is reported to this listener but not shown.
        upYun.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
            }
        });

        upYun.upload(file, saveImagePath, null, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // The slot is found by identity against the current image fields. On success its
                // public address is the CDN domain plus the saved path, and then the completion
                // check runs.
                if (isSuccess) {
                    if (imageItem == mImageItem1) {
                        upload1 = true;
                        mIdCardImage = AppConstants.CDN_DOMAIN + saveImagePath;
                    } else if (imageItem == mImageItem2) {
                        upload2 = true;
                        mJobCertImage = AppConstants.CDN_DOMAIN + saveImagePath;
                    }

                    checkUploadImageComplete();
                } else {
                    // On failure the dialog closes, and pressing submit again uploads every chosen
                    // image anew.
                    mLoadingDialog.dismiss();
                    showMessage("图片上传失败，请重试！");
                }
            }
        });
    }

    private void checkUploadImageComplete() {
        // Both flags are true only when no slot still has an upload pending, so the presenter is
        // called after the last success of a submit.
        if (upload1 && upload2) {
            mLoadingDialog.dismiss();
            doSubmit();
        }
    }

    private void doSubmit() {
        if (mPresenter != null) {
            // mIdCardImage or mJobCertImage stays null unless that image has been uploaded.
            mPresenter.submitGeneralApprove(mOrgName, mSchool, mEducation, mJobStartTime, mIdCardImage, mJobCertImage, mSelectedPeizhenTags, mSelectedPeihuTags);
        }
    }

    @OnClick(R.id.tv_upload_id_card)
    void onClickUploadIdCard() {
        // Records which slot the next picked image belongs to before the permission check, since
        // the picker result is routed by this code.
        mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_1;
        checkPermission();
    }

    @OnClick(R.id.tv_upload_job_cert)
    void onClickUploadJobCert() {
        mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_2;
        checkPermission();
    }

    @OnClick(R.id.tv_education)
    void onClickEducation() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Checks the index against the list, so an empty or not-yet-loaded education list
                // leaves the choice unchanged.
                if (options1 < 0 || options1 >= educationLevelList.size()) {
                    return;
                }
                EducationLevel educationLevel = educationLevelList.get(options1);
                selectedEducationLevel = educationLevel;
                tvEducation.setText(educationLevel.getName());
            }
        }).setCancelText("取消").setCancelColor(getResources().getColor(R.color.black66)).setSubmitText("确认").setSubmitColor(getResources().getColor(R.color.main_text_color)).setSubCalSize(16).setTitleSize(18).setLineSpacingMultiplier(2.0f).isDialog(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Shows the levels loaded so far; the list is still empty if onGetEducationLevel has not
        // run yet.
        pvCustomOptions.setPicker(educationLevelList);
        pvCustomOptions.show();
    }

    @OnClick(R.id.tv_job_start_time)
    void onClickJobStartTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts on 1 January 1990. The end is today.
        startDate.set(1990, Calendar.JANUARY, 1);

        // Shows only the year, month and day wheels, with hour, minute and second hidden. The
        // chosen date is written as yyyy-MM-dd text, which onClickSubmit later sends unchanged.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvJobStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setCancelColor(getResources().getColor(R.color.black66)).setSubmitText("确认").setSubmitColor(getResources().getColor(R.color.main_text_color)).setSubCalSize(16).setTitleSize(18).setLineSpacingMultiplier(2.0f).isDialog(false).setDate(selectedDate).setRangDate(startDate, endDate).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        pvTime.show();
    }

    /**
     * Moves to step two without checking step one's fields; all checks run in onClickSubmit.
     */
    void onClickNext1() {
        layStep1.setVisibility(View.GONE);
        layStep2.setVisibility(View.VISIBLE);

        currentStep = 2;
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
    public void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> tags) {
        // A null list is ignored and the shown tags stay. Otherwise the list is refilled in place
        // so the adapter built on it sees the new tags.
        if (tags != null) {
            peizhenTagList.clear();
            peizhenTagList.addAll(tags);
            peizhenTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> tags) {
        if (tags != null) {
            peihuTagList.clear();
            peihuTagList.addAll(tags);
            peihuTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetEducationLevel(List<EducationLevel> educationLevels) {
        // The picker reads this list each time it opens, so no refresh call is needed.
        if (educationLevels != null) {
            educationLevelList.clear();
            educationLevelList.addAll(educationLevels);
        }
    }

    @Override
    public void onSubmitApprove(boolean success, String msg) {
        // The server message is shown whether or not the submit succeeded.
        showMessage(msg);

        if (success) {
            // On success the user info is refreshed through the service. This screen is finished
            // only after the next route has arrived, so the back key does not return to the form.
            InitIntentService.startActionGetUserInfo(this);
            Postcard postcard = ARouter.getInstance().build("/app/user/under_view");
            postcard.navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    killMyself();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // On step two the back key returns to step one instead of closing; from step one it closes
        // as usual.
        if (currentStep == 2) {
            layStep2.setVisibility(View.GONE);
            layStep1.setVisibility(View.VISIBLE);

            currentStep = 1;
        } else
            super.onBackPressed();
    }

    @OnClick(R.id.tv_tag_faq)
    void onClickTagFAQ() {
        // Opens the tag help page through the web view route, at the app domain plus this path.
        String url = Api.APP_DOMAIN + "h5/ratags";

        ARouter.getInstance().build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", url)
                .navigation();
    }
}
