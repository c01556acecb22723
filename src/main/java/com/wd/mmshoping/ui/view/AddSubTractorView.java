/*
 * Builds a bordered horizontal bar in code from three TextViews for minus, count and plus, all
 * sized in dp. Both buttons go through changeCount. It rejects counts below MIN_COUNT, stores the
 * value, refreshes the text and the minus button, then tells the listener. setNumber applies the
 * same floor but makes no callback. updateView keeps the shown number and the minus button in step
 * with count.
 */
package com.wd.mmshoping.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wd.mmshoping.ui.callback.OnAddSubTractorListener;
import com.wd.mmshoping.utils.color.ColorUtils;

/**
 * Quantity control: a subtract button, the count and an add button. The count never goes below 1;
 * the listener hears every change made with the buttons and may set a lower count back.
 */
public class AddSubTractorView extends LinearLayout {

    private static final int MIN_COUNT = 1;

    private TextView mSubtract;
    private TextView mCount;
    private TextView mAdd;
    /**
     * Starts at the minimum, so the view never shows 0.
     */
    private int count = MIN_COUNT;
    private OnAddSubTractorListener mOnAddSubTractorListener;

    public AddSubTractorView(Context context) {
        this(context, null);
    }

    public AddSubTractorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubTractorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int line = dp(1);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(line, 0xFFDDDDDD);
        border.setCornerRadius(dp(3));
        setBackground(border);
        // Padding of one stroke width keeps the children from drawing over the border line.
        setPadding(line, line, line, line);

        mSubtract = createText(context, "-");
        mCount = createText(context, String.valueOf(count));
        mAdd = createText(context, "+");
        mCount.setMinWidth(dp(40));
        mCount.setBackgroundColor(0xFFF5F5F5);

        addView(mSubtract, new LayoutParams(dp(28), dp(28)));
        addView(mCount, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(28)));
        addView(mAdd, new LayoutParams(dp(28), dp(28)));

        // The lambdas read count at click time, so each click steps from the current value.
        mSubtract.setOnClickListener(v -> changeCount(count - 1));
        mAdd.setOnClickListener(v -> changeCount(count + 1));
        updateView();
    }

    private TextView createText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(ColorUtils.BLACK_333333);
        return view;
    }

    private void changeCount(int newCount) {
        // At 1, minus asks for 0 and returns here without touching the view or the listener; plus
        // has no upper limit here.
        if (newCount < MIN_COUNT) {
            return;
        }
        count = newCount;
        // The view is updated before the listener runs, so a listener that calls setNumber has the
        // final say on what is shown.
        updateView();
        if (mOnAddSubTractorListener != null) {
            mOnAddSubTractorListener.onNumChanged(count);
        }
    }

    private void updateView() {
        mCount.setText(String.valueOf(count));
        // At the minimum, minus is both disabled and greyed, so it can neither be clicked nor look
        // clickable.
        mSubtract.setEnabled(count > MIN_COUNT);
        mSubtract.setTextColor(count > MIN_COUNT ? ColorUtils.BLACK_333333 : Color.LTGRAY);
    }

    public void setOnAddSubTractorListener(OnAddSubTractorListener listener) {
        mOnAddSubTractorListener = listener;
    }

    public int getCount() {
        return count;
    }

    /**
     * Shows the count without telling the listener (it is how the listener sets its answer).
     */
    public void setNumber(int number) {
        // setNumber(0) or any negative number shows 1.
        count = Math.max(MIN_COUNT, number);
        updateView();
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
