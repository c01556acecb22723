/*
 * Searches items by keyword, keeping the current keyword in mKeyword and the page in mPage. serch
 * and pull-to-refresh reset to page 1 and clear the list, and load-more adds one to the page; all
 * three go through requestSerch. requestSerch appends the returned rows to mItemList, which
 * SerchAdapter shows, and toggles the no-data image. A row click or a join click posts a sticky
 * QueryShopDetailEvent and then opens ShopDetailsActivity.
 */
package com.wd.mmshoping.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Sort_SubBean;
import com.wd.mmshoping.http.api.bean.Sort_SubItemBean;
import com.wd.mmshoping.http.api.persenter.impl.RequestSortSubPImpl;
import com.wd.mmshoping.http.api.view.RequestSortSubV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.SerchAdapter;
import com.wd.mmshoping.ui.callback.OnHomeListListener;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索: items matching the keyword (GET app/item/search), 20 a page, with refresh and load more.
 * A row or its join button opens the item the way the category list does.
 */
public class SerchActivity extends BaseAppCompatActivity implements OnHomeListListener {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.edit_serch)
    EditText edit_serch;
    @BindView(R.id.txt_serch)
    TextView txt_serch;
    @BindView(R.id.serch_refresh)
    SmartRefreshLayout serch_refresh;
    @BindView(R.id.serch_list)
    RecyclerView serch_list;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;

    /**
     * Shared with SerchAdapter by reference and only cleared or appended to in place, so the
     * adapter sees each change after a notify call.
     */
    private List<Sort_SubBean> mItemList = new ArrayList<>();
    private SerchAdapter mSerchAdapter;
    /**
     * Starts at 1 for the first page.
     */
    private int mPage = 1;
    /**
     * The keyword of the list shown; paging keeps it even if the field is edited.
     */
    private String mKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        serch_list.setLayoutManager(manager);
        mSerchAdapter = new SerchAdapter(this, mItemList, this);
        serch_list.setAdapter(mSerchAdapter);

        edit_serch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other actions return false
                // and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    serch(v);
                    return true;
                }
                return false;
            }
        });

        // Nothing to refresh or page before the first search.
        serch_refresh.setOnRefreshListener(refreshLayout -> {
            if (TextUtils.isEmpty(mKeyword)) {
                serch_refresh.finishRefresh();
                return;
            }
            // The list is cleared before the reply arrives; the adapter is told only when
            // requestSerch's onSuccess runs.
            mPage = 1;
            mItemList.clear();
            requestSerch();
        });
        serch_refresh.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(mKeyword)) {
                serch_refresh.finishLoadMore();
                return;
            }
            // Raised before the request so requestSerch asks for the next page.
            mPage++;
            requestSerch();
        });
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * A new search starts again from page 1.
     */
    @OnClick(R.id.txt_serch)
    public void serch(View view) {
        String keyword = edit_serch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit_serch.getWindowToken(), 0);
        }
        // The keyword is saved only after it passes the empty check, so a blank field leaves the
        // current list and paging as they are.
        mKeyword = keyword;
        mPage = 1;
        mItemList.clear();
        // Notified right away so the old results disappear while the new request runs.
        mSerchAdapter.notifyDataSetChanged();
        requestSerch();
    }

    private void requestSerch() {
        // Type 0 is the keyword search; the levels are for the category lists.
        new RequestSortSubPImpl(this, new RequestSortSubV() {
            @Override
            public void onSuccess(Sort_SubItemBean bean) {
                if (bean.getData() != null && bean.getData().getRows() != null) {
                    // An empty page beyond the first gets a toast; an empty first page instead
                    // leaves the list empty and shows the no-data image.
                    if (bean.getData().getRows().size() == 0 && mPage > 1) {
                        Toast.makeText(SerchActivity.this, "暂时没有更多数据！", Toast.LENGTH_SHORT).show();
                    }
                    // Rows are appended, so each loaded page adds to the pages already shown.
                    mItemList.addAll(bean.getData().getRows());
                }
                mSerchAdapter.notifyDataSetChanged();
                img_nodata.setVisibility(mItemList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(SerchActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(SerchActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(SerchActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Both are finished because the same request serves refresh and load-more.
                serch_refresh.finishRefresh();
                serch_refresh.finishLoadMore();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        }).onRequestSub(0, 0, 0, mKeyword, mPage);
    }

    /**
     * Posts which item to show as a sticky event, then opens the item screen, which reads it.
     */
    @Override
    public void onItemClick(int position) {
        // Ignores a position past the end, such as a click arriving after a new search has cleared
        // the list.
        if (position >= mItemList.size()) {
            return;
        }
        Sort_SubBean bean = mItemList.get(position);
        // Posted as sticky so it is still available when ShopDetailsActivity starts and reads it.
        EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, bean.getItemId(), bean.getCommanderId(), "join_make_money", bean.getStage()));
        startActivity(new Intent(SerchActivity.this, ShopDetailsActivity.class));
    }

    @Override
    public void ChangeHomeListType(int itemViewType) {

    }

    @Override
    public void onLuckPan() {

    }

    @Override
    public void onJoin(int position) {
        // The join button does the same as tapping the row.
        onItemClick(position);
    }
}
