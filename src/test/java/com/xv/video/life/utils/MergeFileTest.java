/*
 * Checks that MergeFile.mergeFile joins a folder's segment files into one file named after the
 * folder plus ".mp4", placed beside the folder. It takes the segments in number order, both plain
 * and AES-decrypted, and returns false when a segment fails to decrypt. The segments helper writes
 * three files named 10, 1 and 2, and write encrypts each one separately when asked.
 */
package com.xv.video.life.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MergeFileTest {
    private static final String KEY = "0123456789abcdef";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mergesNumberedSegmentsInNumberOrderIntoAnMp4BesideTheFolder() throws Exception {
        File plain = segments("plain", false);
        // A plain merge passes an empty key and false, so the segment bytes are copied as they
        // are.
        assertTrue(MergeFile.mergeFile(plain, "", false));
        // Number order 1, 2, 10 gives "one two ten "; name order would give "one ten two ".
        assertEquals("one two ten ", read(new File(folder.getRoot(), "plain.mp4")));

        File sealed = segments("sealed", true);
        // Each 4-byte text was sealed on its own into a 16-byte padded block, so the expected text
        // shows the padding removed from every segment.
        assertTrue(MergeFile.mergeFile(sealed, KEY, true));
        assertEquals("one two ten ", read(new File(folder.getRoot(), "sealed.mp4")));
    }

    @Test
    public void aSegmentThatDoesNotDecryptFailsTheMerge() throws Exception {
        // The segments are sealed under KEY but opened with a different 16-byte key, and the merge
        // must report false rather than throw.
        assertFalse(MergeFile.mergeFile(segments("wrongKey", true), "fedcba9876543210", true));
    }

    // 分片 10、1、2 写入顺序打乱；按名称排序会得到 1、10、2
    private File segments(String name, boolean encrypt) throws Exception {
        File dir = folder.newFolder(name);
        write(new File(dir, "10"), "ten ", encrypt);
        write(new File(dir, "1"), "one ", encrypt);
        write(new File(dir, "2"), "two ", encrypt);
        return dir;
    }

    private static void write(File file, String text, boolean encrypt) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (encrypt) {
            // KEY's 16 UTF-8 bytes give a 128-bit AES key, and PKCS5 padding pads even a short
            // text to one full block.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            bytes = cipher.doFinal(bytes);
        }
        Files.write(file.toPath(), bytes);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
