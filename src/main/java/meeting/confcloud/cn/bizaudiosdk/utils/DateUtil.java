/*
 * Gives the current wall-clock time in milliseconds since the Unix epoch.
 */
package meeting.confcloud.cn.bizaudiosdk.utils;

public class DateUtil {

    //当前时间戳，单位：毫秒
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
