package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.mmshoping.R;

/**
 * 会员提示 in the red packet lists: tells a non-member about membership; "去开通" leads on to
 * OpenVipDialog.
 */
public class Vip2_Dialog extends Dialog {
    private Activity mActivity;
    TextView txt_vip2_open;
    ImageView img_cancel;

    public Vip2_Dialog(Activity activity) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip2);
        txt_vip2_open = findViewById(R.id.txt_vip2_open);
        img_cancel = findViewById(R.id.img_cancel);
        initWindow();
        img_cancel.setOnClickListener(v -> dismiss());
        txt_vip2_open.setOnClickListener(v -> {
            dismiss();
            new OpenVipDialog(mActivity).getdialog().showDialog();
        });
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
