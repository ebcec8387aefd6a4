/*
 * Response model for checkConfTimeForSdk and getConfInfoBymeetingNumber. As a Kotlin data class it
 * gets equals, hashCode, toString and copy over every constructor field, all of which are non-null
 * vals.
 */
package meeting.confcloud.cn.bizaudiosdk.webservice.bean

data class MeetingStatusEntity(
        val status: Int,
        val message: String,
        val message_en: String,
        val watermark: Int,
        val isBingfa: Int,
        val isHost: Int,
        val numPartis: Int,
        val isPstn: Int,
        val callOut: Int,
        val isShareUser: Int,
        val  siteSign: String,
        val  userEmail: String,
        val  loginName: String,

        val confName: String, //当前会议名称
        val startTime: String,
        val endTime: String,
        val duration: String,
        val beforeTime: Int,
        val maxCapacity: Int,
        val accountType: Int)
