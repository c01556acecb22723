/*
 * Binds the four views of a Luck_EvaAdapter.TableViewHolder, an evaluation row with user icon,
 * name, text and the nested picture list. The constructor finds each view by id and stores it in
 * the holder; unbind nulls them and refuses a second call.
 */
package com.wd.mmshoping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class Luck_EvaAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_EvaAdapter.TableViewHolder target;

  @UiThread
  public Luck_EvaAdapter$TableViewHolder_ViewBinding(Luck_EvaAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.user_eva_list_icon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'user_eva_list_icon'", ImageView.class);
    target.user_eva_list_name = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'user_eva_list_name'", TextView.class);
    target.user_eva_list_text = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'user_eva_list_text'", TextView.class);
    // The picture list is looked up as a RecyclerView, so the layout must use that class or a
    // subclass for this id.
    target.user_eva_list_pic_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'user_eva_list_pic_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_EvaAdapter.TableViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_eva_list_icon = null;
    target.user_eva_list_name = null;
    target.user_eva_list_text = null;
    target.user_eva_list_pic_list = null;
  }
}
