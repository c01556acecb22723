package com.wd.mmshoping.ui.callback;

/**
 * Count changes of AddSubTractorView made by its buttons.
 */
public interface OnAddSubTractorListener {

    void onNumChanged(int num);
}
