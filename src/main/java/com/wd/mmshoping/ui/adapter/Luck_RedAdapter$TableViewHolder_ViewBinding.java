/*
 * Binds the eight views of a Luck_RedAdapter.TableViewHolder by id and clears them again. The
 * constructor writes each view it finds into the holder's package-private fields. unbind nulls
 * every field once and throws if it is called again.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class Luck_RedAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_RedAdapter.TableViewHolder target;

  @UiThread
  public Luck_RedAdapter$TableViewHolder_ViewBinding(Luck_RedAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw an IllegalStateException naming the field if the id is absent or the view has
    // another class; rl_info and rl_toinfo must be RelativeLayouts.
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.img_shopicon = Utils.findRequiredViewAsType(source, R.id.img_shopicon, "field 'img_shopicon'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.rl_toinfo = Utils.findRequiredViewAsType(source, R.id.rl_toinfo, "field 'rl_toinfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RedAdapter.TableViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_info = null;
    target.txt_status = null;
    target.img_shopicon = null;
    target.txt_price = null;
    target.txt_timer = null;
    target.txt_reword = null;
    target.txt_shopdetails = null;
    target.rl_toinfo = null;
  }
}
