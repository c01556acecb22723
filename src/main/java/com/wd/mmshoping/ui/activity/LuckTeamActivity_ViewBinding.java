/*
 * Binds LuckTeamActivity's navView field to the nav_view view, found under the window's decor view
 * by default, and unbind() clears it again. The lookup is required, so a layout without a
 * BottomNavigationView at that id fails when binding. Because the stored target is nulled first, a
 * second unbind() throws.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;

public class LuckTeamActivity_ViewBinding implements Unbinder {
    private LuckTeamActivity target;

    @UiThread
    public LuckTeamActivity_ViewBinding(LuckTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckTeamActivity_ViewBinding(LuckTeamActivity target, View source) {
        this.target = target;

        target.navView = Utils.findRequiredViewAsType(source,
                R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.navView = null;
    }
}
