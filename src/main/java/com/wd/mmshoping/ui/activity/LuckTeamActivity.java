/*
 * Builds the tabbed screen in a fixed order inside initData: the four fragments are created and
 * added first, then the navigation listener is attached, then the home tab is selected, which
 * makes showCenterView show home and hide the others. EventBus registration comes last, so a
 * pending sticky LuckMainEvent can then switch tabs through the same listener. The myself tab
 * leaves this screen: it posts a sticky MainIndexEvent(2) and finishes the activity.
 */
package com.wd.mmshoping.ui.activity;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.fragment.MySelfFragment;
import com.wd.mmshoping.ui.fragment.SortFragment;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragment;
import com.wd.mmshoping.ui.fragment.luckmain.LuckHomeFragment;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.LuckMainEvent;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts four fragments in one container and switches between them from the bottom navigation bar.
 * A sticky LuckMainEvent can choose the tab.
 */
public class LuckTeamActivity  extends BaseAppCompatActivity {
    /**
     * Assigned by LuckTeamActivity_ViewBinding. initData dereferences it, so it must already be
     * bound when initData runs.
     */
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    /**
     * These four fragments are created in initCenterView and stay null before that. The navigation
     * listener and showCenterView both dereference them, so initCenterView must run before any tab
     * is selected.
     */
    LuckHomeFragment mMyLuckFragment;
    LuckRecordFragment mLuckRecordFragment;
    MySelfFragment mMySelfFragment;
    SortFragment mSortFragment;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so EventBus stops delivering LuckMainEvent to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        initTitle();
        initView();
        initCenterView();
        // Item labels take their colours from a colour state list, so each label's colour follows
        // whether its item is checked.
        ColorStateList csl = getResources().getColorStateList(R.color.home_table_select_text_luck);
        navView.setItemTextColor(csl);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Fires the listener just attached, which shows the home fragment and hides the other
        // three. Without this call, all four fragments added to the container would be visible at
        // once.
        navView.setSelectedItemId(R.id.menu_home);
        // A null tint list makes the icons draw in their own colours instead of being tinted.
        navView.setItemIconTintList(null);
        // Registered last, so a sticky LuckMainEvent finds the listener and the fragments and
        // overrides the home selection.
        EventBus.getDefault().register(this);

    }
    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered when it registers. The event's index is passed directly as a menu item id, so it
     * changes the tab only if it equals one of the ids the listener handles. Removing the sticky
     * event stops it from being delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(LuckMainEvent event) {
        navView.setSelectedItemId(event.getIndex());
        EventBus.getDefault().removeStickyEvent(event);
    }
    private void initCenterView() {
        mMyLuckFragment = new LuckHomeFragment();
        mLuckRecordFragment = new LuckRecordFragment();
        mMySelfFragment = new MySelfFragment();
        mSortFragment = new SortFragment();
        FragmentManager manager = getSupportFragmentManager();
        // commit() only schedules these adds. The later show/hide transaction queues behind them,
        // so it acts on fragments that have already been added.
        FragmentTransaction transactionq = manager.beginTransaction();
        // All four fragments share one container and are switched with show/hide, so each keeps
        // its state instead of being recreated.
        transactionq.add(R.id.center_luck, mMyLuckFragment);
        transactionq.add(R.id.center_luck, mLuckRecordFragment);
        transactionq.add(R.id.center_luck, mMySelfFragment);
        transactionq.add(R.id.center_luck, mSortFragment);
        transactionq.commit();

    }
    /**
     * Returns true for the four ids it handles, so the bar marks that item as selected. Any other
     * id returns false, and the current selection stays as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
            Log.e("当前选中",item.getItemId()+"");
            switch (item.getItemId()) {
                case R.id.menu_home:
                    showCenterView(mMyLuckFragment);
                    return true;
                case R.id.menu_make_money:
                    showCenterView(mLuckRecordFragment);
                    return true;
                case R.id.menu_sort:
                    showCenterView(mSortFragment);
                    return true;
                case R.id.menu_myself:
                    // The sticky post outlives this activity, so a subscriber that registers later
                    // still receives index 2. finish() then closes this screen instead of showing
                    // mMySelfFragment.
                    EventBus.getDefault().postSticky(new MainIndexEvent(2));
                    finish();
                    return true;
            }
            return false;
        }
    };
    /**
     * Shows the given fragment and hides the other three, chosen by its class. For example,
     * passing mSortFragment shows it and hides home, record and myself. A fragment that is none of
     * these four classes is only shown, and nothing is hidden.
     */
    private void showCenterView(Fragment fragment) {
        // 开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        if (fragment instanceof LuckHomeFragment) {
            transaction.hide(mLuckRecordFragment);
            transaction.hide(mMySelfFragment);
            transaction.hide(mSortFragment);
        } else if (fragment instanceof SortFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mLuckRecordFragment);
            transaction.hide(mMySelfFragment);
        } else if (fragment instanceof LuckRecordFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mMySelfFragment);
            transaction.hide(mSortFragment);
        } else if (fragment instanceof MySelfFragment) {
            transaction.hide(mMyLuckFragment);
            transaction.hide(mLuckRecordFragment);
            transaction.hide(mSortFragment);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity's state has
        // been saved, for example when a sticky event is delivered late. In that case the
        // visibility change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain both nav_view, which the binding looks up, and center_luck, the
        // container the fragments are added to.
        return R.layout.activity_luck;
    }

    private void initTitle() {

    }

    private void initView() {

    }
}
