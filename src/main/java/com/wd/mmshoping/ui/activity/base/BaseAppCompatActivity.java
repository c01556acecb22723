package com.wd.mmshoping.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wd.mmshoping.utils.eventbus.BindEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: sets the layout, binds the views, then runs onCreate() and initData().
 * Screens annotated with @BindEventBus are registered with EventBus for their lifetime.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        onCreate();
        initData();
        // Registered last, so sticky events arrive once the views and pages are built.
        if (isBindEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图，在绑定控件之后调用
     */
    protected void onCreate() {
    }

    /**
     * 初始化数据，在onCreate()之后调用
     */
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        if (isBindEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    private boolean isBindEventBus() {
        return getClass().isAnnotationPresent(BindEventBus.class);
    }
}
