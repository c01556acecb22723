/*
 * Returns a new SpannableString with one foreground colour span, from a lazily created singleton
 * that keeps no state.
 */
package com.wd.mmshoping.utils.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Texts with a coloured part.
 */
public class SpannableUtils {

    private static volatile SpannableUtils instance;

    private SpannableUtils() {
    }

    public static SpannableUtils getInstance() {
        if (instance == null) {
            synchronized (SpannableUtils.class) {
                if (instance == null) {
                    instance = new SpannableUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Colours the characters from start (inclusive) to end (exclusive); the range is kept inside
     * the text.
     */
    public SpannableString setForegroundColorSpan(String text, int color, int start, int end) {
        // Null text becomes an empty string, so the span is then zero-length.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Clamps both ends into the text: for a length of 5, start -2 and end 9 give from 0 and to
        // 5, and an end before the start gives an empty span at from.
        int from = Math.max(0, Math.min(start, spannable.length()));
        int to = Math.max(from, Math.min(end, spannable.length()));
        spannable.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
