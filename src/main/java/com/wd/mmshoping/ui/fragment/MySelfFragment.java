/*
 * Runs the "me" tab: it binds the card and entry views, routes every entry through a login check,
 * and refreshes the card from the Personinfo request. The stored gtt_token decides both paths.
 * isLogin opens login when the token is empty, and initInfo either resets the card to a logged-out
 * state or requests the profile. initInfo runs on resume while the tab is visible, whenever the
 * tab is shown again, and on a tap of the card when logged in. A successful reply fills the views
 * and writes the user's hash, VIP flag and id back to storage.
 */
package com.wd.mmshoping.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Personinfo_Bean;
import com.wd.mmshoping.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.mmshoping.ui.activity.AddressActivity;
import com.wd.mmshoping.ui.activity.BillInfoHistoryActivity;
import com.wd.mmshoping.ui.activity.LikeProductsActivity;
import com.wd.mmshoping.ui.activity.LuckSellServerActivity;
import com.wd.mmshoping.ui.activity.LuckTeamActivity;
import com.wd.mmshoping.ui.activity.NewYearRedBagActivity;
import com.wd.mmshoping.ui.activity.OrderActivity;
import com.wd.mmshoping.ui.activity.WithdrawActivity;
import com.wd.mmshoping.ui.fragment.base.BaseFragment;
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.activity.StringUtils;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.sp.SpHelperUtils;

/**
 * 我的: the user's card (Personinfo: name, picture, mobile, VIP badge, balance) and the entries
 * to the user's screens. With no stored gtt_token the card reads "点击登录" and every entry opens
 * login first. The info is reloaded each time the tab is shown.
 */
public class MySelfFragment extends BaseFragment {

    @BindView(R.id.line_user)
    LinearLayout line_user;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.img_vip)
    ImageView img_vip;
    @BindView(R.id.txt_mobile)
    TextView txt_mobile;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.txt_order)
    TextView txt_order;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.txt_withdraw)
    TextView txt_withdraw;
    @BindView(R.id.txt_bill)
    TextView txt_bill;
    @BindView(R.id.txt_like)
    TextView txt_like;
    @BindView(R.id.txt_after)
    TextView txt_after;
    @BindView(R.id.txt_luck)
    TextView txt_luck;
    @BindView(R.id.txt_red_bag)
    TextView txt_red_bag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myself;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // A tap on the card when logged out opens login; when logged in, it only refreshes the
        // info.
        line_user.setOnClickListener(v -> {
            if (isLogin()) {
                initInfo();
            }
        });
        // Every entry goes through toScreen, so a logged-out tap opens login instead of the
        // screen.
        txt_order.setOnClickListener(v -> toScreen(OrderActivity.class));
        txt_address.setOnClickListener(v -> toScreen(AddressActivity.class));
        txt_withdraw.setOnClickListener(v -> toScreen(WithdrawActivity.class));
        txt_bill.setOnClickListener(v -> toScreen(BillInfoHistoryActivity.class));
        txt_like.setOnClickListener(v -> toScreen(LikeProductsActivity.class));
        txt_after.setOnClickListener(v -> toScreen(LuckSellServerActivity.class));
        txt_luck.setOnClickListener(v -> toScreen(LuckTeamActivity.class));
        txt_red_bag.setOnClickListener(v -> toScreen(NewYearRedBagActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also back from login, which is when the token first appears.
        if (!isHidden()) {
            initInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches its tabs with show and hide, so showing this tab reloads it.
        if (!hidden) {
            initInfo();
        }
    }

    /**
     * With no stored token this opens login instead and returns false.
     */
    private boolean isLogin() {
        // The stored value defaults to empty, so a token that was never saved and an empty one
        // both count as logged out.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(getActivity());
            return false;
        }
        return true;
    }

    /**
     * Starts the screen only once isLogin passes. Otherwise the login screen that isLogin opened
     * is the only effect.
     */
    private void toScreen(Class<?> screen) {
        if (isLogin()) {
            startActivity(new Intent(getActivity(), screen));
        }
    }

    private void initInfo() {
        // Null before binding or after unbind, when there are no views to fill.
        if (txt_name == null) {
            return;
        }
        // Logged out: the card is reset at once and no request is sent.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            txt_name.setText("点击登录");
            txt_mobile.setText("");
            txt_balance.setText("0");
            img_vip.setVisibility(View.GONE);
            img_head.setImageResource(R.drawable.avatar_default);
            return;
        }
        // Each call sends a new request, even if an earlier one is still pending.
        OkhttpUtils.Personinfo(new PersoninfoBeanP() {
            @Override
            public void onSuccess(Personinfo_Bean bean) {
                // The views are null once unbound; a late reply then changes nothing.
                if (txt_name == null || bean.getData() == null) {
                    return;
                }
                Personinfo_Bean.Data data = bean.getData();
                txt_name.setText(data.getUserName());
                txt_mobile.setText(data.getMobile());
                txt_balance.setText(StringUtils.dtoi(data.getBalanceAmount()));
                // Only the value 1 shows the badge; any other value hides it.
                img_vip.setVisibility(data.getVip() == 1 ? View.VISIBLE : View.GONE);
                // The head path is always prefixed with the image host here, while SurpriseDialog
                // lets full http addresses through unchanged.
                GlideManager.getInstance().loadCircleCacheImg(getActivity(), "https://image.shop.example/" + data.getHeadImg(), img_head);
                // Other screens read these back: the invite code, the VIP flag ("1") and the id
                // that tells the user's own records from someone else's.
                SpHelperUtils.getInstance().put("userhash", data.getUserHash());
                SpHelperUtils.getInstance().put("vip", String.valueOf(data.getVip()));
                SpHelperUtils.getInstance().put("userid", data.getUserId());
            }

            @Override
            public void onError(String code, String msg) {
                // Server errors show their message. onFailure, onFinish, onLoading and
                // onVerification do nothing here.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(getActivity(), getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
                // A token the server rejects sends the user to login. The card keeps its old
                // content until the next load.
                ActivityManager.Login(getActivity());
            }

            @Override
            public void onVerification(String msg) {
            }
        });
    }
}
