package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the footer views of MakeMoneyAdapter.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class MakeMoneyAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private MakeMoneyAdapter.FootViewHolder target;

  @UiThread
  public MakeMoneyAdapter$FootViewHolder_ViewBinding(MakeMoneyAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.foot_progress = Utils.findRequiredViewAsType(source, R.id.foot_progress, "field 'foot_progress'", ProgressBar.class);
    target.foot_text = Utils.findRequiredViewAsType(source, R.id.foot_text, "field 'foot_text'", TextView.class);
    target.foot_recommend = Utils.findRequiredViewAsType(source, R.id.foot_recommend, "field 'foot_recommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.FootViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foot_progress = null;
    target.foot_text = null;
    target.foot_recommend = null;
  }
}
