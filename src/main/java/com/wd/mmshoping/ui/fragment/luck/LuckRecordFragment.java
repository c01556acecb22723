package com.wd.mmshoping.ui.fragment.luck;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.adapter.ViewPagerAdapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 记录 tab: the user's flash-sale records, one list per page. A sticky MakeMoneyIndexEvent picks
 * the page (1 the goods to pay, 2 the invitations, as the result dialogs post it); each page
 * reloads itself on its own FundEvent (FundEvent_One the goods, _Two the invitations, _Three the
 * red packets).
 */
public class LuckRecordFragment extends BaseFragment {

    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;

    private ViewPagerAdapter mViewPagerAdapter;
    private List<Fragment> mFragments;
    /**
     * Same order as the pages added in initFragment.
     */
    private String[] titles = new String[]{"秒杀记录", "待付款", "邀好友", "我的红包", "我的预约", "退款记录"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        root.setBackgroundColor(ColorUtils.WHITE);
        // A tab of the main screen, so there is nothing to go back to.
        titleCancel.setVisibility(View.GONE);
        titleText.setText("秒杀记录");
        titleText.setTextColor(ColorUtils.BLACK_333333);
        initFragment();
        initViewPager();
        // Registered after the pager exists, so a sticky index waiting for it is applied at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new Luck_OrderFragment(0));
        mFragments.add(new Luck_SendShopFragment(0));
        mFragments.add(new Luck_MyopenFragment());
        mFragments.add(new Luck_RotatePanFragment());
        mFragments.add(new Luck_MyOrderFragment(0));
        mFragments.add(new Luck_OrderFragment_invite(0));
    }

    private void initViewPager() {
        // The pages are children of this fragment, so they live in its own fragment manager.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), 0, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // Every page stays alive, so each keeps listening for its refresh event.
        makeMoneyPager.setOffscreenPageLimit(mFragments.size());
        makeMoneyTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        makeMoneyTabLayout.setupWithViewPager(makeMoneyPager);
    }

    /**
     * Sticky, so an index posted before this tab exists is still applied; removed once handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent makeMoneyIndexEvent) {
        if (makeMoneyPager != null) {
            makeMoneyPager.setCurrentItem(makeMoneyIndexEvent.getIndex());
        }
        EventBus.getDefault().removeStickyEvent(makeMoneyIndexEvent);
    }
}
