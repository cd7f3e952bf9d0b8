/*
 * Settings screen that opens password change, voice tip settings and web pages, logs the user out,
 * and runs an in-app update. A version check asks the presenter, and the answer arrives in
 * onCheckUpdateResult. If a newer build exists, a dialog offers it; accepting downloads the APK
 * with DownloadManager to a fixed file in the public Downloads folder. A broadcast receiver
 * matches the finished download by its ID. install then checks the package name and signing
 * certificates against the installed app before opening the system installer.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerSettingsComponent;
import com.lannonex.tob.di.module.SettingsModule;
import com.lannonex.tob.commonsdk.commonservice.login.service.LoginServiceProvider;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.utils.SessionUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.http.Api;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.SettingsContract;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;
import com.lannonex.tob.mvp.presenter.SettingsPresenter;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@Route(path = "/app/user/settings")
public class SettingsActivity extends BaseActivity<SettingsPresenter> implements SettingsContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.lay_change_password)
    View layChangePassword;
    @BindView(R.id.lay_about_us)
    View layAboutUs;
    @BindView(R.id.lay_app_version)
    View layAppVersion;
    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    LoadingDialog mLoadingDialog;

    /**
     * Looked up through ARouter in initData and null before that.
     */
    UserInfoProvider userInfoProvider;
    LoginServiceProvider loginServiceProvider;

    /**
     * ID of the most recently enqueued download; the receiver ignores completion broadcasts
     * carrying any other ID.
     */
    long downloadId;

    /**
     * At most one receiver is registered at a time; this is null when none is.
     */
    BroadcastReceiver downloadReceiver;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingsComponent
                .builder()
                .initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_settings;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mLoadingDialog = new LoadingDialog(this);

        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        loginServiceProvider = ARouter.getInstance().navigation(LoginServiceProvider.class);

        // Password change and logout are made visible only when user info is present; otherwise
        // they keep the visibility set in the layout.
        if (userInfoProvider.getUserInfo() != null) {
            layChangePassword.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.VISIBLE);
        }

        tvCurrentVersion.setText("1.4.3");
    }

    @OnClick(R.id.lay_change_password)
    void onClickChangePassword() {
        ARouter.getInstance().build("/login/change_password").navigation();
    }

    @OnClick(R.id.lay_voice_tip)
    void onClickVoiceTip() {
        ARouter.getInstance().build("/app/voice_tip_settings").navigation();
    }

    @OnClick(R.id.lay_about_us)
    void onClickAboutUs() {
        ARouter.getInstance().build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", Api.APP_DOMAIN + "h5/about")
                .navigation();
    }

    @OnClick(R.id.tv_terms)
    void onClickTerms() {
        ARouter.getInstance().build("/h5/h5_activity")
                .withString("EXTRA_H5_URL", Api.APP_DOMAIN + "h5/agreement?type=app")
                .navigation();
    }

    @OnClick(R.id.lay_app_version)
    void onClickAppVersion() {
        if (mPresenter != null) {
            mPresenter.checkUpdate();
        }
    }

    @OnClick(R.id.btn_logout)
    void onClickLogout() {
        SessionUtils.logout(false);
    }

    void downloadAPK(String apkUrl) {
        // Removes any leftover file of the same name before the new download is pointed at it.
        File file  = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例应用.apk");
        if (file.exists()) {
            file.delete();
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));

        //设置类型为.apk格式
        request.setMimeType("application/vnd.android.package-archive");
        //设置下载路径和文件名
        request.setDestinationUri(Uri.fromFile(file));
        request.setTitle("示例应用升级");

        // enqueue returns the ID that the completion broadcast later carries in EXTRA_DOWNLOAD_ID.
        downloadId = downloadManager.enqueue(request);

        registerDownLoadFinishReceiver();
        showLoading();
    }

    private void registerDownLoadFinishReceiver() {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Unregisters any earlier receiver first, so two receivers never listen at once.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses -1 when the broadcast carries no download ID.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == id) {
                    hideLoading();
                    // The receiver unregisters itself on a match. The field is cleared only if it
                    // still points here, so onDestroy will not unregister it a second time.
                    unregisterReceiver(this);
                    if (downloadReceiver == this) {
                        downloadReceiver = null;
                    }
                    install();
                }
            }
        };
        registerReceiver(downloadReceiver, filter);
    }

    /**
     * From Android 8.0, installing a package from this app needs the user's unknown-sources
     * permission. If the permission is missing, the settings screen is opened with request code
     * 10012, and onActivityResult runs this check again when the user returns. Older versions
     * install directly.
     */
    void checkIsAndroidO() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                install();
            } else {
                //请求安装未知应用来源的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, 10012);
            }
        }else {
            install();
        }
    }

    private void install() {
        // Uses the same path as downloadAPK and returns quietly if the file is missing.
        File file  = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例应用.apk");
        if(!file.exists()) return;
        // A file whose package name or signers differ from this app's is deleted instead of being
        // offered for install.
        if (!hasSameSigner(file)) {
            file.delete();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri =
                    FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    /**
     * Returns true only when the archive parses, has at least one signature, and declares this
     * app's package name, and when its set of signers equals the installed app's set. Comparing
     * sets ignores order, so a single matching certificate on both sides gives true.
     */
    private boolean hasSameSigner(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unknown-sources request is handled here; other results are ignored.
        if (requestCode == 10012) {
            checkIsAndroidO();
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

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the activity;
        // clearing the field keeps the one-receiver rule.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCheckUpdateResult(UpdateInfo updateInfo) {
        // The build number from the server is compared with this fixed value. The dialog appears
        // only when the server's number is strictly greater: 144 shows it, and 143 does not.
        int currentBuildNumber = 143;
        if (updateInfo != null && currentBuildNumber < updateInfo.getBuildNumber()) {
            //需要升级
            CustomDialog dialog = new CustomDialog(this);
            // A forced update makes the dialog non-cancelable and adds no negative button;
            // otherwise a negative button with an empty handler is added.
            if (updateInfo.getForce()) {
                dialog.setDialogCancelable(false);
            } else {
                dialog.setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {

                    }
                });
            }

            dialog.setTitle("示例应用 " + updateInfo.getVersion() + " 版本发布啦");
            dialog.setMessage(updateInfo.getText());
            dialog.setMessageGravity(Gravity.LEFT);
            dialog.setPositiveButton("去升级", new CustomDialog.OnCustomDialogButtonClickListener() {
                @Override
                public void OnClick() {
                    // Starts the download from the APK URL the server supplied.
                    downloadAPK(updateInfo.getApk());
                }
            });

            dialog.show();
        }
    }
}
