/*
 * Connects the earnings fragment's annotated fields to views in an inflated layout. The
 * constructor looks up each field's view by id in source and assigns it; a missing view or a wrong
 * type fails at that lookup. unbind clears the fields so the fragment no longer holds the views. A
 * binding can be cleared only once.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class TeamIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is what makes a second unbind throw.
   */
  private TeamIncomeActivity target;

  /**
   * Must run on the UI thread. Every view is looked up in source, so source must be the inflated
   * layout that contains all these ids.
   */
  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target, View source) {
    this.target = target;

    // The string names the field, so a failed lookup can say which field and id were missing or of
    // the wrong type.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_incomerank = Utils.findRequiredViewAsType(source, R.id.txt_incomerank, "field 'txt_incomerank'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_ztfriend = Utils.findRequiredViewAsType(source, R.id.txt_ztfriend, "field 'txt_ztfriend'", TextView.class);
    target.txt_tdcy = Utils.findRequiredViewAsType(source, R.id.txt_tdcy, "field 'txt_tdcy'", TextView.class);
    target.txt_ztsy = Utils.findRequiredViewAsType(source, R.id.txt_ztsy, "field 'txt_ztsy'", TextView.class);
    target.txt_tdsy = Utils.findRequiredViewAsType(source, R.id.txt_tdsy, "field 'txt_tdsy'", TextView.class);
    target.zjsy = Utils.findRequiredViewAsType(source, R.id.zjsy, "field 'zjsy'", TextView.class);
    target.txt_drawable = Utils.findRequiredViewAsType(source, R.id.txt_drawable, "field 'txt_drawable'", TextView.class);
    target.gowithdraw = Utils.findRequiredViewAsType(source, R.id.gowithdraw, "field 'gowithdraw'", TextView.class);
    target.withdraw_but = Utils.findRequiredViewAsType(source, R.id.withdraw_but, "field 'withdraw_but'", TextView.class);
    target.txt_invite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txt_invite'", TextView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.txt_copy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txt_copy'", TextView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    target.txt_submit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txt_submit'", TextView.class);
    target.etxt_code = Utils.findRequiredViewAsType(source, R.id.etxt_code, "field 'etxt_code'", EditText.class);
    target.line_botm = Utils.findRequiredViewAsType(source, R.id.line_botm, "field 'line_botm'", LinearLayout.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.withdraw_friend = Utils.findRequiredViewAsType(source, R.id.withdraw_friend, "field 'withdraw_friend'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamIncomeActivity target = this.target;
    // A second call reaches this check after the first call has nulled target, and so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the fragment.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there must also be
    // added to this list.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.txt_ruler = null;
    target.txt_incomerank = null;
    target.img_logo = null;
    target.txt_name = null;
    target.txt_level = null;
    target.txt_ztfriend = null;
    target.txt_tdcy = null;
    target.txt_ztsy = null;
    target.txt_tdsy = null;
    target.zjsy = null;
    target.txt_drawable = null;
    target.gowithdraw = null;
    target.withdraw_but = null;
    target.txt_invite = null;
    target.title_confirm_layout = null;
    target.smartrefresh = null;
    target.txt_copy = null;
    target.txt_code = null;
    target.txt_submit = null;
    target.etxt_code = null;
    target.line_botm = null;
    target.img_vip = null;
    target.withdraw_friend = null;
  }
}
