/*
 * Fills twenty-seven view fields of an MsHomeFragment from an inflated layout and later clears
 * them. The constructor looks each id up in the source view and casts it to the field's type.
 * Unlike the luck home binding it attaches no listeners, so it keeps no views of its own and
 * unbind only has to null the fragment's fields and its own target. Construction must come before
 * any use of these fields, and unbind may be called once.
 */
package com.wd.mmshoping.ui.fragment.luckmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class MsHomeFragment_ViewBinding implements Unbinder {
  /**
   * The only state kept here; non-null from construction until unbind, and nulling it is what
   * makes a repeated unbind detectable.
   */
  private MsHomeFragment target;

  @UiThread
  public MsHomeFragment_ViewBinding(MsHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different class, naming the field
    // in the message, so a mismatch between layout and fragment stops binding at the first bad
    // field.
    target.rec_recomand = Utils.findRequiredViewAsType(source, R.id.rec_recomand, "field 'rec_recomand'", RecyclerView.class);
    target.rec_type = Utils.findRequiredViewAsType(source, R.id.rec_type, "field 'rec_type'", RecyclerView.class);
    target.rec_item = Utils.findRequiredViewAsType(source, R.id.rec_item, "field 'rec_item'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.smart_item = Utils.findRequiredViewAsType(source, R.id.smart_item, "field 'smart_item'", SmartRefreshLayout.class);
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.txt_ten = Utils.findRequiredViewAsType(source, R.id.txt_ten, "field 'txt_ten'", TextView.class);
    target.txt_ten_line = Utils.findRequiredViewAsType(source, R.id.txt_ten_line, "field 'txt_ten_line'", TextView.class);
    target.txt_ten_half = Utils.findRequiredViewAsType(source, R.id.txt_ten_half, "field 'txt_ten_half'", TextView.class);
    target.txt_txt_ten_half_line = Utils.findRequiredViewAsType(source, R.id.txt_txt_ten_half_line, "field 'txt_txt_ten_half_line'", TextView.class);
    target.txt_sleven = Utils.findRequiredViewAsType(source, R.id.txt_sleven, "field 'txt_sleven'", TextView.class);
    target.txt_sleven_line = Utils.findRequiredViewAsType(source, R.id.txt_sleven_line, "field 'txt_sleven_line'", TextView.class);
    target.txt_ten_copy = Utils.findRequiredViewAsType(source, R.id.txt_ten_copy, "field 'txt_ten_copy'", TextView.class);
    target.txt_ten_line_copy = Utils.findRequiredViewAsType(source, R.id.txt_ten_line_copy, "field 'txt_ten_line_copy'", TextView.class);
    target.txt_ten_half_copy = Utils.findRequiredViewAsType(source, R.id.txt_ten_half_copy, "field 'txt_ten_half_copy'", TextView.class);
    target.txt_txt_ten_half_line_copy = Utils.findRequiredViewAsType(source, R.id.txt_txt_ten_half_line_copy, "field 'txt_txt_ten_half_line_copy'", TextView.class);
    target.txt_sleven_copy = Utils.findRequiredViewAsType(source, R.id.txt_sleven_copy, "field 'txt_sleven_copy'", TextView.class);
    target.txt_sleven_line_copy = Utils.findRequiredViewAsType(source, R.id.txt_sleven_line_copy, "field 'txt_sleven_line_copy'", TextView.class);
    // Two refresh containers are bound, smart_item and smar_outer, both typed SmartRefreshLayout;
    // a wrong class for either in the layout fails here rather than at first use.
    target.smar_outer = Utils.findRequiredViewAsType(source, R.id.smar_outer, "field 'smar_outer'", SmartRefreshLayout.class);
    target.txt_line_grey = Utils.findRequiredViewAsType(source, R.id.txt_line_grey, "field 'txt_line_grey'", TextView.class);
    target.rec_type_copy = Utils.findRequiredViewAsType(source, R.id.rec_type_copy, "field 'rec_type_copy'", RecyclerView.class);
    // The NestedScrollView import is needed only for this field's type check.
    target.nescroll = Utils.findRequiredViewAsType(source, R.id.nescroll, "field 'nescroll'", NestedScrollView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    target.rec_nine = Utils.findRequiredViewAsType(source, R.id.rec_nine, "field 'rec_nine'", RecyclerView.class);
    target.coor_copy = Utils.findRequiredViewAsType(source, R.id.coor_copy, "field 'coor_copy'", LinearLayout.class);
    target.img_mssm = Utils.findRequiredViewAsType(source, R.id.img_mssm, "field 'img_mssm'", ImageView.class);
    target.line_tonine = Utils.findRequiredViewAsType(source, R.id.line_tonine, "field 'line_tonine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsHomeFragment target = this.target;
    // Same guard as the other Unbinders here: the second call throws IllegalStateException rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no views, and its fields read as null, so any code that can
    // run after unbind has to check them before use.
    target.rec_recomand = null;
    target.rec_type = null;
    target.rec_item = null;
    target.img_nodata = null;
    target.smart_item = null;
    target.home_search = null;
    target.txt_ten = null;
    target.txt_ten_line = null;
    target.txt_ten_half = null;
    target.txt_txt_ten_half_line = null;
    target.txt_sleven = null;
    target.txt_sleven_line = null;
    target.txt_ten_copy = null;
    target.txt_ten_line_copy = null;
    target.txt_ten_half_copy = null;
    target.txt_txt_ten_half_line_copy = null;
    target.txt_sleven_copy = null;
    target.txt_sleven_line_copy = null;
    target.smar_outer = null;
    target.txt_line_grey = null;
    target.rec_type_copy = null;
    target.nescroll = null;
    target.img_share = null;
    target.rec_nine = null;
    target.coor_copy = null;
    target.img_mssm = null;
    target.line_tonine = null;
  }
}
