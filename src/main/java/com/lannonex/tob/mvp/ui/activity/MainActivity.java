package com.lannonex.tob.mvp.ui.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerMainComponent;
import com.lannonex.tob.di.module.MainModule;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.location.LocationObserver;
import com.lannonex.tob.commonsdk.location.RxLocation;
import com.lannonex.tob.commonsdk.location.bean.LocatedCity;
import com.lannonex.tob.commonsdk.utils.IMUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MainContract;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;
import com.lannonex.tob.mvp.presenter.MainPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import util.log.Logger;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    private boolean isExit = false;
    private Handler mHandler = new MyHandler(this);

    private static class MyHandler extends Handler {
        private final WeakReference<MainActivity> mActivity;

        public MyHandler(MainActivity activity){
            mActivity = new WeakReference<MainActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity theActivity = mActivity.get();
            if(theActivity != null){
                theActivity.isExit = false;
            }
        }
    }

    LoadingDialog mLoadingDialog;

    long downloadId;

    BroadcastReceiver downloadReceiver;
    boolean mForceUpdate;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * 收到新的 intent 时重新连接融云
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        connectToRongCloud();
    }

    @Subscriber(tag= "RONG")
    void onMessage(Message msg){
        switch (msg.what){
            case 9999:
                connectToRongCloud();
                break;
        }
    }

    @Subscriber(tag= "SESSION")
    void onSessionMessage(Message msg){
        switch (msg.what){
            case 8888:
                new CustomDialog(this)
                        .setTitle("提醒")
                        .setMessage("您的账号在其他设备登录，请重新登录！")
                        .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .setPositiveButton("登录", new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {
                                ARouter.getInstance().build("/login/login").navigation();
                            }
                        }).show();
                break;
        }
    }

    public void connectToRongCloud(){
        UserInfo userInfo = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();
        if (userInfo == null || userInfo.getRongCloudToken() ==null){
            RongIM.getInstance().logout();
            return;
        }
        final String token = userInfo.getRongCloudToken();
        String name = userInfo.getUserCertification() != null?userInfo.getUserCertification().getRealName():userInfo.getUsername();
        String avatar = userInfo.getAvatar();
        if (TextUtils.isEmpty(avatar))
            avatar = "https://cdn.example/uploads/ueditor/image/20181127/1543287127278013.png!face";
        RongIM.getInstance().setCurrentUserInfo(new io.rong.imlib.model.UserInfo(userInfo.getId(),name, Uri.parse(avatar)));
        RongIM.connect(token,new RongIMClient.ConnectCallback(){

            @Override
            public void onTokenIncorrect() {
                Logger.tag("RongLog").log("onTokenIncorrect====");
            }

            @Override
            public void onSuccess(String userid) {
                Logger.tag("RongLog").log("onSuccess===" + userid);
                // 处理 intent 中带来的推送消息
                String options = MainActivity.this.getIntent().getStringExtra("options");
                if (!TextUtils.isEmpty(options)){
                    IMUtils.handlePushMessageClick(options);
                    MainActivity.this.getIntent().removeExtra("options");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger.tag("RongLog").log("onError===" + errorCode);
            }
        });
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoadingDialog = new LoadingDialog(this);
        connectToRongCloud();
        if(mPresenter!=null){
            mPresenter.checkUpdate();
        }
        //定位回调间隔时间
        Disposable disposable = Observable.interval(0,10, TimeUnit.MINUTES)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        getLocation();
                    }
                });
        addDispose(disposable);
    }

    private void getLocation(){
        RxLocation.get().locate(getApplicationContext())
                .subscribe(new LocationObserver() {
                    @Override
                    public void onLocated(LocatedCity location) {
                        Logger.log(location.toString());
                        mPresenter.updateLocation(location.getAddress(),location.getLongitude(),location.getLatitude());
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextHolder.getInstance().setMainActivityRunning(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onCheckUpdateResult(final UpdateInfo updateInfo) {
        if (updateInfo == null) // 没有可更新的版本
            return;
        long currentVersion = updateInfo.getBuildNumber();
        final boolean force = updateInfo.getForce();
        if (143L < currentVersion) {
            // 开始显示
            mForceUpdate = force;
            CustomDialog customDialog = new CustomDialog(this);
            if (force)
                customDialog.setDialogCancelable(false);
            else
                customDialog.setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {
                        ContextHolder.getInstance().setUpdateDialogHandled(true);
                    }
                });
            customDialog.setTitle("示例助手 "+updateInfo.getVersion() + " 版本发布啦");
            customDialog.setMessage(updateInfo.getText());
            customDialog.setMessageGravity(Gravity.LEFT);
            customDialog.setPositiveButton("去升级", new CustomDialog.OnCustomDialogButtonClickListener() {
                @Override
                public void OnClick() {
                    downloadAPK(updateInfo.getApk());
                    ContextHolder.getInstance().setUpdateDialogHandled(true);
                }
            });

            if (force || !ContextHolder.getInstance().isUpdateDialogHandled()) // 重复的非强制弹窗，不再弹出
                customDialog.show();
        }
    }

    void downloadAPK(String url){
        File destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "示例助手.apk");
        if (destination.exists())
            destination.delete();
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationUri(Uri.fromFile(destination));
        request.setTitle("示例助手升级");
        downloadId = dm.enqueue(request);
        registerDownLoadFinishReceiver();
        showLoading();
    }
    private void registerDownLoadFinishReceiver() {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long refernece = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
                if (downloadId == refernece) {
                    hideLoading();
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

    void checkIsAndroidO(){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                install();
            } else {
                //请求安装未知应用来源的权限
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10012);
            }
        } else {
            install();
        }
    }
    private void install() {
        File apkFile = new File(android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                , "示例助手" + ".apk");
        Uri uri;
        if (!apkFile.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            uri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider", apkFile);//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10012)
            checkIsAndroidO();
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
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        RongIM.getInstance().disconnect();
        super.onDestroy();
        ContextHolder.getInstance().setMainActivityRunning(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mForceUpdate && !hasDialog)
            showLoading();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoading();
    }

    @Override
    public void onBackPressed() {
        // 再按一次返回键将应用移到后台
        tryToExit();
    }
    private void tryToExit() {
        if (!isExit) {
            isExit = true; // 准备退出
            showMessage("再按一次返回键退出示例助手");
            mHandler.sendEmptyMessageDelayed(0, 2000);   // 2秒后重置退出标记
        } else {
            moveTaskToBack(true);
        }
    }
}
