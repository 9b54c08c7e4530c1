/*
 * Builds and runs Glide image loads through a fluent chain. Create a loader with a Context,
 * optionally configure its RequestOptions through placeholder, setShape, setError, useDefaults,
 * setTransformation or setRequestOptions, set the model, then finish with into, intoTarget or
 * asDrawable. Each configuring call replaces the whole options object rather than adding to it, so
 * only the last one takes effect. In circle and round mode the default image is decoded, shaped
 * and kept in fields for reuse by later calls on the same instance. While no options have been
 * set, loads use default RequestOptions.
 */
package com.st.baseutils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.st.baseutils.R;
import com.st.baseutils.widget.CircleTransformation;
import com.st.baseutils.widget.RoundedCornersTransform;

/**
 *
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * Used to decode the default images and to start loads in into(ImageView); into returns null
     * while it is null.
     */
    Context context;
    Bitmap loadingBitmapCache;
    BitmapDrawable loadingDrawableCache;
    Bitmap errorBitmapCache;
    BitmapDrawable errorDrawableCache;
    Bitmap fallbackBitmap;
    BitmapDrawable fallbackDrawableCache;
    Bitmap circleLoadingBitmapCache;
    BitmapDrawable circlePlaceholderDrawableCache;
    Bitmap circleErrorBitmap;
    BitmapDrawable circleErrorDrawable;
    BitmapDrawable circlePlaceholderDrawable;
    Bitmap circlePlaceholderBitmap;
    Bitmap circleFallbackBitmap;
    Bitmap roundLoadingBitmapCache;
    BitmapDrawable roundPlaceholderDrawableCache;
    Bitmap roundErrorBitmap;
    /**
     * In the round branch this field holds the default placeholder drawable, while
     * roundErrorDrawableCache holds the error one.
     */
    BitmapDrawable roundErrorDrawable;
    BitmapDrawable roundErrorDrawableCache;
    Bitmap roundPlaceholderBitmap;
    BitmapDrawable roundPlaceholderDrawable;
    Bitmap roundFallbackBitmap;
    BitmapDrawable roundFallbackDrawable;
    Bitmap roundPlaceholderBitmapCache;
    BitmapDrawable roundFallbackDrawableCache;


    /**
     * Handed unchanged to Glide's load() and read when a finishing method runs; it stays null
     * until setModel is called.
     */
    private Object model;



    /**
     * This stays null until placeholder, setShape, setError, useDefaults, setTransformation or
     * setRequestOptions is called. Every load method uses empty options while it is null.
     */
    private RequestOptions requestOptions;


    /**
     * Instances come only from create, and each one keeps its own cached default images.
     */
    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader create(Context context) {
        return new ImageLoader(context);
    }


    // placeholder 占位图,error 错误图 ,Shape 图片形状
    public ImageLoader placeholder(int placeHolderRes, int errorRes, String shape) {

        // Any options set earlier are discarded here. These options cache both source and
        // transformed data on disk, bypass the memory cache and turn off animation.
        requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .dontAnimate();
        // shape must not be null, because equals is called on it. setError and useDefaults pass an
        // empty string to reach the plain branch.
        if (shape.equals("circle")) {// 圆形图片

            // The return value is ignored, so this relies on a fresh, unlocked RequestOptions
            // being changed in place.
            requestOptions.transform(new CircleTransformation());

            // A zero id selects the bundled default image. A non-zero id in circle or round mode
            // sets no placeholder at all.
            if (placeHolderRes == 0) {
                if (circlePlaceholderBitmap == null && context != null) {
                    circlePlaceholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    // The decoded bitmap is replaced by the result of toCircleBitmap before it is
                    // wrapped, so the placeholder already has the shape the transformation will
                    // produce.
                    circlePlaceholderBitmap = com.st.baseutils.utils.BitmapTransformer.toCircleBitmap(circlePlaceholderBitmap);
                    circlePlaceholderDrawable = new BitmapDrawable(context.getResources(), circlePlaceholderBitmap);
                }
                requestOptions.placeholder(circlePlaceholderDrawable);
            }

            if (errorRes == 0) {
                if (circleErrorDrawable == null) {
                    circleErrorBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    circleErrorBitmap = com.st.baseutils.utils.BitmapTransformer.toCircleBitmap(circleErrorBitmap);
                    circleErrorDrawable = new BitmapDrawable(context.getResources(), circleErrorBitmap);
                }
                requestOptions.error(circleErrorDrawable);
            }

        } else if (shape.equals("round")) {// 为圆角加的占位和错误图

            // This radius of 5 matches the 5.0F used for the rounded default images below.
            requestOptions.transform(new RoundedCornersTransform(5));

            if (placeHolderRes == 0) {

                if (roundErrorDrawable == null) {
                    roundPlaceholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundPlaceholderBitmap = com.st.baseutils.utils.BitmapTransformer.toRoundCornerBitmap(5.0F, roundPlaceholderBitmap);
                    roundErrorDrawable = new BitmapDrawable(context.getResources(), roundPlaceholderBitmap);
                }
                requestOptions.placeholder(roundErrorDrawable);
            }

            if (errorRes == 0) {

                if (roundErrorDrawableCache == null) {
                    roundErrorBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_defult_pic);
                    roundErrorBitmap = com.st.baseutils.utils.BitmapTransformer.toRoundCornerBitmap(5.0F, roundErrorBitmap);
                    roundErrorDrawableCache = new BitmapDrawable(context.getResources(), roundErrorBitmap);
                }
                requestOptions.error(roundErrorDrawableCache);
            }
        } else {
            // In plain mode a non-zero id is used directly and zero falls back to the default
            // image. For example, setError(id) gives the default placeholder and id as the error
            // image.
            if (placeHolderRes != 0) {
                requestOptions.placeholder(placeHolderRes);
            } else {
                requestOptions.placeholder(R.mipmap.icon_defult_pic);
            }

            if (errorRes != 0) {
                requestOptions.error(errorRes);
            } else {
                requestOptions.error(R.mipmap.icon_defult_pic);
            }
        }

        return this;
    }

    /**
     * The value is stored as given, and later configuring calls replace it rather than modify it.
     */
    public ImageLoader setRequestOptions(@NonNull RequestOptions value) {
        requestOptions = value;
        return this;
    }

    /**
     * 占位和错误图片相同 可设置图片为圆角和圆形.
     */
    public ImageLoader setShape(String value) {
        // Passing zeros makes circle and round use the shaped default image as both placeholder
        // and error image; any other value gets the plain defaults.
        return placeholder(0, 0, value);
    }

    /**
     * 对图片加载的自己处理操作 例如圆角图，圆形图 等
     */
    public ImageLoader setTransformation(Transformation<Bitmap> value) {
        // The options then hold only this transformation, so placeholder, error and cache settings
        // from earlier calls are dropped.
        setRequestOptions(RequestOptions.bitmapTransform(value));
        return this;
    }

    /**
     * 设置图片错误占位图
     */
    public ImageLoader setError(int value) {
        return placeholder(0, value,"");
    }

    /**
     * 为请求设置监听并返回请求构建器
     */
    public RequestBuilder<Drawable> asDrawable(Context mcontext, RequestListener<Drawable> builder) {
        // This uses the mcontext passed here, not the stored context. The request is returned
        // without being started, so the caller must run it, for example with into().
        return Glide.with(mcontext)
                .load(model)
                .apply(requestOptions != null ? requestOptions : new RequestOptions())//这一步很重要，配置我们的占位图和缓存等。
                .listener(builder);
    }

    /**
     * 将 Drawable 依附在传入 mcontext的Target上
     */
    public Target<Drawable> intoTarget(Context mcontext, Target<Drawable> target) {
        // Starts the load at once with mcontext and returns the target that Glide was given.
        return Glide.with(mcontext)
                .load(model)
                .apply(requestOptions != null ? requestOptions : new RequestOptions())//这一步很重要，配置我们的占位图和缓存等。
                .into(target);
    }

    /**
     * 使用默认的占位图和错误图
     */
    public ImageLoader useDefaults() {
        return placeholder(0,0,"");
    }

    /**
     * 如果是网络请求就是网址
     */
    public ImageLoader setModel(@Nullable Object value) {
        model = value;
        return this;
    }

    /**
     * 设置展示的ImageView.
     */
    public Target<Drawable> into(ImageView imageView) {

        // A null view or a null stored context returns null without starting a load, so callers
        // must handle a null result.
        if (imageView == null) {
            return null;
        }

        if(context != null)
            return Glide.with(context)
                    .load(model)// 加载的地址
                    .apply(requestOptions != null ? requestOptions : new RequestOptions())//设置属性
                    .into(imageView);

        return null;
    }

}
