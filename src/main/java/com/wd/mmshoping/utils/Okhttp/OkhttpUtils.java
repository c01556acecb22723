/*
 * Wraps each backend call the app makes in a static helper that reports progress and outcome
 * through a callback object passed in by the caller. Each helper checks connectivity first and
 * stops with onNetworkDisable when offline; otherwise it calls onLoading, builds a HashMap body
 * where the endpoint takes one, and calls the matching AllService method obtained from
 * RetrofitWrapper. The request runs on the RxJava io scheduler and its reply is observed on the
 * Android main thread, so every callback arrives on the UI thread. A reply whose status string is
 * "200" goes to onSuccess, most other statuses go to onError with the status and message, a
 * transport error goes to onFailure, and onFinish follows each of these. A few helpers route one
 * extra status code elsewhere, and the class keeps no fields, so calls share no state and need no
 * particular order.
 */
package com.wd.mmshoping.utils.Okhttp;

import android.text.TextUtils;

import com.wd.mmshoping.http.RetrofitWrapper;
import com.wd.mmshoping.http.api.bean.AllData_Bean;
import com.wd.mmshoping.http.api.bean.BackShop_Bean;
import com.wd.mmshoping.http.api.bean.Calulate_Bean;
import com.wd.mmshoping.http.api.bean.ChangeShop_Bean;
import com.wd.mmshoping.http.api.bean.CommandItem_Bean;
import com.wd.mmshoping.http.api.bean.FriendMember_Bean;
import com.wd.mmshoping.http.api.bean.FundInfo_Bean;
import com.wd.mmshoping.http.api.bean.FundList_Bean;
import com.wd.mmshoping.http.api.bean.FundRank_Bean;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.bean.KjDetails_Bean;
import com.wd.mmshoping.http.api.bean.Kjlist_Bean;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckOInviteList_Bean;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.LuckRed_Bean;
import com.wd.mmshoping.http.api.bean.LuckShoplist_Bean;
import com.wd.mmshoping.http.api.bean.LuckTopInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckUserlist_Bean;
import com.wd.mmshoping.http.api.bean.MakeFund_Bean;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.bean.Number_Bean;
import com.wd.mmshoping.http.api.bean.OrderInfo_Bean;
import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.bean.Personinfo_Bean;
import com.wd.mmshoping.http.api.bean.PhoneLoginBean;
import com.wd.mmshoping.http.api.bean.RankList_Bean;
import com.wd.mmshoping.http.api.bean.Serch_Bean;
import com.wd.mmshoping.http.api.bean.ShopNo_Info_Bean;
import com.wd.mmshoping.http.api.bean.ShopNum_Bean;
import com.wd.mmshoping.http.api.bean.TeamPrice_Bean;
import com.wd.mmshoping.http.api.bean.TimerStep_Bean;
import com.wd.mmshoping.http.api.bean.TotalPrice_Bean;
import com.wd.mmshoping.http.api.bean.WithDrawAccount_Bean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.bean.newRank_Bean;
import com.wd.mmshoping.http.api.persenter.LuckOpenListBeanP;
import com.wd.mmshoping.http.api.persenter.impl.AlldataBeanP;
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP;
import com.wd.mmshoping.http.api.persenter.impl.BaseBeanP;
import com.wd.mmshoping.http.api.persenter.impl.ChangeShopBeanP;
import com.wd.mmshoping.http.api.persenter.impl.CommandItemBeanP;
import com.wd.mmshoping.http.api.persenter.impl.FriendMemberBeanP;
import com.wd.mmshoping.http.api.persenter.impl.FundListBeanP;
import com.wd.mmshoping.http.api.persenter.impl.FundRankBeanP;
import com.wd.mmshoping.http.api.persenter.impl.FundinfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.KjDetailsBeanP;
import com.wd.mmshoping.http.api.persenter.impl.KjRankBeanP;
import com.wd.mmshoping.http.api.persenter.impl.KjlistBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckInviteBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckMainBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckRedBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckShopInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckShopListBeanP;
import com.wd.mmshoping.http.api.persenter.impl.LuckUserListBeanP;
import com.wd.mmshoping.http.api.persenter.impl.MainShopBeanP;
import com.wd.mmshoping.http.api.persenter.impl.MakeFundBeanP;
import com.wd.mmshoping.http.api.persenter.impl.MsCommandBeanP;
import com.wd.mmshoping.http.api.persenter.impl.NumberBeanP;
import com.wd.mmshoping.http.api.persenter.impl.OrderInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.PayStyleBeanP;
import com.wd.mmshoping.http.api.persenter.impl.PersoninfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.PhoneLoginBeanP;
import com.wd.mmshoping.http.api.persenter.impl.RankBeanP;
import com.wd.mmshoping.http.api.persenter.impl.RankInfoBeanP;
import com.wd.mmshoping.http.api.persenter.impl.SerchRedBeanP;
import com.wd.mmshoping.http.api.persenter.impl.ShopCaulateBeanP;
import com.wd.mmshoping.http.api.persenter.impl.ShopNumberBeanP;
import com.wd.mmshoping.http.api.persenter.impl.TeamPriceBeanP;
import com.wd.mmshoping.http.api.persenter.impl.TimerStepBeanP;
import com.wd.mmshoping.http.api.persenter.impl.TotalPriceBeanP;
import com.wd.mmshoping.http.api.persenter.impl.WithDrawAccountBeanP;
import com.wd.mmshoping.http.api.persenter.impl.WithDrawBeanP;
import com.wd.mmshoping.http.api.persenter.impl.YyPayBeanP;
import com.wd.mmshoping.http.api.persenter.impl.mSerchBeanP;
import com.wd.mmshoping.http.api.service.AllService;
import com.wd.mmshoping.http.api.utils.NetWorkUtils;
import com.wd.mmshoping.ui.callback.VipOrderBeanP;
import com.wd.mmshoping.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only static methods and no state, so each method is an independent request and the
 * callback passed in is the only place its outcome is reported. The callback sequence is always
 * one of two shapes: onNetworkDisable alone, or onLoading followed by exactly one of onSuccess,
 * onError, onReLogin or onFailure, and then onFinish.
 */
public class OkhttpUtils {

    //抢购
    public static void FQKJ(BackBeanBeanP lotteryP, int itemId) {
        // Sends itemId to the KJKQ endpoint and reports a BaseBean. The connectivity check comes
        // before anything else and returns before onLoading, so an offline call never sees
        // onLoading or onFinish; a caller that starts a spinner in onLoading has nothing to stop
        // on that path.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // This is the only callback an offline call receives, so any UI feedback for a missing
            // connection must be shown here rather than in onFinish.
            lotteryP.onNetworkDisable();
            return;
        }
        // onLoading runs synchronously on the calling thread before the request is built, so the
        // callback sees it before any result, which can only arrive later on the main thread.
        lotteryP.onLoading();
        // A service proxy is created per call through the shared RetrofitWrapper instance; this
        // class caches nothing between calls.
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // The body is a map from field name to value handed whole to the service method; here it
        // carries only itemId, so for itemId 12 it holds the single entry itemId 12, boxed to
        // Integer.
        HashMap<String, Object> body = new HashMap<>();
        body.put("itemId", itemId);
        // subscribeOn moves the request onto the io scheduler and observeOn brings every observer
        // callback back to the Android main thread, so the callback methods run where views can be
        // updated.
        allService.KJKQ(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request once it has been subscribed; it runs until a reply or an error
                    // arrives.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        // Logs the whole reply under the gtt_tag tag before it is routed, so the
                        // raw server answer appears in the log whether it is a success or an error
                        // status.
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            // The literal is the receiver so a null status compares false instead
                            // of throwing; a reply whose status is null therefore lands in onError
                            // with null as its code.
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                // Any status other than "200", for example "500", is passed on
                                // together with the server's message so the caller can show the
                                // message or branch on the code.
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        // onFinish runs after either branch above, so it is the one place that
                        // always follows a delivered reply and suits ending a loading state begun
                        // in onLoading.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is replaced by "", so onFailure never
                        // receives null; an exception thrown with no message is reported as
                        // onFailure("").
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // Transport and parsing errors end the stream here, and onFinish is called
                        // so the loading state is cleared on the failure path as well.
                        lotteryP.onFinish();
                    }

                    // Left empty because onFinish has already been issued from onNext or onError
                    // for this request.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of a ranking for a group from KjRankList and delivers it as RankList_Bean.
     * The page number comes from the caller while the page size is fixed, so for groupId 7 and
     * page 2 the body holds page 2, groupId 7 and pageSize 20.
     */
    public static void KjRankList(KjRankBeanP lotteryP, int groupId, int page) {
        // Offline calls stop here, before onLoading and before the body is built.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("groupId", groupId);
        // The page size is not a parameter; callers paging through the ranking advance only the
        // page argument and always ask for 20 entries per page.
        body.put("pageSize", 20);
        // The service proxy is created inline rather than kept in a local variable as FQKJ does;
        // the request and its threading are the same.
        RetrofitWrapper.getInstance().create(AllService.class).KjRankList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RankList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RankList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            // Only the exact string "200" counts as success; a RankList_Bean with
                            // any other status goes to onError with its message.
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in every helper here, a missing or empty exception message becomes ""
                        // before onFailure sees it.
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //幸运
    public static void KjDetails(KjDetailsBeanP lotteryP, int itemId) {
        // Fetches details for one item by sending itemId to KjDetails; the KjDetails_Bean reply
        // reaches onSuccess only when its status is "200", otherwise onError gets the status and
        // message.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        // The single body field is itemId; for itemId 31 the map holds only itemId 31.
        body.put("itemId", itemId);
        RetrofitWrapper.getInstance().create(AllService.class).KjDetails(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<KjDetails_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KjDetails_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The whole KjDetails_Bean is handed over unchanged; this class
                                // reads nothing from it beyond status and message.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        // Runs after both success and error statuses so the caller's loading state
                        // ends either way.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运
    public static void KjList(KjlistBeanP lotteryP, int page) {
        // Requests one page of Kjlist_Bean from KjList with the page size fixed at 20 and no
        // filter besides the page number; for page 4 the body holds page 4 and pageSize 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // onLoading follows the connectivity check and precedes the body, so an offline call never
        // reports a loading state.
        lotteryP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", 20);
        // The body is passed to KjList unchanged; no field other than page and pageSize is sent.
        RetrofitWrapper.getInstance().create(AllService.class).KjList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Kjlist_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Kjlist_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // Failure is reported first and onFinish second, the same order the
                        // success path uses, so callers can rely on onFinish always being last.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls getOrderInfo with no arguments and no body, so repeated calls send identical requests
     * and differ only in when they are made; the reply is OrderInfo_Bean.
     */
    public static void GetOrderInfo(OrderInfoBeanP lotteryP) {
        // The connectivity check is the only guard; there is no parameter to validate.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // With no body, the whole request is defined by the getOrderInfo declaration in
        // AllService.
        RetrofitWrapper.getInstance().create(AllService.class).getOrderInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            // OrderInfo_Bean is delivered only on status "200"; other statuses,
                            // including an empty string, go to onError.
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //抢组详情
    public static void getTimerStep(TimerStepBeanP lotteryP) {
        // Fetches TimerStep_Bean from GetTimerStep with no request data, using the same
        // connectivity check, threading and status routing as the other helpers.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // No body is built because the endpoint takes no parameters.
        RetrofitWrapper.getInstance().create(AllService.class).GetTimerStep()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TimerStep_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TimerStep_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            // Success requires the exact status "200"; case or whitespace
                            // differences would fall through to onError.
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        // onFinish closes out the request after either outcome of the status
                        // check.
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //抢组重新
    public static void NowBuyingAgin(BackBeanBeanP lotteryP, int itemId) {
        // Sends itemId to NowBuyingAgin. It takes the same arguments and callback type as FQKJ but
        // posts to a different endpoint, so the two cannot be swapped even though the body they
        // build is identical.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The proxy is kept in a local variable before use; this has no effect on behaviour.
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // itemId is the only field; for itemId 5 the body holds just itemId 5.
        body.put("itemId", itemId);
        allService.NowBuyingAgin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // A BaseBean carries only status and message, so success here
                                // tells the caller nothing beyond the fact that the server
                                // accepted the request.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //抢组
    public static void NowBuying(BackBeanBeanP lotteryP, int groupId) {
        // Posts groupId, not itemId, to NowBuying. The map key is fixed, so whatever int is passed
        // is sent as groupId; passing an item id here would send it under the group key.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // For groupId 9 the body holds only groupId 9.
        body.put("groupId", groupId);
        allService.NowBuying(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The caller's BackBeanBeanP receives the BaseBean only on status
                                // "200".
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures bypass status routing entirely and reach
                        // onFailure with the exception message or "".
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //会员预约组支付
    public static void YYEnd_Pay(YyPayBeanP lotteryP, int addressId, int orderId, String paymentPlatform, boolean useBalance) {
        // Submits payment for an existing order through PayResult: the body holds addressId,
        // orderId, paymentPlatform and useBalance, and the reply is a Pay_Bean delivered to a
        // YyPayBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        // The body is built before onLoading here, the reverse of FQKJ; both steps are synchronous
        // and happen before the request starts, so callers observe no difference.
        HashMap<String, Object> body = new HashMap<>();
        body.put("addressId", addressId);
        body.put("orderId", orderId);
        // paymentPlatform is stored as given; HashMap accepts a null value, so a null platform is
        // put into the body as null rather than rejected here.
        body.put("paymentPlatform", paymentPlatform);
        // useBalance is boxed to Boolean and sent for both true and false, so the server always
        // receives an explicit value.
        body.put("useBalance", useBalance);
        // onLoading is called only after the connectivity check has passed and the body is ready.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).PayResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The Pay_Bean is handed over whole on status "200"; any payment
                                // data it carries is for the caller to read.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运正式支付
    public static void Kj_Pay(BackBeanBeanP lotteryP, int groupId, int addressId) {
        // Pays for a group with groupId and addressId through KjPay and expects only a BaseBean,
        // so unlike YYEnd_Pay the caller receives status and message but no Pay_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        // For groupId 3 and addressId 11 the body holds groupId 3 and addressId 11.
        body.put("addressId", addressId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).KjPay(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Success delivers the plain BaseBean to the BackBeanBeanP, the
                                // same callback type the other no-payload actions in this class
                                // use.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //会员支付
    public static void YY_Pay(YyPayBeanP lotteryP, int attachGroupId, String paymentPlatform, boolean useBalance) {
        // Pays a reservation identified by attachGroupId through PayReservation with a payment
        // platform and balance flag; it sends no orderId or addressId, unlike YYEnd_Pay, which
        // uses the PayResult endpoint with the same YyPayBeanP callback.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For attachGroupId 6, platform "x" and useBalance false, the body holds attachGroupId 6,
        // paymentPlatform "x" and useBalance false.
        body.put("attachGroupId", attachGroupId);
        body.put("paymentPlatform", paymentPlatform);
        body.put("useBalance", useBalance);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).PayReservation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The Pay_Bean reaches onSuccess only on status "200".
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //新会员抢够接口
    public static void getNineCommand(MsCommandBeanP lotteryP, int page, int pageSize) {
        // Requests one page from getNineCommand with both page and pageSize chosen by the caller,
        // the only list call in this class whose page size is not fixed; page 1 with pageSize 9
        // sends page 1 and pageSize 9. The reply is MsCommand_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // pageSize is taken from the argument as is; a value of 0 or a negative number is sent
        // unchanged.
        body.put("pageSize", pageSize);
        body.put("page", page);
        allService.getNineCommand(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsCommand_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Shares MsCommand_Bean and MsCommandBeanP with getMsCommand, so
                                // one callback implementation can serve both.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //会员抢够接口
    public static void getMsCommand(MsCommandBeanP lotteryP) {
        // Takes no paging argument: each call sends page 1 with pageSize 20 to getMsCommand, so
        // repeated calls request the same first page.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // Both values are constants, so this body is the same on every call.
        body.put("pageSize", 20);
        body.put("page", 1);
        allService.getMsCommand(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsCommand_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The MsCommand_Bean is delivered only on status "200".
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //根据会员预约page查询预约
    public static void msIdSerchGroup(mSerchBeanP lotteryP, int groupId, int page) {
        // Queries SerchGroupItem for one group page by page, sending groupId, page and a fixed
        // pageSize of 10; for groupId 4 and page 3 the body holds groupId 4, pageSize 10 and page
        // 3. The reply is GruopItemInfo_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("groupId", groupId);
        // The fixed size here is 10, half the 20 most paged calls in this class use, so callers
        // stepping through pages get smaller pages than elsewhere.
        body.put("pageSize", 10);
        body.put("page", page);
        // onLoading follows the body; both are synchronous, so the order is not visible to the
        // caller.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).SerchGroupItem(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GruopItemInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GruopItemInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //3.根据会员预约detailInfoID查询预约
    public static void idSerchItemid(LuckInfoBeanP lotteryP, int itemId) {
        // Passes itemId straight to SerchItemid as a method argument rather than in a body map, so
        // how the value reaches the server is fixed by the AllService declaration. The reply is
        // LuckInfo_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // No map is built for this request; the int is the only input.
        RetrofitWrapper.getInstance().create(AllService.class).SerchItemid(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // LuckInfo_Bean is delivered only on status "200", otherwise
                                // onError receives the status and message.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //1.根据会员预约id查询预约
    public static void idSerchGroup(LuckInfoBeanP lotteryP, int id) {
        // Same shape as idSerchItemid but calls Serchid with the id; both deliver LuckInfo_Bean to
        // a LuckInfoBeanP, so one callback type serves either lookup.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // The id is passed as a direct argument, with no body map.
        RetrofitWrapper.getInstance().create(AllService.class).Serchid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The reply goes to the same kind of callback as idSerchItemid, so
                                // a caller sharing one LuckInfoBeanP cannot tell from the callback
                                // which lookup produced it.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //团卡支付
    public static void TeamOrder(VipOrderBeanP lotteryP,int  itemId, String paymentPlatform, boolean useBalance) {
        // Creates an order for itemId through TeamOrder with a payment platform and balance flag,
        // handing the Pay_Bean to a VipOrderBeanP, the same callback type VipOrder uses.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // For itemId 2, platform "p" and useBalance true, the body holds itemId 2, paymentPlatform
        // "p" and useBalance true.
        body.put("itemId", itemId);
        body.put("paymentPlatform", paymentPlatform);
        body.put("useBalance", useBalance);
        allService.TeamOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // A Pay_Bean with status "200" is passed whole to the callback;
                                // other statuses go to onError.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //会员支付
    public static void VipOrder(VipOrderBeanP lotteryP, String paymentPlatform, boolean useBalance) {
        // Sends only paymentPlatform and useBalance to VipOrder; no item, order or address id is
        // part of the body, so the request is fully described by those two values.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // The platform string is stored as given, including null or empty values.
        body.put("paymentPlatform", paymentPlatform);
        body.put("useBalance", useBalance);
        allService.VipOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Delivers the Pay_Bean on status "200" to the same VipOrderBeanP
                                // type TeamOrder uses.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置取消自动
    public static void CancelAutoReservation(BackBeanBeanP lotteryP, int itemId) {
        // Sends itemId to CancelAutoReservation. It carries no autoJoin flag, unlike
        // AutoReservation, which posts to a separate endpoint with the flag included.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // For itemId 8 the body holds only itemId 8.
        body.put("itemId", itemId);
        allService.CancelAutoReservation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only a "200" status counts as success; the BaseBean carries no
                                // further data.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //设置自动
    public static void AutoReservation(BackBeanBeanP lotteryP, boolean autoJoin, int itemId) {
        // Posts autoJoin and itemId to AutoReservation. The flag is always sent, so false is
        // transmitted explicitly rather than omitted; for autoJoin false and itemId 8 the body
        // holds autoJoin false and itemId 8.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // The boolean is boxed to Boolean in the map.
        body.put("autoJoin", autoJoin);
        body.put("itemId", itemId);
        allService.AutoReservation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Success is reported through the same BackBeanBeanP type
                                // CancelAutoReservation uses, so one callback can handle both
                                // toggles.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提交验证码
    public static void SubmitCode(BackBeanBeanP lotteryP, String userHash) {
        // Submits the userHash string to SubmitCode as the only body field and reports a BaseBean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        HashMap<String, Object> body = new HashMap<>();
        // userHash is stored exactly as passed; an empty string or null is sent unchanged.
        body.put("userHash", userHash);
        allService.SubmitCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // A "200" status reaches onSuccess; any other goes to onError with
                                // the server's message.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //好友列表
    public static void FriendRank(FundRankBeanP lotteryP, int page) {
        // The page size is fixed at 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline calls stop here without onLoading; otherwise the page goes to FriendRank and
            // the reply is read as FundRank_Bean, the same type FundRank returns.
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For page 2 the body holds page 2 and pageSize 20.
        body.put("page", page);
        body.put("pageSize", 20);
        // onLoading follows the body; both are synchronous, so the order has no visible effect.
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).FriendRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundRank_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The FundRank_Bean goes to a FundRankBeanP, the callback type
                                // FundRank also takes.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //新基金列表
    public static void FundRank(FundRankBeanP lotteryP, int page) {
        // Same shape as FriendRank but against the FundRank endpoint, with a fixed pageSize of 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Because both ranking methods take a FundRankBeanP, a caller can switch between the
            // two endpoints without changing its callback.
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For page 1 the body holds page 1 and pageSize 20, identical to what FriendRank would
        // send for the same page.
        body.put("page", page);
        body.put("pageSize", 20);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).FundRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundRank_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the bean; other codes reach onError.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取个人信息
    public static void Personinfo(PersoninfoBeanP lotteryP) {
        // Fetches Personinfo_Bean from PersonInfo with no request data and the usual connectivity
        // check, threading and status routing.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        lotteryP.onLoading();
        // With no body, the request is defined entirely by the PersonInfo declaration.
        RetrofitWrapper.getInstance().create(AllService.class).PersonInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Personinfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Personinfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The Personinfo_Bean is passed whole to onSuccess on status
                                // "200".
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //点击置换基金
    public static void ChangeFund(BackBeanBeanP lotteryP, int inviteId, int newItemId) {
        // Posts inviteId and newItemId to ChangeFund. The parameters come in the order inviteId,
        // newItemId while the map is filled the other way round; because the keys name the fields,
        // the order of the put calls makes no difference.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For inviteId 10 and newItemId 20 the body holds newItemId 20 and inviteId 10.
        body.put("newItemId", newItemId);
        body.put("inviteId", inviteId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).ChangeFund(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Success carries only a BaseBean, so the caller learns only that
                                // the server accepted the change.
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //置换
    public static void ChangeShop(ChangeShopBeanP lotteryP, int page, double maxPrice, double minPrice, int inviteId) {
        // Requests a page of ChangeShop_Bean filtered by a price range and inviteId, with pageSize
        // fixed at 20. The parameter order puts maxPrice before minPrice, so ChangeShop(p, 1,
        // 500.0, 100.0, 9) sends minPrice 100.0 and maxPrice 500.0.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", 20);
        // The doubles are boxed to Double and sent as given; keeping minPrice at or below maxPrice
        // is left to the caller.
        body.put("minPrice", minPrice);
        body.put("maxPrice", maxPrice);
        // inviteId is sent with every page, so each page belongs to the same inviteId the caller
        // passed.
        body.put("inviteId", inviteId);
        lotteryP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).ChangeShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeShop_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeShop_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The ChangeShop_Bean goes to the ChangeShopBeanP only on status
                                // "200".
                                lotteryP.onSuccess(baseBean);
                            } else {
                                lotteryP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryP.onError("null", "null");
                        }
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金打款至余额
    public static void DrawtoYe(BackBeanBeanP lotteryBeanP) {
        // Calls DrawtoYe with no request data and reports only status and message through a
        // BaseBean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No body is built, so the request is the same on every call.
        RetrofitWrapper.getInstance().create(AllService.class).DrawtoYe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // A "200" status means the server accepted the request; nothing
                                // more is read from the reply here.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //根据类型  查询总金额
    public static void TotalPrice(TotalPriceBeanP lotteryBeanP, int type) {
        // Asks TotalPrice for a total filtered by incomeType with direct always true; unlike
        // FriendMember, which takes direct from the caller, this method always sends true. For
        // type 2 the body holds direct true and incomeType 2.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        // onLoading precedes building the body in this method; both run before the request, so
        // callers see the same sequence.
        lotteryBeanP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        body.put("direct", true);
        body.put("incomeType", type);
        RetrofitWrapper.getInstance().create(AllService.class).TotalPrice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TotalPrice_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TotalPrice_Bean baseBean) {
                        // The reply is routed without being logged first, so a TotalPrice_Bean
                        // does not appear under gtt_tag.
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The TotalPrice_Bean reaches onSuccess only on status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金团队总收益
    public static void TeamPrice(TeamPriceBeanP lotteryBeanP) {
        // Fetches TeamPrice_Bean from TeamPrice with no request data; like TotalPrice it routes
        // the reply without logging it first.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No parameters are sent, so repeated calls send the same request.
        RetrofitWrapper.getInstance().create(AllService.class).TeamPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TeamPrice_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TeamPrice_Bean baseBean) {
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the bean to the TeamPriceBeanP.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金会员列表
    public static void FriendMember(FriendMemberBeanP lotteryBeanP, boolean direct, int page, int type) {
        // Requests a page of FriendMember_Bean, with direct and incomeType from the caller and
        // pageSize fixed at 20; for direct true, page 1 and type 2 the body holds direct true,
        // page 1, pageSize 20 and incomeType 2.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // direct is always sent, so false is transmitted explicitly rather than left out.
        body.put("direct", direct);
        body.put("page", page);
        body.put("pageSize", 20);
        // The type argument travels under the key incomeType, the same key TotalPrice uses.
        body.put("incomeType", type);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).FriendMember(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FriendMember_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FriendMember_Bean baseBean) {
                        // The reply is routed without logging, as in TotalPrice and TeamPrice.
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //购买列表
    public static void OrderCommandList(CommandItemBeanP lotteryBeanP) {
        // Fetches CommandItem_Bean from OrderListCommand with no parameters and no paging, so each
        // call asks for the same data.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).OrderListCommand()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommandItem_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommandItem_Bean baseBean) {
                        // The reply is routed without logging; status "200" delivers it, any other
                        // goes to onError.
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //3.获取单个商品
    public static void ShopInfo(LuckShopInfoBeanP lotteryBeanP, int id) {
        // Looks up one entry by sending id in a body to LuckShopInfo, unlike idSerchItemid and
        // idSerchGroup, which pass their id as a direct argument; the reply is ShopNo_Info_Bean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        // For id 14 the body holds only id 14.
        body.put("id", id);
        RetrofitWrapper.getInstance().create(AllService.class).LuckShopInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopNo_Info_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopNo_Info_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The ShopNo_Info_Bean is delivered to the LuckShopInfoBeanP only
                                // on status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //分享收红包
    public static void ShareToRed(BackBeanBeanP lotteryBeanP) {
        // Calls ShareTakePrice with no request data; the reply is a bare BaseBean, so the caller
        // learns only whether the server accepted the call.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // The method name and the endpoint name differ; the request goes to ShareTakePrice.
        RetrofitWrapper.getInstance().create(AllService.class).ShareTakePrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // On "200" the BaseBean is passed to the BackBeanBeanP; other
                                // statuses reach onError.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //新1.本期排行榜
    public static void rankInfo(RankInfoBeanP lotteryBeanP, int userId, int page) {
        // The page comes from the caller and pageSize is fixed at 20. The reply is read as
        // LuckRecordList_Bean, the same type the history and record lists use.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // An offline call returns here, before the body is built and before onLoading.
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        // For userId 3 and page 1 the body holds userId 3, page 1 and pageSize 20.
        body.put("userId", userId);
        body.put("page", page);
        body.put("pageSize", 20);
        // The endpoint is newRankinfo, and the callback receiving its reply is a RankInfoBeanP.
        RetrofitWrapper.getInstance().create(AllService.class).newRankinfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the LuckRecordList_Bean.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //新获取排行榜
    public static void ranklist(RankBeanP lotteryBeanP, int type) {
        // Sends only type to newRank and delivers newRank_Bean; the body has no page or pageSize
        // field, so each call is a single request for that type.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        HashMap<String, Object> body = new HashMap<>();
        // For type 1 the body holds only type 1.
        body.put("type", type);
        RetrofitWrapper.getInstance().create(AllService.class).newRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<newRank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(newRank_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The newRank_Bean reaches the RankBeanP on status "200"; other
                                // codes reach onError.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //模糊搜索
    public static void LuckSerchList(LuckMainCommandBeanP lotteryBeanP, String keyword, int page) {
        // The keyword is sent under the key key, not itemLevel. Page size is
        // fixed at 20. It shares the LuckCommandlist endpoint with LuckCommandList, which sends
        // itemLevel instead of key.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline calls end here with no onLoading and no request.
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The keyword is sent exactly as given, including an empty string.
        body.put("key", keyword);
        body.put("page", page);
        body.put("pageSize", 20);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckCommandlist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckCommand_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Search results arrive as LuckCommand_Bean, the same type
                                // LuckCommandList delivers, so one LuckMainCommandBeanP can
                                // display either.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //1。全部
    public static void LuckCommandList(LuckMainCommandBeanP lotteryBeanP, String itemLevel, int type, int page, int max) {
        // Requests a page from LuckCommandlist with pageSize fixed at 20 and the reply as
        // LuckCommand_Bean; the itemLevel field is filled from the int type argument, so for type
        // 2 and page 1 the body holds itemLevel 2, page 1 and pageSize 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The value stored under itemLevel is type, boxed to Integer.
        body.put("itemLevel", type);
        body.put("page", page);
        body.put("pageSize", 20);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckCommandlist(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckCommand_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckCommand_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckCommand_Bean goes to the LuckMainCommandBeanP only on
                                // status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运首页数据整合
    public static void LuckMainHome(LuckMainBeanP lotteryBeanP) {
        // Issues a single request to LuckMainTopinfo with no parameters and delivers
        // LuckTopInfo_Bean through the usual callback sequence.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).LuckMainTopinfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckTopInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckTopInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckTopInfo_Bean reaches the LuckMainBeanP only on status
                                // "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //开启组队
    public static void OpenTeam(LuckInfoBeanP lotteryBeanP, int id) {
        // Sends the id argument under the key qualificationId to LuckOpenTeam; the reply reuses
        // LuckInfo_Bean, the type the id lookups in this class return.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For id 15 the body holds only qualificationId 15.
        body.put("qualificationId", id);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckOpenTeam(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Because the reply type is LuckInfo_Bean, the LuckInfoBeanP
                                // passed here is the same callback type idSerchGroup and
                                // LuckInfoList use.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运收红包 新
    public static void GetKjLuckRed(BackBeanBeanP lotteryBeanP, int groupId) {
        // Statuses 200 and 3001 have their own callbacks (see below).
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline calls end here, before the groupId body is built.
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For groupId 6 the body holds only groupId 6, sent to KjLuckGetRed.
        body.put("groupId", groupId);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).KjLuckGetRed(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Status "200" is checked first, so a successful reply never
                                // reaches the 3001 branch.
                                lotteryBeanP.onSuccess(baseBean);
                            } else if ("3001".equals(baseBean.getStatus())) {
                                // Status "3001" calls onReLogin instead of onError, so the
                                // caller's error handler never sees that code from this method.
                                lotteryBeanP.onReLogin();
                            } else {
                                // Every status other than "200" and "3001" reaches onError with
                                // the server's message.
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        // onFinish follows all three outcomes, including the re-login case, so
                        // loading state ends there too.
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运收红包
    public static void GetLuckRed(BackBeanBeanP lotteryBeanP, int id) {
        // The argument is sent as id, whereas GetKjLuckRed sends groupId. Reply
        // routing is the same in both, including the 3001 case.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline calls end here, before the id body is built.
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For id 4 the body holds only id 4, sent to LuckGetRed.
        body.put("id", id);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckGetRed(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                lotteryBeanP.onSuccess(baseBean);
                            } else if ("3001".equals(baseBean.getStatus())) {
                                // "3001" goes to onReLogin here as in GetKjLuckRed, so callers of
                                // either method receive that code through onReLogin and never
                                // through onError.
                                lotteryBeanP.onReLogin();
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运红包
    public static void LuckRed(LuckRedBeanP lotteryBeanP, int page, int type) {
        // Requests a page from LuckRed filtered by bonusType, with pageSize 200 rather than the 20
        // used by most list calls, so each page asks for ten times as many entries. For page 1 and
        // type 2 the body holds bonusType 2, page 1 and pageSize 200.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The type argument travels under the key bonusType.
        body.put("bonusType", type);
        body.put("page", page);
        body.put("pageSize", 200);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckRed(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRed_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRed_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckRed_Bean reaches the LuckRedBeanP only on status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //幸运历史信息
    public static void LuckHistoryInfo_(LuckRecordBeanP lotteryBeanP, int page, boolean flag, int userId) {
        // Same LuckHistoryInfo endpoint as LuckHistoryInfo below, but the userId argument is sent
        // under userId and no activityId is included. Choosing between the two changes which
        // filter the server receives, not only the parameter list.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline calls stop here without building the body or calling onLoading.
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", 20);
        // For page 1 and userId 7 the body holds page 1, pageSize 20 and userId 7, and nothing
        // else.
        body.put("userId", userId);

        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckHistoryInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The reply type and callback are the same as LuckHistoryInfo, so
                                // one LuckRecordBeanP can serve both.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //幸运历史信息
    public static void LuckHistoryInfo(LuckRecordBeanP lotteryBeanP, int page, boolean flag, int itemId) {
        // Queries LuckHistoryInfo by itemId with page, a fixed pageSize of 20 and activityId fixed
        // at 4, the same activityId value LuckOpenList_new sends. For page 2 and itemId 9 the body
        // holds page 2, itemId 9, pageSize 20 and activityId 4.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("itemId", itemId);
        body.put("pageSize", 20);
        // activityId is a constant, so every call from this method carries the same value.
        body.put("activityId", 4);
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckHistoryInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckRecordList_Bean goes to the LuckRecordBeanP only on
                                // status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //邀请记录

    public static void LuckInviteRecord(LuckInviteBeanP lotteryBeanP, int page) {
        // Requests a page of LuckOInviteList_Bean from LuckInviteRecord with pageSize fixed at 20;
        // for page 3 the body holds page 3 and pageSize 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", 20);

        // onLoading follows the body; both are synchronous and happen before the request.
        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckInviteRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckOInviteList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckOInviteList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the bean; any other code reaches
                                // onError.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //2.会员预约接口
    public static void YyReLuckRecord(LuckRecordBeanP lotteryBeanP, int type, int page, boolean flag, int itemId) {
        // Sends a body of only page and pageSize 20 to YyLuckRecordInfo and delivers
        // LuckRecordList_Bean to a LuckRecordBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // For page 1 the body holds page 1 and pageSize 20.
        body.put("page", page);
        body.put("pageSize", 20);

        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).YyLuckRecordInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The reply type matches the history lists, so the same
                                // LuckRecordBeanP implementation can display it.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //2.幸运开奖信息
    public static void LuckRecord(LuckRecordBeanP lotteryBeanP, int type, int page, boolean flag, int itemId) {
        // Builds the same body as YyReLuckRecord, page and pageSize 20, but sends it to
        // LuckRecordInfo; both reply with LuckRecordList_Bean into a LuckRecordBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // For page 2 the body holds page 2 and pageSize 20.
        body.put("page", page);
        body.put("pageSize", 20);

       lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckRecordInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckRecordList_Bean reaches onSuccess only on status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //4.根据会员预约id查询活动信息
    public static void LuckInfoList(LuckInfoBeanP lotteryBeanP, int id) {
        // Passes id as a direct argument to LuckNewInfo, like idSerchGroup does with Serchid; the
        // two share the LuckInfo_Bean reply and LuckInfoBeanP callback but call different
        // endpoints.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No body map is built; the int is the only input.
        RetrofitWrapper.getInstance().create(AllService.class).LuckNewInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckInfo_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the LuckInfo_Bean.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //2.会员预约接口
    public static void LuckOpenList_new(LuckOpenListBeanP lotteryBeanP, int page) {
        // Requests a page from LuckOpenList_new with activityId fixed at 4 and pageSize 20,
        // delivering LuckRecordList_Bean to a LuckOpenListBeanP; for page 1 the body holds
        // activityId 4, page 1 and pageSize 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // The same constant activityId is sent on every call, matching the value LuckHistoryInfo
        // uses.
        body.put("activityId", 4);
        body.put("page", page);
        body.put("pageSize", 20);

        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckOpenList_new(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckRecordList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckRecordList_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The bean reaches the LuckOpenListBeanP only on status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //会员参与记录
    public static void LuckUserList(LuckUserListBeanP lotteryBeanP, int itemId, int page) {
        // The page comes from the caller and pageSize is fixed at 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Stops before any body is built when offline; online, itemId, page and pageSize go to
            // LuckUserList and the reply is LuckUserlist_Bean.
            lotteryBeanP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // For itemId 12 and page 2 the body holds itemId 12, page 2 and pageSize 20.
        body.put("itemId", itemId);
        body.put("page", page);
        body.put("pageSize", 20);

        lotteryBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).LuckUserList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckUserlist_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckUserlist_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // The LuckUserlist_Bean reaches the LuckUserListBeanP only on
                                // status "200".
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //2.获取商品列表
    public static void LuckList(LuckShopListBeanP lotteryBeanP) {
        // Fetches LuckShoplist_Bean from LuckShopList with no paging or filters, so each call
        // sends the same request.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            lotteryBeanP.onNetworkDisable();
            return;
        }
        lotteryBeanP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).LuckShopList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckShoplist_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LuckShoplist_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" delivers the list bean; other codes reach
                                // onError.
                                lotteryBeanP.onSuccess(baseBean);
                            } else {
                                lotteryBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            lotteryBeanP.onError("null", "null");
                        }
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        lotteryBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        lotteryBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金复本
    public static void MakeFundBack(MakeFundBeanP rankP) {
        // Calls MakeBack with no request data and hands the MakeFund_Bean reply to a
        // MakeFundBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        rankP.onLoading();
        // No body is built, so the request is identical on each call.
        RetrofitWrapper.getInstance().create(AllService.class).MakeBack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MakeFund_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MakeFund_Bean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // The MakeFund_Bean reaches onSuccess only on status "200".
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //暂存
    public static void tempShop(BackBeanBeanP rankP, List<String> orderSns, boolean tempStorage) {
        // Posts a list of order serial strings with a tempStorage flag to tempShop and reports a
        // BaseBean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The List object is stored in the map by reference, not copied.
        body.put("orderSns", orderSns);
        // tempStorage is always sent, so false is transmitted explicitly rather than omitted.
        body.put("tempStorage", tempStorage);

        rankP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).tempShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // Success carries only a BaseBean, so the caller learns only that
                                // the server accepted the update.
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //支付方式
    public static void PayStyle(PayStyleBeanP rankP) {
        // Fetches PayStyle_Bean from Paystyle with no request data.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        rankP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).Paystyle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayStyle_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayStyle_Bean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // The PayStyle_Bean reaches the PayStyleBeanP only on status
                                // "200".
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //拆分红包其他购买
    public static void ChaiRed(BackBeanBeanP rankP) {
        // Calls ChaiRed with no request data and reports a bare BaseBean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        rankP.onLoading();
        // The request carries no parameters, so repeated calls are identical.
        RetrofitWrapper.getInstance().create(AllService.class).ChaiRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // A "200" status reaches onSuccess; any other goes to onError with
                                // the server's message.
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询所有红包
    public static void SerchRed(SerchRedBeanP rankP) {
        // Fetches Serch_Bean from serchRed with no parameters; no other method in this class
        // returns that type.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        rankP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).serchRed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Serch_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Serch_Bean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // The Serch_Bean reaches the SerchRedBeanP only on status "200".
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //领取拆分红包
    public static void GetRed(BackBeanBeanP rankP, int red) {
        // Sends the red argument under the key id to getRotaRed and reports a BaseBean.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // For red 3 the body holds only id 3.
        body.put("id", red);
        rankP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).getRotaRed(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // Only status "200" counts as success here; this method has no
                                // onReLogin branch, unlike GetLuckRed.
                                rankP.onSuccess(shopBean);
                            } else {
                                rankP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //一键登录操作
    public static void PhoneLogin(PhoneLoginBeanP shopBeanP, String token) {
        // Sends a login token together with a fixed appKey to PhoneLogin and delivers
        // PhoneLoginBean; the token comes from the caller and the appKey is the same on every
        // call.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shopBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("appKey", "YOUR_APP_KEY");
        // The token is stored as given, including null or empty values.
        body.put("token", token);
        shopBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).PhoneLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PhoneLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PhoneLoginBean shopBean) {
                        LogUtils.d("gtt_tag", shopBean.toString());
                        if (shopBean != null) {
                            if ("200".equals(shopBean.getStatus())) {
                                // The PhoneLoginBean reaches the PhoneLoginBeanP only on status
                                // "200"; other codes go to onError.
                                shopBeanP.onSuccess(shopBean);
                            } else {
                                shopBeanP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            shopBeanP.onError("null", "null");
                        }
                        shopBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取主页购买记录
    public static void MainShop(MainShopBeanP contractP) {
        // Fetches BackShop_Bean from MainShop with no parameters and delivers it to a
        // MainShopBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            contractP.onNetworkDisable();
            return;
        }
        contractP.onLoading();
        // No body is built, so each call sends the same request.
        RetrofitWrapper.getInstance().create(AllService.class).MainShop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackShop_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BackShop_Bean backShopBean) {
                        LogUtils.d("gtt_tag", backShopBean.toString());
                        if (backShopBean != null) {
                            if ("200".equals(backShopBean.getStatus())) {
                                // Only status "200" delivers the BackShop_Bean.
                                contractP.onSuccess(backShopBean);
                            } else {
                                contractP.onError(backShopBean.getStatus(), backShopBean.getMsg());
                            }
                        } else {
                            contractP.onError("null", "null");
                        }
                        contractP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        contractP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        contractP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金领取order
    public static void BackFund(BackBeanBeanP backBeanP, List<String> shopBack) {
        // Posts the given order serial list under orderSns, the same key tempShop uses, but
        // without a tempStorage flag and to the BackFund endpoint.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            backBeanP.onNetworkDisable();
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        // The list is stored by reference in the map.
        body.put("orderSns", shopBack);

        backBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).BackFund(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Success carries only a BaseBean, so the caller gets status and
                                // message but no data.
                                backBeanP.onSuccess(baseBean);
                            } else {
                                backBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            backBeanP.onError("null", "null");
                        }
                        backBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        backBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        backBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //提现账号信息
    public static void WithDrawAccount(WithDrawAccountBeanP backBeanP) {
        // Fetches WithDrawAccount_Bean from WithDrawAccounte with no parameters; two status codes
        // count as success in this method.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            backBeanP.onNetworkDisable();
            return;
        }
        backBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).WithDrawAccounte()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithDrawAccount_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithDrawAccount_Bean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Status "200" is delivered to onSuccess as in every other helper.
                                backBeanP.onSuccess(baseBean);
                            } else if ("3002".equals(baseBean.getStatus())) {
                                // Status "3002" also goes to onSuccess, so the callback alone
                                // cannot tell it from "200"; a caller that needs the difference
                                // must read getStatus() on the bean. A reply with status "3002"
                                // never reaches onError.
                                backBeanP.onSuccess(baseBean);
                            } else {
                                // Every other status reaches onError with the server's message.
                                backBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            backBeanP.onError("null", "null");
                        }
                        backBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        backBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        backBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金提现
    public static void WithDrawFund(WithDrawBeanP veritionBeanP) {
        // Calls WithDrawFund with no request data; only a BaseBean status and message come back.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            veritionBeanP.onNetworkDisable();
            return;
        }
        veritionBeanP.onLoading();
        // No body is built, so the request carries no amount or account fields from this side.
        RetrofitWrapper.getInstance().create(AllService.class).WithDrawFund()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" counts as success; any other code reaches
                                // onError.
                                veritionBeanP.onSuccess(baseBean);
                            } else {
                                veritionBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            veritionBeanP.onError("null", "null");
                        }
                        veritionBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        veritionBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        veritionBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金布置记录
    public static void getFundList(FundListBeanP contractP, int page, int type) {
        // Requests a page of FundList_Bean filtered by type with pageSize fixed at 20; for page 2
        // and type 1 the body holds type 1, page 2 and pageSize 20.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            contractP.onNetworkDisable();
            return;
        }

        HashMap<String, Object> body = new HashMap<>();
        // The type argument travels under the key type.
        body.put("type", type);
        body.put("page", page);
        body.put("pageSize", 20);

        contractP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).getFundList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundList_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundList_Bean backShopBean) {
                        LogUtils.d("gtt_tag", backShopBean.toString());
                        if (backShopBean != null) {
                            if ("200".equals(backShopBean.getStatus())) {
                                // The FundList_Bean reaches the FundListBeanP only on status
                                // "200".
                                contractP.onSuccess(backShopBean);
                            } else {
                                contractP.onError(backShopBean.getStatus(), backShopBean.getMsg());
                            }
                        } else {
                            contractP.onError("null", "null");
                        }
                        contractP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        contractP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        contractP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //基金获取
    public static void getFundInfo(FundinfoBeanP fundinfoBeanP) {
        // Fetches FundInfo_Bean from getFundInfo with no parameters.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            fundinfoBeanP.onNetworkDisable();
            return;
        }
        fundinfoBeanP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).getFundInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FundInfo_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FundInfo_Bean nineInfo0Bean) {
                        LogUtils.d("gtt_tag", nineInfo0Bean.toString());
                        if (nineInfo0Bean != null) {
                            if ("200".equals(nineInfo0Bean.getStatus())) {
                                // The FundInfo_Bean reaches the FundinfoBeanP only on status
                                // "200".
                                fundinfoBeanP.onSuccess(nineInfo0Bean);
                            } else {
                                fundinfoBeanP.onError(nineInfo0Bean.getStatus(), nineInfo0Bean.getMsg());
                            }
                        } else {
                            fundinfoBeanP.onError("null", "null");
                        }
                        fundinfoBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        fundinfoBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        fundinfoBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取累计数据
    public static void getAlldata(AlldataBeanP NU_AlldataBeanP) {
        // Fetches AllData_Bean from SerchAllData with no parameters.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            NU_AlldataBeanP.onNetworkDisable();
            return;
        }
        NU_AlldataBeanP.onLoading();
        // No body is built for this endpoint.
        RetrofitWrapper.getInstance().create(AllService.class).SerchAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllData_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllData_Bean allData_bean) {
                        LogUtils.d("gtt_tag", allData_bean.toString());
                        if (allData_bean != null) {
                            if ("200".equals(allData_bean.getStatus())) {
                                // Only status "200" delivers the AllData_Bean to the AlldataBeanP.
                                NU_AlldataBeanP.onSuccess(allData_bean);
                            } else {
                                NU_AlldataBeanP.onError(allData_bean.getStatus(), allData_bean.getMsg());
                            }
                        } else {
                            NU_AlldataBeanP.onError("null", "null");
                        }
                        NU_AlldataBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        NU_AlldataBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        NU_AlldataBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取计算器
    public static void getcaculate(ShopCaulateBeanP numberBeanP, int groupId, int shopId) {

        // The body maps groupId to commanderId and shopId to itemId, so for groupId 5 and shopId 8
        // it holds commanderId 5 and itemId 8.
        HashMap<String, Object> body = new HashMap<>();
        body.put("commanderId", groupId);
        body.put("itemId", shopId);
        // The connectivity check comes after the body here; offline callers still receive only
        // onNetworkDisable.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            numberBeanP.onNetworkDisable();
            return;
        }
        numberBeanP.onLoading();
        // The request goes to SerchCalulate and the reply is read as Calulate_Bean.
        RetrofitWrapper.getInstance().create(AllService.class).SerchCalulate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Calulate_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Calulate_Bean calulate_bean) {
                        LogUtils.d("gtt_tag", calulate_bean.toString());
                        if (calulate_bean != null) {
                            if ("200".equals(calulate_bean.getStatus())) {
                                // The Calulate_Bean reaches the ShopCaulateBeanP only on status
                                // "200".
                                numberBeanP.onSuccess(calulate_bean);
                            } else {
                                numberBeanP.onError(calulate_bean.getStatus(), calulate_bean.getMsg());
                            }
                        } else {
                            numberBeanP.onError("null", "null");
                        }
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        numberBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取编号
    public static void getSerchNumber(ShopNumberBeanP numberBeanP, int groupId, int itemId, int page) {

        // Shares the commanderId and itemId pair with getcaculate: groupId is sent as commanderId
        // and itemId under its own name. page is added, but unlike the other paged calls
        // in this class, no pageSize is sent. As in getcaculate, the body is built before the
        // connection check and discarded when offline.
        HashMap<String, Object> body = new HashMap<>();
        body.put("commanderId", groupId);
        body.put("itemId", itemId);
        body.put("page", page);

        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            numberBeanP.onNetworkDisable();
            return;
        }
        // onLoading is reached only once connectivity is confirmed, as in every other helper.
        numberBeanP.onLoading();
        // The request goes to SerchNumber and the reply is ShopNum_Bean, delivered to a
        // ShopNumberBeanP.
        RetrofitWrapper.getInstance().create(AllService.class).SerchNumber(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopNum_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShopNum_Bean numberBean) {
                        LogUtils.d("gtt_tag", numberBean.toString());
                        if (numberBean != null) {
                            if ("200".equals(numberBean.getStatus())) {
                                // Only status "200" delivers the ShopNum_Bean.
                                numberBeanP.onSuccess(numberBean);
                            } else {
                                numberBeanP.onError(numberBean.getStatus(), numberBean.getMsg());
                            }
                        } else {
                            numberBeanP.onError("null", "null");
                        }
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        numberBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取编号
    public static void getRewordNumber(NumberBeanP numberBeanP) {
        // Sends no commanderId, itemId or page, unlike getSerchNumber, and delivers Number_Bean
        // rather than ShopNum_Bean to a NumberBeanP.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            numberBeanP.onNetworkDisable();
            return;
        }
        numberBeanP.onLoading();
        // No body is built, so each call sends the same request to getRewordNumber.
        RetrofitWrapper.getInstance().create(AllService.class).getRewordNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Number_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Number_Bean numberBean) {
                        LogUtils.d("gtt_tag", numberBean.toString());
                        if (numberBean != null) {
                            if ("200".equals(numberBean.getStatus())) {
                                // The Number_Bean reaches onSuccess only on status "200".
                                numberBeanP.onSuccess(numberBean);
                            } else {
                                numberBeanP.onError(numberBean.getStatus(), numberBean.getMsg());
                            }
                        } else {
                            numberBeanP.onError("null", "null");
                        }
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        numberBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        numberBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Runs the RunMain request with no data and reports a BaseBean to a BaseBeanP, using the same
     * connectivity check, threading and status routing as the other helpers.
     */
    public static void onLuckPanLottery(BaseBeanP baseBeanP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            baseBeanP.onNetworkDisable();
            return;
        }
        // onLoading runs only after the connectivity check has passed.
        baseBeanP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).RunMain()
                .subscribeOn(Schedulers.io())//在子线程中执行 Okhttp  网路请求(不可以再主线程中进行)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        LogUtils.d("gtt_tag", baseBean.toString());
                        if (baseBean != null) {
                            if ("200".equals(baseBean.getStatus())) {
                                // Only status "200" counts as success; any other code reaches
                                // onError with the server's message.
                                baseBeanP.onSuccess(baseBean);
                            } else {
                                baseBeanP.onError(baseBean.getStatus(), baseBean.getMsg());
                            }
                        } else {
                            baseBeanP.onError("null", "null");
                        }
                        baseBeanP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing or empty exception message becomes "" before onFailure is
                        // called, and onFinish follows.
                        baseBeanP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        baseBeanP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
