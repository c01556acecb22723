/*
 * Looks up the nine required views of an evaluation list row and stores them in
 * MyEvaluationAdapter's row holder. unbind clears those fields again. Binding must happen before
 * the holder's views are used. unbind works only once, because it drops its own reference to the
 * holder before clearing the fields.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class MyEvaluationAdapter$MyEvaluationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a second unbind detects that and throws.
   */
  private MyEvaluationAdapter.MyEvaluationViewHolder target;

  @UiThread
  public MyEvaluationAdapter$MyEvaluationViewHolder_ViewBinding(
      MyEvaluationAdapter.MyEvaluationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent from the row layout or the view
    // has a different class, so the layout must provide all nine views with these types.
    target.myEvaListIcon = Utils.findRequiredViewAsType(source, R.id.my_eva_list_icon, "field 'myEvaListIcon'", ImageView.class);
    target.myEvaListName = Utils.findRequiredViewAsType(source, R.id.my_eva_list_name, "field 'myEvaListName'", TextView.class);
    target.myEvaListTime = Utils.findRequiredViewAsType(source, R.id.my_eva_list_time, "field 'myEvaListTime'", TextView.class);
    target.myEvaListType = Utils.findRequiredViewAsType(source, R.id.my_eva_list_type, "field 'myEvaListType'", TextView.class);
    target.myEvaListText = Utils.findRequiredViewAsType(source, R.id.my_eva_list_text, "field 'myEvaListText'", TextView.class);
    target.myEvaListProductIcon = Utils.findRequiredViewAsType(source, R.id.my_eva_list_product_icon, "field 'myEvaListProductIcon'", ImageView.class);
    target.myEvaListProductName = Utils.findRequiredViewAsType(source, R.id.my_eva_list_product_name, "field 'myEvaListProductName'", TextView.class);
    target.myEvaListMoney = Utils.findRequiredViewAsType(source, R.id.my_eva_list_money, "field 'myEvaListMoney'", TextView.class);
    target.myEvaListMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.my_eva_list_money_invalid, "field 'myEvaListMoneyInvalid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationAdapter.MyEvaluationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call fail the null check above.
    this.target = null;

    // Nulling each field means the holder no longer references the row's views after unbinding.
    target.myEvaListIcon = null;
    target.myEvaListName = null;
    target.myEvaListTime = null;
    target.myEvaListType = null;
    target.myEvaListText = null;
    target.myEvaListProductIcon = null;
    target.myEvaListProductName = null;
    target.myEvaListMoney = null;
    target.myEvaListMoneyInvalid = null;
  }
}
