/*
 * Asks the user for consent. onCreate inflates dialog_private, finds the text and the two buttons,
 * sizes the window and blocks the back key and outside taps, so only the two buttons close the
 * dialog. Agree closes it and then calls Sure; disagree only closes it.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wd.mmshoping.R;

/**
 * 用户协议与隐私政策: shown on first use. Agreeing reports through Sure; disagreeing only closes it,
 * so it is asked again next time.
 */
public class PrivateDialog extends Dialog {
    private Activity mActivity;
    /**
     * May be null; agreeing then only closes the dialog.
     */
    private Sure mSure;
    TextView txt_private_content;
    TextView txt_disagree;
    TextView txt_agree;

    public interface Sure {
        void sure();
    }

    public PrivateDialog(Activity activity, Sure sure) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mSure = sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private);
        txt_private_content = findViewById(R.id.txt_private_content);
        txt_disagree = findViewById(R.id.txt_disagree);
        txt_agree = findViewById(R.id.txt_agree);
        initWindow();
        // The back key and outside taps do not count as an answer.
        setCancelable(false);
        txt_disagree.setOnClickListener(v -> dismiss());
        txt_agree.setOnClickListener(v -> {
            // Closes before calling sure, so the host acts after the dialog is gone.
            dismiss();
            if (mSure != null) {
                mSure.sure();
            }
        });
    }

    /**
     * Centres the window at full screen width and content height; setContentView must have run
     * first.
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
