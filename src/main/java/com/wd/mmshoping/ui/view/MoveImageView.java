/*
 * The setters only store values; build applies them. It creates as many circular ImageViews as the
 * smallest of maxShowIcon, the URL count and userCount, and places them by left margin in a
 * FrameLayout. mOffset picks the URL the first icon shows. Each tick of mMoveRunnable moves it on
 * by one, reloads every icon through GlideManager and slides the icon row in from the right by one
 * step. The tick reposts itself every two seconds; build, attach and detach each remove pending
 * ticks first, so only one chain runs.
 */
package com.wd.mmshoping.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of participant head pictures followed by a hint such as "12人已参与". When there are more
 * pictures than places, the row moves on by one picture every two seconds. Set up with the setters,
 * then build().
 */
public class MoveImageView extends LinearLayout {

    private static final long MOVE_INTERVAL = 2000;

    private int maxShowIcon = 5;
    /**
     * In dp; dp() converts it on every use.
     */
    private int imgSize = 24;
    private boolean isOver;
    private String hint;
    private int userCount;
    private final List<String> imageUrls = new ArrayList<>();

    private final FrameLayout mIconLayout;
    private final TextView mHintView;
    private final List<ImageView> mIcons = new ArrayList<>();
    /**
     * Index into imageUrls of the URL the first icon shows; build resets it to 0.
     */
    private int mOffset;

    private final Runnable mMoveRunnable = new Runnable() {
        @Override
        public void run() {
            // With 7 URLs the offset runs 0, 1, … 6, 0, and icon i shows URL (offset + i) mod 7.
            mOffset = (mOffset + 1) % imageUrls.size();
            showIcons();
            TranslateAnimation animation = new TranslateAnimation(getIconStep(), 0, 0, 0);
            animation.setDuration(300);
            mIconLayout.startAnimation(animation);
            // Reposts itself; only removeCallbacks in build or on detach ends the chain.
            postDelayed(this, MOVE_INTERVAL);
        }
    };

    public MoveImageView(Context context) {
        this(context, null);
    }

    public MoveImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mIconLayout = new FrameLayout(context);
        // Children are not clipped, so icons that reach past the frame's bounds are not cut off.
        mIconLayout.setClipChildren(false);
        addView(mIconLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mHintView = new TextView(context);
        mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHintView.setTextColor(0xFF999999);
        mHintView.setSingleLine(true);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = dp(6);
        addView(mHintView, hintParams);
    }

    /**
     * 最多显示的头像个数
     */
    public MoveImageView setMaxShowIcon(int maxShowIcon) {
        // Values below 1 become 1.
        this.maxShowIcon = Math.max(1, maxShowIcon);
        return this;
    }

    /**
     * 头像大小，单位dp
     */
    public MoveImageView setImgSize(int imgSize) {
        this.imgSize = imgSize;
        return this;
    }

    /**
     * Whether the pictures overlap: each then covers a third of the one before.
     */
    public MoveImageView setOver(boolean over) {
        isOver = over;
        return this;
    }

    public MoveImageView setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * The number of participants; no more pictures are shown than that.
     */
    public MoveImageView setUserCount(int userCount) {
        this.userCount = userCount;
        return this;
    }

    public MoveImageView setImageUrl(List<String> urls) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        return this;
    }

    /**
     * Shows the pictures and hint as set, and starts moving when there are more pictures than
     * places.
     */
    public void build() {
        removeCallbacks(mMoveRunnable);
        mOffset = 0;
        mHintView.setText(hint);
        mIconLayout.removeAllViews();
        mIcons.clear();
        int size = dp(imgSize);
        // With maxShowIcon 5, 8 URLs and userCount 12, this gives 5 icons, and they move because 8
        // > 5; userCount 3 gives 3 icons; a negative userCount gives none.
        int count = Math.min(Math.min(maxShowIcon, imageUrls.size()), Math.max(userCount, 0));
        for (int i = 0; i < count; i++) {
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // Each left margin is the index times the step, so later icons sit further right and,
            // in a FrameLayout, draw over earlier ones.
            params.leftMargin = (int) (i * getIconStep());
            mIconLayout.addView(icon, params);
            mIcons.add(icon);
        }
        showIcons();
        if (isMoving()) {
            postDelayed(mMoveRunnable, MOVE_INTERVAL);
        }
    }

    private void showIcons() {
        for (int i = 0; i < mIcons.size(); i++) {
            // mIcons is never longer than imageUrls, so the list is non-empty here and the wrap
            // always finds a URL.
            String url = imageUrls.get((mOffset + i) % imageUrls.size());
            GlideManager.getInstance().loadCircleCacheImg(getContext(), url, mIcons.get(i));
        }
    }

    private boolean isMoving() {
        // Motion only happens when some URL is off screen. With no icons nothing moves, which also
        // keeps the runnable's modulo away from an empty list.
        return !mIcons.isEmpty() && imageUrls.size() > mIcons.size();
    }

    private float getIconStep() {
        int size = dp(imgSize);
        // At 24 dp and density 2 the size is 48 px: overlapping gives a 32 px step, while side by
        // side gives 48 + 4 = 52 px.
        return isOver ? size * 2f / 3f : size + dp(2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attach from starting a second chain next to one that build
        // already posted.
        removeCallbacks(mMoveRunnable);
        if (isMoving()) {
            postDelayed(mMoveRunnable, MOVE_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks, so a detached view stops reloading images.
        removeCallbacks(mMoveRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
