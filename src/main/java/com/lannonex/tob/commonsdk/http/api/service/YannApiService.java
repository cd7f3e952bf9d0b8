package com.lannonex.tob.commonsdk.http.api.service;

import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfoForRongCloud;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc   : api服务
 * </pre>
 */
public interface YannApiService {

    /**
     * 刷新用户信息
     */
    @FormUrlEncoded
    @POST("doctor/v1/userInfo")
    Observable<BaseResponse<UserInfo>> retrieveUserInfo(@Field("fake") String fake);

    /**
     * 登出
     */
    @FormUrlEncoded
    @POST("doctor/v1/logout")
    Observable<BaseResponse<String>> logout(@Field("fake") String fake);

    /**
     * 识别用户 相关信息
     */
    @FormUrlEncoded
    @POST("doctor/v1/userInfoById")
    Observable<BaseResponse<UserInfoForRongCloud>> getUserInfoById(@Field("keyid") String keyId);

}
