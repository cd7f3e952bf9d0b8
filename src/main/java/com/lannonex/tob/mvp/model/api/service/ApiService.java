/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method maps to one relative POST
 * path, and Retrofit builds the request from the annotations once an implementation is created
 * from this interface. Methods marked @FormUrlEncoded send their parameters as form fields named
 * by each @Field. The methods without that annotation post with no form fields at all. Every
 * method returns an RxJava Observable wrapping a BaseResponse, so nothing is sent until a caller
 * subscribes. The interface holds no state, so any order between calls, such as querying a payment
 * after starting it, is up to the callers.
 */
package com.lannonex.tob.mvp.model.api.service;

import com.google.gson.JsonObject;
import com.lannonex.tob.commonsdk.commonservice.BaseListResponse;
import com.lannonex.tob.commonsdk.commonservice.coupon.bean.CouponItem;
import com.lannonex.tob.commonsdk.commonservice.order.bean.CreateOrderResponse;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.http.response.BaseResponse;
import com.lannonex.tob.commonsdk.http.response.SendSmsResult;
import com.lannonex.tob.mvp.model.entity.AgencyFee;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.BankOfCard;
import com.lannonex.tob.mvp.model.entity.CreateTeamRule;
import com.lannonex.tob.mvp.model.entity.DebitCard;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.DepositListItem;
import com.lannonex.tob.mvp.model.entity.Doctor;
import com.lannonex.tob.mvp.model.entity.EducationLevel;
import com.lannonex.tob.mvp.model.entity.Gift;
import com.lannonex.tob.mvp.model.entity.GiftLog;
import com.lannonex.tob.mvp.model.entity.GiftOrderInfo;
import com.lannonex.tob.mvp.model.entity.GiftSummary;
import com.lannonex.tob.mvp.model.entity.HomeResponse;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.model.entity.InviteIncomeItem;
import com.lannonex.tob.mvp.model.entity.InviteSummary;
import com.lannonex.tob.mvp.model.entity.JobTitle;
import com.lannonex.tob.mvp.model.entity.MedicineDetail;
import com.lannonex.tob.mvp.model.entity.MedicineListResponse;
import com.lannonex.tob.mvp.model.entity.MoneyLog;
import com.lannonex.tob.mvp.model.entity.MyMessageResponse;
import com.lannonex.tob.mvp.model.entity.MyServiceTag;
import com.lannonex.tob.mvp.model.entity.MyTeamInfo;
import com.lannonex.tob.mvp.model.entity.NewsListResponse;
import com.lannonex.tob.mvp.model.entity.OrgInfo;
import com.lannonex.tob.mvp.model.entity.PayResult;
import com.lannonex.tob.mvp.model.entity.PeihuOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeihuOrderItem;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderDetail;
import com.lannonex.tob.mvp.model.entity.PeizhenOrderItem;
import com.lannonex.tob.mvp.model.entity.PostsListResponse;
import com.lannonex.tob.mvp.model.entity.QuitTeamProgress;
import com.lannonex.tob.mvp.model.entity.RabbitApproveStatus;
import com.lannonex.tob.mvp.model.entity.SearchResultBean;
import com.lannonex.tob.mvp.model.entity.TaskDetail;
import com.lannonex.tob.mvp.model.entity.TeamListResponse;
import com.lannonex.tob.mvp.model.entity.TeamMember;
import com.lannonex.tob.mvp.model.entity.TeamNeedReview;
import com.lannonex.tob.mvp.model.entity.UnOfferOrder;
import com.lannonex.tob.mvp.model.entity.UnReadMessage;
import com.lannonex.tob.mvp.model.entity.UpdateInfo;
import com.lannonex.tob.mvp.model.entity.UserMenuResponse;
import com.lannonex.tob.mvp.model.entity.WorkLogItem;
import com.lannonex.tob.mvp.model.entity.XiaoyaoxiangOrderListItemBean;
import com.lannonex.tob.mvp.model.entity.YixieIncomeLog;
import com.lannonex.tob.mvp.model.entity.YixieIncomeSummary;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths carry no leading slash, so they resolve against the Retrofit base URL. The prefix varies
 * by area: doctor/v1 for most calls, doctor/user for the two invite calls, doctor/gift for the
 * gift section, and service/v1 for addBankCard and retrieveNewsList.
 */
public interface ApiService {

    /**
     * Sends the mobile number under the field name username, together with lasttime, nonce and
     * noncehash. All four are Strings, and Retrofit leaves a null one out of the form body
     * entirely rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("doctor/v1/sendSMS")
    Observable<BaseResponse<SendSmsResult>> sendSms(@Field("username") String mobile,
                                                    @Field("lasttime") String timestamp,
                                                    @Field("nonce") String nonce,
                                                    @Field("noncehash") String noncehash);

    /**
     * The search text goes out under the field name keytext. The reply is a plain List rather than
     * a BaseListResponse, and no page field is sent.
     */
    @FormUrlEncoded
    @POST("doctor/v1/search")
    Observable<BaseResponse<List<SearchResultBean>>> search(@Field("keytext") String key);


    /********************** 采集信息 ************************/
    @POST("doctor/v1/initIndex2")
    Observable<BaseResponse<HomeResponse>> retrieveHomeData();

    @POST("doctor/v1/myServiceContent")
    Observable<BaseResponse<MyServiceTag>> getMyServiceTag();

    /**
     * Retrofit converts the int id to its decimal text, so 3 is posted as "3". peizhen and peihu
     * go out as given, and a null for either is dropped from the body instead of being sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("doctor/v1/serviceContent")
    Observable<BaseResponse<String>> submitServiceTag(@Field("id") int service_id,
                                                      @Field("peizhen") String peizhen,
                                                      @Field("peihu") String peihu);

    /**
     * This method and the next two all post to the same RAAuthCreate path. They differ in the set
     * of fields they send, and each also sends the int type. A caller must therefore pass the type
     * that matches the form being filled in, or one form's data is posted under another's type.
     */
    @FormUrlEncoded
    @POST("doctor/v1/RAAuthCreate")
    Observable<BaseResponse<String>> submitGeneralApprove(@Field("type") int type,
                                                          @Field("company") String company,
                                                          @Field("school") String school,
                                                          @Field("education") String education,
                                                          @Field("begin_work_time") String begin_work_time,
                                                          @Field("id_card") String id_card,
                                                          @Field("professional_certificate") String professional_certificate,
                                                          @Field("accompany_tag_id") String accompany_tag_id,
                                                          @Field("chaperone_tag_id") String chaperone_tag_id);

    /**
     * Sends hospital, department, title_of_doctor and three nurse_certificate_* strings in place
     * of company, school, id_card and professional_certificate. education, begin_work_time and the
     * two tag-id strings are shared with the other RAAuthCreate forms.
     */
    @FormUrlEncoded
    @POST("doctor/v1/RAAuthCreate")
    Observable<BaseResponse<String>> submitProfessionalApprove(@Field("type") int type,
                                                               @Field("hospital") String hospital,
                                                               @Field("department") String department,
                                                               @Field("title_of_doctor") String title_of_doctor,
                                                               @Field("education") String education,
                                                               @Field("begin_work_time") String begin_work_time,
                                                               @Field("nurse_certificate_index") String nurse_certificate_index,
                                                               @Field("nurse_certificate_detail") String nurse_certificate_detail,
                                                               @Field("nurse_certificate_register") String nurse_certificate_register,
                                                               @Field("accompany_tag_id") String accompany_tag_id,
                                                               @Field("chaperone_tag_id") String chaperone_tag_id);

    /**
     * Like submitGeneralApprove, but sends volunteer_agencies where that method sends company, and
     * has no professional_certificate field.
     */
    @FormUrlEncoded
    @POST("doctor/v1/RAAuthCreate")
    Observable<BaseResponse<String>> submitVolunteerApprove(@Field("type") int type,
                                                            @Field("volunteer_agencies")  String volunteer_agencies,
                                                            @Field("school") String school,
                                                            @Field("education") String education,
                                                            @Field("begin_work_time") String begin_work_time,
                                                            @Field("id_card") String id_card,
                                                            @Field("accompany_tag_id") String accompany_tag_id,
                                                            @Field("chaperone_tag_id") String chaperone_tag_id);
    /**
     * Returns a list of RabbitApproveStatus rather than a single status, so callers have to cope
     * with an empty list as well as with several entries.
     */
    @POST("doctor/v1/RAAuthResult")
    Observable<BaseResponse<List<RabbitApproveStatus>>> getRabbitApproveStatus();

    /**
     * The int tag_type is posted as its decimal text, for example 2 as "2". The result is an
     * unpaged list of ApproveRabbitTag.
     */
    @FormUrlEncoded
    @POST("doctor/v1/RAtag")
    Observable<BaseResponse<List<ApproveRabbitTag>>> getApproveRabbitTag(@Field("tag_type")  int tag_type);

    /**
     * Fetched with a POST that has no form fields, and decoded into a single OrgInfo.
     */
    @POST("doctor/v1/organizationInfo")
    Observable<BaseResponse<OrgInfo>> getOrgInfo();

    /**
     * number_of_employee is a String, not an int, so the server receives it exactly as the caller
     * formats it. All six fields are Strings, and any that are null are omitted.
     */
    @FormUrlEncoded
    @POST("doctor/v1/organizationCreate")
    Observable<BaseResponse<String>> submitOrgApprove(@Field("name") String name,
                                                      @Field("number_of_employee") String number_of_employee,
                                                      @Field("connect_name") String connect_name,
                                                      @Field("connect_mobile") String connect_mobile,
                                                      @Field("address") String address,
                                                      @Field("business_license") String business_license);

    @FormUrlEncoded
    @POST("doctor/v1/userInfo")
    Observable<BaseResponse<UserInfo>> retrieveUserInfo(@Field("fake") String fake);   // fake的作用是让@field有值

    /**
     * Only avatar and intro are sent. A null for either is omitted from the body rather than
     * posted as an empty string.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userInfoSave")
    Observable<BaseResponse<String>> saveUserInfo(@Field("avatar") String avatar,
                                      @Field("intro") String intro);

    /**
     * Returns the list of JobTitle entries from a POST with no form fields.
     */
    @POST("doctor/v1/doctorTitle")
    Observable<BaseResponse<List<JobTitle>>> getJobTitle();

    /**
     * hour and price are Strings and pass through unchanged. lng and lat are doubles written by
     * Double.toString, so 116.4 becomes "116.4". The order here is lng then lat, the reverse of
     * the two order-list methods below, and the compiler cannot catch swapped double arguments.
     */
    @FormUrlEncoded
    @POST("doctor/v1/publishTask")
    Observable<BaseResponse<CreateOrderResponse>> publishTask(@Field("requirement") String requirement,
                                                              @Field("hour") String hour,
                                                              @Field("address") String address,
                                                              @Field("price") String price,
                                                              @Field("start_time") String start_time,
                                                              @Field("server_uid") String server_uid,
                                                              @Field("lng") double lng,
                                                              @Field("lat") double lat);

    // 任务列表
    @FormUrlEncoded
    @POST("doctor/v1/myCatTaskList")
    Observable<BaseResponse<List<PeihuOrderItem>>> leaderGetTaskList(@Field("type") String type);

    /**
     * Same request shape as leaderGetTaskList above, a single type string, but posted to a
     * different path. Both return an unpaged list of PeihuOrderItem.
     */
    @FormUrlEncoded
    @POST("doctor/v1/needCatTaskList")
    Observable<BaseResponse<List<PeihuOrderItem>>> memberGetTaskList(@Field("type") String type);

    /**
     * Paged by the int page field, with type_id as a string filter. Here lat comes before lng, so
     * coordinates copied from a publishTask call must be reordered.
     */
    @FormUrlEncoded
    @POST("doctor/v1/rabbitAccompanyList")
    Observable<BaseResponse<BaseListResponse<PeizhenOrderItem>>> getPeizhenOrderList(@Field("page") int page,
                                                                                    @Field("type_id") String type_id,
                                                                                    @Field("lat") double lat,
                                                                                    @Field("lng") double lng);

    /**
     * Mirrors getPeizhenOrderList field for field, but posts to catAccompanyList and yields pages
     * of PeihuOrderItem.
     */
    @FormUrlEncoded
    @POST("doctor/v1/catAccompanyList")
    Observable<BaseResponse<BaseListResponse<PeihuOrderItem>>> getPeihuOrderList(@Field("page") int page,
                                                                                @Field("type_id") String type_id,
                                                                                @Field("lat") double lat,
                                                                                @Field("lng") double lng);

    /**
     * price is a String, so decimal formatting is left entirely to the caller. trans_id and
     * leave_word are sent alongside it.
     */
    @FormUrlEncoded
    @POST("doctor/v1/rabbitAccompanyOffer")
    Observable<BaseResponse<String>> submitPeizhenOffer(@Field("trans_id") String trans_id,
                                                        @Field("price") String price,
                                                        @Field("leave_word") String leave_word);

    /**
     * Takes the same three fields as submitPeizhenOffer, posted to the catAccompanyOffer path
     * instead.
     */
    @FormUrlEncoded
    @POST("doctor/v1/catAccompanyOffer")
    Observable<BaseResponse<String>> submitPeihuOffer(@Field("trans_id") String trans_id,
                                                      @Field("price") String price,
                                                      @Field("leave_word") String leave_word);

    /**
     * A detail lookup keyed only by trans_id. getPeihuOrderDetail and getTaskDetail below take the
     * same single field but decode into different types.
     */
    @FormUrlEncoded
    @POST("doctor/v1/accompanyInfo")
    Observable<BaseResponse<PeizhenOrderDetail>> getPeizhenOrderDetail(@Field("trans_id") String trans_id);

    /**
     * Uses the catAccompanyInfo path and decodes into PeihuOrderDetail.
     */
    @FormUrlEncoded
    @POST("doctor/v1/catAccompanyInfo")
    Observable<BaseResponse<PeihuOrderDetail>> getPeihuOrderDetail(@Field("trans_id") String trans_id);

    /**
     * Looks up by the same trans_id field and decodes the reply as TaskDetail.
     */
    @FormUrlEncoded
    @POST("doctor/v1/catTaskInfo")
    Observable<BaseResponse<TaskDetail>> getTaskDetail(@Field("trans_id") String trans_id);

    /**
     * 报警
     */
    @POST("doctor/v1/callThePolice")
    @FormUrlEncoded
    Observable<BaseResponse<String>> callPoliceLocation(@Field("address") String address,
                                                        @Field("lng") double lng,
                                                        @Field("lat") double lat);
    /**
     * 工作状态
     */
    @POST("doctor/v1/changeWorkStatus")
    @FormUrlEncoded
    Observable<BaseResponse<String>> changeWorkStatus(@Field("id") int is_start,
                                                      @Field("is_working") int is_working);
    /**
     * 开始服务
     */
    @POST("doctor/v1/rabbitAccompanyStartClose")
    @FormUrlEncoded
    Observable<BaseResponse<String>> peizhenStartEndService(@Field("trans_id") String trans_id,
                                                            @Field("action" ) String action);
    /**
     * Takes the same trans_id and action pair as peizhenStartEndService, posted to
     * catAccompanyStartClose. action is a free String, so the caller must supply the exact value
     * the server expects.
     */
    @POST("doctor/v1/catAccompanyStartClose")
    @FormUrlEncoded
    Observable<BaseResponse<String>> peihuStartEndService(@Field("trans_id") String trans_id,
                                                          @Field("action" ) String action);

    /**
     * Sends only trans_id to beginCatTask. Unlike the StartClose calls, it takes no action field.
     */
    @POST("doctor/v1/beginCatTask")
    @FormUrlEncoded
    Observable<BaseResponse<String>> startTask(@Field("trans_id") String trans_id);
    /**
     * 工作日志
     */
    @FormUrlEncoded
    @POST("doctor/v1/serviceLog")
    Observable<BaseResponse<List<WorkLogItem>>> getWorkLogList(@Field("trans_id") String id);


    /**
     * image is sent as a single String field. is_complete is an int posted as its decimal text,
     * for example 0 as "0".
     */
    @FormUrlEncoded
    @POST("doctor/v1/saveCatTaskLog")
    Observable<BaseResponse<String>> saveTaskWorkLog(@Field("trans_id") String trans_id,
                                                     @Field("image") String image,
                                                     @Field("content") String content,
                                                     @Field("is_complete") int is_complete);

    /**
     * Sends lng before lat, as publishTask does. The reply is a single UnOfferOrder rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("doctor/v1/newOrderInfo")
    Observable<BaseResponse<UnOfferOrder>> getUnOfferOrder(@Field("lng") double lng,
                                                           @Field("lat") double lat);
    /**
     * 我的激励
     */
    @POST("doctor/v1/incomeMoney")
    Observable<BaseResponse<YixieIncomeSummary>> getYixieIncomeSummary();

    /**
     * Paged by page alone. The int is posted as text, so page 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("doctor/v1/LockOrderList")
    Observable<BaseResponse<BaseListResponse<YixieIncomeLog>>> getYixieIncomeLogList(@Field("page") int page);


    /**
     * 我的钱包
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMoneylog")
    Observable<BaseResponse<BaseListResponse<MoneyLog>>> getMoneyLogList(@Field("page") int page);

    /**
     * All four fields, including money, are Strings. The amount therefore reaches the server
     * exactly as the caller formats it, so "10.00" and "10" arrive as different text.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userCash")
    Observable<BaseResponse<String>> tixian(@Field("keytype") String keytype,
                                            @Field("bankid") String bankid,
                                            @Field("money") String money,
                                            @Field("keyid") String keyid);

    @FormUrlEncoded
    @POST("doctor/v1/depositList")
    Observable<BaseResponse<List<DepositListItem>>> getDepositList(@Field("fake") String fake);

    /**
     * Posts under service/v1 rather than doctor/v1. yzm is sent as given, alongside uname, idcard,
     * mobile and cardno.
     */
    @FormUrlEncoded
    @POST("service/v1/userBankNew")
    Observable<BaseResponse<String>> addBankCard(@Field("uname") String uname,
                                                 @Field("idcard") String idcard,
                                                 @Field("mobile") String mobile,
                                                 @Field("cardno") String cardno,
                                                 @Field("yzm") String yzm);

    /**
     * Looks up by a cardno string, the same field name that addBankCard sends.
     */
    @FormUrlEncoded
    @POST("doctor/v1/bankCodeInfo")
    Observable<BaseResponse<BankOfCard>> getBankOfCard(@Field("cardno") String cardno);

    /**
     * Uses only the fake field. The result is an unpaged list of DebitCard.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userBankList")
    Observable<BaseResponse<List<DebitCard>>> getDebitCardList(@Field("fake") String fake);

    /**
     * Identifies the card only by keyid. A null keyid is omitted from the body entirely.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userBankDel")
    Observable<BaseResponse<String>> deleteDebitCard(@Field("keyid") String keyid);

    /**
     * Sends eleven String fields. nums and peihuchuang are Strings too, so any count is posted as
     * the caller writes it.
     */
    @FormUrlEncoded
    @POST("doctor/v1/yixieAuth")
    Observable<BaseResponse<String>> submitYixieApply(@Field("keytype") String keytype,
                                                      @Field("xingming") String xingming,
                                                      @Field("mobile") String mobile,
                                                      @Field("email") String email,
                                                      @Field("hospital") String hospital,
                                                      @Field("department") String department,
                                                      @Field("address") String address,
                                                      @Field("nums") String nums,
                                                      @Field("company") String company,
                                                      @Field("picurl") String picurl,
                                                      @Field("peihuchuang") String peihuchuang);

    /**
     * Sends uname and idcard. checkNameAndIdCard further down posts a similar pair under the names
     * real_name and real_id_card to a different path.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userAuth")
    Observable<BaseResponse<String>> userCertification(@Field("uname") String uname,
                                                          @Field("idcard") String idcard);


    /********************** 邀请有礼 ************************/
    @FormUrlEncoded
    @POST("doctor/user/invite141")
    Observable<BaseResponse<InviteSummary>> getInviteSummary(@Field("fake") String code);

    /**
     * Posts to doctor/user rather than doctor/v1 and is paged by page. getInviteSummary above
     * sends its code argument under the field name fake.
     */
    @FormUrlEncoded
    @POST("doctor/user/inviteList")
    Observable<BaseResponse<BaseListResponse<InviteIncomeItem>>> getInviteList(@Field("page") int page);


    /********************** 首页轮播 ************************/
    @POST("doctor/v1/sysNotice")
    Observable<BaseResponse<List<String>>> getSystemTip();


    /********************** 更新 ************************/
    @FormUrlEncoded
    @POST("doctor/v1/checkVer")
    Observable<BaseResponse<UpdateInfo>> checkUpdate(@Field("os") String os,
                                                     @Field("plat") String plat);

    /********************** 团队相关 ************************/
    @FormUrlEncoded
    @POST("doctor/v1/teamList")
    Observable<BaseResponse<TeamListResponse>> retrieveTeamList(@Field("keyword") String keyword,
                                                                @Field("page") int page);

    /********************** 工作时间配置 ************************/
    @POST("doctor/v1/workTime")
    Observable<BaseResponse<List<String>>> getWorkHourList();

    /********************** 消息相关 ************************/
    @FormUrlEncoded
    @POST("doctor/v1/unReadMsg")
    Observable<BaseResponse<UnReadMessage>> getUnReadMessageCount(@Field("fake") String fake);

    /**
     * Paged by page, but the reply type MyMessageResponse is not a BaseListResponse, unlike most
     * other paged calls here.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMsg")
    Observable<BaseResponse<MyMessageResponse>> retrieveMyMessageList(@Field("page") int page);

    /**
     * Targets a single message by keyid. setAllMessageRead below sends only the fake field.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMsgRead")
    Observable<BaseResponse<String>> setMessageRead(@Field("keyid") String keyid);

    @FormUrlEncoded
    @POST("doctor/v1/userMsgReadAll")
    Observable<BaseResponse<String>> setAllMessageRead(@Field("fake") String fake);

    /**
     * Uses the same keyid field as setMessageRead, posted to the userMsgDel path.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMsgDel")
    Observable<BaseResponse<String>> deleteMessage(@Field("keyid") String keyid);

    /**
     * A POST with no form fields, returning a list of EducationLevel.
     */
    @POST("doctor/v1/education")
    Observable<BaseResponse<List<EducationLevel>>> getEducationLevel();

    /**
     * Sends cate and page. retrieveNewsList below uses the same two field names plus page_size,
     * but on the service/v1 postsList path.
     */
    @FormUrlEncoded
    @POST("doctor/v1/postsList")
    Observable<BaseResponse<PostsListResponse>> retrievePostsList(@Field("cate") String cate, @Field("page") int page);

    /**
     * 团队长相关
     */

    @POST("doctor/v1/myTeam")
    Observable<BaseResponse<MyTeamInfo>> getMyTeam();

    /**
     * The single type string is the only field sent. The result is an unpaged list of TeamMember.
     */
    @FormUrlEncoded
    @POST("doctor/v1/teamMember")
    Observable<BaseResponse<List<TeamMember>>> getTeamMemberList(@Field("type") String type);

    /**
     * id is a String here, unlike the int id of submitServiceTag and changeWorkStatus. action and
     * reason are free Strings, and a null reason is omitted.
     */
    @FormUrlEncoded
    @POST("doctor/v1/applyDo")
    Observable<BaseResponse<String>> teamReview(@Field("id") String id,
                                                @Field("action") String action,
                                                @Field("reason") String reason);

    /**
     * Fetched with no form fields and decoded as a list of TeamNeedReview.
     */
    @POST("doctor/v1/applyList")
    Observable<BaseResponse<List<TeamNeedReview>>> getTeamNeedReviewList();

    /**
     * The payload inside BaseResponse is a plain String rather than an entity type.
     */
    @POST("doctor/v1/whyJoinTeam")
    Observable<BaseResponse<String>> getJoinTeamReason();

    /**
     * Returns a list of CreateTeamRule from a POST with no form fields.
     */
    @POST("doctor/v1/joinTeamRules")
    Observable<BaseResponse<List<CreateTeamRule>>> getCreateTeamRules();

    /**
     * A POST with no form fields, returning an unpaged Department list.
     */
    @POST("doctor/v1/hospitalDepartment")
    Observable<BaseResponse<List<Department>>> getDepartment();

    /**
     * Sends address, lng and lat in the same order as callPoliceLocation. The coordinates are
     * doubles written with Double.toString.
     */
    @FormUrlEncoded
    @POST("doctor/v1/updateLocation")
    Observable<BaseResponse<String>> updateLocation(@Field("address") String address,
                                                    @Field("lng") double lng,
                                                    @Field("lat") double lat);

    /**
     * Uses the fake-field pattern so the form-encoded request is valid even though there is
     * nothing to send.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userMenu")
    Observable<BaseResponse<UserMenuResponse>> retrieveUserMenu(@Field("fake") String fake);

    /**
     * Returns a raw Gson JsonObject instead of a bean. The caller must therefore read the keys
     * itself, and no field types are checked when the reply is decoded. trans_id, keytype and
     * paytype are all Strings.
     */
    @FormUrlEncoded
    @POST("doctor/v1/unipay")
    Observable<BaseResponse<JsonObject>> startPay(@Field("trans_id")  String trans_id,
                        @Field("keytype") String keytype,
                        @Field("paytype") String paytype);

    /**
     * saytext is the only field. If it is null, the form body is sent with no parameters.
     */
    @FormUrlEncoded
    @POST("doctor/v1/feedback")
    Observable<BaseResponse<String>> feedback(@Field("saytext") String saytext);

    /**
     * Paged by page, with a keytype string sent alongside it.
     */
    @FormUrlEncoded
    @POST("doctor/v1/userDrugbox")
    Observable<BaseResponse<BaseListResponse<XiaoyaoxiangOrderListItemBean>>> getXiaoyaoxiangOrderList(@Field("page") int page,
                                                                          @Field("keytype") String keytype);

    /**
     * The reply is a BaseListResponse, yet no page field is sent; the only field is the is_sale
     * string.
     */
    @FormUrlEncoded
    @POST("doctor/v1/drugbox")
    Observable<BaseResponse<BaseListResponse<MedicineDetail>>> getMyMedicineList(@Field("is_sale") String is_sale);

    /**
     * lng precedes lat here. cate_id and orderby are Strings and page is an int, so for page 2 the
     * body ends with page=2 after the other four fields.
     */
    @FormUrlEncoded
    @POST("doctor/v1/drugboxList")
    Observable<BaseResponse<MedicineListResponse>> retrieveMedicineList(@Field("lng") double lng,
                                                      @Field("lat") double lat,
                                                      @Field("cate_id") String cate_id,
                                                      @Field("orderby") String orderby,
                                                      @Field("page") int page);

    /**
     * Uses the same trans_id and keytype field names as startPay, but has no paytype, and decodes
     * into PayResult.
     */
    @FormUrlEncoded
    @POST("doctor/v1/unipayQuery")
    Observable<BaseResponse<PayResult>> checkPayResult(@Field("trans_id")  String trans_id,
                                              @Field("keytype") String keytype);

    // 获取可使用的优惠券
    @FormUrlEncoded
    @POST("doctor/v1/couponCanUseList")
    Observable<BaseResponse<BaseListResponse<CouponItem>>> getAvailableCoupons(
            @Field("price") String price,
            @Field("business_type") String business_type);

    /**
     * The field names are real_name and real_id_card, not the uname and idcard that
     * userCertification uses.
     */
    @FormUrlEncoded
    @POST("doctor/v1/checkNameAndIdCard")
    Observable<BaseResponse<String>> checkNameAndIdCard(@Field("real_name") String real_name,
                                                            @Field("real_id_card") String real_id_card);

    /**
     * Has no fields at all, so the request is a POST with no form parameters.
     */
    @POST("doctor/v1/cancelExitTeam")
    Observable<BaseResponse<String>> cancelQuitTeam();

    /**
     * Returns a list of QuitTeamProgress from a POST with no form fields.
     */
    @POST("doctor/v1/exitTeamProgress")
    Observable<BaseResponse<List<QuitTeamProgress>>> getQuitTeamProgress();

    /**
     * Sends code and apply_reason together. A null apply_reason is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("doctor/v1/teamApply")
    Observable<BaseResponse<String>> joinTeam(@Field("code") String code,
                                              @Field("apply_reason") String apply_reason);

    /**
     * Sends only exit_reason to the exitTeam path.
     */
    @FormUrlEncoded
    @POST("doctor/v1/exitTeam")
    Observable<BaseResponse<String>> quitTeam(@Field("exit_reason") String exit_reason);

    /**
     * Posts to service/v1/postsList. It therefore differs from retrievePostsList by its path
     * prefix as well as by the extra page_size int.
     */
    @FormUrlEncoded
    @POST("service/v1/postsList")
    Observable<BaseResponse<NewsListResponse>> retrieveNewsList(@Field("cate") String cate,
                                                        @Field("page") int page,
                                                        @Field("page_size") int page_size);

    /**
     * team_name is the only field sent.
     */
    @POST("doctor/v1/createTeam")
    @FormUrlEncoded
    Observable<BaseResponse<String>> createTeam(@Field("team_name") String team_name);

    /**
     * Keyed by trans_id alone and decoded into AgencyFee.
     */
    @FormUrlEncoded
    @POST("doctor/v1/catTaskPrice")
    Observable<BaseResponse<AgencyFee>> getAgencyFee(@Field("trans_id") String trans_id);

    /********************** 锦囊相关 ************************/

    @FormUrlEncoded
    @POST("doctor/gift/searchHospital")
    Observable<BaseResponse<List<Hospital>>> searchHospital(@Field("name") String name);

    /**
     * Sends name and hospital_id as Strings. If either is null it is omitted, so the body carries
     * only the other.
     */
    @FormUrlEncoded
    @POST("doctor/gift/searchDoctor")
    Observable<BaseResponse<BaseListResponse<Doctor>>> findDoctor(@Field("name") String name,
                                                @Field("hospital_id") String hospital_id);

    /**
     * Paged with both page and page_size ints. For example, page 1 with page_size 20 posts page=1
     * and page_size=20, after user_id_doctor.
     */
    @FormUrlEncoded
    @POST("doctor/gift/giftList")
    Observable<BaseResponse<BaseListResponse<GiftLog>>> getGiftLog(@Field("user_id_doctor") String user_id_doctor,
                                                       @Field("page") int page,
                                                       @Field("page_size") int page_size);

    /**
     * Keyed by user_id_doctor, like getGiftLog, but returns an unpaged list of GiftSummary.
     */
    @FormUrlEncoded
    @POST("doctor/gift/summaryGift")
    Observable<BaseResponse<List<GiftSummary>>> getGiftSummary(@Field("user_id_doctor") String user_id_doctor);

    /**
     * Looks up a single order by trans_id. getMyJinnangOrderList returns pages of the same
     * GiftOrderInfo type.
     */
    @FormUrlEncoded
    @POST("doctor/gift/orderInfo")
    Observable<BaseResponse<GiftOrderInfo>> getGiftOrderInfo(@Field("trans_id") String trans_id);

    /**
     * gift is posted as one String field. The reply type is the same CreateOrderResponse that
     * publishTask returns.
     */
    @FormUrlEncoded
    @POST("doctor/gift/createOrder")
    Observable<BaseResponse<CreateOrderResponse>> makeGiftOrder(@Field("user_id_doctor") String user_id_doctor,
                                                                @Field("gift") String gift);

    /**
     * All four fields are Strings, including inviting_type.
     */
    @FormUrlEncoded
    @POST("doctor/gift/invitingDoctor")
    Observable<BaseResponse<String>> inviteDoctor(@Field("name") String name,
                                                          @Field("hospital_id") String hospital_id,
                                                          @Field("mobile") String mobile,
                                                          @Field("inviting_type") String inviting_type);

    /**
     * Paged by page and page_size, and decoded as pages of GiftOrderInfo.
     */
    @FormUrlEncoded
    @POST("doctor/gift/myGiftOrder")
    Observable<BaseResponse<BaseListResponse<GiftOrderInfo>>> getMyJinnangOrderList(@Field("page") int page,
                                                                                    @Field("page_size") int page_size);

    /**
     * Paged by page alone and yields CouponItem pages, the same item type that getAvailableCoupons
     * returns.
     */
    @FormUrlEncoded
    @POST("doctor/v1/couponList")
    Observable<BaseResponse<BaseListResponse<CouponItem>>> getMyCouponList( @Field("page") int page);

    @FormUrlEncoded
    @POST("doctor/v1/giftList")
    Observable<BaseResponse<List<Gift>>> getGiftList(@Field("fake") String fake);
}
