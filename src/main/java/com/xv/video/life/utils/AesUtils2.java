package com.xv.video.life.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils2 {
    /**
     * 解密一个分片：AES/ECB/PKCS5Padding，密钥为 UTF-8 文本（16、24 或 32 字节），与 AesUtils 相同的方式。
     */
    public static byte[] aesDecry(byte[] content, String key) throws Exception {
        SecretKeySpec skey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skey);
        return cipher.doFinal(content);
    }
}
