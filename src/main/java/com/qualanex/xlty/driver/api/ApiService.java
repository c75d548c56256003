/*
 * The Retrofit declaration of the driver app's server endpoints. Each returns an RxJava Observable
 * of a BaseResultBean, either wrapping a typed payload or left bare when only success matters.
 * Form-encoded POSTs send named fields or a whole FieldMap, GETs send query parameters, and the
 * single multipart call uploads one file part. Paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates this interface. List calls wrap their rows in
 * ResultListBean, which PagedListPresenter reads for both rows and page info.
 */
package com.qualanex.xlty.driver.api;

import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.xlty.driver.bean.AccountDetailBean;
import com.qualanex.xlty.driver.bean.AgreementNoticeBean;
import com.qualanex.xlty.driver.bean.ArticleDetailBean;
import com.qualanex.xlty.driver.bean.CarTypeBean;
import com.qualanex.xlty.driver.bean.CheckRegisterBean;
import com.qualanex.xlty.driver.bean.DepositInfoBean;
import com.qualanex.xlty.driver.bean.DriverInfoBean;
import com.qualanex.xlty.driver.bean.HomeOrderDetailBean;
import com.qualanex.xlty.driver.bean.HomeOrderItemBean;
import com.qualanex.xlty.driver.bean.InviteBean;
import com.qualanex.xlty.driver.bean.LoginBean;
import com.qualanex.xlty.driver.bean.MyWalletInfoBean;
import com.qualanex.xlty.driver.bean.OrderDetailBean;
import com.qualanex.xlty.driver.bean.OrderItemBean;
import com.qualanex.xlty.driver.bean.PayResultBean;
import com.qualanex.xlty.driver.bean.ProfitNotBean;
import com.qualanex.xlty.driver.bean.RegionsBean;
import com.qualanex.xlty.driver.bean.RegisterBean;
import com.qualanex.xlty.driver.bean.SystemMsgItemBean;
import com.qualanex.xlty.driver.bean.UploadPicBean;
import com.qualanex.xlty.driver.bean.VersionBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * List endpoints that take a FieldMap fit PagedListPresenter.request, whose map holds pageNo
     * and limit as strings.
     */
    @FormUrlEncoded
    @POST("driver_order/orders")
    Observable<BaseResultBean<ResultListBean<OrderItemBean>>> getMyOrderList(@FieldMap Map<String, String> map);

    /**
     * The SMS code check goes in the query string; the Java parameter code is sent under the name
     * captcha.
     */
    @GET("sms/check")
    Observable<BaseResultBean> checkSmsCode(
            @Query("mobile") String mobile,
            @Query("event") String event,
            @Query("captcha") String code,
            @Query("type") String type
    );

    @GET("driver/getProfile")
    Observable<BaseResultBean<DriverInfoBean>> getDriverInfo();

    @FormUrlEncoded
    @POST("driver/register")
    Observable<BaseResultBean<RegisterBean>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("driver/profile")
    Observable<BaseResultBean> updateProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("driver/depositInfo")
    Observable<BaseResultBean<DepositInfoBean>> getDepositInfo(@FieldMap Map<String, String> map);

    /**
     * Deleting an order identifies it by logid. Cancel, arrive, ready, accept and user detail send
     * the order number in the field no instead.
     */
    @FormUrlEncoded
    @POST("driver_order/deleteOrder")
    Observable<BaseResultBean> deleteOrder(@Field("logid") String orderId);

    @FormUrlEncoded
    @POST("user/Opinion")
    Observable<BaseResultBean> submitFeedback(@Field("content") String content);

    @FormUrlEncoded
    @POST("driver_order/cancelOrder")
    Observable<BaseResultBean> cancelOrder(@Field("no") String no);

    @FormUrlEncoded
    @POST("finance/unfinishMoney")
    Observable<BaseResultBean<ResultListBean<ProfitNotBean>>> getUnfinishedProfitList(@FieldMap Map<String, String> map);

    @GET("driver/money")
    Observable<BaseResultBean<MyWalletInfoBean>> getMyWalletInfo();

    @FormUrlEncoded
    @POST("driver/deposit")
    Observable<BaseResultBean<PayResultBean>> payDeposit(@Field("pay_type") String payType);

    @GET("driver/poster")
    Observable<BaseResultBean<InviteBean>> getInviteInfo();

    @FormUrlEncoded
    @POST("article/getArticleInfo")
    Observable<BaseResultBean<ArticleDetailBean>> getArticleDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("common/getaddress")
    Observable<BaseResultBean<ResultListBean<RegionsBean>>> getRegionList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("article/getArticleList")
    Observable<BaseResultBean<ResultListBean<SystemMsgItemBean>>> getSystemMsgList(@FieldMap Map<String, String> map);

    @GET("driver/carAuthInfo")
    Observable<BaseResultBean<CarTypeBean>> getCarAuthInfo();

    /**
     * sendSms posts the same mobile, event and type names that checkSmsCode sends as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseResultBean> sendSms(@Field("mobile") String mobile, @Field("event") String event, @Field("type") String type);

    @FormUrlEncoded
    @POST("article/getArtisanDetailByName")
    Observable<BaseResultBean<AgreementNoticeBean>> getAgreementNotice(@Field("name") String name);


    /**
     * The new mobile number is sent together with its SMS code under the name captcha.
     */
    @FormUrlEncoded
    @POST("driver/changemobile")
    Observable<BaseResultBean> changeMobile(@Field("mobile") String mobile, @Field("captcha") String smsCode);

    @FormUrlEncoded
    @POST("driver_order/arrive")
    Observable<BaseResultBean> arriveOrder(@Field("no") String orderNo);

    /**
     * Coordinates travel as strings, so the caller decides their formatting and precision.
     */
    @FormUrlEncoded
    @POST("driver/transfer")
    Observable<BaseResultBean> updateLocation(@Field("latitude") String lat,
                                       @Field("longitude") String lng);

    @FormUrlEncoded
    @POST("driver_order/lists")
    Observable<BaseResultBean<ResultListBean<HomeOrderItemBean>>> getHomeOrderList(@FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST("driver_order/OrderReady")
    Observable<BaseResultBean> readyOrder(@Field("no") String orderNo);

    @FormUrlEncoded
    @POST("driver_order/getOrder")
    Observable<BaseResultBean> acceptOrder(@Field("no") String orderNo);

    /**
     * All three version-check values, including the version code, are sent as strings.
     */
    @FormUrlEncoded
    @POST("common/init")
    Observable<BaseResultBean<VersionBean>> checkVersion(
            @Field("version") String versionCode,
            @Field("from") String from,
            @Field("platform") String platform);

    /**
     * Order detail is keyed by logid, the same field deleteOrder uses; getUserOrderDetail further
     * down uses no instead.
     */
    @FormUrlEncoded
    @POST("driver_order/orderDetail")
    Observable<BaseResultBean<OrderDetailBean>> getOrderDetail(@Field("logid") String orderId);

    @Multipart
    @POST("common/upload")
    Observable<BaseResultBean<UploadPicBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * The pay password reset sends its verification value as code, while resetPassword sends the
     * SMS code as captcha.
     */
    @FormUrlEncoded
    @POST("driver/resetPayPwd")
    Observable<BaseResultBean> resetPayPassword(@Field("code") String code, @Field("new_pwd") String new_pwd);

    @FormUrlEncoded
    @POST("driver/resetpwd")
    Observable<BaseResultBean> resetPassword(@Field("mobile") String mobile, @Field("captcha") String code,
                                             @Field("password") String password);

    @FormUrlEncoded
    @POST("driver/checkPayPassword")
    Observable<BaseResultBean> checkPayPassword(@Field("pay_password") String payPassword);

    @GET("user/service")
    Observable<BaseResultBean> getServiceInfo();

    @FormUrlEncoded
    @POST("driver/saveAccount")
    Observable<BaseResultBean> saveAccount(@FieldMap Map<String, String> map);

    /**
     * Both login paths return a LoginBean: this one by mobile and SMS code, login by account and
     * password.
     */
    @FormUrlEncoded
    @POST("driver/mobilelogin")
    Observable<BaseResultBean<LoginBean>> loginByCode(@Field("mobile") String phone, @Field("captcha") String smsCode);

    @FormUrlEncoded
    @POST("finance/logList")
    Observable<BaseResultBean<ResultListBean<AccountDetailBean>>> getAccountDetailList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("driver/login")
    Observable<BaseResultBean<LoginBean>> login(@Field("account") String account,
                                         @Field("password") String password);

    @FormUrlEncoded
    @POST("driver/withdraw")
    Observable<BaseResultBean> applyWithdraw(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("driver_order/userOrderDetail")
    Observable<BaseResultBean<HomeOrderDetailBean>> getUserOrderDetail(@Field("no") String orderNo);

    /**
     * The fields old and new carry the current password and its replacement.
     */
    @FormUrlEncoded
    @POST("driver/modifyPwd")
    Observable<BaseResultBean> modifyPassword(@Field("old") String oldPwd, @Field("new") String newPwd);


    /**
     * Posts only the mobile number and returns a CheckRegisterBean.
     */
    @FormUrlEncoded
    @POST("driver/checkMobile")
    Observable<BaseResultBean<CheckRegisterBean>> checkRegister(@Field("mobile") String phone);

    @FormUrlEncoded
    @POST("driver/auth")
    Observable<BaseResultBean> submitDriverAuth(@FieldMap Map<String, String> map);

}
