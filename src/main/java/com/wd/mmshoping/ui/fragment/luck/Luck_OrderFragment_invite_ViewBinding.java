/*
 * Connects a Luck_OrderFragment_invite's views to its fields and disconnects them again. The
 * constructor looks up each view by id under the root and casts it to the field's declared type.
 * unbind first drops its own target reference and then nulls each bound field, so the fragment
 * stops referencing views from a layout that is gone.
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

public class Luck_OrderFragment_invite_ViewBinding implements Unbinder {
  private Luck_OrderFragment_invite target;

  @UiThread
  public Luck_OrderFragment_invite_ViewBinding(Luck_OrderFragment_invite target, View source) {
    this.target = target;

    // Each view is required: an id missing under source, or a view of the wrong class, makes
    // Butter Knife throw, using the quoted field text in the message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_OrderFragment_invite target = this.target;
    // Clearing target before the fields makes any repeated unbind fail here, so unbind runs at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney_1 = null;
    target.img_enpty = null;
    target.txt_title_content = null;
  }
}
