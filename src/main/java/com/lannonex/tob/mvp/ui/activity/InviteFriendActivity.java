/*
 * Shows an invite page: it loads the user's avatar, asks the presenter for an invite summary, and
 * when the reply arrives fills in the profile and statistics text and draws the invite URL as a QR
 * code. Tapping the share layout opens a dialog that shares a snapshot of that layout to WeChat
 * (chat or Moments), QQ or Weibo. Long-pressing it saves the snapshot as a JPEG in external
 * storage and asks the media scanner to index it. Each share client is created on first use and
 * kept in a field. Results return in three ways: QQ and Weibo results through onActivityResult,
 * and WeChat results as a PayResponseEvent delivered to the event-bus subscriber.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.zxing.util.CodeUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.http.Api;
import com.lannonex.tob.di.component.DaggerInviteFriendComponent;
import com.lannonex.tob.di.module.InviteFriendModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.contract.InviteFriendContract;
import com.lannonex.tob.mvp.model.entity.InviteSummary;
import com.lannonex.tob.mvp.presenter.InviteFriendPresenter;
import com.lannonex.tob.mvp.ui.widget.InviteDialog;
import com.lannonex.tob.wxapi.event.PayResponseEvent;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/app/user/invite_friend", extras = 1)
public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements WbShareCallback, InviteFriendContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView ivQRCode;


    /**
     * createBitmap snapshots this layout for every share and save, so the shared image is whatever
     * the layout draws at that moment.
     */
    @BindView(R.id.lay_share_qrcode)
    ViewGroup layShareQRCode;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @Inject
    ImageLoader2 mImageLoader;

    /**
     * Created in initData. showLoading and hideLoading dereference it, so they must not run before
     * initData.
     */
    LoadingDialog mLoadingDialog;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.tv_job_year)
    TextView tvJobYear;
    @BindView(R.id.tv_good_rate)
    TextView tvGoodRate;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.tv_invite_income)
    TextView tvInviteIncome;

    /**
     * The three share clients start null. Each is created by its share method on first use and
     * then reused.
     */
    IWXAPI wxApi;
    Tencent mTencent;
    WbShareHandler mWbShareHandler;

    /**
     * Passed both to shareToQQ and to Tencent.onActivityResultData, so QQ results from either
     * route go through BaseUiListener's handling.
     */
    IUiListener mQQShareListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            super.doComplete(values);
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity as the contract view, then
        // injects the presenter and mImageLoader.
        DaggerInviteFriendComponent
                .appComponent()
                .initialize(appComponent)
                .inviteFriendModule(new InviteFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the title bar the action bar so the up arrow can be shown.
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The themed context gives this text view the title-bar button style. Tapping it opens the
        // invite list screen.
        TextView menuButton = new TextView(new ContextThemeWrapper(
                this, R.style.TitleBarActionButtonStyle));
        menuButton.setText("");
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/user/invite_list").navigation();
            }
        });
        mTitleBar.addActionMenu(menuButton);

        mLoadingDialog = new LoadingDialog(this);

        // If no presenter was injected, no summary is requested. The share layout then never gets
        // its click listeners, because they are only set in onGetInviteSummary.
        if (mPresenter != null) {
            mPresenter.getInviteSummary();
        }

        UserInfoProvider userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        UserInfo userInfo = userInfoProvider.getUserInfo();
        // If no user info is available, ivAvatar keeps whatever the layout gives it.
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                // An empty avatar URL goes straight to the default drawable. A URL that fails to
                // load shows the same drawable through error().
                mImageLoader.loadImage(this, ImageConfigBuilder.builder()
                        .url(userInfo.getAvatar())
                        .placeholder(R.drawable.ic_avatar_default)
                        .error(R.drawable.ic_avatar_default)
                        .imageView(ivAvatar)
                        .build());
            } else {
                ivAvatar.setImageResource(R.drawable.ic_avatar_default);
            }
        }
    }

    @OnClick(R.id.tv_activity_rule)
    void onClickActivityRule() {
        // Opens the H5 screen with a rules URL made of Api.APP_DOMAIN plus a fixed path.
        ARouter.getInstance().build("/h5/h5_activity").withString("EXTRA_H5_URL",Api.APP_DOMAIN + "service/webuser/activityRules").navigation();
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
    public void onGetInviteSummary(InviteSummary inviteSummary) {
        // A null summary changes nothing on screen and leaves the share layout without listeners.
        if (inviteSummary != null) {

            tvInviteCount.setText(inviteSummary.getInviteCount());
            tvInviteIncome.setText(inviteSummary.getInviteProfit());
            tvCompanyName.setText(inviteSummary.getCompanyName());
            tvName.setText(inviteSummary.getMyName());
            tvVerified.setText(inviteSummary.getVerified());
            tvPhone.setText("" + inviteSummary.getMobile());
            tvGoodRate.setText("" + inviteSummary.getGoodRate());
            tvJobYear.setText("" + inviteSummary.getJobYear());

            int imgSizePixel = ToastUtils.dp2px(this, 95);
            // Encodes the invite URL into a square bitmap that is imgSizePixel on each side.
            Bitmap bitmap = CodeUtils.createQRCode(inviteSummary.getInviteUrl(), imgSizePixel);
            ivQRCode.setImageBitmap(bitmap);

            // Sharing and saving become available only after a summary has been shown.
            layShareQRCode.setClickable(true);
            layShareQRCode.setOnClickListener(v -> sendInviteToSocialMedia());
            layShareQRCode.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // saveQRCodeToDevice returns null when writing fails, and then no toast
                    // appears. Returning true consumes the long press, so the click listener does
                    // not also fire.
                    if (saveQRCodeToDevice() != null) {
                        showMessage("图片已保存至手机相册！");
                    }
                    return true;
                }
            });
        }
    }

    private void sendInviteToSocialMedia() {
        // Each dialog button maps to one share target. Cancel does nothing here.
        InviteDialog dialog = new InviteDialog(this);
        dialog.setOnInviteDialogButtonClickListener(new InviteDialog.OnInviteDialogButtonClickListener() {
            @Override
            public void onWechatButtonClick() {
                // WXSceneSession sends to a chat; WXSceneTimeline posts to Moments.
                shareImageToWechat(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onMomentButtonClick() {
                shareImageToWechat(SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onQQButtonClick() {
                shareImageToQQ();
            }

            @Override
            public void onWeiboButtonClick() {
                shareImageToWeibo();
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        dialog.show();
    }


    private void shareImageToWechat(int scene) {
        // The client is created once per activity instance, but registerApp runs on every share.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "", false);
        }
        wxApi.registerApp("");


        // The snapshot is taken at share time, so it shows the layout's current contents.
        Bitmap bitmap = createBitmap(this.layShareQRCode);
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is scaled before the full bitmap is recycled, because a recycled bitmap
        // can no longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150,
                150, true);
        bitmap.recycle();
        msg.thumbData = ToastUtils.bitmapToBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    private void shareImageToQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("", getApplicationContext());
        }

        // QQ shares from a file path, so the snapshot is saved first. If saving fails, nothing is
        // shared and no message is shown.
        File file = saveQRCodeToDevice();
        if (file != null) {
            Bundle params = new Bundle();
            params.putString("imageLocalUrl", file.getAbsolutePath());
            String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
            params.putString("appName", appName);
            params.putInt("req_type", 5);
            params.putInt("cflag", 2);
            mTencent.shareToQQ(InviteFriendActivity.this, params, mQQShareListener);
        }
    }

    private void shareImageToWeibo() {
        // WbSdk.install and handler registration run only once, on the first Weibo share, before
        // any shareMessage.
        if (mWbShareHandler == null) {
            WbSdk.install(this, new AuthInfo(this, "", "https://api.weibo.com/oauth2/default." +
                    "html", ""));

            mWbShareHandler = new WbShareHandler(this);
            mWbShareHandler.registerApp();
        }
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(createBitmap(this.layShareQRCode));
        weiboMessage.imageObject = imageObject;
        // The result comes back through onActivityResult, which passes it to doResultIntent. That
        // in turn calls the onWbShare methods below on this activity.
        mWbShareHandler.shareMessage(weiboMessage, false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10103 and 10104 are the QQ and QZone share request codes
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQShareListener);
        } else if (mWbShareHandler != null) {
            mWbShareHandler.doResultIntent(data, this);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWbShareSuccess() {
        showMessage("");
    }

    @Override
    public void onWbShareCancel() {
        showMessage("");
    }

    @Override
    public void onWbShareFail() {
        showMessage("");
    }

    /**
     * A null type gives just the milliseconds; otherwise the type is put in front, so each
     * transaction differs by its timestamp.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System
                .currentTimeMillis();
    }


    /**
     * Snapshots the share layout and writes it to a file. Any exception while writing is printed
     * and becomes a null return. The bitmap is recycled in both cases.
     */
    private File saveQRCodeToDevice() {
        Bitmap bitmap = this.createBitmap(this.layShareQRCode);
        File file = null;
        try {
            file = this.save2Album(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        bitmap.recycle();
        return file;
    }

    /**
     * The bitmap takes the view's current width and height, so the view must already be laid out
     * with a nonzero size, which Bitmap.createBitmap requires. RGB_565 has no alpha, so the
     * background, or white if there is none, is painted first; otherwise the new bitmap's blank
     * areas would stay black.
     */
    private Bitmap createBitmap(View view) {
        // 获取截屏
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        //绘制控件
        view.draw(canvas);
        return bitmap;
    }

    private File save2Album(Bitmap bitmap) throws Exception {
        File appDir = new File(Environment.getExternalStorageDirectory(), "");
        // If the directory is still missing after this, opening the stream below throws, and the
        // caller turns that into a null result.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names the file after the current time, e.g. 1234.jpg when the clock reads 1234 ms.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream outputStream = new FileOutputStream(file);
        // Quality 100 is the top of JPEG's 0–100 range.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.flush();
        outputStream.close();

        //通知系统相册更新
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }


    /**
     * Sorts QQ's completion object. A null response, a non-JSON response or an empty JSON object
     * each shows a toast and stops. Only a non-empty JSONObject reaches doComplete, which by
     * default logs it; mQQShareListener's override calls through to that.
     */
    static class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (response == null) {
                ToastUtils.show("");
                return;
            } else if (response instanceof JSONObject) {
                JSONObject jsonResponse = (JSONObject) response;
                if (jsonResponse.length() == 0) {
                    ToastUtils.show("");
                    return;
                } else {
                    doComplete((JSONObject) response);
                }
            } else {
                ToastUtils.show("");
            }
        }

        protected void doComplete(JSONObject values) {
            Timber.d(values.toString());
        }

        @Override
        public void onError(UiError e) {
            // Shows the error detail that the QQ SDK reports.
            ToastUtils.show(e.errorDetail);
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Receives WeChat responses posted on the event bus. Only responses of type
     * COMMAND_SENDMESSAGE_TO_WX are handled, and among those only the three listed error codes
     * show a message.
     */
    @Subscriber
    public void onWeXinResponse(PayResponseEvent event) {
        Timber.d("" + event.toString());
        if (event.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_OK:
                    showMessage("");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    showMessage("");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showMessage("");
                    break;
                default:
                    break;
            }
        }
    }
}
