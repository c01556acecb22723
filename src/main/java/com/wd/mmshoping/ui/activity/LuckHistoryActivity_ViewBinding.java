/*
 * Binds four views of LuckHistoryActivity by id and nulls them again on unbind. A lookup throws
 * when its id is missing or the view has another type, and a second unbind throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.mmshoping.R;

public class LuckHistoryActivity_ViewBinding implements Unbinder {
    private LuckHistoryActivity target;

    @UiThread
    public LuckHistoryActivity_ViewBinding(LuckHistoryActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckHistoryActivity_ViewBinding(LuckHistoryActivity target, View source) {
        this.target = target;

        target.title_cancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'title_cancel'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        // Field name and id differ here: the view with id rank_info_list is stored in joinUsList.
        target.joinUsList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'joinUsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The member is cleared before the fields, so a repeated unbind throws above instead of
        // running twice.
        this.target = null;

        target.title_cancel = null;
        target.title_text = null;
        target.rl_empty = null;
        target.joinUsList = null;
    }
}
