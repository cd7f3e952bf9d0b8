/*
 * Builds the account page for the signed-in user from the cached UserInfo that UserInfoProvider
 * returns. An unverified user can submit a real name and ID number, and any user can upload a new
 * avatar with the UpYun ResumeUploader. The page also shows three certification statuses. Each
 * onStart resets the image picker and calls displayUserInfo, which ends by asking the presenter
 * for certification statuses. The presenter answers through onGetRabbitApproveStatus, onSaveResult
 * and onCheckNameAndIdCardResult. An avatar change goes from checkPermission to the pick dialog,
 * then onActivityResult and saveUserAvatar, and ends with the presenter storing the uploaded URL.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.commonservice.user.bean.OrgApproveStatus;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserCertification;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserUpdate;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.IMUtils;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerUserInfoComponent;
import com.lannonex.tob.di.module.UserInfoModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.UserInfoContract;
import com.lannonex.tob.mvp.model.entity.RabbitApproveStatus;
import com.lannonex.tob.mvp.presenter.UserInfoPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 账户信息Activity
 */
@Route(path = "/app/user/user_info", extras = 1)
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.lay_user_avatar)
    View layUserAvatar;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.lay_approve)
    ViewGroup layApprove;
    @BindView(R.id.lay_user_auth)
    ViewGroup layUserAuth;
    @BindView(R.id.lay_user_input)
    ViewGroup layUserInput;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.circleImageView)
    ImageView ivAvatar;
    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.tv_volunteer_state)
    TextView tvVolunteerState;
    @BindView(R.id.tv_volunteer_approve)
    TextView tvVolunteerApprove;
    @BindView(R.id.iv_volunteer_approved)
    ImageView ivVolunteerApproved;
    @BindView(R.id.lay_volunteer)
    View layVolunteer;

    @BindView(R.id.tv_professional_state)
    TextView tvProfessionalState;
    @BindView(R.id.tv_professional_approve)
    TextView tvProfessionalApprove;
    @BindView(R.id.iv_professional_approved)
    ImageView ivProfessionalApproved;
    @BindView(R.id.lay_professional)
    View layProfessional;

    @BindView(R.id.tv_general_state)
    TextView tvGeneralState;
    @BindView(R.id.tv_general_approve)
    TextView tvGeneralApprove;
    @BindView(R.id.iv_general_approved)
    ImageView ivGeneralApproved;
    @BindView(R.id.lay_general)
    View layGeneral;

    @BindView(R.id.lay_intro)
    View layIntro;

    /**
     * Save action created in code in initData rather than bound from the layout; displayUserInfo
     * makes it visible only while the user has no certification.
     */
    TextView tvActionSave;

    /**
     * Assigned by UserInfoActivity_MembersInjector, which sets the field directly, so it must keep
     * package access; used only to load the server avatar.
     */
    ImageLoader2 mImageLoader;
    RxPermissions rxPermissions;
    LoadingDialog mLoadingDialog;
    /**
     * Looked up through ARouter in initData and read again on every displayUserInfo and UserUpdate
     * event.
     */
    UserInfoProvider userInfoProvider;

    /**
     * Read inside the certification click listeners when the click happens, so it reflects the
     * most recent displayUserInfo pass rather than the moment the listener was set.
     */
    boolean auth = false; //已进行实名认证标志
    /**
     * Last image picked in this activity; once non-null, displayUserInfo stops reloading the
     * server avatar so the local preview is not overwritten.
     */
    ImageItem mImageItem;
    /**
     * Same request code for both picker launches; onActivityResult accepts only this code.
     */
    public static final int REQUEST_CODE_CHOOSE_IMAGE = 100;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view into UserInfoModule so the injected presenter can call
        // back through UserInfoContract.View.
        DaggerUserInfoComponent
                .builder()
                .initialize(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info; //设置用户信息Activity布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ContextThemeWrapper applies the title-bar action style to a view created in code; it
        // starts hidden and only displayUserInfo decides whether to show it.
        tvActionSave = new TextView(new ContextThemeWrapper(this, R.style.TitleBarActionButtonStyle));
        tvActionSave.setText("保存");
        tvActionSave.setTextColor(getResources().getColor(R.color.main_text_color));
        tvActionSave.setVisibility(View.GONE);
        mTitleBar.addActionMenu(tvActionSave);
        tvActionSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits the real-name form; the button is visible only while no certification
                // exists.
                checkNameAndIdCard();
            }
        });
        rxPermissions = new RxPermissions(this);
        mLoadingDialog = new LoadingDialog(this);
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
    }

    /**
     * Checks the name before the ID number, so with both empty only the name prompt appears; the
     * presenter is called only when both are non-empty and reports back through
     * onCheckNameAndIdCardResult.
     */
    private void checkNameAndIdCard() {
        String name = etName.getText().toString();
        String idCard = etIdCard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入真实姓名！");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showMessage("请输入身份证号码！");
            return;
        }
        if (mPresenter != null) {
            mPresenter.checkNameAndIDCard(name, idCard);
        }

    }

    @Override
    protected void onStart() {
        // Runs on every return to the screen, so picker settings and all displayed data are
        // refreshed each time, for example after coming back from an approval page.
        super.onStart();
        initImagePicker(); //初始化照片选择器
        displayUserInfo();
    }

    /**
     * All view updates need a non-null UserInfo; when it is null the page keeps its previous
     * state, yet the certification status request below is still sent.
     */
    private void displayUserInfo() {
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            tvUserName.setText(userInfo.getUsername());

            // Skipped once a local image has been picked, so the preview set in onActivityResult
            // survives later onStart calls.
            if (!TextUtils.isEmpty(userInfo.getAvatar()) && mImageItem == null)
                mImageLoader.loadImage(this, ImageConfigBuilder.builder().url(userInfo.getAvatar())
                        .placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default)
                        .imageView(ivAvatar).build()); //加载用户头像

            UserCertification userCertification = userInfo.getUserCertification();
            if (userCertification == null) { //未进行实名认证
                // No certification: show the editable name and ID inputs with the save action,
                // hide the read-only certification block.
                auth = false;
                tvActionSave.setVisibility(View.VISIBLE);
                layUserInput.setVisibility(View.VISIBLE);
                layUserAuth.setVisibility(View.GONE);
            } else {
                auth = true;
                tvActionSave.setVisibility(View.GONE);
                layUserInput.setVisibility(View.GONE);
                layUserAuth.setVisibility(View.VISIBLE);

                tvName.setText(userCertification.getRealName());
                tvIdCard.setText(userCertification.getIdNumber());

                tvGender.setText(userCertification.getGender());
            }

            // Listeners are replaced on each call, so the intro page always receives the intro
            // text of the UserInfo read in this pass.
            layIntro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/user/user_intro").withString("EXTRA_CONTENT", userInfo.getIntro()).navigation();
                }
            });

            layUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkPermission(); //头像上传，先检查是否已取得权限
                }
            });

            //机构审核已通过时隐藏认证入口
            OrgApproveStatus orgApproveStatus = userInfo.getOrgApproveStatus();
            // A null status or one that has not passed leaves the section as it is; only a passed
            // status hides it.
            if (orgApproveStatus != null) {
                if (orgApproveStatus.isPass())
                    layApprove.setVisibility(View.GONE);
            }
        }

        // Starts the status request; its answer arrives through onGetRabbitApproveStatus.
        if (mPresenter != null)
            mPresenter.getRabbitApproveStatus();
    }

    /**
     * 初始化照片选择器
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so it is cleared and fully reconfigured here before
        // this screen uses it.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.clear();
        imagePicker.setMultiMode(false); //单选
        imagePicker.setShowCamera(false); //不显示相机
        imagePicker.setCrop(true); //显示裁剪框
        imagePicker.setStyle(CropImageView.Style.CIRCLE); //圆形裁剪框
        imagePicker.setImageLoader(new ImagePickerGlideImageLoader()); //设置图片加载器
        // The crop box is 800 by 800 pixels and the saved file is scaled to 1000 by 1000.
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // All three permissions must already be granted to skip the request.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)
                && rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) { //权限保证正常
            showPickImageDialog();
        } else { //需要取得权限
            // requestEachCombined emits one combined result that is granted only when every
            // permission was granted; both denial branches open the app's settings page, and the
            // subscription is handed to addDispose.
            addDispose(rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                                if (permission.granted) {
                                    showPickImageDialog();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //用户点击拒绝，但没有点击不再询问
                                    openSettings();
                                } else {
                                    //用户点击拒绝，并点击了不再询问
                                    openSettings();
                                }
                            }
                    )
            );
        }
    }

    /**
     * 选择拍照或者从相册选择
     */
    private void showPickImageDialog() {
        // Both buttons open ImageGridActivity with the same request code; the capture path differs
        // only by the EXTRAS_TAKE_PICKERS flag, and cancel does nothing.
        PickImageDialog dialog = new PickImageDialog(this);
        dialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
            @Override
            public void onCaptureButtonClick() { //拍照
                Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onPickButtonClick() { //选择照片
                Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_IMAGE);
            }

            @Override
            public void onCancelButtonClick() {
            }
        });
        dialog.show();
    }

    /**
     * 打开系统应用程序设置页面
     */
    private void openSettings() {
        // A package URI built from getPackageName points the system details screen at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 保存头像
     */
    private void saveUserAvatar() {
        // Does nothing without a picked image; the loading dialog opened here is closed in the
        // upload callback.
        if (mImageItem != null) {
            showLoading();
            File avatar = new File(mImageItem.path);
            String fileName = avatar.getName();
            // The suffix keeps the dot, e.g. "crop.jpg" gives ".jpg"; a name with no dot gets none.
            int dotIndex = fileName.lastIndexOf(".");
            String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            // The yyyy/MM/dd string is split on the slashes into year, month and day folders,
            // giving a path like /upload/B/avatar/year/month/day/; Locale.ENGLISH keeps the digits
            // ASCII.
            String dirStr = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
            String fileStr = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));
            String[] dirs = dirStr.split("/");
            String remoteDir = "/upload/B/avatar/" + dirs[0] + "/" + dirs[1] + "/" + dirs[2] + "/";
            // File name is the 14-digit yyyyMMddHHmmss stamp, then 10 random characters, then the
            // suffix, for example a 14 + 10 + 4 character name for a .jpg file.
            String remoteFilePath = remoteDir + fileStr + SignUtils.getRandomString(10) + suffix; //上传到又拍云服务器的文件名
            Timber.tag("DemoTest").d(remoteFilePath);
            // The uploader gets the space name, operator name and the MD5 of the operator password
            // from AppConstants.
            com.upyun.library.common.ResumeUploader up = new com.upyun.library.common.ResumeUploader(AppConstants.NAMESPACE, AppConstants.USERNAME, com.upyun.library.utils.UpYunUtils.md5(AppConstants.PASSWORD));
            //启用md5校验
            up.setCheckMD5(true);
            // Progress is ignored; only completion matters.
            up.setOnProgressListener(new UpProgressListener() {
                @Override
                public void onRequestProgress(long bytesWrite, long contentLength) {
                }
            });
            up.upload(avatar, remoteFilePath, null, new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, String result) {
                    // The loading dialog is closed on failure too; a failed upload shows a message
                    // and leaves the local preview in place.
                    hideLoading();
                    Timber.d(isSuccess + " ---" + result);
                    if (isSuccess) {
                        // The public URL is CDN_DOMAIN joined with the same remote path, and the
                        // presenter stores it and reports through onSaveResult.
                        String fileUrl = AppConstants.CDN_DOMAIN + remoteFilePath; //上传成功后，文件的访问链接
                        mPresenter.saveUserAvatar(fileUrl);
                    } else {
                        showMessage("图片上传失败，请重试！");
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled: the picker result code is checked first, then data and
        // the request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Single-select mode is set in initImagePicker, so the first item is the
                    // chosen one.
                    ImageItem imageItem = images.get(0);
                    if (imageItem != null && !TextUtils.isEmpty(imageItem.path)) {
                        mImageItem = imageItem;
                        //显示用户头像
                        ImagePicker.getInstance().getImageLoader().displayImage(this, imageItem.path, ivAvatar, 0, 0);
                        // Starts the upload only after mImageItem is set, since saveUserAvatar
                        // reads it.
                        saveUserAvatar(); //上传又拍云
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Guards calls made before initData creates the dialog.
        if (mLoadingDialog == null)
            return;
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog == null)
            return;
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
    public void onSaveResult(boolean success, String errMsg) {
        // Shows the presenter's message whether or not the avatar URL was saved; only success
        // starts a user info refresh.
        showMessage(errMsg);
        if (success) {
            InitIntentService.startActionGetUserInfo(this); //重新获取用户信息
        }
    }

    @Override
    public void onCheckNameAndIdCardResult(boolean success, String errMsg) {
        // Same handling for the real-name check: the message is always shown, and a refresh is
        // started only on success.
        showMessage(errMsg);
        if (success) {
            InitIntentService.startActionGetUserInfo(this); //重新获取用户信息
        }
    }

    @Subscriber
    void onUserUpdated(UserUpdate event) {
        // Event bus subscriber: redraws from the provider's current UserInfo, then looks up the IM
        // user by id, skipping that when no UserInfo is cached.
        displayUserInfo();
        if (userInfoProvider.getUserInfo() == null) return;
        IMUtils.findUserById(userInfoProvider.getUserInfo().getId()); //查询IM用户
    }

    /**
     * 根据认证审核状态来显示相应的页面UI
     *
     * @param approveStatusList 认证审核状态列表
     */
    @Override
    public void onGetRabbitApproveStatus(List<RabbitApproveStatus> approveStatusList) {
        // A null list changes nothing. If a type occurs more than once the last one wins, and
        // types other than 1, 2 and 3 are ignored.
        if (approveStatusList != null) {
            RabbitApproveStatus volunteer = null;
            RabbitApproveStatus general = null;
            RabbitApproveStatus professional = null;
            for (RabbitApproveStatus approveStatus : approveStatusList) {
                if (approveStatus.getType() == 1) { //志愿者认证
                    volunteer = approveStatus;
                } else if (approveStatus.getType() == 2) { //普通陪诊认证
                    general = approveStatus;
                } else if (approveStatus.getType() == 3) { //护士陪诊认证
                    professional = approveStatus;
                }
            }

            //状态: 0:审核中、1:拒绝，2:已认证，3:未认证

            //志愿者认证
            if (volunteer == null) {
            } else if (volunteer.getStatus() == 0) {
                // Reached for status 0; a null record matches the empty branch above and leaves
                // the row as laid out.
                tvVolunteerState.setText("审核中");
                ivVolunteerApproved.setVisibility(View.GONE);
                tvVolunteerApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/user/under_view").navigation();
                    }
                });
            } else if (volunteer.getStatus() == 1) {
                tvVolunteerState.setText("拒绝");
                ivVolunteerApproved.setVisibility(View.GONE);
                tvVolunteerApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks the approval page until the real-name certification exists,
                        // checked when clicked.
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/volunteer_approve").navigation();
                    }
                });
            } else if (volunteer.getStatus() == 2) {
                tvVolunteerState.setText("已认证");
                // Status 2 disables the button so it takes no clicks; no new listener is set for
                // it.
                tvVolunteerApprove.setEnabled(false);
                ivVolunteerApproved.setVisibility(View.VISIBLE);
            } else if (volunteer.getStatus() == 3) {
                tvVolunteerState.setText("未认证");
                ivVolunteerApproved.setVisibility(View.GONE);
                tvVolunteerApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/volunteer_approve").navigation();
                    }
                });
            }

            //普通陪诊认证
            if (general == null) {
            } else if (general.getStatus() == 0) {
                tvGeneralState.setText("审核中");
                ivGeneralApproved.setVisibility(View.GONE);
                tvGeneralApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/user/under_view").navigation();
                    }
                });
            } else if (general.getStatus() == 1) {
                tvGeneralState.setText("拒绝");
                ivGeneralApproved.setVisibility(View.GONE);
                tvGeneralApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/general_approve").navigation();
                    }
                });
            } else if (general.getStatus() == 2) {
                tvGeneralState.setText("已认证");
                tvGeneralApprove.setEnabled(false);
                ivGeneralApproved.setVisibility(View.VISIBLE);
            } else if (general.getStatus() == 3) {
                tvGeneralState.setText("未认证");
                ivGeneralApproved.setVisibility(View.GONE);
                tvGeneralApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/general_approve").navigation();
                    }
                });
            }

            //护士陪诊认证
            if (professional == null) {
            } else if (professional.getStatus() == 0) {
                tvProfessionalState.setText("审核中");
                ivProfessionalApproved.setVisibility(View.GONE);
                tvProfessionalApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/user/under_view").navigation();
                    }
                });
            } else if (professional.getStatus() == 1) {
                tvProfessionalState.setText("拒绝");
                ivProfessionalApproved.setVisibility(View.GONE);
                tvProfessionalApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/professional_approve").navigation();
                    }
                });
            } else if (professional.getStatus() == 2) {
                tvProfessionalState.setText("已认证");
                tvProfessionalApprove.setEnabled(false);
                ivProfessionalApproved.setVisibility(View.VISIBLE);
            } else if (professional.getStatus() == 3) {
                tvProfessionalState.setText("未认证");
                ivProfessionalApproved.setVisibility(View.GONE);
                tvProfessionalApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!auth) {
                            showMessage("未通过实名认证！请填写姓名和身份证号并保存。");
                        } else
                            ARouter.getInstance().build("/app/user/professional_approve").navigation();
                    }
                });
            }

            //如果已认证为护士陪诊或正在审核，则不能再认证为普通陪诊
            if (professional != null && (professional.getStatus() == 2 || professional.getStatus() == 0)) {
                // Placed after the per-status blocks so this listener replaces the one set above;
                // a professional record under review or certified turns the general button into a
                // refusal message.
                tvGeneralApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMessage("您已认证为护士陪诊，无法继续认证为普通陪诊！");
                    }
                });
            }

            //如果已认证为普通陪诊或正在审核，则不能再认证为护士陪诊
            if (general != null && (general.getStatus() == 2 || general.getStatus() == 0)) {
                // Mirror rule: a general record under review or certified replaces the
                // professional button's listener with a refusal message.
                tvProfessionalApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMessage("您已认证为普通陪诊，无法继续认证为护士陪诊！");
                    }
                });
            }
        }
    }
}
