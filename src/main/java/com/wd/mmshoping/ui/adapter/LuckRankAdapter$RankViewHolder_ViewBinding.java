/*
 * Binds the six views of one ranking row into a LuckRankAdapter.RankViewHolder when that holder is
 * built, and unbind detaches them again. The constructor looks up each id in the inflated row and
 * stores the view in the holder field of the same name; unbind clears those same fields.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

/**
 * Fills and clears the views of one ranking row of LuckRankAdapter.
 * ButterKnife.bind finds this class from the holder's class name plus "_ViewBinding".
 */
public class LuckRankAdapter$RankViewHolder_ViewBinding implements Unbinder {
  private LuckRankAdapter.RankViewHolder target;

  @UiThread
  public LuckRankAdapter$RankViewHolder_ViewBinding(LuckRankAdapter.RankViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing from the row layout or its view is not of the given class.
    target.rl_rank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rl_rank'", RelativeLayout.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_groupnum = Utils.findRequiredViewAsType(source, R.id.txt_groupnum, "field 'txt_groupnum'", TextView.class);
    target.txt_bonus = Utils.findRequiredViewAsType(source, R.id.txt_bonus, "field 'txt_bonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankAdapter.RankViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.rl_rank = null;
    target.txt_rank = null;
    target.img_head = null;
    target.txt_name = null;
    target.txt_groupnum = null;
    target.txt_bonus = null;
  }
}
