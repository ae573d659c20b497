/*
 * AES helpers with two ways of turning a key string into key bytes, so ciphertext must be
 * decrypted with the same scheme that made it. Decrypt and aesDecry use the key text's UTF-8 bytes
 * directly. Decrypt takes Base64 input and returns "" on any failure. encrypt, encryptByte and
 * decryptString instead derive a 128-bit key by seeding a SHA1PRNG generator from CryptoProvider
 * with the password bytes. Every path ends in Ase, which builds an AES/ECB/PKCS5Padding cipher for
 * the requested mode.
 */
package com.xv.video.life.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils
{
    /*
     * 解密 参数1：需要解密的字符串 参数2：密钥 ，且密钥长度必须是16位
     */

    public static String Decrypt(String content, String key)
    {
        try
        {
            if (key == null)
            {
                System.out.print("Key为空null");
                return "";
            }
            if (key.length() != 16)
            {
                System.out.print("Key长度不是16位");
                return "";
            }
            // The length check counts chars, not bytes, so the key size follows the UTF-8 byte
            // count. A 16-char key with non-ASCII letters encodes to more than 16 bytes and
            // changes the key size or makes init throw, which the outer catch turns into "".
            SecretKeySpec skey = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skey);
            try
            {
                // The decoded bytes must form whole 16-byte blocks with valid PKCS5 padding under
                // this key, or doFinal throws and "" is returned.
                byte[] result = cipher.doFinal(android.util.Base64.decode(content, android.util.Base64.DEFAULT));
                return new String(result, StandardCharsets.UTF_8);
            }
            catch (Exception ex)
            {
                System.out.println(ex.toString());
                return "";
            }
        }
        catch (Exception ex)
        {
            System.out.println(ex.toString());
            return "";
        }
    }

    /**
     * 解密一个分片：AES/ECB/PKCS5Padding，密钥为 UTF-8 文本（16、24 或 32 字节），与 Decrypt 相同的方式。
     */
    public static byte[] aesDecry(byte[] content, String key) throws Exception
    {
        // Unlike Decrypt, there is no length check and exceptions propagate to the caller, such as
        // MergeFile, which turns them into a failed merge.
        return decrypt(content, key.getBytes(StandardCharsets.UTF_8));
    }

    // 加密
    public static String encrypt(String content, String password) throws Exception
    {
        byte[] byte_con = content.getBytes("utf-8");
        // password.getBytes() uses the platform default charset and only seeds getRawKey, so the
        // AES key is derived, not the password itself. The result is uppercase hex from toHex.
        byte[] encrByte = encrypt(byte_con, getRawKey(password.getBytes()));
        return toHex(encrByte);
    }

    // 加密
    public static byte[] encryptByte(String content, String password) throws Exception
    {
        byte[] byte_con = content.getBytes("utf-8");
        return encrypt(byte_con, getRawKey(password.getBytes()));
    }

    // 解密
    public static String decryptString(byte[] content, byte[] key) throws Exception
    {
        // key is a seed for getRawKey, so it must be the same bytes that encrypt got from the
        // password. content must be raw ciphertext, not the hex text that encrypt returns.
        byte[] decrByte = decrypt(content, getRawKey(key));
        return new String(decrByte, "UTF-8");
    }


    // 加密
    private static byte[] encrypt(byte[] content, byte[] keyBytes) throws Exception
    {
        return Ase(content, keyBytes, Cipher.ENCRYPT_MODE);
    }

    // 解密
    private static byte[] decrypt(byte[] content, byte[] key)
            throws Exception
    {
        return Ase(content, key, Cipher.DECRYPT_MODE);
    }

    /**
     * Creates a fresh Cipher on each call, so no cipher state carries between calls. doFinal pads
     * or unpads the whole buffer at once.
     */
    private static byte[] Ase(byte[] content, byte[] keyBytes, int type) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        Key key = new SecretKeySpec(keyBytes, "AES");
        cipher.init(type, key);
        return cipher.doFinal(content);
    }

    /**
     * Seeds the generator before it yields anything, so the same seed gives the same 16-byte key
     * on each call, which is what lets decryptString undo encrypt. The key depends on the
     * generator that CryptoProvider names.
     */
    private static byte[] getRawKey(byte[] seed) throws Exception
    {
        KeyGenerator key_gen = KeyGenerator.getInstance("AES");// AES密钥生成器
        // SHA1PRNG随机数生成器
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        random.setSeed(seed);// 随机数生成器随机生成密钥源
        key_gen.init(128, random);// AES密钥生成器初始化（密钥长度，密钥源）

        SecretKey key = key_gen.generateKey();// 生成AES密钥
        return key.getEncoded();
    }

    /**
     * Writes two uppercase digits per byte, high nibble first, with & 0x0f undoing sign extension.
     * For example, (byte)0xAF is -81, -81 >> 4 is -6, & 0x0f gives 10 → 'A', and -81 & 0x0f gives
     * 15 → 'F'.
     */
    private static String toHex(byte[] buf)
    {
        if (buf == null)
        {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++)
        {
            result.append("0123456789ABCDEF".charAt((buf[i] >> 4) & 0x0f));
            result.append("0123456789ABCDEF".charAt(buf[i] & 0x0f));
        }
        return result.toString();
    }

    /**
     * Reverses toHex two chars at a time, dropping an odd trailing char: "0AFF" gives {0x0A,
     * (byte)0xFF}. Non-hex chars throw NumberFormatException.
     */
    private static byte[] toByte(String Hex)
    {
        int m = 0, n = 0;
        int byteLen = Hex.length() / 2;
        byte[] ret = new byte[byteLen];
        for (int i = 0; i < byteLen; i++)
        {
            m = i * 2 + 1;
            n = m + 1;
            int intVal = Integer.parseInt(Hex.substring(i * 2, m) + Hex.substring(m, n), 16);
            ret[i] = (byte) intVal;
        }
        return ret;
    }

    /**
     * Minimal Provider that getRawKey passes directly to SecureRandom.getInstance. It only maps
     * the SHA1PRNG SecureRandom name to an implementation class name.
     */
    public static class CryptoProvider extends Provider
    {
        public CryptoProvider()
        {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }
}
