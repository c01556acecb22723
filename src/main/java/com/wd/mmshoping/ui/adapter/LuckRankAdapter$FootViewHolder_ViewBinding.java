package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the footer text of LuckRankAdapter.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckRankAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private LuckRankAdapter.FootViewHolder target;

  @UiThread
  public LuckRankAdapter$FootViewHolder_ViewBinding(LuckRankAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.foot_text = Utils.findRequiredViewAsType(source, R.id.foot_text, "field 'foot_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foot_text = null;
  }
}
