package meeting.confcloud.cn.bizaudiosdk.webservice.bean

/**
 * getConfRemaindTimeBf / getConfRemaindTime / getSdkLoginInfoByUserId 的返回。
 * remaind_time 单位为秒，excess_time 单位为分钟；pass 为加密后的登录密码
 */
data class ConfRemainedTimeEntity(val status: Int, val message: String?, val remaind_time: Int, val excess_time: Int,
                                  val pass: String?, val loginName: String?)
