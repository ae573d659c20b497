/*
 * Tests the helpers nested in AriaHandle that Aria uses for M3U8 downloads. Converters turn
 * relative segment, variant and key addresses into absolute ones against the playlist address, and
 * the merge handler joins downloaded segment files into one output. No server is used: inputs are
 * built directly, and the merge test writes small files into a temporary folder.
 */
package com.xv.video.life.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arialyy.aria.core.download.M3U8Entity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AriaHandleTest {
    /**
     * Gives each test a fresh folder that is deleted afterwards, so segment files and the merged
     * output never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void relativeSegmentsAreResolvedAgainstThePlaylistFolder() {
        assertEquals(Arrays.asList("http://h:8080/v/a/s0.ts", "http://h:8080/v/a/s1.ts"),
                new AriaHandle.VodTsUrlConverter().convert("http://h:8080/v/a/index.m3u8", Arrays.asList("s0.ts", "s1.ts")));
        // A segment address that already has a scheme comes back unchanged.
        assertEquals(Arrays.asList("http://o/s0.ts"),
                new AriaHandle.VodTsUrlConverter().convert("http://h/v/index.m3u8", Arrays.asList("http://o/s0.ts")));
    }

    @Test
    public void relativeBandWidthUrlIsResolvedBesideThePlaylist() {
        assertEquals("http://h:8080/v/hd/index.m3u8",
                new AriaHandle.BandWidthUrlConverter().convert("http://h:8080/v/index.m3u8", "hd/index.m3u8"));
    }

    @Test
    public void keyUrlIsResolvedBesideThePlaylistUnlessAbsoluteOrFromTheRoot() {
        AriaHandle.KeyUrlConverter keys = new AriaHandle.KeyUrlConverter();
        assertEquals("http://h:8080/v/a/key.bin", keys.convert("http://h:8080/v/a/index.m3u8", null, "key.bin"));
        assertEquals("http://h:8080/keys/1.bin", keys.convert("http://h:8080/v/a/index.m3u8", null, "/keys/1.bin"));
        assertEquals("https://k/1.bin", keys.convert("http://h:8080/v/a/index.m3u8", null, "https://k/1.bin"));
    }

    @Test
    public void mergeJoinsSegmentsInOrderAndSkipsMissingOnes() throws Exception {
        File a = folder.newFile("0.ts"), b = folder.newFile("1.ts"), out = new File(folder.getRoot(), "out.mp4");
        Files.write(a.toPath(), "AA".getBytes());
        Files.write(b.toPath(), "BB".getBytes());
        M3U8Entity entity = new M3U8Entity();
        entity.setFilePath(out.getPath());

        // The list is given as 1.ts, a missing path, then 0.ts, and the expected BBAA shows that
        // list order is what gets written and that the missing file is skipped without failing.
        assertTrue(new AriaHandle.TsMergeHandler().merge(entity, Arrays.asList(b.getPath(), "/no/such.ts", a.getPath())));
        assertEquals("BBAA", new String(Files.readAllBytes(out.toPath())));

        // With an empty output path the merge returns false.
        entity.setFilePath("");
        assertFalse(new AriaHandle.TsMergeHandler().merge(entity, Arrays.asList(a.getPath())));
    }
}
