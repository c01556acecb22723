/*
 * Collects an invitation code. onCreate inflates dialog_invite_code, finds its three views, sizes
 * the window and wires the close and confirm actions. Confirm trims the text; an empty result gets
 * a toast and the dialog stays open, otherwise the dialog closes and the code goes to GetCode.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wd.mmshoping.R;

/**
 * 输入邀请码: asks a user without a login token for the code of the person who invited them and
 * hands the trimmed code to GetCode.
 */
public class InviteDialog extends Dialog {
    private Activity mActivity;
    private GetCode mGetCode;
    /**
     * These three views are found in onCreate and stay null until the dialog has been shown once.
     */
    EditText etxt_invite_code;
    TextView txt_confirm;
    ImageView img_cancel;

    public interface GetCode {
        void getCode(String code);
    }

    public InviteDialog(Activity activity, GetCode getCode) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mGetCode = getCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);
        etxt_invite_code = findViewById(R.id.etxt_invite_code);
        txt_confirm = findViewById(R.id.txt_confirm);
        img_cancel = findViewById(R.id.img_cancel);
        initWindow();
        // Only the close image or a confirmed code closes it.
        setCanceledOnTouchOutside(false);
        img_cancel.setOnClickListener(v -> dismiss());
        txt_confirm.setOnClickListener(v -> {
            String code = etxt_invite_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(mActivity, "请输入邀请码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Closes before reporting the code. With a null GetCode, the code is dropped after the
            // dialog closes.
            dismiss();
            if (mGetCode != null) {
                mGetCode.getCode(code);
            }
        });
    }

    /**
     * Runs after setContentView, so the window already has its layout: it is centred, takes the
     * full screen width and is only as tall as its content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
