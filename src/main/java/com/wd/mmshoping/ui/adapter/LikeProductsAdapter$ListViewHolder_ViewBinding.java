/*
 * Looks up the six views of an item_like_products row by id, stores them in the holder's fields,
 * and drops them again on unbind. The holder's constructor runs this through
 * ButterKnife.bind(this, itemView), so every field is set before onBindViewHolder first reads it.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one LikeProductsAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LikeProductsAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled, kept so that unbind clears the same fields.
   */
  private LikeProductsAdapter.ListViewHolder target;

  /**
   * Must run on the main thread, since it reads the row's views.
   */
  @UiThread
  public LikeProductsAdapter$ListViewHolder_ViewBinding(LikeProductsAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the row has no view with that id or the
    // view has another type. The layout ids and the holder's annotated fields must therefore
    // change together.
    target.list_root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'list_root'", LinearLayout.class);
    target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_market = Utils.findRequiredViewAsType(source, R.id.txt_market, "field 'txt_market'", TextView.class);
    target.btn_join = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btn_join'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeProductsAdapter.ListViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the holder with no reference to the row's views.
    target.list_root = null;
    target.img_shop = null;
    target.txt_name = null;
    target.txt_price = null;
    target.txt_market = null;
    target.btn_join = null;
  }
}
