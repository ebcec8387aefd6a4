/*
 * Holds the parsed reply of the SDK authorization call: a status, a message and a data object with
 * authId, key, secret and token. Gson fills the private fields by name, so a key missing from the
 * JSON leaves 0 or null, and data may be null.
 */
package meeting.confcloud.cn.bizaudiosdk.bean;

/**
 * sdk授权接口的返回
 */
public class GsonBeanAuthResult {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int authId;
        private String key;
        private String secret;
        private String token;

        public int getAuthId() {
            return authId;
        }

        public String getKey() {
            return key;
        }

        public String getSecret() {
            return secret;
        }

        public String getToken() {
            return token;
        }
    }
}
