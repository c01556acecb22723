/*
 * Connects LuckShopDetailsActivity's view fields to views in its inflated layout, and later
 * disconnects them. A constructor looks up each id under a root view, checks that the match has
 * the field's declared type, and assigns it into the activity. unbind() then takes the activity
 * back out of this object and sets each of those fields to null. Binding must run after the
 * activity's layout is in place. unbind() can succeed only once per binding object, because the
 * stored target is the one piece of state both steps share.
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
import com.stx.xhb.xbanner.XBanner;
import com.wd.mmshoping.R;

public class LuckShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between binding and unbind(); a null value marks the binding as
     * already cleared.
     */
    private LuckShopDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so an id anywhere in the window's view tree is
     * found. If this runs before the activity's content view is set, the required lookups find
     * nothing and fail.
     */
    @UiThread
    public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts an explicit root, so the same lookups can run against any view tree. Every lookup
     * here is required. A layout that lacks one of these ids, or uses an incompatible view class
     * for it, stops binding with an exception that quotes the matching field description string.
     */
    @UiThread
    public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target, View source) {
        this.target = target;

        // Each call searches source for the id and casts the match to the given class. The quoted
        // text only labels the field in the failure message, so it should be kept in step with the
        // field name when a field is renamed.
        target.titleCancel = Utils.findRequiredViewAsType(source,
                R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        target.titleText =  Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot =  Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.bottom_tool_join =  Utils.findRequiredViewAsType(source, R.id.bottom_tool_join, "field 'bottom_tool_join'", TextView.class);
        // XBanner comes from a third-party library, so the layout must declare this id as an
        // XBanner or a subclass of it; a plain view with the same id fails the type check.
        target.shop_details_banner =  Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
        target.timer_hour =  Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
        target.timer_minute =  Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
        target.timer_second =  Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
        target.img_detail =  Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'img_detail'", ImageView.class);
        target.shop_details_shop_title =  Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
        target.shop_details_shop_money =  Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
        target.txt_reword =  Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
        target.txt_ruler =  Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
        target.shop_details_join_hint_layout =  Utils.findRequiredViewAsType(source, R.id.shop_details_join_hint_layout, "field 'shop_details_join_hint_layout'", RelativeLayout.class);
        target.txt_status_1 =  Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
        target.txt_status_2 =  Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
        target.txt_status_3 =  Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
        target.txt_status_4 =  Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
        target.shop_details_banner_index =  Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
        target.rec_shopinfo =  Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
        target.line_details =  Utils.findRequiredViewAsType(source, R.id.line_details, "field 'line_details'", LinearLayout.class);
        target.rec_collage =  Utils.findRequiredViewAsType(source, R.id.rec_collage, "field 'rec_collage'", RecyclerView.class);
        target.rl_explain =  Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rl_explain'", RelativeLayout.class);
        target.txt__2 =  Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
        target.rec_judge =  Utils.findRequiredViewAsType(source, R.id.rec_judge, "field 'rec_judge'", RecyclerView.class);
        // The typed lookup passes only if the layout declares this id as a SmartRefreshLayout or a
        // subclass, not just any container.
        target.smar_top =  Utils.findRequiredViewAsType(source, R.id.smar_top, "field 'smar_top'", SmartRefreshLayout.class);
        target.txt_redfund =  Utils.findRequiredViewAsType(source, R.id.txt_redfund, "field 'txt_redfund'", TextView.class);
        target.rl_tiptip =  Utils.findRequiredViewAsType(source, R.id.rl_tiptip, "field 'rl_tiptip'", RelativeLayout.class);
        target.line_makedetails_1 =  Utils.findRequiredViewAsType(source, R.id.line_makedetails_1, "field 'line_makedetails_1'", RelativeLayout.class);
        target.rl_fl =  Utils.findRequiredViewAsType(source, R.id.rl_fl, "field 'rl_fl'", LinearLayout.class);
        target.rl_timer =  Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rl_timer'", RelativeLayout.class);
        target.img_exinvivate =  Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
        target.timer_center_layout =  Utils.findRequiredViewAsType(source, R.id.timer_center_layout, "field 'timer_center_layout'", LinearLayout.class);
        target.txt_reworder =  Utils.findRequiredViewAsType(source, R.id.txt_reworder, "field 'txt_reworder'", TextView.class);
        target.txt_reworder_open =  Utils.findRequiredViewAsType(source, R.id.txt_reworder_open, "field 'txt_reworder_open'", TextView.class);
        target.img_vip =  Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
        target.txt_reworder_do =  Utils.findRequiredViewAsType(source, R.id.txt_reworder_do, "field 'txt_reworder_do'", TextView.class);
        target.line_timer =  Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
        target.line_timer_iner =  Utils.findRequiredViewAsType(source, R.id.line_timer_iner, "field 'line_timer_iner'", LinearLayout.class);
        // These three timer views are separate from the timer_hour, timer_minute and timer_second
        // views bound earlier, and both sets must exist in the layout.
        target.timer_hour_bom =  Utils.findRequiredViewAsType(source, R.id.timer_hour_bom, "field 'timer_hour_bom'", TextView.class);
        target.timer_minute_bom =  Utils.findRequiredViewAsType(source, R.id.timer_minute_bom, "field 'timer_minute_bom'", TextView.class);
        target.timer_second_bom =  Utils.findRequiredViewAsType(source, R.id.timer_second_bom, "field 'timer_second_bom'", TextView.class);
        target.txt_yyrs =  Utils.findRequiredViewAsType(source, R.id.txt_yyrs, "field 'txt_yyrs'", TextView.class);
        target.line_more =  Utils.findRequiredViewAsType(source, R.id.line_more, "field 'line_more'", LinearLayout.class);
        target.txt_timer_ms =  Utils.findRequiredViewAsType(source, R.id.txt_timer_ms, "field 'txt_timer_ms'", TextView.class);
        target.shop_details_oldprice =  Utils.findRequiredViewAsType(source, R.id.shop_details_oldprice, "field 'shop_details_oldprice'", TextView.class);
        target.txt_kc =  Utils.findRequiredViewAsType(source, R.id.txt_kc, "field 'txt_kc'", TextView.class);
        target.txt_mstimer =  Utils.findRequiredViewAsType(source, R.id.txt_mstimer, "field 'txt_mstimer'", TextView.class);
        // This is the same helper as the imported Utils, written with its full package name, so it
        // behaves identically to the other lookups.
        target.line_comment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.line_comment, "field 'line_comment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local and nulls the field before clearing any views. A second
        // unbind() therefore sees null and throws, instead of touching the activity again.
        LuckShopDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference the constructor set, so the activity no longer points at these
        // views once unbinding is done. Any field added to the constructor needs a matching null
        // assignment here.
        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.bottom_tool_join = null;
        target.shop_details_banner = null;
        target.timer_hour = null;
        target.timer_minute = null;
        target.timer_second = null;
        target.img_detail = null;
        target.shop_details_shop_title = null;
        target.shop_details_shop_money = null;
        target.txt_reword = null;
        target.txt_ruler = null;
        target.shop_details_join_hint_layout = null;
        target.txt_status_1 = null;
        target.txt_status_2 = null;
        target.txt_status_3 = null;
        target.txt_status_4 = null;
        target.shop_details_banner_index = null;
        target.rec_shopinfo = null;
        target.line_details = null;
        target.rec_collage = null;
        target.rl_explain = null;
        target.txt__2 = null;
        target.rec_judge = null;
        target.smar_top = null;
        target.txt_redfund = null;
        target.rl_tiptip = null;
        target.line_makedetails_1 = null;
        target.rl_fl = null;
        target.rl_timer = null;
        target.img_exinvivate = null;
        target.timer_center_layout = null;
        target.txt_reworder = null;
        target.txt_reworder_open = null;
        target.img_vip = null;
        target.txt_reworder_do = null;
        target.line_timer = null;
        target.line_timer_iner = null;
        target.timer_hour_bom = null;
        target.timer_minute_bom = null;
        target.timer_second_bom = null;
        target.txt_yyrs = null;
        target.line_more = null;
        target.txt_timer_ms = null;
        target.shop_details_oldprice = null;
        target.txt_kc = null;
        target.txt_mstimer = null;
        target.line_comment = null;
    }
}
