/*
 * Connects Luck_MyOrderFragment to its layout. The constructor looks up five views by id in source
 * and stores them in the fragment's fields, and unbind sets those fields back to null. Each lookup
 * is required, so a missing view, or one of another type, fails at once with an exception naming
 * the field.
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

public class Luck_MyOrderFragment_ViewBinding implements Unbinder {
  private Luck_MyOrderFragment target;

  @UiThread
  public Luck_MyOrderFragment_ViewBinding(Luck_MyOrderFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_MyOrderFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney_1 = null;
    target.img_enpty = null;
    target.txt_title_content = null;
  }
}
