/*
 * Shows the page given by the url extra in a WebView with JavaScript and DOM storage on, and
 * closes at once with a toast when the extra is missing or empty. The title bar shows the page's
 * own title once one arrives. Both the title-bar back button and system back go through
 * onBackPressed, which steps back in the page history before leaving the screen.
 */
package com.wd.mmshoping.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.mmshoping.R;
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity;
import com.wd.mmshoping.utils.color.ColorUtils;

/**
 * Shows the web page given as the extra url (the flash-sale rules) inside the app; the title
 * follows the page's own title, and back steps back through the page's history first.
 */
public class MakeMoneyActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.web_make_money)
    WebView web_make_money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_money;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText("规则说明");
        titleText.setTextColor(ColorUtils.BLACK_333333);

        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty covers both an absent extra (null) and an empty string.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "页面地址为空", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps the WebView from being set up on a finishing activity.
            return;
        }
        WebSettings settings = web_make_money.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this page, not in a browser.
        web_make_money.setWebViewClient(new WebViewClient());
        web_make_money.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so "规则说明" stays until the page gives a title.
                if (!TextUtils.isEmpty(title)) {
                    titleText.setText(title);
                }
            }
        });
        web_make_money.loadUrl(url);
    }

    /**
     * Bound to title_cancel by the generated binding, and routed through onBackPressed so it also
     * steps back through the page history.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The field can be null after the binding's unbind, so it is checked first.
        if (web_make_money != null && web_make_money.canGoBack()) {
            web_make_money.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (web_make_money != null) {
            // The WebView is destroyed before the activity's own teardown.
            web_make_money.destroy();
        }
        super.onDestroy();
    }
}
