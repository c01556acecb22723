/*
 * Applies the same four pixel offsets to every row whose adapter position is at least start, and
 * zero offsets to earlier rows and to rows without a position. The four space setters return this
 * so calls can be chained; setStart returns nothing and is called separately.
 */
package com.wd.mmshoping.utils.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the rows of a list, in pixels, for rows from the start position on.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private int topSpace;
    private int bottomSpace;
    private int leftSpace;
    private int rightSpace;
    /**
     * Defaults to 0, so without setStart every row gets the spacing.
     */
    private int start;

    public ListItemDecoration setTopSpace(int topSpace) {
        this.topSpace = topSpace;
        return this;
    }

    public ListItemDecoration setBottomSpace(int bottomSpace) {
        this.bottomSpace = bottomSpace;
        return this;
    }

    public ListItemDecoration setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
        return this;
    }

    public ListItemDecoration setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
        return this;
    }

    /**
     * Rows before this adapter position get no space.
     */
    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes from a view with no adapter position, such as one being removed; with
        // start 1, row 0 gets zero offsets and row 1 gets the full spacing.
        if (position == RecyclerView.NO_POSITION || position < start) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(leftSpace, topSpace, rightSpace, bottomSpace);
    }
}
