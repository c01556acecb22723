/*
 * Centered, full-width dialog with fixed text, a cancel image that closes it and an invite image
 * that hands the share action to the caller's OnInvitePersonListener. onCreate sets the layout,
 * binds the views and then sizes the window.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.callback.OnInvitePersonListener;

public class Luck_Red_Dialog extends Dialog {
    @BindView(R.id.img_cancel)
    ImageView img_cancel;
    @BindView(R.id.invite)
    ImageView invite;
    @BindView(R.id.txt_price)
    TextView txt_price;
    private Context mContext;
    View view;
    private OnInvitePersonListener mOnInvitePersonListener;
    private int type = 1;
    private double bound = 0;

    /**
     * The listener must not be null, because the invite tap calls it without a check.
     */
    public Luck_Red_Dialog(Context context, OnInvitePersonListener onInvitePersonListener, double bound) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnInvitePersonListener = onInvitePersonListener;
        this.bound = bound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_red);
        ButterKnife.bind(this);
        initWindow();
        // The price view gets this fixed text whatever bound was passed to the constructor.
        txt_price.setText("到秒杀记录里查看");
        img_cancel.setOnClickListener(v -> {
            dismiss();
        });
        invite.setOnClickListener(v -> {
            // The dialog stays open after an invite tap, so only the cancel image or code in the
            // listener closes it.
            mOnInvitePersonListener.shareDialog();
        });
    }

    private void initWindow() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person,null);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width fills the screen and height wraps the layout. getAttributes returns params that
        // take effect only once they are passed back through setAttributes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
