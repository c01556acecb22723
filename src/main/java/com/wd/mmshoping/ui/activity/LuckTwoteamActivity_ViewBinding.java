/*
 * Connects LuckTwoteamActivity's view fields to views in its layout, and clears them again. One
 * constructor supplies the window's decor view as the root and delegates to the other. That second
 * constructor resolves each id under the root, type-checks the match and writes it into the
 * activity. unbind() detaches the activity from this object and nulls each field set here, so it
 * must follow a completed bind and can succeed only once.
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
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wd.mmshoping.R;

public class LuckTwoteamActivity_ViewBinding implements Unbinder {
    private LuckTwoteamActivity target;

    /**
     * The decor view roots the whole window, so this form must be used only after the activity's
     * content view is set; earlier, the required lookups find nothing and fail.
     */
    @UiThread
    public LuckTwoteamActivity_ViewBinding(LuckTwoteamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * An explicit root lets the same lookups run against any view tree that holds these ids.
     */
    @UiThread
    public LuckTwoteamActivity_ViewBinding(LuckTwoteamActivity target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view whose class cannot be cast to the given
        // type, stops binding with an exception that names the quoted field. Every id listed here
        // must therefore exist in the layout, though extra views in the layout are ignored.
        target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
        target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
        target.shop_details_shop_title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
        target.shop_details_shop_money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
        target.order_list_more_join = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'order_list_more_join'", TextView.class);
        target.rec_scroll = Utils.findRequiredViewAsType(source, R.id.rec_scroll, "field 'rec_scroll'", RecyclerView.class);
        target.txt_atpin = Utils.findRequiredViewAsType(source, R.id.txt_atpin, "field 'txt_atpin'", TextView.class);
        target.txt_atjoin = Utils.findRequiredViewAsType(source, R.id.txt_atjoin, "field 'txt_atjoin'", TextView.class);
        target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
        target.user_eva_list_icon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'user_eva_list_icon'", ImageView.class);
        // This field and the other RecyclerView fields must be declared as RecyclerView, or a
        // subclass, in the layout for the cast check to pass.
        target.user_eva_list_pic_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'user_eva_list_pic_list'", RecyclerView.class);
        target.img_exinvivate = Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
        target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
        // SmartRefreshLayout is a third-party container, so the layout must use that class, or a
        // subclass, at this id.
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        // The three numbered text views and the three numbered image views are looked up
        // separately, so each index needs its own id in the layout.
        target.txt_user_1 = Utils.findRequiredViewAsType(source, R.id.txt_user_1, "field 'txt_user_1'", TextView.class);
        target.txt_user_2 = Utils.findRequiredViewAsType(source, R.id.txt_user_2, "field 'txt_user_2'", TextView.class);
        target.txt_user_3 = Utils.findRequiredViewAsType(source, R.id.txt_user_3, "field 'txt_user_3'", TextView.class);
        target.img_user_1 = Utils.findRequiredViewAsType(source, R.id.img_user_1, "field 'img_user_1'", ImageView.class);
        target.img_user_2 = Utils.findRequiredViewAsType(source, R.id.img_user_2, "field 'img_user_2'", ImageView.class);
        target.img_user_3 = Utils.findRequiredViewAsType(source, R.id.img_user_3, "field 'img_user_3'", ImageView.class);
        // Ids are resolved only within the root passed in. Sharing an id name such as timer_hour
        // with another screen's layout does not make the two screens share views.
        target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
        target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
        target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
        target.user_eva_list_name = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'user_eva_list_name'", TextView.class);
        target.user_eva_list_text = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'user_eva_list_text'", TextView.class);
        target.rl_jug = Utils.findRequiredViewAsType(source, R.id.rl_jug, "field 'rl_jug'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and nulls the field before clearing the views. A repeated
        // unbind() then hits the null check and throws instead of clearing twice.
        LuckTwoteamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each reference the constructor assigned, so the activity no longer holds these
        // views. A field added to the constructor must also be cleared here.
        target.shop_details_banner = null;
        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.shop_details_banner_index = null;
        target.shop_details_shop_title = null;
        target.shop_details_shop_money = null;
        target.order_list_more_join = null;
        target.rec_scroll = null;
        target.txt_atpin = null;
        target.txt_atjoin = null;
        target.rl_more = null;
        target.user_eva_list_icon = null;
        target.user_eva_list_pic_list = null;
        target.img_exinvivate = null;
        target.rec_shopinfo = null;
        target.smart_refresh = null;
        target.txt_user_1 = null;
        target.txt_user_2 = null;
        target.txt_user_3 = null;
        target.img_user_1 = null;
        target.img_user_2 = null;
        target.img_user_3 = null;
        target.timer_hour = null;
        target.timer_minute = null;
        target.timer_second = null;
        target.user_eva_list_name = null;
        target.user_eva_list_text = null;
        target.rl_jug = null;
    }
}
