/*
 * Centered, full-width dialog whose invite image passes sharing to the caller's
 * OnInvitePersonListener and whose cancel image closes it. The two constructors differ only in
 * whether type is set, and without it type stays 0. Views are bound after setContentView, and the
 * window is sized before the click listeners are attached.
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

public class Luck_Shop_Dialog extends Dialog {
    @BindView(R.id.invite)
    ImageView invite;
    @BindView(R.id.img_cancel)
    ImageView img_cancel;

    @BindView(R.id.txt_content)
    TextView txt_content;
    private Context mContext;
    View view;
    /**
     * Must not be null by the time invite is tapped, since the tap calls it without a check.
     */
    private OnInvitePersonListener mOnInvitePersonListener;
    private int type = 0;

    public Luck_Shop_Dialog(Context context, OnInvitePersonListener onInvitePersonListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnInvitePersonListener = onInvitePersonListener;
    }

    public Luck_Shop_Dialog(Context context, OnInvitePersonListener onInvitePersonListener, int type) {
        super(context, R.style.center_dialog);
        mContext = context;
        mOnInvitePersonListener = onInvitePersonListener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_type_shop);
        // Binding must follow setContentView so the three required views exist in the decor view.
        ButterKnife.bind(this);
        initWindow();
        invite.setOnClickListener(v -> {
            // An invite tap leaves the dialog open.
            mOnInvitePersonListener.shareDialog();
        });
        img_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initWindow() {
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_invite_person, null);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width fills the screen and height follows the layout. The edited params apply only
        // through setAttributes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
