/*
 * Popup form that checks a delivery address and reports it to a listener. The constructor inflates
 * popup_address and makes the window full width; initView then finds the six fields and hooks up
 * cancel and save. save trims each field and stops at the first failed check with a toast.
 * Otherwise it builds an Address_Bean and calls saveNewAddress or editAddress, according to the
 * type given at construction. save never dismisses the window itself.
 */
package com.wd.mmshoping.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wd.mmshoping.R;
import com.wd.mmshoping.http.api.bean.Address_Bean;

import java.util.regex.Pattern;

/**
 * Form for a delivery address: consignee, mobile, province, city, district and the street address.
 * Saving hands the filled Address_Bean to the listener; the caller dismisses the window once the
 * server has taken it.
 */
public class AddressPopWindow extends PopupWindow {

    /**
     * type: 新增地址
     */
    public static final int TYPE_ADD = 0;

    /**
     * Exactly eleven digits starting with 1: 12345678901 passes, while 1234567890 (ten digits) and
     * 22345678901 fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private final Activity mActivity;
    private final int mType;
    private final PopListener mPopListener;

    private EditText mConsignee;
    private EditText mMobile;
    private EditText mProvince;
    private EditText mCity;
    private EditText mDistrict;
    private EditText mAddress;

    public interface PopListener {

        void saveNewAddress(Address_Bean addressBean);

        void editAddress(Address_Bean addressBean);
    }

    /**
     * @param type TYPE_ADD for a new address; any other type edits one
     */
    public AddressPopWindow(Activity activity, int type, PopListener popListener) {
        super(activity);
        mActivity = activity;
        mType = type;
        mPopListener = popListener;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_address, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so that the fields get the keyboard; a tap outside closes the form.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set so that outside touches can dismiss the window; being transparent,
        // it leaves the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
    }

    private void initView(View view) {
        TextView title = view.findViewById(R.id.popup_address_title);
        // Only TYPE_ADD shows the add title; every other type shows the edit title and later calls
        // editAddress.
        title.setText(mType == TYPE_ADD ? "新增收货地址" : "编辑收货地址");
        mConsignee = view.findViewById(R.id.popup_address_consignee);
        mMobile = view.findViewById(R.id.popup_address_mobile);
        mProvince = view.findViewById(R.id.popup_address_province);
        mCity = view.findViewById(R.id.popup_address_city);
        mDistrict = view.findViewById(R.id.popup_address_district);
        mAddress = view.findViewById(R.id.popup_address_detail);
        view.findViewById(R.id.popup_address_cancel).setOnClickListener(v -> dismiss());
        Button save = view.findViewById(R.id.popup_address_save);
        save.setOnClickListener(v -> save());
    }

    /**
     * The checks run in form order and stop at the first failure, so the user sees one toast at a
     * time.
     */
    private void save() {
        String consignee = text(mConsignee);
        String mobile = text(mMobile);
        String province = text(mProvince);
        String city = text(mCity);
        String district = text(mDistrict);
        String address = text(mAddress);
        if (TextUtils.isEmpty(consignee)) {
            toast("请输入收货人");
            return;
        }
        // The number is checked after trimming, so spaces around it do not fail it; an empty field
        // fails the pattern.
        if (!MOBILE.matcher(mobile).matches()) {
            toast("请输入正确的手机号码");
            return;
        }
        // A single toast covers all three region fields, whichever of them is empty.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            toast("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        Address_Bean bean = new Address_Bean();
        bean.setConsignee(consignee);
        bean.setMobile(mobile);
        bean.setProvince(province);
        bean.setCity(city);
        bean.setDistrict(district);
        bean.setAddress(address);
        // Without a listener the checks still run and toast, but the bean is dropped.
        if (mPopListener == null) {
            return;
        }
        if (mType == TYPE_ADD) {
            mPopListener.saveNewAddress(bean);
        } else {
            mPopListener.editAddress(bean);
        }
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in the checks above.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void toast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
