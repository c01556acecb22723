/*
 * Binds the views of an IncomRankActivity to its fields and releases them again. The constructor
 * looks up each required view by id under a root view and casts it to the field's type, so a
 * missing id or a wrong type fails right away instead of leaving a null field. unbind() nulls
 * every field and the stored target, so each binding can be released only once.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class IncomRankActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is how a repeated unbind() is
   * detected.
   */
  private IncomRankActivity target;

  @UiThread
  public IncomRankActivity_ViewBinding(IncomRankActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomRankActivity_ViewBinding(IncomRankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind() hit the guard above.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_info = null;
    target.smart = null;
    target.img_nodata = null;
    target.title_confirm_layout = null;
  }
}
