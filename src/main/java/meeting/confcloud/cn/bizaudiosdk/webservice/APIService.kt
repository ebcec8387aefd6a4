/*
 * Declares the Retrofit endpoints for remaining time, SDK login info, Mudu binding and push-stream
 * info, and meeting status. Each method POSTs a form-URL-encoded body, with paths relative to the
 * Retrofit base URL. Each returns an RxJava Observable that emits the parsed response entity.
 * Arguments go out under the names given in their @Field annotations, which do not always match
 * the Kotlin parameter names.
 */
package meeting.confcloud.cn.bizaudiosdk.webservice

import io.reactivex.Observable
import meeting.confcloud.cn.bizaudiosdk.bean.CheckMuduBindingEntity
import meeting.confcloud.cn.bizaudiosdk.bean.WebinarBean
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.MeetingStatusEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIService {
    @FormUrlEncoded
    @POST("appapi/getConfRemaindTimeBf")
    fun getConfRemaindTimeBf(@Field("meetingNumber") meetingNumber: String): Observable<ConfRemainedTimeEntity>

    /**
     * The isHost argument is sent under the form field name isStart.
     */
    @FormUrlEncoded
    @POST("appapi/getConfRemaindTime")
    fun getConfRemaindTime(@Field("meetingNumber") meetingNumber: String, @Field("isStart") isHost: String): Observable<ConfRemainedTimeEntity>

    /**
     * The login-info reply is parsed into ConfRemainedTimeEntity, the same type the remaining-time
     * calls use.
     */
    @FormUrlEncoded
    @POST("appapi/getSdkLoginInfoByUserId")
    fun getSdkLoginInfoByUserId(@Field("userId") userId: String, @Field("loginName") loginName: String,
                                @Field("channelId") channelId: String, @Field("userName") userName: String,
                                @Field("token") token: String, @Field("siteSign") siteSign: String,
                                @Field("timeStamp") timeStamp: Long): Observable<ConfRemainedTimeEntity>

    /**
     * Here timeStamp is a String, while other endpoints take it as a Long; Retrofit sends both as
     * text in the form body.
     */
    @FormUrlEncoded
    @POST("appapi/webinarApi/checkMudubinding")
    fun checkMudubinding(@Field("webinarNo") webinarNo: String
                         , @Field("timeStamp") timeStamp: String
                         , @Field("token") token: String
    ): Observable<CheckMuduBindingEntity>

    @FormUrlEncoded
    @POST("appapi/webinarApi/getWebinarTuiliu")
    fun getWebinarTuiliu(@Field("webinarNo") webinarNo: String, @Field("timeStamp") timeStamp: String, @Field("token") token: String): Observable<WebinarBean>

    /**
     * The parameter named siteSign is sent as the timeStamp field.
     */
    @FormUrlEncoded
    @POST("appapi/checkConfTimeForSdk")
    fun checkConfTimeForSdk(@Field("meetingNumber") meetingNumber: String, @Field("token") token: String,
                        @Field("timeStamp") siteSign: Long): Observable<MeetingStatusEntity>

    /**
     * Again siteSign fills the timeStamp field. The reply shares MeetingStatusEntity with
     * checkConfTimeForSdk.
     */
    @FormUrlEncoded
    @POST("appapi/getConfInfoBymeetingNumber")
    fun getConfInfoBymeetingNumber(@Field("meetingNumber") meetingNumber: String,
                                   @Field("hostId") hostId: String,
                                   @Field("token") token: String,
                                   @Field("timeStamp") siteSign: Long)
            : Observable<MeetingStatusEntity>


}
