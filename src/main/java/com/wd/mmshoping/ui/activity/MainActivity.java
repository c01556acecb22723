/*
 * Hosts four pages in one container under a bottom navigation bar and switches between them by
 * showing one and hiding the others, so pages are not rebuilt on each tab change. initData adds
 * all four pages first, then attaches the tab listener and selects the home tab, which runs the
 * listener and shows the home page. Other code can pick a tab through a sticky MainIndexEvent
 * carrying a menu position. The identifier SDK reports the OAID through OnSupport, which stores it
 * in MyApplication.IMEI, and a granted permission reads it again. Back needs two presses within
 * two seconds to quit.
 */
package com.wd.mmshoping.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.mmshoping.MyApplication;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.fragment.MySelfFragment;
import com.wd.mmshoping.ui.fragment.luck.LuckRecordFragment;
import com.wd.mmshoping.ui.fragment.luckmain.MsHomeFragment;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.BindEventBus;
import com.wd.mmshoping.utils.eventbus.event.MainIndexEvent;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseAppCompatActivity implements IIdentifierListener {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long mExitTime;

    private static final int REQUEST_EXTERNAL_STORAGE = 101;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.READ_PHONE_STATE
    };

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    MsHomeFragment mMsHomeFragment;
    TeamIncomeActivity mTeamIncomeActivity;
    LuckRecordFragment mMakeMoneyFragment;
    MySelfFragment mMySelfFragment;

    /**
     * Returning true lets the bar mark the tapped item as selected, while false leaves the
     * previous tab selected. Each tab sets its own status bar colour before showing its page.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@Nonnull MenuItem item) {
            Log.e("当前选中", item.getItemId() + "");
            switch (item.getItemId()) {
                case R.id.menu_home:
                    StatusBarCompat.setStatusBarColor(MainActivity.this, ColorUtils.Color_FF734A, true);
                    showCenterView(mMsHomeFragment);
                    return true;
                case R.id.menu_home_:
                    StatusBarCompat.setStatusBarColor(MainActivity.this, ColorUtils.WHITE, true);
                    showCenterView(mMakeMoneyFragment);

                    return true;
                case R.id.menu_make_money:
                    // This tab needs a stored token. With none, it opens login and the current
                    // page and tab stay selected.
                    String token2 = (String) SpHelperUtils.getInstance().get("gtt_token", "");
                    if (TextUtils.isEmpty(token2)) {
                        ActivityManager.Login(MainActivity.this);
                        return false;
                    } else {
                        StatusBarCompat.setStatusBarColor(MainActivity.this, ColorUtils.Color_F1481D, true);
                        showCenterView(mTeamIncomeActivity);
                    }
                    return true;
                case R.id.menu_myself:
                    StatusBarCompat.setStatusBarColor(MainActivity.this, ColorUtils.Color_F5A43E, true);

                    showCenterView(mMySelfFragment);
                    return true;
            }
            // An id that matches no case returns false, so the selection does not change.
            return false;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Kept from OnSupport so that a later permission grant can read the OAID again; it stays null
     * until the SDK delivers a supplier.
     */
    private IdSupplier iIdSupplier = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; an empty array, as when the request is interrupted,
        // does nothing.
        if (grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(MainActivity.this, "关闭文件权限无法进行更新操作", Toast.LENGTH_SHORT).show();
            } else {
                if (iIdSupplier != null) {
                    MyApplication.IMEI = iIdSupplier.getOAID();
                    Log.e("获取当前OAID", MyApplication.IMEI);
                }
            }

        }
    }


    @SuppressLint("MissingPermission")
    @Override
    protected void initData() {
        super.initData();

        // Stores an empty string under "code", clearing any earlier value each time this runs.
        SpHelperUtils.getInstance().put("code", "");

        // Registers this activity as the listener, so the SDK reports the identifier supplier
        // through OnSupport.
        MdidSdkHelper.InitSdk(getApplicationContext(), true, this);


        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        // Must run before the listener is attached and the home tab is selected, because
        // setSelectedItemId calls the listener, which passes these fragment fields to
        // showCenterView.
        initCenterView();


        ColorStateList csl = getResources().getColorStateList(R.color.home_table_select_text);
        navView.setItemTextColor(csl); //文字颜色使用资源中的selector
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        navView.setSelectedItemId(R.id.menu_home);   //底部默认选中第一个

        navView.setItemIconTintList(null);   //原始图形不进行颜色处理


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Adds all four pages to center_view in a single transaction and keeps references to them.
     * Tabs then switch by show and hide, so each page keeps its state instead of being created
     * again.
     */
    private void initCenterView() {

        mMsHomeFragment = new MsHomeFragment();
        mTeamIncomeActivity = new TeamIncomeActivity();
        mMakeMoneyFragment = new LuckRecordFragment();
        mMySelfFragment = new MySelfFragment();

        FragmentManager manager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        fragmentTransaction.add(R.id.center_view, mMsHomeFragment);
        fragmentTransaction.add(R.id.center_view, mMakeMoneyFragment);
        fragmentTransaction.add(R.id.center_view, mTeamIncomeActivity);
        fragmentTransaction.add(R.id.center_view, mMySelfFragment);

        fragmentTransaction.commit();
    }

    /**
     * Shows the given page and picks which three pages to hide by its type; a page of none of the
     * four types is only shown. commitAllowingStateLoss lets this run even after the activity
     * state is saved, but such a change may not be restored.
     */
    private void showCenterView(Fragment fragment) {

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.show(fragment);

        if (fragment instanceof MsHomeFragment) {

            fragmentTransaction.hide(mTeamIncomeActivity);
            fragmentTransaction.hide(mMakeMoneyFragment);
            fragmentTransaction.hide(mMySelfFragment);

        } else if (fragment instanceof TeamIncomeActivity) {

            fragmentTransaction.hide(mMsHomeFragment);
            fragmentTransaction.hide(mMakeMoneyFragment);
            fragmentTransaction.hide(mMySelfFragment);

        } else if (fragment instanceof LuckRecordFragment) {

            fragmentTransaction.hide(mMsHomeFragment);
            fragmentTransaction.hide(mTeamIncomeActivity);
            fragmentTransaction.hide(mMySelfFragment);

        } else if (fragment instanceof MySelfFragment) {
            fragmentTransaction.hide(mMsHomeFragment);
            fragmentTransaction.hide(mTeamIncomeActivity);
            fragmentTransaction.hide(mMakeMoneyFragment);

        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Because the event is sticky, an index posted before this activity registers is still
     * delivered. The index is a menu position, so 0 is the first item; it is turned into that
     * item's id and selected, which runs the tab listener with the same login check. The event is
     * removed afterwards so a later registration does not get it again. If navView is not bound,
     * the index is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMainIndex(MainIndexEvent mainIndexEvent) {

        if (navView != null) {
            navView.setSelectedItemId(navView.getMenu().getItem(mainIndexEvent.getIndex()).getItemId());
        }

        EventBus.getDefault().removeStickyEvent(mainIndexEvent);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 gives 1500,
     * which is not over 2000, so the app finishes and the process exits. A press at 12500 instead
     * gives 2500, so the toast shows again and the time resets.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出喵喵购", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }
        iIdSupplier = idSupplier;
        MyApplication.IMEI = idSupplier.getOAID();
        Log.e("OAID", MyApplication.IMEI + "");
    }
}
