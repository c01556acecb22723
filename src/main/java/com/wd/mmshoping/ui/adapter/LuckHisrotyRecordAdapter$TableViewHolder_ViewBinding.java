/*
 * Binds the views of one LuckHisrotyRecordAdapter.TableViewHolder row: the constructor looks up
 * each of eighteen ids in the row view and stores the view, cast to its type, in the holder field
 * of the same name, and unbind sets all of them back to null. ButterKnife.bind in the holder's
 * constructor creates this object. unbind can succeed only once, because the first call clears the
 * stored target and any later call throws.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckHisrotyRecordAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that was filled. unbind reads it to know which fields to clear, and null here marks
   * the binding as already cleared.
   */
  private LuckHisrotyRecordAdapter.TableViewHolder target;

  /**
   * Must run on the UI thread. source is the row's root view. Every lookup is required, so if the
   * layout lacks any of these ids, or holds one as a different view class, the lookup throws, and
   * the quoted text names the field in the error.
   */
  @UiThread
  public LuckHisrotyRecordAdapter$TableViewHolder_ViewBinding(
      LuckHisrotyRecordAdapter.TableViewHolder target, View source) {
    this.target = target;

    // Only the R.id value decides which view is found; the quoted field name is used only in the
    // error message. Each line writes straight into a package-private field of the holder, which
    // works because this class is in the adapter's package.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_icon_name = Utils.findRequiredViewAsType(source, R.id.txt_icon_name, "field 'txt_icon_name'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    target.img_hdhb = Utils.findRequiredViewAsType(source, R.id.img_hdhb, "field 'img_hdhb'", ImageView.class);
    target.img_hdsp = Utils.findRequiredViewAsType(source, R.id.img_hdsp, "field 'img_hdsp'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.img_shopicon = Utils.findRequiredViewAsType(source, R.id.img_shopicon, "field 'img_shopicon'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.rl_toinfo = Utils.findRequiredViewAsType(source, R.id.rl_toinfo, "field 'rl_toinfo'", RelativeLayout.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.img_fails = Utils.findRequiredViewAsType(source, R.id.img_fails, "field 'img_fails'", ImageView.class);
    target.rl_userinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rl_userinfo'", RelativeLayout.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this method, so the fields
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckHisrotyRecordAdapter.TableViewHolder target = this.target;
    // A second call ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared; the local copy above is what the
    // following lines use.
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.img_icon = null;
    target.txt_icon_name = null;
    target.txt_status = null;
    target.img_hdhb = null;
    target.img_hdsp = null;
    target.txt_shopdetails = null;
    target.img_shopicon = null;
    target.txt_price = null;
    target.txt_timer = null;
    target.txt_left = null;
    target.txt_right = null;
    target.txt_status_2 = null;
    target.rl_toinfo = null;
    target.progree_conter = null;
    target.rl_info = null;
    target.img_fails = null;
    target.rl_userinfo = null;
    target.txt_reword = null;
  }
}
