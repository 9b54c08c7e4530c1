/*
 * Uploads a 20,000-byte file from the cache directory through FileUploader, takes the public URL
 * its callback queues, then downloads that URL and compares every byte.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.st.aixzjqr.network.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class FileUploaderTest extends BackendTestBase {

    @Test
    public void aFileIsUploadedToCloudStorageAndItsPublicUrlReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] content = new byte[20000];
        // Each byte is its index cut to 8 bits, so the pattern repeats every 256 bytes and a
        // shifted or shortened download fails the compare.
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        File file = new File(context.getCacheDir(), "feedback.png");
        Files.write(file.toPath(), content);

        // The key "feedback/1" and extension "png" must come back as a URL ending in
        // /oss/feedback/1.png.
        new FileUploader().sendRequest(file.getPath(), "feedback/1", "png", collect(), activity);
        String publicUrl = (String) next();

        assertTrue(publicUrl, publicUrl.endsWith("/oss/feedback/1.png"));
        try (InputStream in = new URL(publicUrl).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }
    }
}
