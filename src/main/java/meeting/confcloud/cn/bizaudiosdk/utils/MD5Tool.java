/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes each of the 16 digest bytes as two
 * lowercase hex digits, giving 32 characters in all. %02x prints a negative byte such as -1 as ff.
 * getMD5 only delegates to getMD5Digest.
 */
package meeting.confcloud.cn.bizaudiosdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要（UTF-8，小写十六进制）
 */
public class MD5Tool {

    public static String getMD5(String text) {
        return getMD5Digest(text);
    }

    public static String getMD5Digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
