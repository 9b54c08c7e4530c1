/*
 * Checks the options ImageLoader puts on a Glide request and what into() shows in an ImageView
 * under Robolectric. The option tests build a RequestBuilder through request() and read back its
 * placeholder, error, cache and transformation settings. The loading tests call into() on a 100 px
 * ImageView and poll the main looper until Glide replaces the placeholder.
 */
package com.st.baseutils.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.st.baseutils.widget.CircleTransformation;
import com.st.baseutils.widget.RoundedCornersTransform;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RequestBuilder<Drawable> request(ImageLoader loader) {
        // The loopback URL only gives the request a model, since these tests read options off the
        // builder and never load it.
        return loader.setModel("http://127.0.0.1/head.png").asDrawable(context, null);
    }

    @Test
    public void defaultsUseTheDefaultIconForPlaceholderAndError() {
        RequestBuilder<Drawable> request = request(ImageLoader.create(context).useDefaults());
        assertEquals(R.mipmap.icon_defult_pic, request.getPlaceholderId());
        assertEquals(R.mipmap.icon_defult_pic, request.getErrorId());
        // Every form is cached on disk while the memory cache is skipped.
        assertEquals(DiskCacheStrategy.ALL, request.getDiskCacheStrategy());
        assertTrue(request.isSkipMemoryCacheSet());
    }

    @Test
    public void setErrorKeepsTheDefaultPlaceholder() {
        RequestBuilder<Drawable> request = request(ImageLoader.create(context).setError(R.mipmap.icon_head_gray));
        assertEquals(R.mipmap.icon_defult_pic, request.getPlaceholderId());
        assertEquals(R.mipmap.icon_head_gray, request.getErrorId());
    }

    @Test
    public void circleShapeSetsCircularPlaceholderAndErrorApart() {
        RequestBuilder<Drawable> request = request(ImageLoader.create(context).setShape("circle"));
        assertTrue(request.getTransformations().get(Bitmap.class) instanceof CircleTransformation);
        assertNotNull(request.getPlaceholderDrawable());
        assertNotNull(request.getErrorPlaceholder());
        // The shaped images are set as drawables rather than ids, and the placeholder and the
        // error image are separate objects.
        assertNotSame(request.getPlaceholderDrawable(), request.getErrorPlaceholder());
    }

    @Test
    public void roundShapeSetsRoundedPlaceholderAndErrorApart() {
        RequestBuilder<Drawable> request = request(ImageLoader.create(context).setShape("round"));
        assertTrue(request.getTransformations().get(Bitmap.class) instanceof RoundedCornersTransform);
        assertNotNull(request.getPlaceholderDrawable());
        assertNotNull(request.getErrorPlaceholder());
        assertNotSame(request.getPlaceholderDrawable(), request.getErrorPlaceholder());
    }

    @Test
    public void transformationReplacesTheOptions() {
        RequestBuilder<Drawable> request = request(ImageLoader.create(context).useDefaults()
                .setTransformation(new RoundedCornersTransform(8)));
        assertTrue(request.getTransformations().get(Bitmap.class) instanceof RoundedCornersTransform);
        // A placeholder id of 0 is Glide's value for none set, so setTransformation dropped the
        // placeholder that useDefaults had set.
        assertEquals(0, request.getPlaceholderId());
    }

    /**
     * Polls every 20 ms for at most 250 rounds, about 5 s, idling the main looper each time so
     * that Glide's results posted there are applied. On timeout it returns from unchanged, and the
     * caller's asserts then fail.
     */
    private static Drawable awaitChange(ImageView imageView, Drawable from) throws InterruptedException {
        Drawable shown = from;
        for (int i = 0; i < 250 && shown == from; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = imageView.getDrawable();
        }
        return shown;
    }

    @Test
    public void intoLoadsTheModelAfterThePlaceholder() throws Exception {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        ImageLoader.create(context).useDefaults().setModel(R.mipmap.icon_head_gray).into(imageView);
        // The placeholder is in place as soon as into() returns.
        Drawable placeholder = imageView.getDrawable();
        assertNotNull(placeholder);
        // The view is never laid out, so Glide sizes the image from the 100 × 100 layout params,
        // which the width check relies on.
        Drawable shown = awaitChange(imageView, placeholder);
        // the decoded image, fitted to the 100 px view
        assertEquals(100, ((BitmapDrawable) shown).getBitmap().getWidth());
    }

    @Test
    public void intoShowsThePlaceholderAndThenTheErrorImage() throws Exception {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The file is never created, so decoding fails and the error image is shown.
        File missing = new File(context.getCacheDir(), "missing.png");
        ImageLoader.create(context).setShape("circle").setModel(missing).into(imageView);
        Drawable placeholder = imageView.getDrawable();
        assertNotNull(placeholder);

        Drawable shown = awaitChange(imageView, placeholder);
        // With the circle shape the error image is a different object from the placeholder, so a
        // change of object shows the error was applied.
        assertNotSame(placeholder, shown);
        assertNotNull(shown);
        // into(null) returns null without throwing.
        assertNull(ImageLoader.create(context).useDefaults().into(null));
    }
}
