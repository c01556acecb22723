/*
 * ButterKnife binding for Luck_SendShopFragment: it looks up the list, refresh layout, empty
 * image, banner layout and banner text by id in the given view and assigns them to the fragment's
 * package-visible fields. unbind nulls them again, and it may run only once.
 */
package com.wd.mmshoping.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class Luck_SendShopFragment_ViewBinding implements Unbinder {
  private Luck_SendShopFragment target;

  @UiThread
  public Luck_SendShopFragment_ViewBinding(Luck_SendShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // shows up here.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_SendShopFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's views are null, which the null checks in its network callbacks
    // depend on.
    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.rl_makemoney = null;
    target.txt_title_content = null;
  }
}
