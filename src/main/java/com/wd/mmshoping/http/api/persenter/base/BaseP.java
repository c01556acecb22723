package com.wd.mmshoping.http.api.persenter.base;

/**
 * The callbacks of one server request; T is the reply bean. OkhttpUtils and the presenters call
 * them on the main thread, in the order their class comments give.
 */
public interface BaseP<T> {

    //开始请求
    void onLoading();

    //没有网络，只回调这一个
    void onNetworkDisable();

    //status为"200"
    void onSuccess(T bean);

    //其他status
    void onError(String code, String msg);

    //请求或解析失败
    void onFailure(String msg);

    //请求结束
    void onFinish();

    //验证信息
    void onVerification(String msg);

    //需要重新登录
    void onReLogin();
}
