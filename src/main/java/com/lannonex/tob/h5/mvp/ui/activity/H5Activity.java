/*
 * Shows one web page in a WebView inside an activity opened by route path, with its URL taken from
 * the EXTRA_H5_URL intent extra. Pages whose URL holds "/postinfo?" also get a comment bar, and
 * comments and likes go to the page as javascript: calls on vm. The page reports back in two ways:
 * calls on the "Android" interface (WebInterface), and app: scheme URLs that handleCustomScheme
 * dispatches. A share button sends the page over WXAPI, using the title, description and thumbnail
 * pulled from the page after it loads. Long-pressing an image saves it to external storage on an
 * io thread.
 */
package com.lannonex.tob.h5.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.ShareDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.h5.R;
import com.lannonex.tob.h5.R2;
import com.lannonex.tob.h5.component.H5ComponentImpl;
import com.lannonex.tob.h5.module.H5Module;
import com.lannonex.tob.h5.mvp.contract.H5Contract;
import com.lannonex.tob.h5.mvp.presenter.H5Presenter;
import com.lannonex.tob.h5.mvp.ui.widget.MyLinearLayout;
import com.lannonex.tob.wxapi.event.PayResponseEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import util.log.Logger;

import org.simple.eventbus.Subscriber;

@Route(path = "/h5/h5_activity")
public class H5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {

    @BindView(R2.id.webview)
    WebView mWebView;
    @BindView(R2.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R2.id.lay_comment)
    MyLinearLayout layComment;
    @BindView(R2.id.et_comment)
    EditText etComment;
    @BindView(R2.id.rb_zan)
    RadioButton rbZan;

    // if url contains /postinfo? then is news
    boolean mIsNews = false;
    /**
     * Mirrors the page's own like status. It is set before rbZan is checked, so the check listener
     * does not send vm.isgood() back to the page.
     */
    boolean mIsGood = false;
    /**
     * Filled by ARouter.inject in initData. loadUrl rewrites it in place with an app_user
     * parameter, so later shares and login redirects use the rewritten URL.
     */
    @Autowired(name = "EXTRA_H5_URL")
    String mH5Url;
    IWXAPI wxApi;
    /**
     * The comment being replied to, or null for a top-level comment; resetCommentLayout chooses
     * its hint and layout from this.
     */
    CommentPerson mCommentPerson = null;

    /**
     * Filled from page globals by WebInterface.getJsVar after each page load; doShare falls back
     * to defaults while they are empty.
     */
    String title = "";
    String content = "";
    String thumbUrl = "";

    /**
     * Cached share thumbnail, built once by sharePage and reused by every later share.
     */
    byte[] thumbData = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module's Dagger component with this activity as the view, which injects the
        // presenter.
        H5ComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new H5Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id; the base class is expected to inflate it before initData runs.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_h5;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because mH5Url is read below and in loadUrl.
        ARouter.getInstance().inject(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //add ActionMenu
        ImageButton shareButton = new AppCompatImageButton(this, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle);
        shareButton.setMinimumHeight(getResources().getDimensionPixelSize(com.lannonex.tob.commonsdk.R.dimen.TitleBarHeight));
        shareButton.setImageResource(R.drawable.ic_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        mTitleBar.addActionMenu(shareButton);

        // The comment bar stays hidden unless the URL is a news page; the comment listeners are
        // only wired in that case.
        if (!TextUtils.isEmpty(mH5Url) && mH5Url.contains("/postinfo?")) {
            mIsNews = true;
        }

        if (mIsNews) {
            layComment.setVisibility(View.VISIBLE);

            etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The IME "send" key posts the comment and consumes the event; any other
                    // action falls through.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        onClickSendComment();
                        return true;
                    }
                    return false;
                }
            });

            etComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving the field cancels any pending reply, so the next comment is
                    // top-level again.
                    if (!hasFocus) {
                        mCommentPerson = null;
                        resetCommentLayout();
                    }
                }
            });

            rbZan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a user-made check sends the like. A check caused by the page's own
                    // status already has mIsGood set, and is ignored.
                    if (isChecked && !mIsGood) {
                        mWebView.loadUrl("javascript:vm.isgood()");
                    }
                }
            });

            rbZan.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Once rbZan is checked, a press is consumed and a notice is shown instead, so
                    // the radio button can't be pressed again.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && rbZan.isChecked()) {
                        showMessage("您已赞过");
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

        initWebView();
        loadUrl();
    }

    /**
     * Clears the input. With no reply target it shows the plain hint and rbZan. With a reply
     * target it shows a hint with the target's name, hides rbZan and opens the keyboard.
     */
    private void resetCommentLayout() {
        etComment.setText("");

        if (mCommentPerson == null) {
            etComment.setHint("添加评论");
            rbZan.setVisibility(View.VISIBLE);
        } else {
            etComment.setHint("回复" + mCommentPerson.getName());
            rbZan.setVisibility(View.GONE);

            // show keyboard
            KeyboardUtils.showSoftInput(etComment);
        }
    }

    // escapes text for use inside a single-quoted JS string in a javascript: URL
    private static String escapeForJs(String s) {
        // Backslash is escaped first so the backslashes added by later steps are not doubled. "%"
        // becomes \x25 so the javascript: URL loader does not read it as a percent-escape.
        // Example: "it's 50%" becomes it\'s 50\x25.
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("%", "\\x25");
    }

    // formats a value as a JS argument: integers stay numeric, anything else becomes a quoted string
    private static String jsArgument(String s) {
        // Examples: null gives null, "42" gives 42 and "-7" gives -7 unquoted, and "a1" gives
        // 'a1'.
        if (s == null) {
            return "null";
        }
        if (s.matches("-?\\d+")) {
            return s;
        }
        return "'" + escapeForJs(s) + "'";
    }

    private void onClickSendComment() {
        // Escaped text is placed inside single quotes in the JS call below, so quotes or newlines
        // typed by the user cannot break the call.
        String content = escapeForJs(etComment.getText().toString());

        if (mCommentPerson != null) {
            // A reply passes the target's pid as the first argument, numeric when it is all
            // digits.
            mWebView.loadUrl("javascript:vm.addComment(" + jsArgument(mCommentPerson.getPid()) + ", '" + content + "')");
        } else {
            // A first argument of 0 marks a top-level comment.
            mWebView.loadUrl("javascript:vm.addComment(0, '" + content + "')");
        }
        KeyboardUtils.toggleSoftInput();    // will hide keyboard

        // reset to be a normal comment
        mCommentPerson = null;
        // Reset runs after the send, so the field is cleared and the layout returns to top-level
        // commenting.
        resetCommentLayout();
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);                //适应屏幕大小
        webSettings.setJavaScriptEnabled(true);         //支持JS
        // The page reaches WebInterface as window.Android, which onPageFinished relies on.
        mWebView.addJavascriptInterface(new WebInterface(), "Android");     //为JS提供接口

        // append _APP to the user agent
        webSettings.setUserAgent(webSettings.getUserAgentString()+"_APP");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri uri = Uri.parse(url);

                if ("app".equals(uri.getScheme())) {
                    handleCustomScheme(uri);
                    return true;
                } else if (url.endsWith(".apk")) {
                    // .apk links go to the system's ACTION_VIEW handler instead of the WebView.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Runs after the load so the page's title, content and thumb globals exist; their
                // values come back through WebInterface.getJsVar.
                webView.loadUrl("javascript:window.Android.getJsVar(title, content, thumb)");

                // Asks the page's vm for the current like status, which comes back through
                // getIsGoodStatus.
                if (mIsNews)
                    webView.loadUrl("javascript:window.Android.getIsGoodStatus(vm.isgoodstatus())");
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                // The received page title also serves as doShare's fallback share title.
                mTitleBar.setTitle(s, null);
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();

                // Only image hits offer saving; getExtra then holds the image URL.
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    new CustomDialog(H5Activity.this)
                            .setTitle("提示")
                            .setMessage("保存图片到本地")
                            .setNegativeButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                                @Override
                                public void OnClick() {

                                }
                            })
                            .setPositiveButton("保存", new CustomDialog.OnCustomDialogButtonClickListener() {
                                @Override
                                public void OnClick() {
                                    String picUrl = hitTestResult.getExtra();

                                    Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                            // Runs on Schedulers.io(), so the network and file
                                            // work stays off the UI thread. Any exception goes to
                                            // the error consumer, which shows its message.
                                            try {
                                                url2bitmap(picUrl);

                                                emitter.onNext("保存成功");
                                            } catch (Exception e) {
                                                emitter.onError(e);
                                            }

                                            emitter.onComplete();
                                        }

                                        public void url2bitmap(String picUrl) throws Exception {
                                            URL url = new URL(picUrl);
                                            URLConnection conn = url.openConnection();

                                            // getContentLength gives -1 when the length is
                                            // unknown, so the check below then uses the default
                                            // buffer size.
                                            int fileSize = ((HttpURLConnection) conn).getContentLength();

                                            conn.connect();
                                            InputStream is = conn.getInputStream();
                                            BufferedInputStream bis = fileSize > 0 ? new BufferedInputStream(is, fileSize) : new BufferedInputStream(is);
                                            Bitmap bitmap = BitmapFactory.decodeStream(bis);
                                            bis.close();
                                            is.close();

                                            // When the data does not decode to an image, the
                                            // bitmap is null and no file is written.
                                            if (bitmap != null) {
                                                save2Album(bitmap);
                                            }
                                        }

                                        private void save2Album(Bitmap bitmap) throws Exception {
                                            // Images go into a "lannonex" folder under the
                                            // external storage root, created on first use.
                                            File appDir = new File(Environment.getExternalStorageDirectory(), "lannonex");
                                            if (!appDir.exists()) {
                                                appDir.mkdir();
                                            }
                                            // Names use the current time in milliseconds, so saves
                                            // made at different moments do not overwrite each
                                            // other.
                                            String fileName = System.currentTimeMillis() + ".jpg";
                                            File file = new File(appDir, fileName);
                                            FileOutputStream fos = new FileOutputStream(file);
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                            fos.flush();
                                            fos.close();

                                            // inform media scanner to scan this file
                                            H5Activity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            showMessage(s);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            showMessage(throwable.getMessage());
                                        }
                                    });

                                    // The subscription is passed to the base class through
                                    // addDispose.
                                    addDispose(disposable);
                                }
                            })
                            .show();
                }

                // Returning false leaves the long press to the WebView's default handling, whether
                // or not the dialog opened.
                return false;
            }
        });
    }

    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(this);
        dialog.setOnShareDialogButtonClickListener(new ShareDialog.OnShareDialogButtonClickListener() {
            @Override
            public void onWechatButtonClick() {
                sharePage(SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onMomentButtonClick() {
                sharePage(SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onCancelButtonClick() {

            }
        });
        dialog.show();
    }

    private void sharePage(int type) {
        // The thumbnail is built at 150×150 on the first share only. It comes from the page's
        // thumbUrl if set, otherwise from the bundled logo.
        if (thumbData == null) {
            if (!TextUtils.isEmpty(thumbUrl)) {
                // Glide loads asynchronously, so in this branch doShare runs later, from
                // onResourceReady.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(thumbUrl)
                        .into(new SimpleTarget<Bitmap>(150,150) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                thumbData = ToastUtils.bitmapToBytes(resource, true);

                                doShare(type);
                            }
                        });
            } else {
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo_for_share);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                // The full-size logo is recycled once the scaled copy exists; only thumbBmp is
                // used afterwards.
                bmp.recycle();
                thumbData = ToastUtils.bitmapToBytes(thumbBmp, true);

                doShare(type);
            }
        } else {
            doShare(type);
        }
    }

    private String buildTransaction(final String type) {
        // Gives a unique transaction id, for example "webpage" followed by the current
        // milliseconds.
        if (type == null)
            return String.valueOf(System.currentTimeMillis());
        else
            return type + System.currentTimeMillis();
    }

    private void doShare(int type) {
        // The API object is created lazily on the first share and then kept; the app is registered
        // again on every share.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID",false);
        }

        wxApi.registerApp("YOUR_WX_APP_ID");

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = mH5Url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        // Uses the title bar text when the page gave no title, and a fixed description when it
        // gave no content.
        if (TextUtils.isEmpty(title))
            title = mTitleBar.getTitle().toString();
        if (TextUtils.isEmpty(content))
            content = "点击查看详情";

        msg.title = title;
        msg.description = content;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // type is WXSceneSession or WXSceneTimeline, chosen by the share dialog button.
        req.scene = type;

        wxApi.sendReq(req);
    }

    private void loadUrl() {
        // With a null URL nothing is loaded and the comment bar keeps its defaults.
        if (mH5Url != null) {
            UserInfo info = ARouter.getInstance().navigation(UserInfoProvider.class).getUserInfo();
            if (info != null) {
                // add app_user
                Uri.Builder builder = Uri.parse(mH5Url).buildUpon();
                // For example, "/postinfo?id=5" with user id "12" becomes
                // "/postinfo?id=5&app_user=12".
                builder.appendQueryParameter("app_user", info.getId());

                mH5Url = builder.build().toString();

                etComment.setHint("添加评论");
                layComment.setOnClickListener(null);
                // For a logged-in user the bar stops blocking and the login redirect is removed.
                layComment.setShouldBlock(false);
            } else {
                etComment.setHint("请登录后评论");
                // For a logged-out user MyLinearLayout blocks the bar, and a tap routes to login.
                // The login receives this route and the URL so it can reopen this page.
                layComment.setShouldBlock(true);
                layComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/login/login").withString("NAV_REDIRECT", "/h5/h5_activity").withString("EXTRA_H5_URL", mH5Url).navigation();
                    }
                });
            }

            // Loads the rewritten URL when a user is logged in, or the plain URL otherwise.
            mWebView.loadUrl(mH5Url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        if (mWebView != null)
            mWebView.destroy();

        super.onDestroy();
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void handleCustomScheme(Uri uri) {
        // Dispatches on the URI path, not the host. Unknown paths are ignored.
        String schemeHost = uri.getPath();

        // Opens the medicine order screen with the keyid query value and asks it to create an
        // order, then closes this page.
        if (schemeHost.equals("/drugboxinfo")) {
            String keyId = uri.getQueryParameter("keyid");

            //@formatter:off
            ARouter.getInstance()
                    .build("/xiaoyaoxiang/medicine_order_info")
                    .withString("EXTRA_KEY_ID", keyId)
                    .withBoolean("EXTRA_NEED_CREATE_ORDER", true)
                    .navigation();
            //@formatter:on

            finish();

        } else if (schemeHost.equals("/rabbit_c")) {
            ARouter.getInstance().build("/rabbit/rabbit_home").navigation();

            finish();

        } else if (schemeHost.equals("/comment")) {
            commentToPerson(uri.getQueryParameter("pid"), uri.getQueryParameter("name"));

        } else if (schemeHost.equals("/isgood")) {
            // mIsGood is set before the check, so rbZan's listener does not call vm.isgood()
            // again.
            mIsGood = true;
            rbZan.setChecked(true);
        }
    }

    private void commentToPerson(String pid, String name) {
        mCommentPerson = new CommentPerson(pid, name);
        resetCommentLayout();
    }

    public String htmlDecode(String str) {
        // Replaces a few HTML entities with plain characters, for example "a&gt;b&nbsp;c" becomes
        // "a>b c". Only "<br/> " with a trailing space becomes a newline.
        return str.replace("&gt;", ">")
                .replace("&lt;", "<")
                .replace("&nbsp;", " ")
                .replace("&quot;", "\"")
                .replace("'", "'")
                .replace("<br/> ", "\n");
    }

    /**
     * Receives WXAPI results posted on the event bus.
     */
    @Subscriber
    public void onWeXinResponse(PayResponseEvent event) {
        Logger.info("微信回调----" + event.toString());

        // Only send-message results are handled; other error codes show nothing.
        if (event.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (event.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    showMessage("分享失败");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    showMessage("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showMessage("分享取消");
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads from the stored mH5Url; the new intent's extras are not read here.
        loadUrl();
    }

    /**
     * Holds the reply target from an app:/comment URL: pid goes into the addComment call and name
     * into the hint.
     */
    private static class CommentPerson {
        private String pid;
        private String name;

        public CommentPerson(String pid, String name) {
            this.pid = pid;
            this.name = name;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Exposed to page scripts as window.Android. Its methods are called from the JS bridge thread
     * rather than the UI thread.
     */
    private class WebInterface {

        @JavascriptInterface
        public void getJsVar(String paramT, String paramC, String paramU) {
            // Stores the decoded page values for later shares; the thumbnail is rebuilt only while
            // thumbData is still null.
            title = htmlDecode(paramT);
            content = htmlDecode(paramC);
            thumbUrl = htmlDecode(paramU);

            Logger.info("title = " + title);
            Logger.info("content = " + content);
            Logger.info("thumbUrl = " + thumbUrl);
        }

        @JavascriptInterface
        public void getIsGoodStatus(boolean isgood) {
            // The field is written directly, while the view change is posted to the UI thread
            // because this runs on the bridge thread.
            mIsGood = isgood;

            if (mIsGood)
                runOnUiThread(() -> rbZan.setChecked(true));
        }
    }
}
