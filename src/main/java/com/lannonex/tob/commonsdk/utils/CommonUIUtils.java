/*
 * Static UI helpers shared across screens: a certification check with its prompt dialog,
 * directions to an address through an installed map app or a web page, a dialer launcher, and two
 * voice switches. The methods stand alone. The only shared state is the "voice_settings"
 * preferences file, and both of its keys read as true until they are first written.
 */
package com.lannonex.tob.commonsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lannonex.tob.commonsdk.R;
import com.lannonex.tob.commonsdk.commonservice.user.UserInfoDataHolder;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.location.Address;
import com.lannonex.tob.commonsdk.widget.MyDialog;

public class CommonUIUtils {
    /**
     * Returns true only when a user is held and that user is certificated, so it returns false
     * when no user is loaded.
     */
    public static boolean isUserVerified() {
        UserInfo userInfo = UserInfoDataHolder.get().getUserInfo();
        return (userInfo != null && userInfo.isCertificated());
    }

    /**
     * Both buttons dismiss the dialog first. When shouldFinish is set they then finish the context
     * by casting it, so the caller must pass an Activity in that case.
     */
    public static void showNotCertificatedDialog(Context context, final boolean shouldFinish) {
        final View containerView = LayoutInflater.from(context).inflate(R.layout.dialog_no_certification, null);
        final MyDialog myDialog = new MyDialog(context, containerView);
        TextView tvToAddCard = containerView.findViewById(R.id.tv_to_add_card);
        ImageButton ibClose = containerView.findViewById(R.id.ib_close);
        tvToAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                ARouter.getInstance()
                        .build("/app/user/add_debit_card")
                        .navigation();

                if (shouldFinish) {
                    ((Activity) context).finish();
                }
            }
        });

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();

                if (shouldFinish) {
                    ((Activity) context).finish();
                }
            }
        });

        myDialog.show();
    }

    /**
     * 打开导航页面
     */
    public static void openNavMap(Context context, Address address) {
        // Returns without acting when there is no address or the context is not an Activity.
        // Starting an activity from an Activity context needs no new-task flag.
        if (address == null || !(context instanceof Activity)) {
            return;
        }

        //直接调用高德地图
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // The first installed map app wins and each branch returns, so at most one intent
            // starts: the app checked here, then the one below, then the web page.
            Intent intent = new Intent();
            //开始导航
            intent.setData(Uri.parse("amapuri://route/plan/?sourceApplication=示例应用&dlat=" + address.getLatitude() + "&dlon=" + address.getLongitude() + "&dname=" + address.getTitle() + "&dev=1&t=1"));
            context.startActivity(intent);
            return;
        }

        //直接调用百度地图
        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // This URI puts latitude before longitude and declares the coordinates as gcj02.
            intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + address.getLatitude() + "," + address.getLongitude() + "|name:" + address.getTitle() + "&coord_type=gcj02&mode=transit"));
            context.startActivity(intent);
            return;
        }

        //唤起H5页面
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The web fallback puts longitude before latitude, which is the reverse of both app URIs.
        String path = "http://uri.amap.com/navigation?to=" + address.getLongitude() + "," + address.getLatitude() + "," + address.getTitle() + "&mode=bus&policy=0&src=示例应用&coordinate=gaode&callnative=0";
        intent.setData(Uri.parse(path));
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public static void makePhoneCall(Context context, String phoneNumber) {
        // Nothing happens for a null number or a non-Activity context. ACTION_DIAL only opens the
        // dialer with the number filled in; it does not place the call.
        if (null != phoneNumber && context instanceof Activity) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            context.startActivity(dialIntent);
        }
    }

    /**
     * 是否保单语音播报是开启状态
     */
    public static boolean isOrderBroadcastEnabled() {
        // Defaults to true when the key was never written, so broadcasting stays on until
        // setOrderBroadcastEnable stores false.
        return SPUtils.getInstance("voice_settings").getBoolean("PREF_KEY_VOICE_ENABLED", true);
    }

    public static void setOrderBroadcastEnable(boolean enabled) {
        SPUtils.getInstance("voice_settings").put("PREF_KEY_VOICE_ENABLED", enabled);
    }

    /**
     * 是否语音提示是开启状态
     */
    public static boolean isVoiceTipEnabled() {
        // Uses the same preferences file as the order switch but a separate key, and also defaults
        // to true.
        return SPUtils.getInstance("voice_settings").getBoolean("PREF_KEY_VOICE_TIP_ENABLED", true);
    }

    public static void setVoiceTipEnable(boolean enabled) {
        SPUtils.getInstance("voice_settings").put("PREF_KEY_VOICE_TIP_ENABLED", enabled);
    }
}
