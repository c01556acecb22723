/*
 * Connects a Luck_OrderFragment's five view fields to the views in its layout and releases them on
 * unbind. The constructor resolves each id under the root view and casts it to the field's type.
 * unbind clears the stored target and each of those fields, leaving the fragment with no
 * references to its old views.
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

public class Luck_OrderFragment_ViewBinding implements Unbinder {
  private Luck_OrderFragment target;

  @UiThread
  public Luck_OrderFragment_ViewBinding(Luck_OrderFragment target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class makes Butter Knife
    // throw, naming the quoted field in its message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_OrderFragment target = this.target;
    // The target is cleared on the first call, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney_1 = null;
    target.img_enpty = null;
    target.txt_title_content = null;
  }
}
