/*
 * Binds SortFragment's rec_sort to the layout's RecyclerView and nulls it on unbind. The
 * fragment's success callback checks for that null before using the field.
 */
package com.wd.mmshoping.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds SortFragment's category grid and clears it on unbind.
 */
public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    target.rec_sort = Utils.findRequiredViewAsType(source, R.id.rec_sort, "field 'rec_sort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_sort = null;
  }
}
