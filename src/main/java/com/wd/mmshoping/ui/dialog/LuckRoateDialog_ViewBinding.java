/*
 * Binds LuckRoateDialog's four annotated views under a root view and wires the cancel view's click
 * to dismiss(View). unbind later clears those fields and the listener. Each lookup is required, so
 * a layout without one of the ids fails at bind time with an exception naming the field.
 */
package com.wd.mmshoping.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckRoateDialog_ViewBinding implements Unbinder {
  private LuckRoateDialog target;

  /**
   * Kept so that unbind can remove the click listener attached below.
   */
  private View luckPanCancelView;

  @UiThread
  public LuckRoateDialog_ViewBinding(LuckRoateDialog target) {
    // With no root given, it searches the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckRoateDialog_ViewBinding(final LuckRoateDialog target, View source) {
    this.target = target;

    View view;
    target.luckPanTitle = Utils.findRequiredViewAsType(source, R.id.luck_pan_title, "field 'luckPanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luck_pan_cancel, "field 'luckPanCancel' and method 'dismiss'");
    target.luckPanCancel = Utils.castView(view, R.id.luck_pan_cancel, "field 'luckPanCancel'", ImageView.class);
    luckPanCancelView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls dismiss(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dismiss(clicked);
      }
    });
    target.luckPanRotatePanLayout = Utils.findRequiredViewAsType(source, R.id.luck_pan_rotatePanLayout, "field 'luckPanRotatePanLayout'", ImageView.class);
    target.img_rota = Utils.findRequiredViewAsType(source, R.id.img_rota, "field 'img_rota'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRoateDialog target = this.target;
    // Clearing a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckPanTitle = null;
    target.luckPanCancel = null;
    target.luckPanRotatePanLayout = null;
    target.img_rota = null;

    luckPanCancelView.setOnClickListener(null);
    luckPanCancelView = null;
  }
}
