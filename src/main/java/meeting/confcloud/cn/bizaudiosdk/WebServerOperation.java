/*
 * Sends form-encoded POST requests to the server whose base address is video_api in
 * config.properties, and blocks until the reply is read. auth loads the config, posts the channel,
 * token and SDK version, and parses the JSON reply into GsonBeanAuthResult. recordOperationLog
 * posts its fields and drops the reply. Both go through post, which turns any I/O failure into
 * null.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import meeting.confcloud.cn.bizaudiosdk.bean.GsonBeanAuthResult;
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools;

/**
 * 服务端接口（同步表单请求，需在后台线程调用），地址为 config.properties 中的 video_api
 */
public class WebServerOperation {

    //sdk授权，无响应（网络错误）时返回 null
    public GsonBeanAuthResult auth(String channelId, String token, String sdkVersion, Context context) {
        // Loads config.properties on first use so post can read video_api; recordOperationLog
        // skips this step, so it depends on an earlier load.
        PropertiesTools.getPropertiesIns(context, "config.properties");
        String reply = post("appapi/sdkAuth", "channelId", channelId, "token", token, "sdkVersion", sdkVersion);
        return reply == null ? null : new Gson().fromJson(reply, GsonBeanAuthResult.class);
    }

    //记录操作日志（如入会）
    public void recordOperationLog(String action, String channelId, String meetingNumber, String userName,
                                   String remark, String authId, String uId, String authToken) {
        post("appapi/recordOperationLog", "action", action, "channelId", channelId, "meetingNumber", meetingNumber,
                "userName", userName, "remark", remark, "authId", authId, "uId", uId, "authToken", authToken);
    }

    //fields 为 名,值,名,值...；返回响应内容，失败返回 null
    private String post(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            // Fields come in name, value pairs. For example, channelId "c 1" and token null give
            // channelId=c+1&token=, because null becomes empty and URLEncoder writes a space as +.
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
            }
            // The base and path are simply joined, so video_api must end with a slash. With no
            // config loaded the base is null, new URL throws MalformedURLException, which is an
            // IOException, and post returns null.
            HttpURLConnection conn = (HttpURLConnection) new URL(PropertiesTools.getStringValue("video_api") + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Ten seconds each for connecting and for reading.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
