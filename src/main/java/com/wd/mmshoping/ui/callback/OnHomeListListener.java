package com.wd.mmshoping.ui.callback;

/**
 * Taps on the rows of the item lists.
 */
public interface OnHomeListListener {

    void onItemClick(int position);

    void ChangeHomeListType(int itemViewType);

    void onLuckPan();

    void onJoin(int position);
}
