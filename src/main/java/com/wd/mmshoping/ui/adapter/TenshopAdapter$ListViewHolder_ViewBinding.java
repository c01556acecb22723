/*
 * Connects TenshopAdapter.ListViewHolder to its row layout. The constructor looks up ten views by
 * id and writes them into the holder's package-private fields, and unbind writes null into the
 * same fields. Each instance serves one holder, and unbind may run only once.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one TenshopAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class TenshopAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private TenshopAdapter.ListViewHolder target;

  @UiThread
  public TenshopAdapter$ListViewHolder_ViewBinding(TenshopAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, carrying the quoted field description,
    // when the id is missing or the view is not of the given class. A layout change therefore
    // fails when the row is created, not later.
    target.list_root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'list_root'", LinearLayout.class);
    target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_market = Utils.findRequiredViewAsType(source, R.id.txt_market, "field 'txt_market'", TextView.class);
    target.txt_bonus = Utils.findRequiredViewAsType(source, R.id.txt_bonus, "field 'txt_bonus'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.btn_join = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btn_join'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenshopAdapter.ListViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the holder keeps no views after
    // unbind.
    target.list_root = null;
    target.img_shop = null;
    target.txt_name = null;
    target.txt_price = null;
    target.txt_market = null;
    target.txt_bonus = null;
    target.txt_timer = null;
    target.progree_conter = null;
    target.txt_rate = null;
    target.btn_join = null;
  }
}
