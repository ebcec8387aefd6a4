/*
 * Loads one properties file from assets into a shared static Properties and answers lookups from
 * it. The first successful load is kept, so later calls return it whatever file name they pass. A
 * failed load leaves it null, and the next call tries again.
 */
package meeting.confcloud.cn.bizaudiosdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取 assets 下的配置文件
 */
public class PropertiesTools {

    private static Properties properties;

    public static synchronized Properties getPropertiesIns(Context context, String fileName) {
        if (properties == null) {
            try (InputStream in = context.getAssets().open(fileName)) {
                Properties p = new Properties();
                p.load(in);
                properties = p;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    //未加载配置时返回 null
    public static String getStringValue(String key) {
        return properties == null ? null : properties.getProperty(key);
    }
}
