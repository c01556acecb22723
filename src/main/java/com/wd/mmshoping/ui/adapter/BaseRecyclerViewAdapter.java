package com.wd.mmshoping.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the item lists that build their own holders and view types.
 */
public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
