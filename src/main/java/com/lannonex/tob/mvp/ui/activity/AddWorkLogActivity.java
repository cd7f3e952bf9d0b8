/*
 * Screen for writing a work log against one order: the user attaches up to three photos, types
 * text and may tick a completion box. The photo flow checks camera and storage permissions, opens
 * the shared ImagePicker in camera or gallery mode and fills three thumbnail slots from
 * selImageList. Saving uploads each selected photo on its own and collects the returned CDN URLs
 * in urlList. Once urlList is as long as the selection, the URLs are comma-joined and sent to the
 * presenter with the text and flag. The presenter's reply either closes the screen or, for a
 * completed log, fetches the agency fee and routes to payment. ARouter injection in initData must
 * run before mOrderNum is read by any handler.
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
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerAddWorkLogComponent;
import com.lannonex.tob.di.module.AddWorkLogModule;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.AddWorkLogContract;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.presenter.AddWorkLogPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加工作日志
 */
@Route(path = "/cat/add_work_log")
public class AddWorkLogActivity extends BaseActivity<AddWorkLogPresenter> implements AddWorkLogContract.View {

    /**
     * Request codes for ImageGridActivity; onActivityResult replaces the selection for the choose
     * code and appends to it for the capture code.
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 100;
    public static final int REQUEST_CODE_CAPTURE_IMAGE = 200;

    /**
     * Set by ARouter.inject in initData; used for the detail link, the save call and the agency
     * fee lookup.
     */
    @Autowired(name = "EXTRA_ORDER_NUM")
    String mOrderNum;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.layout_add_image)
    FrameLayout layoutAddImage;
    @BindView(R.id.et_work_log)
    EditText etWorkLog;
    @BindView(R.id.checkbox_complete)
    CheckBox cbComplete;
    /**
     * Three thumbnail slots; slot i shows selImageList item i and is paired by index with the
     * delete icon of the same index below.
     */
    @BindViews({R.id.layout_image1, R.id.layout_image2, R.id.layout_image3})
    List<ImageView> imageViewList;
    @BindViews({R.id.delete_image1, R.id.delete_image2, R.id.delete_image3})
    List<ImageView> deleteImageViewList;

    /**
     * Drives both the thumbnails and the number of uploads started on save.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Also handed to ImagePicker as its selection limit each time the grid is opened.
     */
    int maxImgCount = 3;               //允许选择图片最大数

    /**
     * Builds the Dagger component with this view in the module; the inject call is what sets
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddWorkLogComponent
                .builder()
                .initialize(appComponent).addModule(new AddWorkLogModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout resource id that the base class inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_add_work_log;
    }

    /**
     * CDN URL of the upload started for index 0, 1 or 2, set in the upload completion callback.
     */
    String mImage1Url = "";
    String mImage2Url = "";
    String mImage3Url = "";
    /**
     * URLs of uploads that succeeded in the current save, in the order they finished; its size is
     * compared with the selection to detect that all are done.
     */
    List<String> urlList = new ArrayList<>();

    LoadingDialog mLoadingDialog;

    RxPermissions rxPermissions;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because the title bar action below and the later save both read
        // mOrderNum.
        ARouter.getInstance().inject(this);

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extra title bar button that opens the task detail route for the same order number.
        TextView tvDetail = new TextView(new ContextThemeWrapper(this, R.style.TitleBarActionButtonStyle));
        tvDetail.setText("订单详情");
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/cat/task_detail")
                        .withString("EXTRA_ORDER_NUM", mOrderNum)
                        .navigation();
            }
        });
        mTitleBar.addActionMenu(tvDetail);

        mLoadingDialog = new LoadingDialog(this);
        rxPermissions = new RxPermissions(this);

        initImagePicker();

        // Shows today as year-month-day followed by the weekday name in the device locale.
        tvToday.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd E", Locale.getDefault())));

        layoutAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
    }

    /**
     * Clears the shared ImagePicker singleton before configuring it for this screen: no camera
     * tile in the grid, rectangular crop, and a 1200 by 1200 pixel crop box and saved file.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);             //选中数量限制
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader());//设置图片加载器
        imagePicker.setFocusWidth(1200);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(1200);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1200);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1200);                        //保存文件的高度。单位像素
    }

    /**
     * Opens the pick dialog at once when camera, read and write storage are all granted; otherwise
     * requests the three together and, through requestEachCombined, reacts to one combined result,
     * where any denial leads to the app settings page.
     */
    private void checkPermission() {
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPickImageDialog();
        } else {
            addDispose(rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            showPickImageDialog();
                        } else {
                            if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                openSettings();
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                openSettings();
                            }
                        }
                    }));
        }
    }

    /**
     * Shows the camera or gallery choice; cancelling does nothing.
     */
    private void showPickImageDialog() {
        PickImageDialog pickImageDialog = new PickImageDialog(this);
        pickImageDialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onCaptureButtonClick() {

                // The limit is set again before each launch of the grid.
                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent = new Intent(AddWorkLogActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);   //设置默认使用拍照
                startActivityForResult(intent, REQUEST_CODE_CAPTURE_IMAGE);
            }

            @Override
            public void onPickButtonClick() {

                ImagePicker.getInstance().setSelectLimit(maxImgCount);
                Intent intent = new Intent(AddWorkLogActivity.this, ImageGridActivity.class);
                // Passes the current selection so the grid opens with those images already marked.
                intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, selImageList);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        pickImageDialog.show();
    }

    /**
     * Opens this app's system details page, where the user can grant the denied permissions by
     * hand.
     */
    private void openSettings() {
        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(mIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than ImagePicker's item result code, such as a cancelled picker, leave the
        // selection untouched.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return;
        }
        //添加图片返回
        if (data != null) {
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (imageItems == null) {
                return;
            }

            // The gallery hands back its full selection, so it replaces the list; a capture
            // returns only the new photo, so it is appended.
            if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
                selImageList.clear();
            }
            selImageList.addAll(imageItems);

            // The add button stays while a slot is free: two images leave it visible, three hide
            // it.
            if (selImageList.size() < 3) {
                layoutAddImage.setVisibility(View.VISIBLE);
            } else {
                layoutAddImage.setVisibility(View.GONE);
            }

            // Slots past the current selection are emptied and hidden.
            for (int i = selImageList.size(); i < imageViewList.size(); i++) {
                imageViewList.get(i).setVisibility(View.GONE);
                imageViewList.get(i).setImageDrawable(null);
                deleteImageViewList.get(i).setVisibility(View.GONE);
            }

            // Slot i shows item i; its delete icon captures that item and both views so a later
            // tap clears the right slot.
            for (int i = 0; i < selImageList.size(); i++) {
                ImageItem imageItem = selImageList.get(i);
                ImageView imageView = imageViewList.get(i);
                imageView.setVisibility(View.VISIBLE);
                ImageView deleteImageView = deleteImageViewList.get(i);
                deleteImageView.setVisibility(View.VISIBLE);
                deleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the item by reference and hides only this slot; since the list
                        // is now below three, the add button comes back.
                        selImageList.remove(imageItem);

                        imageView.setVisibility(View.GONE);
                        imageView.setImageDrawable(null);
                        deleteImageView.setVisibility(View.GONE);
                        if (selImageList.size() < 3) {
                            layoutAddImage.setVisibility(View.VISIBLE);
                        } else {
                            layoutAddImage.setVisibility(View.GONE);
                        }
                    }
                });


                // Loads the thumbnail only for an item with a non-empty path; the two zeros are
                // the width and height passed to the loader.
                if (imageItem != null && !TextUtils.isEmpty(imageItem.path)) {
                    ImagePicker.getInstance().getImageLoader().displayImage(this, imageItem.path, imageView, 0, 0);
                }
            }
        }
    }

    /**
     * Bound to the save button by the view binding; at least one photo is required. urlList is
     * cleared so the completion count restarts, then one upload is started per photo with its
     * index.
     */
    @OnClick(R.id.tv_save)
    void onClickSave() {
        if (selImageList.isEmpty()) {
            showMessage("请上传照片！");
            return;
        }

        urlList.clear();
        for (int i = 0; i < selImageList.size(); i++) {
            uploadImage(selImageList.get(i), i);
        }
    }

    /**
     * Builds the storage key from a fixed prefix, year, month and day folders, a yyyyMMddHHmmss
     * timestamp, ten random characters and the file's extension, then uploads the file with a new
     * uploader.
     */
    private void uploadImage(ImageItem imageItem, int count) {
        mLoadingDialog.setLoadingText("图片上传中...").show();

        String format = "yyyy/MM/dd";
        String dateString = TimeUtils.date2String(new Date(), new SimpleDateFormat(format, Locale.ENGLISH));

        String format2 = "yyyyMMddHHmmss";
        String dateString2 = TimeUtils.date2String(new Date(), new SimpleDateFormat(format2, Locale.ENGLISH));

        // Splitting "yyyy/MM/dd" on "/" gives exactly three parts: year, month and day, each used
        // as a folder.
        String[] dataPart = dateString.split("/");

        String savePath = "/upload/C/yixie/" + dataPart[0] + "/" + dataPart[1] + "/" + dataPart[2] + "/";
        final File file = new File(imageItem.path);

        //获取文件后缀名
        String fileName = file.getName();
        // lastIndexOf keeps only the last extension, so "a.b.jpg" gives ".jpg"; a name with no dot
        // gives an empty suffix.
        int dotIndex = fileName.lastIndexOf(".");
        String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

        final String savePathKey = savePath + dateString2 + SignUtils.getRandomString(10) + suffix;

        // A new uploader is made for each image, so uploads of one save run side by side.
        final com.upyun.library.common.ResumeUploader uploadManager = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE, AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
        uploadManager.setCheckMD5(true);

        uploadManager.setOnProgressListener(new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {

            }
        });

        // On success the public URL is the CDN domain plus the key, stored by index and added to
        // urlList before the completion check; on failure the dialog is dismissed and a retry
        // message is shown.
        uploadManager.upload(file, savePathKey,  null, new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                if (isSuccess) {
                    String imageUrl = AppConstants.CDN_DOMAIN + savePathKey;

                    if (count == 0) {
                        mImage1Url = imageUrl;
                    } else if (count == 1) {
                        mImage2Url = imageUrl;
                    } else if (count == 2) {
                        mImage3Url = imageUrl;
                    }

                    urlList.add(imageUrl);

                    checkUploadImageComplete();
                } else {
                    mLoadingDialog.dismiss();
                    showMessage("图片上传失败，请重试");
                }
            }
        });
    }

    /**
     * True only when the number of finished uploads equals the selection size; then the dialog
     * closes and saving starts.
     */
    private void checkUploadImageComplete() {
        if (urlList.size() == selImageList.size()) {
            mLoadingDialog.dismiss();
            doSave();
        }
    }

    /**
     * Skipped when no presenter is injected. The URLs are joined with commas and the trailing
     * comma removed, so "a" and "b" become "a,b"; the checkbox is sent as 1 or 0.
     */
    private void doSave() {
        if (mPresenter != null) {
            StringBuilder builder = new StringBuilder();
            for (String imageUrl : urlList) {
                builder.append(imageUrl);
                builder.append(",");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            String imageUrls = builder.toString();

            String workLog = etWorkLog.getText().toString();
            int isComplete = cbComplete.isChecked() ? 1:0;
            mPresenter.saveWorkLog(mOrderNum, imageUrls, workLog, isComplete);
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

    /**
     * Checks the message for null before showing it as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Checks the intent for null, then hands it to ToastUtils.startActivity.
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called by the presenter after saving; the message is always shown. On success a ticked box
     * leads to the fee lookup and an unticked one closes the screen; on failure the screen stays
     * open for another try.
     */
    @Override
    public void onAddLogResult(boolean isSuccess, String message) {
        showMessage(message);
        if(isSuccess) {
            if (cbComplete.isChecked()) {
                mPresenter.getAgencyFee(mOrderNum);
            } else {
                finish();
            }
        }
    }

    /**
     * Opens the pay screen with the fee's transaction id, the fixed type "91" and the price; this
     * screen finishes only once navigation arrives.
     */
    @Override
    public void onGetAgencyFee(AgencyFee agencyFee) {
        //跳转到支付页面
        ARouter.getInstance().build("/pay/pay_agency_fee")
                        .withString("EXTRA_ORDER_NUM", agencyFee.getTransId())
                        .withString("EXTRA_KEY_TYPE", "91")
                        .withString("EXTRA_PAY_MONEY", agencyFee.getPrice())
                        .navigation(this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
    }
}
