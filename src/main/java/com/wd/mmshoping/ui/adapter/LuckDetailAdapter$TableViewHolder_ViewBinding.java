/*
 * Stores the six views of one LuckDetailAdapter.TableViewHolder row in its fields by id when
 * constructed, and nulls them again on unbind, which may run only once.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckDetailAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private LuckDetailAdapter.TableViewHolder target;

  @UiThread
  public LuckDetailAdapter$TableViewHolder_ViewBinding(LuckDetailAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or has another view type; the quoted
    // text names the field in that message.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_red = Utils.findRequiredViewAsType(source, R.id.txt_red, "field 'txt_red'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_yy = Utils.findRequiredViewAsType(source, R.id.txt_yy, "field 'txt_yy'", TextView.class);
    target.line_tohistory = Utils.findRequiredViewAsType(source, R.id.line_tohistory, "field 'line_tohistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDetailAdapter.TableViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_name = null;
    target.txt_red = null;
    target.txt_timer = null;
    target.txt_yy = null;
    target.line_tohistory = null;
  }
}
