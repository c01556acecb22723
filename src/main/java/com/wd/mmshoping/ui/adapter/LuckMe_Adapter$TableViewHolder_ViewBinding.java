/*
 * Connects each view field of a LuckMe_Adapter row holder to the view with the matching id inside
 * the row, and later disconnects them. The constructor runs once per holder, when the holder's
 * ButterKnife.bind call reaches it, and fills all nineteen fields. unbind clears them and may run
 * only once. The target field is the only state: the constructor sets it and unbind drops it.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckMe_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private LuckMe_Adapter.TableViewHolder target;

  @UiThread
  public LuckMe_Adapter$TableViewHolder_ViewBinding(LuckMe_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. A missing
    // view or a wrong type throws, naming the field in the quoted text, so the row layout must
    // define every one of these ids with these widget types.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.txt_change = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txt_change'", TextView.class);
    target.txt_fqnum = Utils.findRequiredViewAsType(source, R.id.txt_fqnum, "field 'txt_fqnum'", TextView.class);
    // rl_to, line_timer and progree_conter are layouts or a bar rather than text, so their class
    // arguments differ. The adapter shows and hides line_timer according to pay status.
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
    target.txt_timer_hour = Utils.findRequiredViewAsType(source, R.id.txt_timer_hour, "field 'txt_timer_hour'", TextView.class);
    target.txt_endtimer = Utils.findRequiredViewAsType(source, R.id.txt_endtimer, "field 'txt_endtimer'", TextView.class);
    target.txt_timer_min = Utils.findRequiredViewAsType(source, R.id.txt_timer_min, "field 'txt_timer_min'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_timer_scond = Utils.findRequiredViewAsType(source, R.id.txt_timer_scond, "field 'txt_timer_scond'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckMe_Adapter.TableViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops pointing at the holder even though the
    // field resets below still use the local copy.
    this.target = null;

    // Dropping each view reference means the holder no longer keeps the row's views alive. Any
    // later use of these fields then fails with a NullPointerException.
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.img_down = null;
    target.txt_change = null;
    target.txt_fqnum = null;
    target.rl_to = null;
    target.line_timer = null;
    target.txt_timer_hour = null;
    target.txt_endtimer = null;
    target.txt_timer_min = null;
    target.progree_conter = null;
    target.txt_timer_scond = null;
    target.txt_status = null;
  }
}
