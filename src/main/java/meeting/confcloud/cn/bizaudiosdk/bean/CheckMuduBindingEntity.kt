package meeting.confcloud.cn.bizaudiosdk.bean

/**
 * 查询目睹绑定接口 checkMudubinding 的返回
 */
data class CheckMuduBindingEntity(val status: Int, val isBinding: Boolean, val message: String)
