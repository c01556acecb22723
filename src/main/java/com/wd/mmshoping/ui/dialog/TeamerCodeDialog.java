/*
 * Shows an invite poster with a code picture fetched by Glide, and on save passes two bitmaps to
 * the caller. onCreate wires the buttons and then starts loadCode. The Glide target stores the
 * loaded bitmap in mCodeBitmap, which is the only state shared between the load and the save
 * button. Save is refused with a toast until that bitmap exists. Otherwise the dialog closes,
 * decodes the poster resource scaled to the fixed size, and hands it to SavePhoto together with a
 * copy of the code.
 */
package com.wd.mmshoping.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wd.mmshoping.R;

/**
 * 邀请海报: the poster with the invite code picture loaded from url on it. "保存图片" hands the
 * poster and the code to SavePhoto, which merges them and saves the result.
 */
public class TeamerCodeDialog extends Dialog {
    /**
     * The poster is handed on at 1080x1920: the host puts the code at (width/2-180, height/2+160),
     * and the code is 360 pixels square.
     */
    private static final int POSTER_WIDTH = 1080;
    private static final int POSTER_HEIGHT = 1920;
    /**
     * Glide is also asked to load the code at this size, so the code arrives at about the size the
     * host draws it.
     */
    private static final int CODE_SIZE = 360;
    private FragmentActivity mActivity;
    private String mUrl;
    private SavePhoto mSavePhoto;
    /**
     * Null until Glide delivers the picture. It stays null if the url is empty or the load fails,
     * which keeps save refusing.
     */
    private Bitmap mCodeBitmap;
    ImageView img_poster;
    ImageView img_code;
    TextView txt_save;
    ImageView img_cancel;

    /**
     * Called only after the code has loaded and the dialog has been dismissed. The poster is
     * decoded anew for each call.
     */
    public interface SavePhoto {
        void save(Bitmap poster, Bitmap code);
    }

    /**
     * The url may be empty or null; loadCode then shows the failure toast and starts no load.
     */
    public TeamerCodeDialog(FragmentActivity activity, String url, SavePhoto savePhoto) {
        super(activity, R.style.center_dialog);
        mActivity = activity;
        mUrl = url;
        mSavePhoto = savePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teamer_code);
        img_poster = findViewById(R.id.img_poster);
        img_code = findViewById(R.id.img_code);
        txt_save = findViewById(R.id.txt_save);
        img_cancel = findViewById(R.id.img_cancel);
        initWindow();
        img_cancel.setOnClickListener(v -> dismiss());
        txt_save.setOnClickListener(v -> {
            if (mCodeBitmap == null) {
                Toast.makeText(mActivity, "邀请码图片未加载完成", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if (mSavePhoto != null) {
                // A copy, since Glide may reuse its own bitmap once the request is cleared.
                mSavePhoto.save(getPoster(), mCodeBitmap.copy(Bitmap.Config.ARGB_8888, false));
            }
        });
        // The load is asynchronous; until onResourceReady runs, a tap on save gets the not-loaded
        // toast.
        loadCode();
    }

    //加载邀请码图片
    private void loadCode() {
        if (TextUtils.isEmpty(mUrl)) {
            Toast.makeText(mActivity, "邀请码图片加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Glide.with(mActivity)
                .asBitmap()
                .load(mUrl)
                .override(CODE_SIZE, CODE_SIZE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide delivers to a target on the main thread, so the field and the view
                        // are set together with no extra locking.
                        mCodeBitmap = resource;
                        img_code.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Toast.makeText(mActivity, "邀请码图片加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Decodes the poster drawable at its decoded resolution, then scales it with filtering to
     * 1080x1920. For example, a decode of 720x1280 grows by 1.5 on both sides.
     */
    private Bitmap getPoster() {
        Bitmap poster = BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.teamercode);
        return Bitmap.createScaledBitmap(poster, POSTER_WIDTH, POSTER_HEIGHT, true);
    }

    /**
     * Full screen width, height following the content, centered.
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
