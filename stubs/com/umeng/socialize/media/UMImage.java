// Stand-in for UMeng share's UMImage (not served on Maven Central): an image file to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UMImage {
    private final File file;

    public UMImage(Context context, File file) {
        this.file = file;
    }

    /** 图片先写入缓存目录的文件，再按文件分享 */
    public UMImage(Context context, Bitmap bitmap) {
        file = new File(context.getCacheDir(), "umimage_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file.delete();
        }
    }

    public File asFileImage() {
        return file;
    }
}
