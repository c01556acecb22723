/*
 * Looks up thirteen views of a LuckDetailsActivity by resource id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view as the search root to the two-argument constructor, which does the lookups.
 * Each lookup throws if the id is missing or the view has another type. unbind may run only once,
 * since a second call finds target null and throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class LuckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, and that null is how a
     * repeated unbind is caught.
     */
    private LuckDetailsActivity target;

    @UiThread
    public LuckDetailsActivity_ViewBinding(LuckDetailsActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // reached. The content view must already be set, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckDetailsActivity_ViewBinding(LuckDetailsActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a missing id or a wrong widget
        // type reports which field broke.
        target.recy_icon = Utils.findRequiredViewAsType(source, R.id.recy_icon, "field 'recy_icon'", RecyclerView.class);
        target.txt_join = Utils.findRequiredViewAsType(source, R.id.txt_join, "field 'txt_join'", TextView.class);
        target.img_sdetails = Utils.findRequiredViewAsType(source, R.id.img_sdetails, "field 'img_sdetails'", ImageView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
        target.txt_shopjoin = Utils.findRequiredViewAsType(source, R.id.txt_shopjoin, "field 'txt_shopjoin'", TextView.class);
        target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
        target.img_tz = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'img_tz'", ImageView.class);
        target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
        target.title_cancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'title_cancel'", ImageButton.class);
        target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
        target.user_eva_refresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'user_eva_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the member is cleared, so the fields below can
        // still be nulled after this.target is reset.
        LuckDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the member before the fields makes any later unbind throw above rather than run
        // a second time.
        this.target = null;

        // Nulling every view reference means the activity no longer holds its views after unbind.
        target.recy_icon = null;
        target.txt_join = null;
        target.img_sdetails = null;
        target.txt_shopdetails = null;
        target.txt_shopjoin = null;
        target.txt_refund = null;
        target.img_tz = null;
        target.txt_reword = null;
        target.txt_price = null;
        target.txt__2 = null;
        target.title_cancel = null;
        target.img_share = null;
        target.user_eva_refresh = null;
    }
}
