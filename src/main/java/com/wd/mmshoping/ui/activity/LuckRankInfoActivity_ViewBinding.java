/*
 * Binds eight views of LuckRankInfoActivity by id and wires a click on title_cancel to the
 * activity's finish(View), then undoes both on unbind. The clicked view is also kept in
 * titleCancelView, so unbind can still remove its listener after nulling the activity's fields.
 * Lookups throw when an id is missing or the view has the wrong type, and a second unbind throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.Button;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;

public class LuckRankInfoActivity_ViewBinding implements Unbinder {
    private LuckRankInfoActivity target;

    /**
     * Kept apart from target.titleCancel because unbind nulls that field but still needs this view
     * to detach the listener.
     */
    private View titleCancelView;

    @UiThread
    public LuckRankInfoActivity_ViewBinding(LuckRankInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckRankInfoActivity_ViewBinding(final LuckRankInfoActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once as a plain View and then used twice: cast into the field and
        // given the click listener. The failure message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        titleCancelView = view;
        // DebouncingOnClickListener ignores a tap that arrives before an earlier one has been
        // handled, so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is declared final so the anonymous listener can capture it, and the
                // clicked view is passed on to finish(View).
                target.finish(clicked);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.title_root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'title_root'", RelativeLayout.class);
        target.rankInfoList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'rankInfoList'", RecyclerView.class);
        target.rank_info_top_icon = Utils.findRequiredViewAsType(source, R.id.rank_info_top_icon, "field 'rank_info_top_icon'", ImageView.class);
        target.rank_info_top_name = Utils.findRequiredViewAsType(source, R.id.rank_info_top_name, "field 'rank_info_top_name'", TextView.class);
        target.text_money_ranking = Utils.findRequiredViewAsType(source, R.id.text_money_ranking, "field 'text_money_ranking'", Button.class);
        target.rank_info_refresh = Utils.findRequiredViewAsType(source, R.id.rank_info_refresh, "field 'rank_info_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckRankInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCancel = null;
        target.titleText = null;
        target.title_root = null;
        target.rankInfoList = null;
        target.rank_info_top_icon = null;
        target.rank_info_top_name = null;
        target.text_money_ranking = null;
        target.rank_info_refresh = null;

        // Removing the listener drops its reference to target, so the view no longer keeps the
        // activity reachable through it.
        titleCancelView.setOnClickListener(null);
        titleCancelView = null;
    }
}
