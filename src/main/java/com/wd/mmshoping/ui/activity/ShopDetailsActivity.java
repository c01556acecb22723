/*
 * Shows one item, chosen by the sticky QueryShopDetailEvent that another screen posts. The event
 * handler stores the event in mEvent and starts the detail request. A successful reply fills the
 * views, refills the picture list and enables the buy button. The buy click relies on both mEvent
 * and the stored reply: it places the order and opens the pay dialog. Every dialog outcome asks
 * for the details again, so the screen shows current data.
 */
package com.wd.mmshoping.ui.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Detail_ShopBean;
import com.wd.mmshoping.http.api.bean.MakeMoney_SaveBean;
import com.wd.mmshoping.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.adapter.ShopDetailsInfoImgAdapter;
import com.wd.mmshoping.ui.callback.OnDialogListener;
import com.wd.mmshoping.ui.dialog.Shop_OrderPayDialog;
import com.wd.mmshoping.utils.activity.ActivityManager;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.BindEventBus;
import com.wd.mmshoping.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.mmshoping.utils.glide.GlideManager;
import com.wd.mmshoping.utils.progress.ProgressDialogUtils;
import com.wd.mmshoping.utils.sp.SpHelperUtils;
import com.wd.mmshoping.utils.view.AntiShakeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情 of an item from the lists (which item comes as the sticky QueryShopDetailEvent):
 * picture, name, prices and the detail pictures (app/item/detail). "立即购买" places the order
 * (app/order/save) and pays it in Shop_OrderPayDialog; without a login token it opens login.
 */
@BindEventBus
public class ShopDetailsActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.img_shop_icon)
    ImageView img_shop_icon;
    @BindView(R.id.txt_shop_name)
    TextView txt_shop_name;
    @BindView(R.id.txt_shop_price)
    TextView txt_shop_price;
    @BindView(R.id.txt_shop_market)
    TextView txt_shop_market;
    @BindView(R.id.rec_shop_imgs)
    RecyclerView rec_shop_imgs;
    @BindView(R.id.txt_shop_buy)
    TextView txt_shop_buy;

    /**
     * Null until the sticky event arrives. queryShopDetail reads the item id, commander id and
     * stage from it, and buy reads the item and commander ids.
     */
    private QueryShopDetailEvent mEvent;
    /**
     * The last reply whose data was not null. It stays null until then, which makes buy return
     * early. It is also passed whole to the pay dialog.
     */
    private Detail_ShopBean mDetail_ShopBean;
    /**
     * The adapter holds this same list instance, so the list is emptied and refilled in place and
     * never replaced.
     */
    private List<String> mImgList = new ArrayList<>();
    private ShopDetailsInfoImgAdapter mImgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.shop_details));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        txt_shop_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rec_shop_imgs.setLayoutManager(manager);
        rec_shop_imgs.setNestedScrollingEnabled(false);
        mImgAdapter = new ShopDetailsInfoImgAdapter(this, mImgList);
        // The adapter starts with the empty list and shows nothing until the first successful
        // detail reply.
        rec_shop_imgs.setAdapter(mImgAdapter);
        // Enabled once the item is loaded.
        txt_shop_buy.setEnabled(false);
    }

    /**
     * Delivered when the base registers this screen, since the lists post it sticky before
     * opening it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getQueryShopDetail(QueryShopDetailEvent event) {
        // A sticky event stays in EventBus until removed. Removing it stops a later registered
        // subscriber from receiving the same item again.
        EventBus.getDefault().removeStickyEvent(event);
        mEvent = event;
        queryShopDetail();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    private void queryShopDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("itemId", mEvent.getItemId());
        // 0 means the item has no group leader
        if (mEvent.getCommanderId() != 0) {
            map.put("commanderId", mEvent.getCommanderId());
        }
        // Unlike commanderId, stage is always sent.
        map.put("stage", mEvent.getStage());
        // The reply is handled through onSuccess, onError and onNetworkDisable. onFailure,
        // onLoading, onFinish, onVerification and onReLogin do nothing, so those outcomes leave
        // the screen as it was.
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).queryShopDetail(map), new BaseP<Detail_ShopBean>() {
            @Override
            public void onSuccess(Detail_ShopBean bean) {
                // A reply without data changes nothing. If it is the first reply, the buy button
                // stays disabled and mDetail_ShopBean stays null.
                if (bean.getData() == null) {
                    return;
                }
                mDetail_ShopBean = bean;
                Detail_ShopBean.Data data = bean.getData();
                GlideManager.getInstance().loadImgAnim(ShopDetailsActivity.this, data.getItemImg(), img_shop_icon);
                txt_shop_name.setText(data.getItemName());
                // The prices are joined to their labels exactly as the getters return them. For
                // example, a sell price of 9.9 shows as "￥9.9".
                txt_shop_price.setText("￥" + data.getSellPrice());
                txt_shop_market.setText("原价:￥" + data.getMarketPrice());
                // Clearing first keeps a re-query from appending a second copy of the pictures.
                mImgList.clear();
                if (data.getDetailImages() != null) {
                    mImgList.addAll(data.getDetailImages());
                }
                mImgAdapter.notifyDataSetChanged();
                txt_shop_buy.setEnabled(true);
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        });
    }

    /**
     * 立即购买: one piece; the pay dialog asks for the address and the quantity.
     */
    @OnClick(R.id.txt_shop_buy)
    public void buy(View view) {
        // The click is ignored when AntiShakeUtils rejects it or when no detail reply has been
        // stored yet.
        if (AntiShakeUtils.isInvalidClick(view) || mDetail_ShopBean == null) {
            return;
        }
        // Reads the stored "gtt_token" with an empty-string default. An empty or missing token
        // opens login, and no order is placed.
        if (TextUtils.isEmpty((String) SpHelperUtils.getInstance().get("gtt_token", ""))) {
            ActivityManager.Login(this);
            return;
        }
        // Here the commander id is passed as it stands, even when it is 0, whereas queryShopDetail
        // omits a 0 id. The last two arguments are 1 and 0.
        MakeMoney_SaveParam param = new MakeMoney_SaveParam(mEvent.getItemId(), mEvent.getCommanderId(), 1, 0);
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).makeMoneySaveOrder(param), new BaseP<MakeMoney_SaveBean>() {
            @Override
            public void onLoading() {
                // The progress dialog opened here is closed in onFinish.
                ProgressDialogUtils.buildProgressDialog(ShopDetailsActivity.this, "正在下单");
            }

            @Override
            public void onSuccess(MakeMoney_SaveBean bean) {
                // Without data there is no order number, so no pay dialog is opened.
                if (bean.getData() == null) {
                    return;
                }
                // The order number from the reply and the stored detail reply are given to the
                // dialog, with 0 and 0 as its two numeric arguments. Cancel, confirm and refresh
                // all reload the details.
                new Shop_OrderPayDialog(ShopDetailsActivity.this, bean.getData().getOrderSn(), 0, 0, mDetail_ShopBean, new OnDialogListener() {
                    @Override
                    public void onCancel() {
                        queryShopDetail();
                    }

                    @Override
                    public void onConfirm() {
                        queryShopDetail();
                    }

                    @Override
                    public void refresh(int type) {
                        queryShopDetail();
                    }
                }).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(ShopDetailsActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                ProgressDialogUtils.cancelProgressDialog();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onReLogin() {

            }
        });
    }
}
