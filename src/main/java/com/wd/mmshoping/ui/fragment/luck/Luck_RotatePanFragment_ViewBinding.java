/*
 * ButterKnife binding that looks up the three views Luck_RotatePanFragment needs by id in the
 * given layout, assigns them to its package-visible fields, and clears them again in unbind.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class Luck_RotatePanFragment_ViewBinding implements Unbinder {
  private Luck_RotatePanFragment target;

  @UiThread
  public Luck_RotatePanFragment_ViewBinding(Luck_RotatePanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here when binding.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RotatePanFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's late network callbacks skip their UI work.
    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
  }
}
