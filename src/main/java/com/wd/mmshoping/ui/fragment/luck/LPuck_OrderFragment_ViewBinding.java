/*
 * Wires LuckPuck_OrderFragment's four view fields to the inflated layout and clears them again.
 * BaseFragment creates this binder in onCreateView() and calls unbind() in onDestroyView(). The
 * fragment's callbacks check the fields for null, so a late network reply after unbinding finds
 * nothing to update.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

/**
 * Binds the four views used by LPuck_OrderFragment and clears them on unbind.
 */
public class LPuck_OrderFragment_ViewBinding implements Unbinder {
  private LPuck_OrderFragment target;

  @UiThread
  public LPuck_OrderFragment_ViewBinding(LPuck_OrderFragment target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view is of another type, so a
    // layout change fails at bind time and not later.
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LPuck_OrderFragment target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_makemoney_1 = null;
    target.img_enpty = null;
    target.joinUsRefresh = null;
    target.joinUsList = null;
  }
}
