/*
 * Looks up AddressActivity's views in a view tree, stores them in the activity's fields, and wires
 * the back and add-address clicks to its finish and addAddress methods. The one-argument
 * constructor searches the window's decor view. unbind() must run only once; afterwards the fields
 * are null and neither clicked view has a listener.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Binds the title bar, the address list and the add button of AddressActivity, with the back
 * and add clicks; unbind() clears them again.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private AddressActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on it.
   */
  private View titleCancelView;

  private View txtAddAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // Debounced, so taps landing together reach finish(View) once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.address_list = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'address_list'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_address, "field 'txt_add_address' and method 'addAddress'");
    target.txt_add_address = Utils.castView(view, R.id.txt_add_address, "field 'txt_add_address'", TextView.class);
    txtAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind() fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.address_list = null;
    target.img_nodata = null;
    target.txt_add_address = null;

    // Both listeners capture the activity through the final target parameter, so they are detached
    // along with the field references.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
  }
}
