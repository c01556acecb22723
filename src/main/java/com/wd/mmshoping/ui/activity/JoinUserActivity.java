/*
 * Shows one order page, built for a user id taken from the launching intent, inside a ViewPager
 * with its tab strip hidden and a fixed title. onCreate styles the title bar, wires the back
 * button, fills the fragment list and then builds the pager adapter from that list. Onfresh
 * repeats those last two steps to replace the page set. Two sticky EventBus subscribers switch the
 * pager to a given position on the main thread and then remove their event so it is handled only
 * once.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.ViewPagerAdapter;
import com.wd.mmshoping.ui.fragment.luck.LPuck_OrderFragment;
import com.wd.mmshoping.ui.fragment.luck.Luck_RotatePanFragment;
import com.wd.mmshoping.ui.fragment.luck.Luck_SendShopFragment;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.LuckRedEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinUserActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;
    private LPuck_OrderFragment mOrderFragment;
    private Luck_SendShopFragment mSendShopFragment;
    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Page list handed to the adapter; initFragment replaces it with a new list on every call.
     */
    private List<Fragment> mFragments;
    private String[] titles;
    private Luck_RotatePanFragment mRedBagFragment;
    private Luck_RotatePanFragment mRotatePanFragment;

    /**
     * Uses the bound views directly, so it relies on them being bound before this hook runs.
     */
    @Override
    protected void onCreate() {
        root.setBackgroundColor(ColorUtils.WHITE);
        // Hidden because the pager is given a single page.
        makeMoneyTabLayout.setVisibility(View.GONE);
        titleText.setText("秒杀记录");
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> {
            finish();
        });
        // Order matters: the adapter built in initViewPager reads mFragments, which initFragment
        // must fill first.
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // The "userid" extra defaults to 0 when the intent does not carry it, and that value goes
        // straight into the order fragment.
        int uid = getIntent().getIntExtra("userid", 0);
        mOrderFragment = new LPuck_OrderFragment(uid);
        mFragments.add(mOrderFragment);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    /**
     * Builds a fresh fragment list and a new adapter, which replaces the one already on the pager.
     */
    public void Onfresh() {
        initFragment();
        initViewPager();
    }

    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0, mFragments,
                titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive instead of destroying them
        // when they scroll away.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                switch (i) {
                    case 0:
                        titleText.setText("秒杀记录");
                        break;
                    case 1:
                        titleText.setText("秒杀记录");
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Because the subscription is sticky, an event posted before this activity registered is still
     * delivered. The pager check skips the page switch if the views are not bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent makeMoneyIndexEvent) {
        if (makeMoneyPager != null) {
            makeMoneyPager.setCurrentItem(makeMoneyIndexEvent.getIndex());
        }
        makeMoneyIndexEvent.getIndex();
        // Removing the sticky event stops it from being delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(makeMoneyIndexEvent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeMoneyIndex1(LuckRedEvent luckRedEvent) {
        // Selects pager position 2 and then clears the sticky event so it acts only once.
        makeMoneyPager.setCurrentItem(2);
        EventBus.getDefault().removeStickyEvent(luckRedEvent);
    }


}
