/*
 * Shows the user's orders on four tabbed pages (delivered, received, completed, evaluation), each
 * a fragment inside a ViewPager under a gray title bar. initData builds the title, the tab titles
 * and the fragment list, and then the pager adapter, which needs the titles and fragments to exist
 * already. The opening page comes from mShowOrderType, set either by its default or by a sticky
 * OrderTypeEvent, which is removed once handled.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.ViewPagerAdapter;
import com.wd.mmshoping.ui.fragment.makemoney.CompletedFragment;
import com.wd.mmshoping.ui.fragment.order.DeliveredFragment;
import com.wd.mmshoping.ui.fragment.order.EvaluationFragment;
import com.wd.mmshoping.ui.fragment.order.PauseFragment;
import com.wd.mmshoping.ui.fragment.order.ReceivedFragment;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.BindEventBus;
import com.wd.mmshoping.utils.eventbus.event.OrderTypeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;

    private String[] mTitles;
    private ViewPagerAdapter mViewPagerAdapter;
    private DeliveredFragment mDeliveredFragment;
    private ReceivedFragment mReceivedFragment;
    private CompletedFragment mCompletedFragment;
    private EvaluationFragment mEvaluationFragment;
    private PauseFragment mPauseFragment;
    /**
     * Order type that picks the shown page; defaults to delivered, which is page 0, and is
     * overwritten by each OrderTypeEvent.
     */
    private String mShowOrderType = "delivered";
    /**
     * Page order is fixed by initFragment: index 0 delivered, 1 received, 2 completed, 3
     * evaluation; the page indexes in both switch statements depend on it.
     */
    private List<Fragment> mFragments;

    @Override
    protected void initData() {
        super.initData();

        // The steps below run in order because initViewPager hands mFragments and mTitles to the
        // adapter, so initTabLayout and initFragment must have filled them first.
        StatusBarCompat.setStatusBarColor(this, ColorUtils.GRAY_FAFAFA, true);

        // 2.初始化标题
        initTitle();

        // 3.初始化 Tab标签
        initTabLayout();

        // 4.初始化 Fragment
        initFragment();

        // 5.初始化Adapter适配器
        initViewPager();


    }


    /**
     * 初始化Adapter
     */
    private void initViewPager() {
        // The fragment list and title array are passed in as built; both hold four entries, one
        // per page.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), 0, mFragments, mTitles);
        orderPager.setAdapter(mViewPagerAdapter);
        // With four pages, a limit of 4 keeps every fragment alive while the user swipes, so none
        // is rebuilt when revisited.
        orderPager.setOffscreenPageLimit(4);

        // Example: if mShowOrderType is "completed", the pager opens on page 2; "joinder" leaves
        // the pager on its current page, and any unknown value falls back to page 0.
        switch (mShowOrderType) {
            case "joinder":
                // 参团页面，保持当前页
                break;
            case "delivered":
                orderPager.setCurrentItem(0);
                break;
            case "received":
                orderPager.setCurrentItem(1);
                break;
            case "completed":
                orderPager.setCurrentItem(2);
                break;
            case "evaluation":
                orderPager.setCurrentItem(3);
                break;
            default:
                orderPager.setCurrentItem(0);
        }
    }

    private void initFragment() {
        // 初始化Fragment过度组
        mFragments = new ArrayList<>();

        // 初始化Fragment
        mDeliveredFragment = new DeliveredFragment();
        mReceivedFragment = new ReceivedFragment();
        mCompletedFragment = new CompletedFragment();
        mEvaluationFragment = new EvaluationFragment();

        // 添加到Fragment
        mFragments.add(mDeliveredFragment);
        mFragments.add(mReceivedFragment);
        mFragments.add(mCompletedFragment);
        mFragments.add(mEvaluationFragment);

    }

    private void initTitle() {
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.my_order));
        titleText.setTextColor(ColorUtils.BLACK_333333);

        titleRoot.setBackgroundColor(ColorUtils.GRAY_FAFAFA);
    }

    private void initTabLayout() {
        // Four titles in the same order as the fragments, so each tab lines up with its page.
        mTitles = new String[]{ getString(R.string.order_delivered), getString(R.string.order_received), getString(R.string.order_completed), "评价",};
        // 根据tab栏目来添加标题
        for (int i = 0; i < mTitles.length; i++) {
            orderTabLayout.addTab(orderTabLayout.newTab().setText(mTitles[0]));
        }
        // Links the tab layout to the pager so that choosing a tab switches the page and swiping
        // moves the tab selection; false means later adapter changes do not refresh the tabs.
        orderTabLayout.setupWithViewPager(orderPager,false);
    }

    @OnClick({R.id.title_cancel})
    public void finish(View v) {
        finish();
    }



    /**
     * 接收EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOrderTypeEvent(OrderTypeEvent event) {
        // Sticky delivery means an event posted before registration still arrives. Same pages as
        // initViewPager: delivered 0, received 1, completed 2, evaluation 3; pause and anything else 0.
        mShowOrderType = event.getOrderType();
        // The type is stored as well as applied, so initViewPager, if it runs after this handler,
        // opens the same page. After the switch, the sticky event is removed so that a later
        // registration, such as this screen opened again, does not receive the same type again.
        switch (mShowOrderType) {
            case "pause":
                orderPager.setCurrentItem(0);
                break;
            case "delivered":
                orderPager.setCurrentItem(0);
                break;
            case "received":
                orderPager.setCurrentItem(1);
                break;
            case "completed":
                orderPager.setCurrentItem(2);
                break;
            case "evaluation":
                orderPager.setCurrentItem(3);
                break;
            default:
                orderPager.setCurrentItem(0);
        }
        // 清除粘性事件
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
