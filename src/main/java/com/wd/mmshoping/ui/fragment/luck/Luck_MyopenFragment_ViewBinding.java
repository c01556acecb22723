/*
 * Connects the views in a Luck_MyopenFragment's layout to the fragment's fields, and later
 * disconnects them. The constructor finds each view under the given root by id and casts it to the
 * field's type. unbind sets the stored target and those fields back to null so the fragment no
 * longer holds its old views.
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

public class Luck_MyopenFragment_ViewBinding implements Unbinder {
  private Luck_MyopenFragment target;

  @UiThread
  public Luck_MyopenFragment_ViewBinding(Luck_MyopenFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the id is absent under source, or the view is not of the named
    // class, Butter Knife throws, and the quoted field text appears in the message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
    target.rl_makemoney= Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_MyopenFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.txt_title_content = null;
    target.rl_makemoney = null;
  }
}
