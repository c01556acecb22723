/*
 * Connects a LuckHomeFragment to the views of an inflated layout: the constructor looks up sixteen
 * views by id in the given source view, stores each in a field of the fragment, and attaches click
 * handlers to two of them that call back into the fragment. unbind reverses this once, clearing
 * every field and both handlers so the views no longer point at the fragment. The constructor runs
 * on the UI thread and must come before the fragment touches those fields, and unbind may be
 * called at most once after it.
 */
package com.wd.mmshoping.ui.fragment.luckmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class LuckHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LuckHomeFragment target;

  /**
   * Holds the home_to_top view so unbind can still detach its click listener after the fragment's
   * own field has been cleared.
   */
  private View view7f0800f8;

  /**
   * Same role as view7f0800f8, for the home_make_money_pic view.
   */
  private View view7f0800e2;

  @UiThread
  public LuckHomeFragment_ViewBinding(final LuckHomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from source or the view
    // is not of the given class, so a layout mismatch stops binding here rather than showing up
    // later as a null.
    target.home_refresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'home_refresh'", SmartRefreshLayout.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // Lookup and cast are split because the same view is needed both as the fragment's typed field
    // and, untyped, for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    view7f0800f8 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches scrollToTop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
    // As with home_to_top, a click here is forwarded to the fragment's toRankView with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic' and method 'toRankView'");
    target.homeMakeMoneyPic = Utils.castView(view, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankView(p0);
      }
    });
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.home_recycler_type = Utils.findRequiredViewAsType(source, R.id.home_recycler_type, "field 'home_recycler_type'", RecyclerView.class);
    target.home_refresh_type = Utils.findRequiredViewAsType(source, R.id.home_refresh_type, "field 'home_refresh_type'", SmartRefreshLayout.class);
    target.home_make_money_play = Utils.findRequiredViewAsType(source, R.id.home_make_money_play, "field 'home_make_money_play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeFragment target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_refresh = null;
    target.homeRecyclerList = null;
    target.homeToTop = null;
    target.homeMakeMoneyPic = null;
    target.home_search = null;
    target.line_advice = null;
    target.txt_name = null;
    target.txt_price = null;
    target.img_advice = null;
    target.img_advice_1 = null;
    target.txt_name_1 = null;
    target.txt_price_1 = null;
    target.line_advice_1 = null;
    target.home_recycler_type = null;
    target.home_refresh_type = null;
    target.home_make_money_play = null;

    // Listeners are removed before the references are dropped, since the anonymous listeners
    // capture target and a view outliving the fragment would otherwise keep it reachable.
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}
