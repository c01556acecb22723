/*
 * Shows the categories from the app's home request in a three-column grid. onCreateView sets the
 * layout manager and starts the request. The success callback builds MS_Type_Adapter from the
 * whole reply and installs it. The adapter's click callback marks the cell as selected and opens
 * TenShopActivity with the level and a display name. An error or a disabled network shows a toast,
 * and the other callbacks do nothing.
 */
package com.wd.mmshoping.ui.fragment;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Home_Bean;
import com.wd.mmshoping.http.api.persenter.impl.AppMainPImpl;
import com.wd.mmshoping.http.api.view.AppMainV;
import com.wd.mmshoping.ui.activity.TenShopActivity;
import com.wd.mmshoping.ui.adapter.MS_Type_Adapter;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;

/**
 * 分类: the item categories (the tags of app/index) in a grid; a tap opens TenShopActivity with
 * the category's level1 and name.
 */
public class SortFragment extends BaseFragment {

    @BindView(R.id.rec_sort)
    RecyclerView rec_sort;

    /**
     * Set in the success callback before the adapter is installed, so any click finds it already
     * set.
     */
    MS_Type_Adapter mSortAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The layout manager is set before any adapter exists, so the grid is ready when the reply
        // arrives.
        rec_sort.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Loaded once each time the view is created.
        initSort();
    }

    private void initSort() {
        new AppMainPImpl(getActivity(), new AppMainV() {
            @Override
            public void onSuccess(Home_Bean bean) {
                // Skips the reply when the view is already unbound (rec_sort is null) or the data
                // or tag list is missing.
                if (rec_sort == null || bean.getData() == null || bean.getData().getTagViewList() == null) {
                    return;
                }
                mSortAdapter = new MS_Type_Adapter(getActivity(), bean, new MS_Type_Adapter.SetClickListner() {
                    @Override
                    public void ClickPositon(int position, int level) {
                        mSortAdapter.setSelect(position);
                        // The adapter's first cell is the fixed "精选" (level 0); the others are
                        // the tags, one place further on.
                        String name = position == 0 ? "精选" : bean.getData().getTagViewList().get(position - 1).getName();
                        Intent intent = new Intent(getActivity(), TenShopActivity.class);
                        // The level comes from the adapter, not from the list, and is passed as a
                        // string; the first cell's 0 becomes "0".
                        intent.putExtra("level1", String.valueOf(level));
                        intent.putExtra("typename", name);
                        startActivity(intent);
                    }
                });
                rec_sort.setAdapter(mSortAdapter);
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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
        }).onAppMain();
    }
}
