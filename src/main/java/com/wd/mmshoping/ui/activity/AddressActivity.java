/*
 * Shows the user's addresses from one ArrayList that the adapter reads directly, so every reply
 * clears and refills it in place and then notifies the adapter. Add, edit and delete each send one
 * request and, on success, run queryAddress again instead of changing the list locally. The form
 * window is kept in a field so onSaved can dismiss it after a successful add or edit. Edit, delete
 * and load replies reach AddressP subclasses, while add goes through AddressCommonPImpl with its
 * own full callback.
 */
package com.wd.mmshoping.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.Address_Bean;
import com.wd.mmshoping.http.api.bean.Address_CommonBean;
import com.wd.mmshoping.http.api.bean.Address_ItemBean;
import com.wd.mmshoping.http.api.bean.post.Address_DelParam;
import com.wd.mmshoping.http.api.bean.post.Address_EditParam;
import com.wd.mmshoping.http.api.persenter.base.BaseObserver;
import com.wd.mmshoping.http.api.persenter.base.BaseP;
import com.wd.mmshoping.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.view.AddressCommonV;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.ui.popup.AddressPopWindow;
import com.wd.mmshoping.utils.color.ColorUtils;
import com.wd.mmshoping.utils.eventbus.event.AddressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收货地址: the user's addresses from the server, with add, edit and delete through the
 * AddressPopWindow form. Opened with changeAddress=true (from the pay dialogs), tapping an address
 * posts it as a sticky AddressEvent and closes the list.
 */
public class AddressActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.address_list)
    RecyclerView address_list;
    @BindView(R.id.img_nodata)
    ImageView img_nodata;
    @BindView(R.id.txt_add_address)
    TextView txt_add_address;

    /**
     * Read once in initData from the changeAddress extra, defaulting to false; it sets the title
     * and decides whether row taps do anything.
     */
    private boolean isChangeAddress = false;
    /**
     * Shared by reference with AddressAdapter, so it must be changed in place, never replaced by a
     * new list.
     */
    private List<Address_Bean> mAddressList = new ArrayList<>();
    private AddressAdapter mAddressAdapter;
    /**
     * Holds the most recently shown form; each showPopWindow replaces it, and onSaved dismisses
     * only this one.
     */
    private AddressPopWindow addressPopWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initData() {
        super.initData();
        isChangeAddress = getIntent().getBooleanExtra("changeAddress", false);
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(isChangeAddress ? "选择收货地址" : "收货地址");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        address_list.setLayoutManager(manager);
        mAddressAdapter = new AddressAdapter(this, mAddressList);
        address_list.setAdapter(mAddressAdapter);

        // The list is first filled by this request; until the reply arrives the adapter has no
        // rows.
        queryAddress();
    }

    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        // Calls the no-argument Activity finish; this overload only adapts the click handler's
        // signature.
        finish();
    }

    /**
     * 新增地址
     */
    @OnClick(R.id.txt_add_address)
    public void addAddress(View view) {
        // With a null editBean, the form's editAddress path must not be taken, since it reads
        // editBean's id.
        showPopWindow(AddressPopWindow.TYPE_ADD, null);
    }

    /**
     * 全部地址
     */
    private void queryAddress() {
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).getAddressAll(), new AddressP<Address_ItemBean>() {
            @Override
            public void onSuccess(Address_ItemBean bean) {
                // Clearing first means a null data field shows as an empty list with img_nodata
                // visible, rather than stale rows.
                mAddressList.clear();
                if (bean.getData() != null) {
                    mAddressList.addAll(bean.getData());
                }
                mAddressAdapter.notifyDataSetChanged();
                // Visibility follows the list after every refresh, including after a delete
                // empties it.
                img_nodata.setVisibility(mAddressList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The form adds when editBean is null, else it edits editBean's address.
     */
    private void showPopWindow(int type, Address_Bean editBean) {
        addressPopWindow = new AddressPopWindow(this, type, new AddressPopWindow.PopListener() {
            @Override
            public void saveNewAddress(Address_Bean addressBean) {
                requestAdd(addressBean);
            }

            @Override
            public void editAddress(Address_Bean addressBean) {
                // The id of the row being edited is copied onto the form's bean so the edit
                // request targets that address; editBean is null when the form was opened by
                // addAddress.
                addressBean.setAddressId(editBean.getAddressId());
                requestEdit(addressBean);
            }
        });
        // Resize mode lets the bottom-anchored form stay above the soft keyboard while fields are
        // typed.
        addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addressPopWindow.showAtLocation(txt_add_address, Gravity.BOTTOM, 0, 0);
    }

    private void requestAdd(Address_Bean addressBean) {
        // Unlike edit and delete, add goes through a fresh AddressCommonPImpl, so its callback
        // repeats AddressP's toasts in full.
        new AddressCommonPImpl(this, new AddressCommonV() {
            @Override
            public void onSuccess(Address_CommonBean bean) {
                onSaved("添加成功");
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(AddressActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(AddressActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(AddressActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
        }).onRequestAddData(addressBean);
    }

    private void requestEdit(Address_Bean bean) {
        // The edit body copies every field from the form's bean, including the id set in
        // showPopWindow's editAddress.
        Address_EditParam param = new Address_EditParam(bean.getAddressId(), bean.getConsignee(), bean.getMobile(),
                bean.getProvinceId(), bean.getProvince(), bean.getCityId(), bean.getCity(),
                bean.getDistrictId(), bean.getDistrict(), bean.getAddress());
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).addressEdit(param), new AddressP<Address_CommonBean>() {
            @Override
            public void onSuccess(Address_CommonBean commonBean) {
                onSaved("修改成功");
            }
        });
    }

    private void requestDelete(Address_Bean bean) {
        // Only the id is sent; after success, the list is reloaded from the server rather than
        // having the row removed locally.
        BaseObserver.request(RetrofitWrapper.getInstance().create(AllService.class).addressDel(new Address_DelParam(bean.getAddressId())), new AddressP<Address_CommonBean>() {
            @Override
            public void onSuccess(Address_CommonBean commonBean) {
                Toast.makeText(AddressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                queryAddress();
            }
        });
    }

    /**
     * Shared by add and edit: it closes the form, shows the hint, then reloads so the list matches
     * the server.
     */
    private void onSaved(String hint) {
        if (addressPopWindow != null) {
            addressPopWindow.dismiss();
        }
        Toast.makeText(this, hint, Toast.LENGTH_SHORT).show();
        queryAddress();
    }

    /**
     * A row tap: in change mode the address goes back to the pay dialog.
     */
    private void onChoose(Address_Bean bean) {
        // In plain mode a row tap does nothing; only the edit and delete buttons act.
        if (!isChangeAddress) {
            return;
        }
        // Sticky, so that the dialog still gets it if it registers again; it removes the event.
        EventBus.getDefault().postSticky(new AddressEvent(bean));
        finish();
    }

    private void onDelete(Address_Bean bean) {
        // Deletion waits for the positive button; the cancel button has a null listener, so it
        // only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定删除该地址吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> requestDelete(bean))
                .show();
    }

    /**
     * Server errors are shown as toasts; subclasses handle the reply.
     */
    private abstract class AddressP<T> implements BaseP<T> {
        /**
         * Each reply type shares these toasts; onLoading, onFinish, onVerification and onReLogin
         * are left empty, so no spinner or login prompt appears.
         */
        @Override
        public void onError(String code, String msg) {
            Toast.makeText(AddressActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String msg) {
            Toast.makeText(AddressActivity.this, msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkDisable() {
            Toast.makeText(AddressActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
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
    }

    /**
     * One row per address: name, mobile, the full address, and edit / delete.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

        private Context mContext;
        private List<Address_Bean> mList;

        AddressAdapter(Context context, List<Address_Bean> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
            // Rows bind straight from the shared mAddressList, so positions match the list as of
            // the last notifyDataSetChanged.
            Address_Bean bean = mList.get(position);
            holder.txt_address_name.setText(bean.getConsignee());
            holder.txt_address_mobile.setText(bean.getMobile());
            // Province, city, district and street are joined with single spaces into one line.
            holder.txt_address_detail.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getAddress());
            // Listeners are reset on every bind so a recycled holder acts on its current bean, not
            // the one it showed before.
            holder.itemView.setOnClickListener(v -> onChoose(bean));
            // Passes type 1 and this row's bean, whose id showPopWindow copies onto the saved form
            // data.
            holder.txt_address_edit.setOnClickListener(v -> showPopWindow(1, bean));
            holder.txt_address_delete.setOnClickListener(v -> onDelete(bean));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Looks up the five views once per holder, so each bind only sets text and listeners.
         */
        class AddressViewHolder extends RecyclerView.ViewHolder {
            TextView txt_address_name;
            TextView txt_address_mobile;
            TextView txt_address_detail;
            TextView txt_address_edit;
            TextView txt_address_delete;

            AddressViewHolder(@NonNull View itemView) {
                super(itemView);
                txt_address_name = itemView.findViewById(R.id.txt_address_name);
                txt_address_mobile = itemView.findViewById(R.id.txt_address_mobile);
                txt_address_detail = itemView.findViewById(R.id.txt_address_detail);
                txt_address_edit = itemView.findViewById(R.id.txt_address_edit);
                txt_address_delete = itemView.findViewById(R.id.txt_address_delete);
            }
        }
    }
}
