/*
 * Checks AesUtils.Decrypt against text encrypted here with the JDK's AES in ECB mode and encoded
 * with Android Base64.
 */
package com.xv.video.life.utils;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AesUtilsTest {
    /**
     * Sixteen bytes, the key length AES-128 takes.
     */
    private static final String KEY = "0123456789abcdef";

    @Test
    public void decryptsBase64AesEcbAndRefusesAKeyOfTheWrongLength() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        String sealed = Base64.encodeToString(cipher.doFinal("{\"code\":200}".getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);

        assertEquals("{\"code\":200}", AesUtils.Decrypt(sealed, KEY));
        // A key of the wrong length and text that is not valid ciphertext both give an empty
        // string instead of an exception.
        assertEquals("", AesUtils.Decrypt(sealed, "short"));
        assertEquals("", AesUtils.Decrypt("not base64 aes", KEY));
    }
}
