package com.wd.mmshoping.http.api.persenter.base;

import android.text.TextUtils;

import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.utils.NetWorkUtils;
import com.wd.mmshoping.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a presenter's request with the same contract as OkhttpUtils: with no network only
 * onNetworkDisable; else onLoading, then on the main thread onSuccess when the status is "200",
 * onError(status, msg) for any other status, onFailure(msg) on a transport or parse error, and
 * onFinish last.
 */
public class BaseObserver<T extends BaseBean> implements Observer<T> {

    private final BaseP<T> mView;

    private BaseObserver(BaseP<T> view) {
        mView = view;
    }

    /**
     * Nothing is sent before the subscription, so the Observable may be built before the check.
     */
    public static <T extends BaseBean> void request(Observable<T> observable, BaseP<T> view) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            view.onNetworkDisable();
            return;
        }
        view.onLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<>(view));
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T bean) {
        LogUtils.d("gtt_tag", bean.toString());
        if ("200".equals(bean.getStatus())) {
            mView.onSuccess(bean);
        } else {
            mView.onError(bean.getStatus(), bean.getMsg());
        }
        mView.onFinish();
    }

    @Override
    public void onError(Throwable e) {
        mView.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
        mView.onFinish();
    }

    @Override
    public void onComplete() {

    }
}
