/*
 * Reports a tap on a list row by its adapter position.
 */
package com.wd.mmshoping.ui.callback;

public interface OnRecyclerItemClickListener {

    void onItemClick(int position);
}
