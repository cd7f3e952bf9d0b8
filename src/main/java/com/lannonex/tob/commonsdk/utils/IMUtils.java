/*
 * Routes taps on push messages to screens and refreshes chat user profiles. handlePushMessageClick
 * parses an options JSON, either an IM push with an "rc" object or a flat object with appData,
 * senderId and senderName. It hands non-empty appData to handleCustomNotification, which reads
 * key_type, order_status, trans_id and h5_url and navigates by ARouter path; otherwise it opens a
 * private chat from the top activity. findUserById fetches a profile on an io thread and writes it
 * into the RongIM user cache.
 */
package com.lannonex.tob.commonsdk.utils;

import util.log.Logger;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.http.api.service.YannApiService;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.framework.repository.RepositoryManager;
import com.lannonex.tob.framework.base.app.ContextHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import org.json.JSONException;
import org.json.JSONObject;

public class IMUtils {

    /**
     * push 消息点击处理
     * @param options 推送参数 JSON
     */
    public static void handlePushMessageClick(String options) {
        Logger.withTag("RongLog").log("options===" + options);
        try {
            // A JSON error ends the method after the stack is printed, and then nothing opens.
            // This includes getString on a missing key.
            JSONObject jsonObject = new JSONObject(options);
            //用户 IM
            if(jsonObject.has("rc")) {
                JSONObject rc = jsonObject.getJSONObject("rc");
                String fromUserId = rc.getString("fromUserId");
                String conversationType = rc.getString("conversationType");
                // A conversation type that equals the SDK's SYSTEM value, compared as a string,
                // sends appData to the custom handler. Any other type opens a private chat with
                // fromUserId.
                if(conversationType.equals(String.valueOf(RongPushClient.ConversationType.SYSTEM.getValue()))) {
                    //系统消息
                    if(jsonObject.has("appData")) {
                        String appData = jsonObject.getString("appData");
                        if (!TextUtils.isEmpty(appData)) {
                            IMUtils.handleCustomNotification(appData);
                        }
                    }
                } else {
                    // When the app manager is null the tap opens nothing. Otherwise the chat
                    // starts from whatever activity is on top, with an empty title.
                    if(ContextHolder.getInstance().getAppComponent().appManager()!=null) {
                        Activity target = ContextHolder.getInstance().getAppComponent().appManager().getTopActivity();
                        RongIM.getInstance().startPrivateChat(target, fromUserId, "");
                    }
                }
            } else {
                // Without "rc", all three keys must be present because getString throws on a
                // missing key. These are the keys of the options string that
                // MyNotificationReceiver builds.
                String appData = jsonObject.getString("appData");
                String senderId = jsonObject.getString("senderId");
                String senderName = jsonObject.getString("senderName");
                Logger.withTag("RongLog").log("pushData =" + appData);
                Logger.withTag("RongLog").log("senderId =" + senderId);
                Logger.withTag("RongLog").log("senderName =" + senderName);
                // Non-empty appData takes priority. Empty appData falls back to a private chat
                // with senderId.
                if(!TextUtils.isEmpty(appData)) {
                    IMUtils.handleCustomNotification(appData);
                } else {
                    if(ContextHolder.getInstance().getAppComponent().appManager()!=null) {
                        Activity target = ContextHolder.getInstance().getAppComponent().appManager().getTopActivity();
                        RongIM.getInstance().startPrivateChat(target, senderId, "");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void handleCustomNotification(String pushData) {
        //appData中的参数
        try {
            JSONObject appData = new JSONObject(pushData);
            // Each field stays null when its key is absent, so the isEmpty checks below treat an
            // absent key and an empty value alike.
            String keyType = null, orderId = null, orderStatus = null, h5Url = null, action = null;
            if(appData.has("key_type")) {
                keyType = appData.getString("key_type");
            }
            if(appData.has("trans_id")) {
                orderId = appData.getString("trans_id");
            }
            if(appData.has("order_status")) {
                orderStatus = appData.getString("order_status");
            }
            if(appData.has("h5_url")) {
                h5Url = appData.getString("h5_url");
            }
            if(appData.has("action")) {
                action = appData.getString("action");
            }


            // Both key_type and order_status are needed for order routing; otherwise only h5_url
            // is looked at. For example, a payload with key_type but no order_status goes to the
            // web-page branch.
            if(!TextUtils.isEmpty(keyType) && !TextUtils.isEmpty(orderStatus)) {
                //拓展信息
                if("20".equals(keyType)) {
                    switch (orderStatus) {
                        case "0":
                            break;
                    }
                } else if("70".equals(keyType)) { //陪诊
                    // Example: key_type 70 with order_status 2 opens the order detail route with
                    // trans_id as EXTRA_ORDER_NUM. Status 0 opens the home route, and any other
                    // status opens nothing.
                    switch (orderStatus) {
                        case "0":
                            ARouter.getInstance().build("/rabbit/rabbit_home").navigation();
                            break;
                        case "2":
                            // orderId is null when trans_id is missing, and it is passed on as is.
                            ARouter.getInstance().build("/rabbit/peizhen_order_detail")
                                    .withString("EXTRA_ORDER_NUM", orderId)
                                    .navigation();
                            break;
                    }
                } else if("90".equals(keyType)) { //陪护
                    // Same mapping on the /cat routes: status 0 goes to the home route and status
                    // 2 to order detail with trans_id.
                    switch (orderStatus) {
                        case "0":
                            ARouter.getInstance().build("/cat/cat_home").navigation();
                            break;
                        case "2":
                            ARouter.getInstance().build("/cat/peihu_order_detail")
                                    .withString("EXTRA_ORDER_NUM", orderId)
                                    .navigation();
                            break;
                    }
                }
            } else {
                // An absent or empty h5_url does nothing.
                if (!TextUtils.isEmpty(h5Url)) {
                    ARouter.getInstance().build("/h5/h5_activity")
                            .withString("EXTRA_H5_URL", h5Url)
                            .navigation();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null at once. The profile arrives later and reaches the chat UI only through
     * refreshUserInfoCache.
     */
    public static UserInfo findUserById(String userId) {
        Logger.withTag("RongLog").log("获取用户信息--" + userId);
        // No observeOn is set, so onNext and onError run on the io scheduler.
        RepositoryManager.getInstance().obtainRetrofitService(YannApiService.class)
                .getUserInfoById(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<UserInfoForRongCloud>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoForRongCloud> userInfoForRongCloudBaseResponse) {
                        Logger.withTag("RongLog").log("获取用户信息成功了吗" + (userInfoForRongCloudBaseResponse != null));
                        // A null response or null data leaves the cache unchanged. The cached
                        // entry is keyed by the requested userId, not by an id taken from the
                        // response.
                        if (userInfoForRongCloudBaseResponse != null) {
                            Logger.withTag("RongLog").log("获取用户信息--响应" + userInfoForRongCloudBaseResponse.getErrorCode());
                            UserInfoForRongCloud userInfoForRongCloud = userInfoForRongCloudBaseResponse.getData();
                            if (userInfoForRongCloud != null) {
                                Logger.withTag("RongLog").log(userInfoForRongCloud.toString());
                                UserInfo userInfo = new UserInfo(userId, userInfoForRongCloud.getNickName(), Uri.parse(userInfoForRongCloud.getAvatar()));
                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the cache keeps what it held.
                        Logger.withTag("RongLog").log("获取用户信息--响应错误" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return null;
    }
}
