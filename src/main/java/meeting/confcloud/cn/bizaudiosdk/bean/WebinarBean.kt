package meeting.confcloud.cn.bizaudiosdk.bean

/**
 * 推流信息接口 getWebinarTuiliu 的返回；没有推流设置时 webinatData 为空，message 说明原因
 */
data class WebinarBean(val webinatData: WebinatData?, val message: String?) {

    data class WebinatData(val isPushVideoSteam: Int, val streamUrl: String, val streamKey: String, val liveUrl: String)
}
