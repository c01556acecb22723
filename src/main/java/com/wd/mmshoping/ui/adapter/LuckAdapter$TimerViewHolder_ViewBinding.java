package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the three countdown fields of one LuckAdapter row.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckAdapter$TimerViewHolder_ViewBinding implements Unbinder {
  private LuckAdapter.TimerViewHolder target;

  @UiThread
  public LuckAdapter$TimerViewHolder_ViewBinding(LuckAdapter.TimerViewHolder target, View source) {
    this.target = target;

    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckAdapter.TimerViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
  }
}
