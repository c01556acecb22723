/*
 * Shows a screen whose code only sets up a white title bar with the title 团队收益 and a back button
 * that closes the screen. initData sets the status bar to white, then initTitle styles the bar and
 * wires the button; initView does nothing.
 */
package com.wd.mmshoping.ui.activity;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.color.ColorUtils;

public class TeaminfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        initTitle();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teaminfo;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        // The back button is wired here rather than in initView, which is left empty.
        titleCancel.setOnClickListener((v)->{
            this.finish();
        });
        titleText.setTextColor(ColorUtils.BLACK_333333);
        titleText.setText("团队收益");

    }
    private void initView() {

    }
}
