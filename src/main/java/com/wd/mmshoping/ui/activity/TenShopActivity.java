/*
 * Shows a paged list of Sort_SubBean rows requested for the level1 value from the intent, with
 * typename as the title, and opens ShopDetailsActivity when a row is tapped or joined. initSerch
 * fetches page mPage and appends its rows to mItemList, which the adapter draws from; coming to
 * rest on the last row asks for the next page, and pull-to-refresh starts again at page 1. After
 * the first non-empty page, a background loop redraws once a second every row whose end time is
 * still ahead, until onDestroy stops it. The chosen row reaches the detail screen as a sticky
 * EventBus event posted before that screen is started.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Sort_SubBean;
import com.wd.mmshoping.http.api.bean.Sort_SubItemBean;
import com.wd.mmshoping.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.mmshoping.http.api.view.RequestSortSubV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.TenshopAdapter;
import com.wd.mmshoping.ui.callback.OnHomeListListener;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.mmshoping.utils.thread.ThreadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * As the adapter's OnHomeListListener it receives row taps and joins; ChangeHomeListType and
 * onLuckPan do nothing here.
 */
public class TenShopActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, OnHomeListListener {

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.user_eva_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.user_eva_list)
    RecyclerView user_eva_list;

    private TenshopAdapter mListAdapter;
    /**
     * Shared with the adapter and read on the UI thread by the timer passes; rows from every page
     * are appended here.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    /**
     * The page initSerch asks for: raised before each scroll-to-end load and lowered again by the
     * failure callbacks.
     */
    private int mPage = 1;
    /**
     * Checked by the background loop before every pass; once onDestroy sets it to false, the loop
     * ends at its next check.
     */
    private boolean isTimerRunning = true;
    /**
     * Keeps startTimer to a single call for the life of the screen, even across refreshes.
     */
    private boolean isTimerStarted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cluing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // typename is optional; without it the title keeps whatever the layout set.
        if (getIntent().getStringExtra("typename") != null) {
            title_text.setText(getIntent().getStringExtra("typename"));
        }
        title_text.setTextColor(getResources().getColor(R.color.black_4D4D4D));
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // initView creates the adapter, so it has to run before initSerch, whose reply notifies
        // it.
        initView();
        initSerch();
    }


    /**
     * Asks for page mPage with level1 parsed as an int and fixed values for the other arguments. A
     * missing or empty level1 means no request is sent, and any other value must be a decimal
     * integer or parseInt throws.
     */
    private void initSerch() {
        if (getIntent().getStringExtra("level1")==null){
            return;
        }
        if (getIntent().getStringExtra("level1").equals("")){
            return;
        }
        new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(Sort_SubItemBean sort_subBean) {
                // An empty page does not lower mPage: after an empty page 4, mPage stays at 4, so
                // the next scroll to the end asks for page 5.
                if (sort_subBean.getData().getRows().size() > 0) {
                    for (int i = 0; i < sort_subBean.getData().getRows().size(); i++) {
                        mItemList.add(sort_subBean.getData().getRows().get(i));
                    }
                    mListAdapter.notifyDataSetChanged();
                    // The rows' countdowns start moving once, with the first page.
                    if (!isTimerStarted) {
                        isTimerStarted = true;
                        startTimer();
                    }
                } else {
                    Toast.makeText(TenShopActivity.this, "没有更多商品了", Toast.LENGTH_SHORT).show();
                }
            }


            // A failed page is not counted, so the next scroll to the end asks for it again.
            @Override
            public void onNetworkDisable() {
                mPage--;
                Toast.makeText(TenShopActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {
                mPage--;
                // The toast shows the code followed directly by the message.
                Toast.makeText(TenShopActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                mPage--;
                Toast.makeText(TenShopActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onVerification(String msg) {

            }
        }).onRequestSub(1, Integer.parseInt(getIntent().getStringExtra("level1")), 0, "", mPage);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * Runs on one pool thread and queues a pass on the UI thread about once a second; each pass
     * redraws every row whose getEndTime is still later than the current time in seconds, so its
     * countdown moves on. For example, at 1000 s a row ending at 1005 is redrawn and one ending at
     * 1000 is not.
     */
    private void startTimer() {
        ThreadManager.getInstance().getSinglePoolThreadCul().execute(new Runnable() {
            @Override
            public void run() {
                while (isTimerRunning) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < mItemList.size(); i++) {
                                if (mItemList.get(i).getEndTime() - System.currentTimeMillis() / 1000 > 0) {
                                    // Only positions the adapter reports through getItemCount are
                                    // passed to notifyItemChanged.
                                    if (i < mListAdapter.getItemCount()) {
                                        mListAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    });
                    try {
                        // The sleep runs on the pool thread, outside the posted runnable, so the
                        // UI thread is not held up between passes.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the timer loop: the pool thread leaves it at its next check of isTimerRunning.
        isTimerRunning = false;
    }

    private void initView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        user_eva_list.setLayoutManager(linearLayoutManager);
        mListAdapter = new TenshopAdapter(this, mItemList, this);
        user_eva_list.setAdapter(mListAdapter);
        user_eva_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ((DefaultItemAnimator) user_eva_list.getItemAnimator()).setSupportsChangeAnimations(false);

        // lastVisibleItem is updated on every scroll and checked when scrolling stops: with 20
        // rows, coming to rest with position 19 visible raises mPage and fetches the next page.
        user_eva_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastVisibleItem = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("当前滚动", "" + mListAdapter.getItemCount());
                Log.e("当前滚动1", "" + lastVisibleItem);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == mListAdapter.getItemCount() - 1) {
                    mPage++;
                    initSerch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLUE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // Cleared before the request because onSuccess appends. Without it, refresh would
        // duplicate rows. The adapter is told at once, so no row outlives the cleared list.
        mItemList.clear();
        mListAdapter.notifyDataSetChanged();
        // Reset after clearing so that initSerch asks for the first page again.
        mPage = 1;
        initSerch();
    }


    /**
     * The event is posted sticky, so EventBus keeps it for subscribers that register after the
     * post; it goes out before ShopDetailsActivity is started.
     */
    @Override
    public void onItemClick(int position) {
        Sort_SubBean bean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), bean.getCommanderId(), "join_make_money", bean.getStage()));
        Intent intent = new Intent(TenShopActivity.this, ShopDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void ChangeHomeListType(int itemViewType) {

    }

    @Override
    public void onLuckPan() {

    }

    /**
     * Sends the same event and opens the same screen as onItemClick for the same position.
     */
    @Override
    public void onJoin(int position) {
        Sort_SubBean bean = mItemList.get(position);
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), bean.getCommanderId(), "join_make_money", bean.getStage()));
        Intent intent = new Intent(TenShopActivity.this, ShopDetailsActivity.class);
        startActivity(intent);
    }
}
