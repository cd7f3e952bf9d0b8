/*
 * Collects an organisation's approval details and a business-licence photo, uploads the photo to
 * cloud storage, then hands the form to the presenter. A tap on the upload text checks camera and
 * storage permissions and offers camera or gallery in a dialog; onActivityResult then stores the
 * chosen ImageItem and previews it. A tap on submit checks each field in order, builds a dated
 * storage path and uploads the file. Only if the upload succeeds does it pass the fields, with the
 * photo's CDN URL, to mPresenter.submitOrgApprove. The presenter replies through onSubmitApprove,
 * which on success routes to another page and closes this one.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerOrgApproveComponent;
import com.lannonex.tob.di.module.OrgApproveModule;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.OrgApproveContract;
import com.lannonex.tob.mvp.presenter.OrgApprovePresenter;

import util.log.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 机构认证信息
 */
@Route(extras = 1, path = "/app/user/org_approve")
public class OrgApproveActivity extends BaseActivity<OrgApprovePresenter> implements OrgApproveContract.View {

    /**
     * Request code shared by the camera and gallery launches; onActivityResult accepts a result
     * only when it carries this code.
     */
    static final int REQUEST_CODE_CHOOSE_IMAGE = 100;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_org_name)
    EditText etOrgName;
    @BindView(R.id.et_stuff_num)
    EditText etStuffNum;
    @BindView(R.id.et_contact_person)
    EditText etContactPerson;
    @BindView(R.id.et_contact_mobile)
    EditText etContactMobile;
    @BindView(R.id.et_org_address)
    EditText etOrgAddress;
    @BindView(R.id.iv_business_licence)
    ImageView ivBusinessLicence;
    @BindView(R.id.tv_business_licence_sample)
    TextView tvBusinessLicenceSample;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The selected licence image: null until a picture comes back, and submit refuses to go on
     * while it is null.
     */
    ImageItem mImageItem;

    RxPermissions rxPermissions;
    /**
     * Created in initData; showLoading and hideLoading use it, so they depend on initData having
     * run.
     */
    LoadingDialog mLoadingDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_org_approve;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this view and injects this activity, which is what fills
        // mPresenter before submit can use it.
        DaggerOrgApproveComponent //如找不到该类,请注意编译一下项目
                .builder()
                .initialize(appComponent)
                .orgApproveModule(new OrgApproveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar becomes the action bar, so getSupportActionBar on the next line returns it
        // rather than null.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);
        rxPermissions = new RxPermissions(this);
        etOrgName.requestFocus();

        initImagePicker();
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so every setting here also applies wherever the
        // picker opens next; clear() drops state left from earlier use.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        // With single selection, onActivityResult reads only index 0 of the returned list.
        imagePicker.setMultiMode(false);//单选
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader());//设置图片加载器
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    private void checkPermission() {
        // If all three permissions are already held, the dialog opens at once; otherwise one
        // combined request is made.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPickImageDialog();
        } else {
            addDispose(rxPermissions
                    .requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // requestEachCombined reports the three permissions as one result, so
                        // granted is true only when every one was granted. Any denial, with or
                        // without a rationale, sends the user to the app's system settings page.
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

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    private void showPickImageDialog() {
        PickImageDialog pickImageDialog = new PickImageDialog(this);
        pickImageDialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onCaptureButtonClick() {
                // Both buttons open the same picker activity under the same request code; they
                // differ only in the take-picture extra set here.
                Intent intent = new Intent(OrgApproveActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onPickButtonClick() {
                Intent intent = new Intent(OrgApproveActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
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
        // A result is ignored unless the picker returned items, data is present and the result
        // answers this screen's request. A cancelled pick leaves any earlier image in place.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // Only the first item is used. An item with an empty path is dropped, so
                // mImageItem only ever holds an item with a non-empty path.
                ImageItem imageItem = images.get(0);
                if (imageItem != null && !TextUtils.isEmpty(imageItem.path)) {
                    mImageItem = imageItem;

                    onIdCardImageSelected();
                }
            }
        }
    }

    private void onIdCardImageSelected() {
        ImagePicker.getInstance().getImageLoader()
                .displayImage(this, mImageItem.path, ivBusinessLicence, 0, 0);
        tvBusinessLicenceSample.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_upload)
    void onClickUpload() {
        checkPermission();
    }

    @OnClick(R.id.btn_submit)
    void onClickSubmit() {
        // Fields are checked top to bottom, and the first empty one stops submission with its own
        // message. TextUtils.isEmpty treats only zero-length text as empty, so a field holding
        // just spaces passes.
        String orgName = etOrgName.getText().toString();
        if (TextUtils.isEmpty(orgName)) {
            showMessage("请填写机构名称！");
            return;
        }
        String stuffNum = etStuffNum.getText().toString();
        if (TextUtils.isEmpty(stuffNum)) {
            showMessage("请输入从业人数！");
            return;
        }
        String contactPerson = etContactPerson.getText().toString();
        if (TextUtils.isEmpty(contactPerson)) {
            showMessage("请输入联系人！");
            return;
        }
        String contactMobile = etContactMobile.getText().toString();
        if (TextUtils.isEmpty(contactMobile)) {
            showMessage("请输入联系电话！");
            return;
        }
        String orgAddress = etOrgAddress.getText().toString();
        if (TextUtils.isEmpty(orgAddress)) {
            showMessage("请输入机构所在地址！");
            return;
        }
        if (mImageItem == null) {
            showMessage("请上传营业执照照片！");
            return;
        }

        // The dialog stays up through the upload and is closed in the completion callback.
        showLoading();
        final String FOLDER = "/upload/B/approve/";

        File file = new File(mImageItem.path);
        String fileName = file.getName();
        // The suffix keeps its leading dot, for example ".jpg", taken from the last dot in the
        // file name, or is empty when the name has no dot.
        int dotIndex = fileName.lastIndexOf(".");
        String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        // There are two formatted times: the slash form supplies the year, month and day folder
        // levels, and the compact fourteen-digit form starts the file name.
        String currentDate = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
        String currentDate2 = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));
        // Splitting the yyyy/MM/dd text always gives three parts, read as time[0] through time[2].
        String[] time = currentDate.split("/");
        // The path takes the form /upload/B/approve/yyyy/MM/dd/ followed by the compact timestamp,
        // the value of getRandomString(10) and the suffix; for a file named a.png, the stored name
        // ends in .png.
        final String uploadPath = FOLDER + time[0] + "/" + time[1] + "/" + time[2] + "/" + //日期文件夹
                currentDate2 + SignUtils.getRandomString(10) + suffix;//文件名称规则
        Logger.tag("DevTest").d(uploadPath);

        // The uploader is built from the storage namespace, the user name and the MD5 of the
        // password as UpYunUtils.md5 computes it.
        com.upyun.library.common.ResumeUploader upYun = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE, AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
        upYun.setCheckMD5(true);
        // Progress reports are received but not shown.
        upYun.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long current, long total) {
            }
        });
        upYun.upload(file, uploadPath, null, new com.upyun.library.listener.UpCompleteListener() {
            @Override
            public void onComplete(boolean success, String result) {
                Logger.d(success + " ---" + result);
                // Loading closes before the branch, so the dialog goes away on success and on
                // failure alike.
                hideLoading();
                if (success) {
                    // The photo's public URL is the CDN domain joined to the same uploadPath, so
                    // the presenter receives the address the file was written to.
                    String businessLicense = AppConstants.CDN_DOMAIN + uploadPath;
                    // The field values read before the upload are the ones passed on, so edits
                    // made while uploading are not submitted.
                    mPresenter.submitOrgApprove(orgName, stuffNum, contactPerson, contactMobile, orgAddress, businessLicense);
                } else {
                    showMessage("图片上传失败，请重试！");
                }
            }
        });
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    /**
     * 短暂显示Toast提示
     *
     * @param message 内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * 跳转Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    /**
     * 关闭当前Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onSubmitApprove(boolean success, String message) {
        // The server's message is shown whether or not the submission succeeded.
        showMessage(message);
        // On success the under-review route opens, and this screen finishes only in onArrival, so
        // the form stays open if navigation never arrives.
        if (success) {
            //提交成功
            ARouter.getInstance()
                    .build("/app/user/under_view")
                    .navigation(this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
        }
    }
}
