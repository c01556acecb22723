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
import com.wd.mmshoping.ui.callback.OnInvitePersonListener;

/**
 * 邀请好友领红包: "开" closes the dialog and hands it to onInvite, which opens the red packet;
 * "分享到朋友圈" asks the host to share (shareDialog), and the host closes it once the share is
 * reported.
 */
public class LuckInvitecircleDialog extends Dialog {
    private Activity mActivity;
    private OnInvitePersonListener mOnInvitePersonListener;
    ImageView img_open;
    TextView txt_share_circle;
    ImageView img_cancel;

    public LuckInvitecircleDialog(Activity activity, OnInvitePersonListener onInvitePersonListener) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mOnInvitePersonListener = onInvitePersonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_circle);
        img_open = findViewById(R.id.img_open);
        txt_share_circle = findViewById(R.id.txt_share_circle);
        img_cancel = findViewById(R.id.img_cancel);
        initWindow();
        img_cancel.setOnClickListener(v -> dismiss());
        // Closing first keeps a second tap from opening the same red packet twice.
        img_open.setOnClickListener(v -> {
            dismiss();
            if (mOnInvitePersonListener != null) {
                mOnInvitePersonListener.onInvite(this);
            }
        });
        txt_share_circle.setOnClickListener(v -> {
            if (mOnInvitePersonListener != null) {
                mOnInvitePersonListener.shareDialog();
            }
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
