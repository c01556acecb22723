/*
 * Binds TestKotlin's title, list and text views and routes back-button clicks to its finish(View).
 * The one-argument constructor searches the window decor view. Every view is handed over through a
 * setter call, and unbind() calls the same setters with null. Because of this, the property
 * setters must accept null. Missing ids or wrong view classes throw during binding.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Binds the views of TestKotlin. Its bound views are Kotlin properties, whose fields are private,
 * so they are filled and cleared through the property setters.
 */
public class TestKotlin_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind(), so a second unbind() is detected.
   */
  private TestKotlin target;

  /**
   * Held only so unbind() can detach the back-button listener.
   */
  private View titleCancelView;

  @UiThread
  public TestKotlin_ViewBinding(TestKotlin target) {
    // The decor view is the top of the window, so it contains all of the layout's ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestKotlin_ViewBinding(final TestKotlin target, View source) {
    this.target = target;

    View view;
    target.setTitleText(Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class));
    target.setTitleRoot(Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class));
    // The back button is found once and then both passed to setTitleCancel and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.setTitleCancel(Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class));
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // The id names are used as they stand, including txr_number.
    target.setRec_shoping(Utils.findRequiredViewAsType(source, R.id.rec_shoping, "field 'rec_shoping'", RecyclerView.class));
    target.setTxt_title_1(Utils.findRequiredViewAsType(source, R.id.txt_title_1, "field 'txt_title_1'", TextView.class));
    target.setTxt_title_2(Utils.findRequiredViewAsType(source, R.id.txt_title_2, "field 'txt_title_2'", TextView.class));
    target.setTxr_number(Utils.findRequiredViewAsType(source, R.id.txr_number, "field 'txr_number'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TestKotlin target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setTitleText(null);
    target.setTitleRoot(null);
    target.setTitleCancel(null);
    target.setRec_shoping(null);
    target.setTxt_title_1(null);
    target.setTxt_title_2(null);
    target.setTxr_number(null);

    // The click listeners hold the target, so they are taken off the views.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
