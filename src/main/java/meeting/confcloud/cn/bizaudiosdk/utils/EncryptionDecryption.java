/*
 * Encrypts and decrypts strings with AES-GCM through one shared instance, deriving a 32-byte AES
 * key from the KEY constant on every call. encrypt draws a fresh random 12-byte IV each time, so
 * the same text gives a different result on each call. GCM adds a 16-byte tag, so "abc" becomes 12
 * + 3 + 16 = 31 bytes, or 44 Base64 characters. decrypt takes the first 12 bytes back as the IV.
 * Input that was altered, cut short or made with another key throws.
 */
package meeting.confcloud.cn.bizaudiosdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 登录密码加解密：AES/GCM，密钥为 KEY 的 SHA-256，密文为 Base64(12字节IV + 密文)，服务端按同样方式加密
 */
public class EncryptionDecryption {

    private static final String KEY = "YOUR_PASSWORD_CRYPT_KEY";
    private static final EncryptionDecryption instance = new EncryptionDecryption();

    public static EncryptionDecryption getEncryptionDecryption() {
        return instance;
    }

    public String encrypt(String text) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] out = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[iv.length + out.length];
        System.arraycopy(iv, 0, all, 0, iv.length);
        System.arraycopy(out, 0, all, iv.length, out.length);
        return Base64.encodeToString(all, Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        byte[] all = Base64.decode(text, Base64.NO_WRAP);
        byte[] plain = cipher(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(all, 12)).doFinal(all, 12, all.length - 12);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
