/*
 * Shows a single page of luck records for the item id passed in the launching intent, or an
 * empty-state view when the server returns none. onCreate first builds the RecyclerView and its
 * adapter over the record list, then sends the request. The success callback appends the records,
 * and their refund countdown seconds, to two parallel lists and then redraws the adapter. The
 * title bar's back button finishes the activity. Only onSuccess acts; the other request callbacks
 * are empty, so a failed request leaves the list as it was.
 */
package com.wd.mmshoping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.LuckRecordAdapter;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LuckHistoryActivity extends BaseAppCompatActivity {

    /**
     * Page sent with the request. Nothing in this class changes it, so only page 1 is ever
     * requested.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_luck_history;
    }

    @BindView(R.id.rank_info_list)
    RecyclerView joinUsList;
    private ListItemDecoration mItemDecoration;
    private LuckRecordAdapter mLuckRecordAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Record list given to the adapter at construction. onSuccess appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<LuckRecordList_Bean.Data.Inner> mmLuckRecordList_Bean = new ArrayList<>();
    /**
     * Refund countdown seconds, one entry per record, kept in the same order as
     * mmLuckRecordList_Bean.
     */
    private List<Long> list_timer = new ArrayList<>();

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @Override
    protected void onCreate() {
        super.onCreate();
        // initList must run before initDataList, because the request callback uses
        // mLuckRecordAdapter, which initList creates.
        initList();
        initDataList();

        title_cancel.setOnClickListener(view -> finish());

        title_cancel.setImageResource(R.mipmap.arrow_left_black);

        title_text.setTextColor(ColorUtils.BLACK_333333);
        title_text.setText("历史记录");
    }

    private void initDataList() {

        // The request takes this callback, the page, a flag, and the item id from the intent extra
        // "itemid", which falls back to 0 when absent.
        OkhttpUtils.LuckHistoryInfo(new LuckRecordBeanP() {
            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onSuccess(LuckRecordList_Bean luckRecordEntity) {

                // A non-empty result is appended; for example, 3 records add 3 rows and 3 timer
                // values. An empty result hides the list and shows rl_empty instead.
                if (luckRecordEntity.getData().getData().size() > 0) {
                    mmLuckRecordList_Bean.addAll(luckRecordEntity.getData().getData());
                    // The adapter reads each row's countdown by position.
                    for (int i = 0; i < luckRecordEntity.getData().getData().size(); i++) {
                        list_timer.add(luckRecordEntity.getData().getData().get(i).getRefundTimeSeconds());
                    }
                    // The timers are handed over before the redraw, so rows bound by
                    // notifyDataSetChanged already have their countdowns.
                    mLuckRecordAdapter.setTimer(list_timer);
                    mLuckRecordAdapter.notifyDataSetChanged();
                } else {
                    joinUsList.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String errorCode, String message) {

            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onFinish() {

            }
        }, mPage, true, getIntent().getIntExtra("itemid", 0));
    }


    private void initList() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        joinUsList.setLayoutManager(mLinearLayoutManager);

        // The guard keeps a single decoration on the list if initList ever runs again, since each
        // added decoration applies its spacing again.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // Rows get a top gap of dp_10 converted to pixels and a start offset of 0.
            mItemDecoration.setTopSpace(getResources().getDimensionPixelSize(R.dimen.dp_10)).setStart(0);
            joinUsList.addItemDecoration(mItemDecoration);
        }
        ((DefaultItemAnimator) joinUsList.getItemAnimator()).setSupportsChangeAnimations(false);

        // Row clicks and cancels reach this listener, whose methods are both empty, so on this
        // screen they have no effect.
        mLuckRecordAdapter = new LuckRecordAdapter(this, mmLuckRecordList_Bean, 1, new LuckRecordAdapter.SetLisner() {
            @Override
            public void Lisner(int pos) {

            }

            @Override
            public void Cancel(int Id) {

            }
        });

        mLuckRecordAdapter.setVisble(false);

        joinUsList.setAdapter(mLuckRecordAdapter);
    }

    /**
     * Filled by LuckHistoryActivity_ViewBinding from the title_cancel and title_text ids.
     */
    @BindView(R.id.title_cancel)
    ImageView title_cancel;

    @BindView(R.id.title_text)
    TextView title_text;
}
