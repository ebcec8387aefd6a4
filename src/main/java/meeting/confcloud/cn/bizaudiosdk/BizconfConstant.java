/*
 * Holds the preference key under which the participant name is saved.
 */
package meeting.confcloud.cn.bizaudiosdk;

public class BizconfConstant {
    public static final String SPUNAME = "spu_name";//参会人名称
}
