/*
 * Wires the fourteen widget fields of a LuckgetFL_Adapter.TableViewHolder to the views in its row
 * and later clears them. ButterKnife.bind in the holder's constructor creates this object. Its
 * constructor looks up each view id in the inflated row and stores the view in the matching holder
 * field. unbind reverses that, and the holder kept in target between the two calls lets unbind run
 * only once.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckgetFL_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it turns null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private LuckgetFL_Adapter.TableViewHolder target;

  @UiThread
  public LuckgetFL_Adapter$TableViewHolder_ViewBinding(LuckgetFL_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. A layout that drops or retypes one of these views therefore
    // breaks holder creation rather than leaving a null field.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.txt_fl_status = Utils.findRequiredViewAsType(source, R.id.txt_fl_status, "field 'txt_fl_status'", TextView.class);
    target.txt_fl_rank = Utils.findRequiredViewAsType(source, R.id.txt_fl_rank, "field 'txt_fl_rank'", TextView.class);
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.txt_refund_price = Utils.findRequiredViewAsType(source, R.id.txt_refund_price, "field 'txt_refund_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is moved into a local and the field is nulled before the views are cleared, so
    // the binding gives up its own reference to the holder first.
    LuckgetFL_Adapter.TableViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field makes the holder stop referencing the row's views; any later use of
    // these fields on this holder meets null.
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.img_down = null;
    target.txt_fl_status = null;
    target.txt_fl_rank = null;
    target.rl_to = null;
    target.txt_createtime = null;
    target.txt_refund_price = null;
  }
}
