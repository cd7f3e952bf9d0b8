/*
 * Collects a cooperation application: hospital, department, address, bed count, contact person,
 * mobile, email, company name and a business licence photo. It submits the application through
 * CompanyApplyPresenter. Departments arrive via onGetDepartment after loadData and feed the
 * department picker. A hospital arrives as an EventBus event while the fragment is visible and
 * registered. The photo comes from ImagePicker after the camera and storage permissions are
 * checked. On submit the fields are validated in order and the photo is uploaded to UpYun storage;
 * only a successful upload leads to submitYixieApply, whose outcome returns through
 * onGetApplyResult.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.utils.UpYunUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserCertification;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.di.component.DaggerCompanyApplyComponent;
import com.lannonex.tob.di.module.CompanyApplyModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.CompanyApplyContract;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.presenter.CompanyApplyPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CompanyApplyFragment extends BaseFragment<CompanyApplyPresenter> implements CompanyApplyContract.View {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_business_licence_sample)
    TextView tvBusinessLicenceSample;
    @BindView(R.id.iv_business_licence)
    ImageView ivBusinessLicence;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.et_hospital_address)
    EditText etHospitalAddress;
    @BindView(R.id.et_bed_num)
    EditText etBedNum;
    @BindView(R.id.et_contact_person)
    EditText etContactPerson;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    /**
     * Created in initData. showLoading and hideLoading dereference it, so they must not run before
     * initData.
     */
    LoadingDialog mLoadingDialog;
    RxPermissions rxPermissions;
    /**
     * Photo chosen by the user. It stays null until a pick succeeds, and submit refuses to go on
     * while it is null.
     */
    ImageItem mImageItem;
    /**
     * Request code for ImageGridActivity. onActivityResult ignores results carrying any other
     * code.
     */
    static final int REQUEST_CODE_CHOOSE_IMAGE = 100;


    /**
     * Set only by onSelectHospital. Submit stops while it is null.
     */
    Hospital selectedHospital;

    public static CompanyApplyFragment newInstance() {
        CompanyApplyFragment fragment = new CompanyApplyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to CompanyApplyModule, then
        // injects this fragment's fields.
        DaggerCompanyApplyComponent
                .builder()
                .initialize(appComponent)
                .companyApplyModule(new CompanyApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_apply, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mLoadingDialog = new LoadingDialog(getContext());
        rxPermissions = new RxPermissions(this);
        tvHospital.requestFocus();

        initImagePicker();


        // Pre-fills the contact name and mobile for a certified user; the mobile field takes the
        // username. For a missing or uncertified user, both fields stay blank for manual entry.
        UserInfo userInfo = UserInfoDataHolder.get().getUserInfo();
        if (userInfo != null && userInfo.isCertificated()) {
            UserCertification userCertification = userInfo.getUserCertification();
            etContactPerson.setText(userCertification.getRealName());
            etContactMobile.setText(userInfo.getUsername());
        }
    }

    /**
     * Skips the request when mPresenter is null. Results come back through onGetDepartment.
     */
    private void getConfigData() {
        if (mPresenter != null) {
            mPresenter.getDepartment();
        }
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so clear() drops earlier state before this screen's
        // options are set. Multi-mode off means one image per pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setMultiMode(false);    // 单图片选择
        imagePicker.setShowCamera(false);   // 不显示相机
        imagePicker.setCrop(false);         // 不裁剪

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  // 裁剪框的形状
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader()); // 设置图片加载器
        imagePicker.setFocusWidth(800);  // 裁剪框的宽度，单位像素
        imagePicker.setFocusHeight(800); // 裁剪框的高度，单位像素
        imagePicker.setOutPutX(1000);  // 保存文件的宽度，单位像素
        imagePicker.setOutPutY(1000); // 保存文件的高度，单位像素
    }

    private void checkPermission() {
        // The dialog opens directly only when all three permissions are already held; otherwise a
        // combined request runs first.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions
                    .requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // requestEachCombined emits one Permission whose granted is true only when
                        // every requested permission was granted. Any denial, with or without
                        // don't-ask-again, sends the user to the app's system settings page.
                        if (permission.granted) {       // All permissions are granted !
                            showPickImageDialog();
                        } else if (permission.shouldShowRequestPermissionRationale) {   // Oups permission denied
                            openSettings();
                        } else { // Oups permission denied & dont ask me again
                            openSettings();
                        }
                    });
        } else {
            showPickImageDialog();
        }
    }

    private void openSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own details
        // screen.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


    private void showPickImageDialog() {
        PickImageDialog pickImageDialog = new PickImageDialog(getContext());
        pickImageDialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onCaptureButtonClick() {
                // Both buttons use REQUEST_CODE_CHOOSE_IMAGE, so onActivityResult treats camera
                // and gallery results alike.
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onPickButtonClick() {
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        pickImageDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            // Reached only for an items result with data for REQUEST_CODE_CHOOSE_IMAGE. The picker
            // is single-mode, so the first item is the chosen photo.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images == null) return;
            ImageItem imageItem = images.get(0);
            // An item without a path is dropped, leaving any earlier selection in place.
            if (imageItem == null || TextUtils.isEmpty(imageItem.path)) return;
            mImageItem = imageItem;
            onIdCardImageSelected();
        }
    }

    private void onIdCardImageSelected() {
        // Shows the picked photo in ivBusinessLicence through the picker's image loader and hides
        // the sample hint.
        ImagePicker.getInstance().getImageLoader().displayImage(getActivity(), mImageItem.path, ivBusinessLicence,
                0, 0);
        tvBusinessLicenceSample.setVisibility(View.GONE);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Registration lasts until onInVisible, so Hospital events are received only while the
        // fragment is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        getConfigData();
    }

    @Override
    protected void onInVisible() {
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_hospital)
    void onClickHospital() {
        // Opens the hospital search route. A Hospital posted on EventBus while this fragment is
        // registered is handled by onSelectHospital.
        ARouter.getInstance().build("/app/search_hospital").navigation();
    }

    /**
     * Filled in place by onGetDepartment. The picker receives it when shown, so it is empty until
     * departments load.
     */
    List<Department> departmentList = new ArrayList<>();
    @OnClick(R.id.tv_department)
    void onClickDepartment() {
        // 科室选择器
        OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores an index outside the list, for instance when the list is empty.
                if (options1 < 0 || options1 >= departmentList.size()) {
                    return;
                }
                Department bean = departmentList.get(options1);
                selectedDepartment = bean;

                tvDepartment.setText(bean.getName());
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.black66))
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_text_color))
                .setSubCalSize(16)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.0F)
                .isDialog(false)
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The selected index maps directly into departmentList in onOptionsSelect.
        pickerView.setPicker(departmentList);
        pickerView.show();
    }

    @OnClick(R.id.tv_upload)
    void onClickUpload() {
        checkPermission();
    }


    @OnClick(R.id.btn_submit)
    void onClickSubmit() {

        // Checks run in a fixed order: the first failure shows its message and returns, so the
        // user sees one error at a time. Text fields are checked only for emptiness.
        if (selectedHospital == null) {
            showMessage("请选择合作医院！");
            return;
        }
        String hospitalName = selectedHospital.getName();

        if (selectedDepartment == null) {
            showMessage("请选择合作科室！");
            return;
        }
        String departmentId = selectedDepartment.getId();

        String hospitalAddress = etHospitalAddress.getText().toString();
        if (TextUtils.isEmpty(hospitalAddress)) {
            showMessage("请填写合作医院地址！");
            return;
        }

        String bedNum = etBedNum.getText().toString();
        if (TextUtils.isEmpty(bedNum)) {
            showMessage("请填写所需共享陪护床数量！");
            return;
        }

        String contactPerson = etContactPerson.getText().toString();
        if (TextUtils.isEmpty(contactPerson)) {
            showMessage("请填写联系人！");
            return;
        }

        String contactMobile = etContactMobile.getText().toString();
        if (TextUtils.isEmpty(contactMobile)) {
            showMessage("请填写联系电话！");
            return;
        }

        String email = etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showMessage("请填写联系邮箱！");
            return;
        }

        String companyName = etCompanyName.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            showMessage("请填写公司名称！");
            return;
        }


        if (mImageItem == null) {
            showMessage("请上传营业执照照片！");
            return;
        }

        // The loading dialog stays up through the upload and is dismissed in the completion
        // callback on success or failure.
        showLoading();

        final File file = new File(mImageItem.path);
        String fileName = file.getName();
        // Keeps the extension with its dot: "scan.jpg" gives ".jpg", and a name without a dot
        // gives an empty suffix.
        int dotIndex = fileName.lastIndexOf(".");
        String fileSuffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        String dateStr = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
        String fileNameSuffix = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));

        // Splitting the yyyy/MM/dd string yields year, month and day. The path becomes
        // /upload/B/approve/<year>/<month>/<day>/ followed by the yyyyMMddHHmmss stamp,
        // SignUtils.getRandomString(10) output and the suffix.
        String[] ss = dateStr.split("/");
        final String uploadPath = "/upload/B/approve/" + ss[0] + "/" + ss[1] + "/" + ss[2] + "/" + fileNameSuffix + SignUtils.getRandomString(10) + fileSuffix;

        timber.log.Timber.tag("DevTest").d(uploadPath);
        // 上传营业执照图片，成功后提交申请
        com.upyun.library.common.ResumeUploader uploadManager = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE,
                AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
        // MD5 checking is enabled on the resumable uploader, which was built with the configured
        // password passed through UpYunUtils.md5.
        uploadManager.setCheckMD5(true);
        // Progress callbacks are accepted but ignored.
        uploadManager.setOnProgressListener(new com.upyun.library.listener.UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {

            }
        });
        // The upload completes asynchronously. The validated locals are effectively final captures
        // used only after a successful upload.
        uploadManager.upload(file, uploadPath, null, new com.upyun.library.listener.UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                timber.log.Timber.d(isSuccess + " ---" + result);
                CompanyApplyFragment.this.hideLoading();
                if (isSuccess) {
                    // The stored image URL is the CDN domain prefixed to the same uploadPath sent
                    // to storage, so the two must stay in step.
                    String fullPath = AppConstants.CDN_DOMAIN + uploadPath;
                    // "2" is passed through as the first argument. The presenter's answer arrives
                    // through onGetApplyResult.
                    mPresenter.submitYixieApply("2", contactPerson, contactMobile, email,
                            hospitalName, departmentId, hospitalAddress, bedNum, companyName, fullPath);
                } else {
                    // A failed upload sends nothing to the presenter, and the form stays filled
                    // for another try.
                    showMessage("营业执照上传失败，请重试！");
                }
            }
        });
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
        // The message is null-checked before ToastUtils shows it.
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

    }

    /**
     * Receives Hospital events while registered, and a null event is ignored. The event becomes
     * the selection only when isVisible() is true, and the label shows selectedHospital's name.
     */
    @Subscriber
    public void onSelectHospital(Hospital hospital) {
        if (hospital != null) {
            if (isVisible()) {
                this.selectedHospital = hospital;
            }
            tvHospital.setText(selectedHospital.getName());
        }
    }

    /**
     * Set by the department picker's selection. Submit stops while it is null and otherwise sends
     * its id.
     */
    Department selectedDepartment;

    @Override
    public void onGetApplyResult(boolean isSuccess, String msg) {
        showMessage(msg);
        if (isSuccess) {
            // On success, opens the /app/user/under_view route and finishes the host activity once
            // navigation arrives, which removes the form from the back stack.
            ARouter.getInstance().build("/app/user/under_view").navigation(getActivity(), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onGetDepartment(List<Department> list) {
        // A null list keeps the previous departments. Otherwise the contents are replaced in
        // place, so the list object the picker receives stays the same.
        if (list != null) {
            departmentList.clear();
            departmentList.addAll(list);
        }
    }

    public void setData(@Nullable Object data) {

    }
}
