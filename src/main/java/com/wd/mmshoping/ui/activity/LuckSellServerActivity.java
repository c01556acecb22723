/*
 * Shows the after-sales service screen as a ViewPager whose fragment list holds one
 * AfterMarketActivity, with the tab strip hidden and a back button that closes the activity.
 * onCreate styles the title bar, then builds the fragment list and the pager adapter in that
 * order. Onfresh repeats those two steps to swap in a new fragment and adapter. Two sticky
 * EventBus subscribers move the pager to a requested page, then remove the event so it is not
 * delivered again.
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
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.LuckRedEvent;
import com.wd.mmshoping.utils.eventbus.event.MakeMoneyIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckSellServerActivity extends BaseAppCompatActivity {


    @BindView(R.id.title_root)
    RelativeLayout root;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.make_money_pager)
    ViewPager makeMoneyPager;
    private String[] titles;
    private List<Fragment> mFragments;
    @BindView(R.id.make_money_tab_layout)
    TabLayout makeMoneyTabLayout;
    private ViewPagerAdapter mViewPagerAdapter;
    private AfterMarketActivity mLuckAfterMarketActivity;
    private AfterMarketActivity mAfterMarketActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_makemoney;
    }


    @Override
    protected void onCreate() {
        root.setBackgroundColor(ColorUtils.WHITE);
        titleText.setText("售后服务");
        makeMoneyTabLayout.setVisibility(View.GONE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleCancel.setOnClickListener(view -> finish());
        initTabLayout();
        // initFragment must come before initViewPager, because the adapter is handed mFragments
        // when it is built.
        initFragment();
        initViewPager();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mAfterMarketActivity = new AfterMarketActivity();
        mFragments.add(mAfterMarketActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 重新加载页面
     */
    public void Onfresh() {
        // Creates a new fragment and a new adapter; the previous fragment instance is no longer
        // referenced by this activity.
        initFragment();
        initViewPager();
    }
    private void initViewPager() {
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0, mFragments, titles);
        makeMoneyPager.setAdapter(mViewPagerAdapter);
        // Keeps up to four pages on each side of the current one alive instead of destroying them.
        makeMoneyPager.setOffscreenPageLimit(4);
        makeMoneyPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position) {
                    case 0:
                        titleText.setText("秒杀订单");
                        break;
                    case 1:
                        titleText.setText("红包订单");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {

    }

    /**
     * sticky = true 需要在注册时设置，接收黏性 事件；
     * 传值
     *
     * @param makeMoneyIndex
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMakeMoneyIndex(MakeMoneyIndexEvent makeMoneyIndex) {
        // Skips the jump if the pager binding has already been cleared. The index goes unchecked
        // to setCurrentItem, which ViewPager clamps to its page range.
        if (makeMoneyPager != null) {
            makeMoneyPager.setCurrentItem(makeMoneyIndex.getIndex());
        }
        makeMoneyIndex.getIndex();
        //移除sticky事件，避免重复接收问题；
        EventBus.getDefault().removeStickyEvent(makeMoneyIndex);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMakeMoneyIndex1(LuckRedEvent index) {
        // Always requests page 2, whatever the event carries.
        makeMoneyPager.setCurrentItem(2);
        //移除sticky事件，避免重复接收问题；
        EventBus.getDefault().removeStickyEvent(index);
    }

}
