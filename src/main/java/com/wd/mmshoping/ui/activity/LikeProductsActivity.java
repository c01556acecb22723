/*
 * Loads a list of products for ids taken from the launching intent and shows them in a
 * RecyclerView under a styled title bar. initData sets the status bar colour, then the title, then
 * the list. initList configures swipe-to-refresh and item spacing, and starts a request through
 * LikeProGetPImpl. The request's callback appends the returned rows to a shared list and installs
 * a new adapter. Errors, failures and a missing network each show a toast. The back button is
 * wired to finish(View) by the binding class.
 */
package com.wd.mmshoping.ui.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.LikePro_Bean;
import com.wd.mmshoping.http.api.bean.Likepro_ItemBean;
import com.wd.mmshoping.http.api.persenter.impl.LikeProGetPImpl;
import com.wd.mmshoping.http.api.view.LikeProV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.LikeProductsAdapter;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.recycler.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LikeProductsActivity extends BaseAppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.like_list)
    RecyclerView likeList;
    @BindView(R.id.like_refresh)
    SwipeRefreshLayout likeRefresh;
    private ListItemDecoration mItemDecoration;
    private LikeProductsAdapter mLikeProductsAdapter;
    /**
     * Shared across every successful response; rows are only appended, never cleared.
     */
    List<Likepro_ItemBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        // The base setup runs first, before the views are styled here.
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.GRAY_FAFAFA, true);
        initTitle();
        initList();
        Log.e("getintent", "" + getIntent().getIntExtra("commanderId", 0));
    }

    private void initList() {
        likeRefresh.setColorSchemeColors(Color.BLUE);
        likeRefresh.setOnRefreshListener(this);
        likeList.setLayoutManager(new LinearLayoutManager(this));
        // The guard keeps repeated initList calls from stacking extra spacing decorations on the
        // list.
        if (mItemDecoration == null) {
            mItemDecoration = new ListItemDecoration();
            // Spacing is the pixel size of dp_8 below each item, with a start offset of 0.
            mItemDecoration.setBottomSpace(getResources().getDimensionPixelSize(R.dimen.dp_8))
                    .setStart(0);
            likeList.addItemDecoration(mItemDecoration);
        }
        LikeProGetPImpl likeProGetP = new LikeProGetPImpl(this, new LikeProV() {
            @Override
            public void onSuccess(LikePro_Bean result) {
                for (Likepro_ItemBean cm : result.getData().getRows()
                ) {
                    list.add(cm);
                }
                // A new adapter is built on each success with the whole accumulated list and the
                // "commanderId" extra, defaulting to 0.
                mLikeProductsAdapter = new LikeProductsAdapter(LikeProductsActivity.this, list, getIntent().getIntExtra("commanderId", 0));
                likeList.setAdapter(mLikeProductsAdapter);
            }

            @Override
            public void onError(String code, String error) {
                // Shows the code and message joined after an "onError" prefix.
                Toast.makeText(LikeProductsActivity.this, "onError" + code + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String error) {
                Toast.makeText(LikeProductsActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(LikeProductsActivity.this, "onFailure" + error, Toast.LENGTH_SHORT).show();
            }

            // Loading, finish and re-login notifications are ignored here.
            @Override
            public void onLoading() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(LikeProductsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
            }

        }, getIntent().getIntExtra("itemid", 0), getIntent().getIntExtra("qualificationId", 0), getIntent().getIntExtra("commanderId", 0));
        // Starts the request; its outcome arrives only through the callback above.
        likeProGetP.onGetAddress();
    }


    private void initTitle() {
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.like_products));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleRoot.setBackgroundColor(ColorUtils.GRAY_FAFAFA);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; it makes no new request.
        likeRefresh.setRefreshing(false);
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like_products;
    }
}
