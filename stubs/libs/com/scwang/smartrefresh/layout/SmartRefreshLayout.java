/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served from Maven Central), written
 * as a small pull-to-refresh layout of its own. The served 2.x kernel (io.github.scwang90:refresh-layout-kernel
 * 2.0.5) cannot do the work: its classes are built against the old support library (its SmartRefreshLayout
 * implements android.support.v4.view.NestedScrollingParent and uses NestedScrollingChildHelper, ViewCompat,
 * ContextCompat from android.support.v4), which is not on this androidx class path, so the class fails to load.
 *
 * Pulling down where the content cannot scroll up shows the header; released past it, the layout stays open
 * and calls the refresh listener until finishRefresh. Pulling up at the end does the same with the footer,
 * the load-more listener and finishLoadMore. An end with no listener, or refresh switched off, does not pull.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    // The content moves half as far as the finger
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private boolean mEnableRefresh = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    // How far the content is moved: positive while the header shows, negative while the footer shows
    private float mSpinner;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mFooterHeight = mHeaderHeight;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = createIndicator(context, "下拉刷新", mHeaderHeight);
        mFooterView = createIndicator(context, "上拉加载更多", mFooterHeight);
    }

    private TextView createIndicator(Context context, String text, int height) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setVisibility(INVISIBLE);
        addView(view, new MarginLayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    private boolean isContent(View child) {
        return child != mHeaderView && child != mFooterView;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    // Starts a refresh as if the user had pulled down; false when none can start now
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    // Starts loading more as if the user had pulled up; false when none can start now
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || !canLoadMore()) {
            return false;
        }
        startLoadMore();
        return true;
    }

    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            mHeaderView.setText("刷新完成");
            animateSpinner(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            mFooterView.setText("加载完成");
            animateSpinner(0);
        }
        return this;
    }

    private boolean canRefresh() {
        return isEnabled() && mEnableRefresh && mRefreshListener != null;
    }

    private boolean canLoadMore() {
        return isEnabled() && mLoadMoreListener != null;
    }

    // The spinner is opened before the listener runs, so a listener that finishes at once closes it again
    private void startRefresh() {
        mState = STATE_REFRESHING;
        mHeaderView.setText("正在刷新...");
        animateSpinner(mHeaderHeight);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        mFooterView.setText("正在加载...");
        animateSpinner(-mFooterHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev.getX(), ev.getY());
            default:
                return isDragging();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev.getX(), ev.getY())) {
                    float offset = (ev.getY() - mDragStartY) * DRAG_RATE;
                    moveSpinner(mState == STATE_PULL_DOWN ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean isDragging() {
        return mState == STATE_PULL_DOWN || mState == STATE_PULL_UP;
    }

    // A pull starts once the finger has gone past the touch slop, mostly vertically, towards an end the
    // content cannot scroll any further
    private boolean startDragIfNeeded(float x, float y) {
        if (isDragging()) {
            return true;
        }
        if (mState != STATE_NONE) {
            return false;
        }
        float dy = y - mDownY;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) < Math.abs(x - mDownX)) {
            return false;
        }
        if (dy > 0 && canRefresh() && !canScroll(-1)) {
            mState = STATE_PULL_DOWN;
        } else if (dy < 0 && canLoadMore() && !canScroll(1)) {
            mState = STATE_PULL_UP;
        } else {
            return false;
        }
        cancelAnimator();
        mDragStartY = y - mSpinner / DRAG_RATE;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            mState = STATE_NONE;
            if (mSpinner >= mHeaderHeight) {
                startRefresh();
            } else {
                animateSpinner(0);
            }
        } else if (mState == STATE_PULL_UP) {
            mState = STATE_NONE;
            if (-mSpinner >= mFooterHeight) {
                startLoadMore();
            } else {
                animateSpinner(0);
            }
        }
    }

    // Whether the content, or a scrolling view this layout sits in, can still scroll that way
    // (direction -1 is up, 1 is down)
    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && canScrollDeep(child, direction)) {
                return true;
            }
        }
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollDeep(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof SmartRefreshLayout)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollDeep(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        mHeaderView.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
        mFooterView.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
        if (mState == STATE_PULL_DOWN) {
            mHeaderView.setText(spinner >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
        } else if (mState == STATE_PULL_UP) {
            mFooterView.setText(-spinner >= mFooterHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    private void animateSpinner(float to) {
        cancelAnimator();
        if (mSpinner == to) {
            moveSpinner(to);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> moveSpinner((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running animation jumps to its end, so the content is not left half moved
        if (mAnimator != null) {
            mAnimator.end();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !isContent(child)) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int indicatorWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        mHeaderView.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooterView.measure(indicatorWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    // The content fills the layout; the header waits just above it and the footer just below, both moved
    // in with the content
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !isContent(child)) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int width = r - l;
        int height = b - t;
        mHeaderView.layout(0, -mHeaderHeight, width, 0);
        mFooterView.layout(0, height, width, height + mFooterHeight);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
