/*
 * Runs the luck centre's home page from three independent requests: initAdvice() for two hot
 * picks, initTop() for the top groups and initList() for the paged open-group list. onCreateView()
 * first sets up both lists and the adapter, then starts all three requests. The outer
 * SmartRefreshLayout's refresh resets mpage and lucklist and repeats all three. The inner one only
 * loads more and advances mpage. Each callback returns early once its views are unbound.
 * initList()'s finish stops both layouts' indicators, whichever one started the request.
 */
package com.wd.mmshoping.ui.fragment.luckmain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.http.api.bean.LuckTopInfo_Bean;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.persenter.impl.LuckMainBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.mmshoping.http.api.persenter.impl.MsCommandBeanP;
import com.wd.mmshoping.ui.activity.LuckRankingActivity;
import com.wd.mmshoping.ui.activity.LuckShopDetailsActivity;
import com.wd.mmshoping.ui.activity.SerchActivity;
import com.wd.mmshoping.ui.adapter.LuckCommandItemAdapter;
import com.wd.mmshoping.ui.adapter.LuckHomeItemAdapter;
import com.wd.mmshoping.ui.dialog.LuckRoateDialog;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The luck centre's home tab (LuckTeamActivity): search, the entries to the group-opener ranking
 * and the lucky wheel, two hot picks, the top groups, and all open groups page by page. Pull to
 * refresh reloads everything; the list loads its next page at the bottom.
 */
public class LuckHomeFragment extends BaseFragment {

    @BindView(R.id.home_refresh)
    SmartRefreshLayout home_refresh;
    @BindView(R.id.home_recycler_list)
    RecyclerView homeRecyclerList;
    @BindView(R.id.home_to_top)
    ImageView homeToTop;
    @BindView(R.id.home_make_money_pic)
    ImageView homeMakeMoneyPic;
    @BindView(R.id.home_search)
    ConstraintLayout home_search;
    @BindView(R.id.line_advice)
    LinearLayout line_advice;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.img_advice)
    ImageView img_advice;
    @BindView(R.id.img_advice_1)
    ImageView img_advice_1;
    @BindView(R.id.txt_name_1)
    TextView txt_name_1;
    @BindView(R.id.txt_price_1)
    TextView txt_price_1;
    @BindView(R.id.line_advice_1)
    LinearLayout line_advice_1;
    /**
     * This list shows the top groups; it is given a new adapter on each reply instead of being
     * paged.
     */
    @BindView(R.id.home_recycler_type)
    RecyclerView home_recycler_type;
    @BindView(R.id.home_refresh_type)
    SmartRefreshLayout home_refresh_type;
    @BindView(R.id.home_make_money_play)
    ImageView home_make_money_play;

    /**
     * Created once, in onCreateView(), over lucklist; initList() only appends to that list and
     * notifies this adapter.
     */
    LuckHomeItemAdapter mLuckHomeItemAdapter;
    /**
     * Next page of the group list; 1 starts it over.
     */
    int mpage = 1;
    /**
     * The adapter holds this list; pages are appended, refresh clears it first.
     */
    List<LuckCommand_Bean.OuterData.Data> lucklist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luck_home;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        home_recycler_type.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeRecyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps a reference to lucklist, so later changes to the list show up after a
        // notify call.
        mLuckHomeItemAdapter = new LuckHomeItemAdapter(getActivity(), lucklist);
        homeRecyclerList.setAdapter(mLuckHomeItemAdapter);

        // The inner layout only loads more; the outer one refreshes the whole page.
        home_refresh_type.setEnableRefresh(false);
        home_refresh_type.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request so initList() sends it. For
                // example, after the first load this asks for page 2.
                mpage++;
                initList();
            }
        });
        home_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the paged list is reset; the hot picks and top groups are simply replaced
                // when their replies arrive.
                mpage = 1;
                lucklist.clear();
                initAdvice();
                initTop();
                initList();
            }
        });

        home_search.setOnClickListener(v -> startActivity(new Intent(getActivity(), SerchActivity.class)));
        // 幸运转盘
        home_make_money_play.setOnClickListener(v -> new LuckRoateDialog(getActivity()).show());
        // The way back up shows once the page is scrolled past one screen.
        NestedScrollView scrollView = home_refresh.findViewById(R.id.luck_home_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, on a screen 1920 px tall, scrollY 2000 shows the button and scrollY
                // 1500 hides it.
                homeToTop.setVisibility(scrollY > getResources().getDisplayMetrics().heightPixels ? View.VISIBLE : View.GONE);
            }
        });

        initAdvice();
        initTop();
        initList();
    }

    @OnClick(R.id.home_to_top)
    public void scrollToTop(View view) {
        // The scroll view is looked up inside the outer layout, as in onCreateView(). Scrolling
        // back to 0 also hides the button through the scroll listener.
        NestedScrollView scrollView = home_refresh.findViewById(R.id.luck_home_scroll);
        scrollView.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.home_make_money_pic)
    public void toRankView(View view) {
        // Opens the group-opener ranking screen.
        startActivity(new Intent(getActivity(), LuckRankingActivity.class));
    }

    /**
     * The first two hot picks, each opening its item as the home page's picks do.
     */
    private void initAdvice() {
        OkhttpUtils.getMsCommand(new MsCommandBeanP() {
            @Override
            public void onSuccess(MsCommand_Bean bean) {
                if (line_advice == null || bean.getData() == null) {
                    return;
                }
                // Fewer than two picks is normal. For example, a reply with one entry fills the
                // first slot and hands null for the second, which showAdvice() hides.
                showAdvice(bean.getData().size() > 0 ? bean.getData().get(0) : null, line_advice, img_advice, txt_name, txt_price);
                showAdvice(bean.getData().size() > 1 ? bean.getData().get(1) : null, line_advice_1, img_advice_1, txt_name_1, txt_price_1);
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        });
    }

    /**
     * Fills one pick's slot from its item: image, name and price, and a click that opens the
     * item's details.
     */
    private void showAdvice(MsCommand_Bean.Data data, LinearLayout line, ImageView img, TextView name, TextView price) {
        // A missing pick keeps its place empty.
        if (data == null) {
            // INVISIBLE, not GONE, so the other pick keeps its position in the row.
            line.setVisibility(View.INVISIBLE);
            return;
        }
        line.setVisibility(View.VISIBLE);
        // The item's head image path is joined to a fixed base address before loading.
        GlideManager.getInstance().loadImgAnim(getActivity(), "https://image.shop.example/" + data.getItemInfo().getItem().getHeadImg(), img);
        name.setText(data.getItemInfo().getItem().getName());
        price.setText("秒杀价: ¥" + data.getItemInfo().getItem().getPrice());
        line.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LuckShopDetailsActivity.class);
            // The details screen is opened with the item id and type 0, as the home page's picks
            // do.
            intent.putExtra("itemid", data.getItemInfo().getItem().getItemId());
            intent.putExtra("type", 0);
            startActivity(intent);
        });
    }

    /**
     * 热门拼团: the top groups, one card each.
     */
    private void initTop() {
        OkhttpUtils.LuckMainHome(new LuckMainBeanP() {
            @Override
            public void onSuccess(LuckTopInfo_Bean bean) {
                if (home_recycler_type == null || bean.getData() == null) {
                    return;
                }
                // The whole reply goes into a new adapter, so each refresh replaces the old cards
                // instead of adding to them.
                home_recycler_type.setAdapter(new LuckCommandItemAdapter(getActivity(), bean));
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        });
    }

    /**
     * 全部拼团: page mpage of the open groups, appended to the list.
     */
    private void initList() {
        // Requests page mpage of the open groups. The constant arguments are sent the same way on
        // every page.
        OkhttpUtils.LuckCommandList(new LuckMainCommandBeanP() {
            @Override
            public void onSuccess(LuckCommand_Bean bean) {
                if (homeRecyclerList == null || bean.getData() == null || bean.getData().getData() == null) {
                    return;
                }
                // A page-1 reply replaces the list, so a refresh does not stack on rows loaded
                // before.
                if (mpage == 1) {
                    lucklist.clear();
                }
                // The rows of any later page are appended after the ones already shown.
                lucklist.addAll(bean.getData().getData());
                mLuckHomeItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
                // Either layout may have started the request, so both stop.
                if (home_refresh != null) {
                    // Both layouts are guarded by one check on the outer one, since they are bound
                    // and unbound together.
                    home_refresh.finishRefresh();
                    home_refresh_type.finishLoadMore();
                }
            }

            @Override
            public void onNetworkDisable() {
                // Without a network connection, the indicators still stop here, so neither layout
                // keeps spinning.
                if (home_refresh != null) {
                    home_refresh.finishRefresh();
                    home_refresh_type.finishLoadMore();
                }
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onVerification(String msg) {
            }
        }, "1", 0, mpage, 1);
    }
}
