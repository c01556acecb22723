/*
 * Binds the single image field of a ShopDetailsInfoImgViewHolder to the info_img view in its row,
 * and clears it on unbind. findRequiredViewAsType throws if that view is missing or is not an
 * ImageView.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target;

  @UiThread
  public ShopDetailsInfoImgAdapter$ShopDetailsInfoImgViewHolder_ViewBinding(ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.info_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsInfoImgAdapter.ShopDetailsInfoImgViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
