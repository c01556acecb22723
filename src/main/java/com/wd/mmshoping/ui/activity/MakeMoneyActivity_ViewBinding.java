/*
 * Finds each view in source and assigns it to MakeMoneyActivity's fields; title_cancel also gets a
 * click listener that calls target.finish(View). unbind() clears the fields and removes that
 * listener. It clears target first, so a second unbind throws. The one-argument constructor
 * searches the window's decor view.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the title bar and the web view of MakeMoneyActivity, with the back click; unbind() clears
 * them again.
 */
public class MakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also marks whether the bindings are live.
   */
  private MakeMoneyActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View titleCancelView;

  @UiThread
  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    // Checks that the view found is an ImageButton before assigning it.
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.web_make_money = Utils.findRequiredViewAsType(source, R.id.web_make_money, "field 'web_make_money'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.web_make_money = null;

    // Removing the listener means the view no longer holds the activity through the click handler.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
