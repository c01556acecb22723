/*
 * Wraps Glide loads for product pictures and avatars behind a lazily created singleton. Each load
 * method first asks isGone whether the screen behind the context is finishing or destroyed, and
 * returns without loading if so. Otherwise it builds a Glide request with a placeholder and error
 * drawable and starts it into the ImageView. The variants differ in disk caching (ALL keeps both
 * source and transformed results), in cross-fade, and in transformation (rounded corners or a
 * circle crop).
 */
package com.wd.mmshoping.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wd.mmshoping.R;

/**
 * Loads the app's network images with Glide.
 */
public class GlideManager {

    /**
     * Corner radius of loadRoundCacheImg, in dp.
     */
    private static final int ROUND_RADIUS_DP = 6;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile GlideManager instance;

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (GlideManager.class) {
                if (instance == null) {
                    instance = new GlideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片，淡入显示
     */
    public void loadImgAnim(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        // No disk cache strategy is set here, so Glide's default caching applies.
        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default)
                .into(imageView);
    }

    /**
     * 加载图片，缓存原图和结果图，淡入显示
     */
    public void loadImgCacheAnim(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default)
                .into(imageView);
    }

    /**
     * 加载圆角图片，缓存原图和结果图
     */
    public void loadRoundCacheImg(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        // Converts dp to pixels with rounding: at density 3.0, 6 * 3.0 + 0.5 = 18.5 truncates to
        // 18 px; at density 2.75, 16.5 + 0.5 = 17.0 gives 17 px.
        int radius = (int) (ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // bitmap that fills the view.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(radius))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default)
                .into(imageView);
    }

    /**
     * 加载圆形图片（头像），缓存原图和结果图
     */
    public void loadCircleCacheImg(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(imageView);
    }

    /**
     * 加载圆形图片，淡入显示，用于列表里常换的头像
     */
    public void loadCircleCache_Img(Context context, String url, ImageView imageView) {
        if (isGone(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.drawable.avatar_default)
                .error(R.drawable.avatar_default)
                .into(imageView);
    }

    /**
     * Glide refuses a load for a finished screen, which happens when a reply arrives after the user
     * left it.
     */
    private boolean isGone(Context context) {
        // A null context counts as gone, so the load is skipped silently.
        if (context == null) {
            return true;
        }
        // A dialog's context wraps the screen it belongs to.
        Context base = context;
        // Unwraps ContextWrapper layers until an Activity is found; the self-reference check stops
        // a wrapper whose base is itself from looping forever.
        while (!(base instanceof Activity) && base instanceof ContextWrapper
                && ((ContextWrapper) base).getBaseContext() != base) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // An application or other non-Activity context counts as alive, so the load goes ahead.
        return false;
    }
}
