// Stand-in for the native curl module's Misc (native code not in the tree): copies the bundled
// certificate (asset cacert.pem, when the app ships one) into the app's files folder for the
// HTTP client.
package com.fenvero.jni.curl.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An existing cacert.pem in the files folder is never overwritten, even when the bundled asset
 * differs.
 */
public final class Misc {

    private Misc() {
    }

    public static void copyCertFile(Context context) {
        File target = new File(context.getFilesDir(), "cacert.pem");
        if (target.exists()) {
            return;
        }
        try (InputStream in = context.getAssets().open("cacert.pem");
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception ignore) {
            // 没有随包证书时不复制
        }
    }
}
