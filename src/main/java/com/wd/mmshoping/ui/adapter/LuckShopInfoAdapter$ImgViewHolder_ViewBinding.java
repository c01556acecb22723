package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the picture of one LuckShopInfoAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckShopInfoAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private LuckShopInfoAdapter.ImgViewHolder target;

  @UiThread
  public LuckShopInfoAdapter$ImgViewHolder_ViewBinding(LuckShopInfoAdapter.ImgViewHolder target,
      View source) {
    this.target = target;

    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckShopInfoAdapter.ImgViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_info = null;
  }
}
