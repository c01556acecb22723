package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one ShophisAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class ShophisAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShophisAdapter.TableViewHolder target;

  @UiThread
  public ShophisAdapter$TableViewHolder_ViewBinding(ShophisAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShophisAdapter.TableViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_index = null;
    target.txt_name = null;
    target.txt_time = null;
    target.txt_number = null;
  }
}
