package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the thumbnail of one EvaImgAdapter cell.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class EvaImgAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private EvaImgAdapter.ImgViewHolder target;

  @UiThread
  public EvaImgAdapter$ImgViewHolder_ViewBinding(EvaImgAdapter.ImgViewHolder target, View source) {
    this.target = target;

    target.img_eva = Utils.findRequiredViewAsType(source, R.id.img_eva, "field 'img_eva'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaImgAdapter.ImgViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_eva = null;
  }
}
