/*
 * Binds TeaminfoActivity's three title-bar views, taken either from the window's decor view or
 * from a given root, and unbind sets them back to null. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class TeaminfoActivity_ViewBinding implements Unbinder {
  private TeaminfoActivity target;

  @UiThread
  public TeaminfoActivity_ViewBinding(TeaminfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeaminfoActivity_ViewBinding(TeaminfoActivity target, View source) {
    this.target = target;

    // Construction throws, naming the field, if any of these three ids is missing from the layout
    // or has another view type.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeaminfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated unbind fails at the check above instead of running again.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
  }
}
