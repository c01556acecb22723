/*
 * Declares the Retrofit service interface for the shopping app's backend, where each method maps
 * one HTTP endpoint to an RxJava Observable of a response bean. Retrofit generates the
 * implementation, and the request is sent only once the returned Observable is subscribed. GET
 * methods send their arguments as query parameters through @Query or @QueryMap. POST methods send
 * a HashMap or parameter object as the body, serialized by the Retrofit instance's converter. A
 * path starting with "/" resolves from the host root, while other paths resolve relative to the
 * base URL's path. When @Query("orderSn") is repeated, as in queryRoteOrder, the request carries
 * three separate orderSn parameters in the query string.
 */
package com.wd.mmshoping.http.api.service;

import com.wd.mmshoping.http.api.bean.Address_ChangeBean;
import com.wd.mmshoping.http.api.bean.Address_CommonBean;
import com.wd.mmshoping.http.api.bean.Address_ItemBean;
import com.wd.mmshoping.http.api.bean.AllData_Bean;
import com.wd.mmshoping.http.api.bean.BackShop_Bean;
import com.wd.mmshoping.http.api.bean.Calulate_Bean;
import com.wd.mmshoping.http.api.bean.CenterEnertyBean;
import com.wd.mmshoping.http.api.bean.ChangeShop_Bean;
import com.wd.mmshoping.http.api.bean.CommandItem_Bean;
import com.wd.mmshoping.http.api.bean.CommanderHistoryBean;
import com.wd.mmshoping.http.api.bean.Detail_ShopBean;
import com.wd.mmshoping.http.api.bean.Evaluation_Bean;
import com.wd.mmshoping.http.api.bean.FriendMember_Bean;
import com.wd.mmshoping.http.api.bean.FundInfo_Bean;
import com.wd.mmshoping.http.api.bean.FundList_Bean;
import com.wd.mmshoping.http.api.bean.FundRank_Bean;
import com.wd.mmshoping.http.api.bean.GruopItemInfo_Bean;
import com.wd.mmshoping.http.api.bean.Home_Bean;
import com.wd.mmshoping.http.api.bean.Home_ShopBean;
import com.wd.mmshoping.http.api.bean.Info_Bean;
import com.wd.mmshoping.http.api.bean.KjDetails_Bean;
import com.wd.mmshoping.http.api.bean.Kjlist_Bean;
import com.wd.mmshoping.http.api.bean.LikePro_Bean;
import com.wd.mmshoping.http.api.bean.Login_AuthCodeBean;
import com.wd.mmshoping.http.api.bean.Login_PhoneBean;
import com.wd.mmshoping.http.api.bean.Login_WxBean;
import com.wd.mmshoping.http.api.bean.Logistics_Bean;
import com.wd.mmshoping.http.api.bean.LuckCommand_Bean;
import com.wd.mmshoping.http.api.bean.LuckInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckOInviteList_Bean;
import com.wd.mmshoping.http.api.bean.LuckOpent_Bean;
import com.wd.mmshoping.http.api.bean.LuckRecordList_Bean;
import com.wd.mmshoping.http.api.bean.LuckRed_Bean;
import com.wd.mmshoping.http.api.bean.LuckShoplist_Bean;
import com.wd.mmshoping.http.api.bean.LuckTopInfo_Bean;
import com.wd.mmshoping.http.api.bean.LuckUserlist_Bean;
import com.wd.mmshoping.http.api.bean.Luck_PanBean;
import com.wd.mmshoping.http.api.bean.Luck_PanDetailBean;
import com.wd.mmshoping.http.api.bean.Luck_PanLotteryBean;
import com.wd.mmshoping.http.api.bean.Luck_ShareBean;
import com.wd.mmshoping.http.api.bean.Luck_UserBean;
import com.wd.mmshoping.http.api.bean.MakeFund_Bean;
import com.wd.mmshoping.http.api.bean.MakeMoney_OrderBean;
import com.wd.mmshoping.http.api.bean.MakeMoney_SaveBean;
import com.wd.mmshoping.http.api.bean.MsCommand_Bean;
import com.wd.mmshoping.http.api.bean.My_EvaBean;
import com.wd.mmshoping.http.api.bean.NewSend_Bean;
import com.wd.mmshoping.http.api.bean.Number_Bean;
import com.wd.mmshoping.http.api.bean.OrderInfo_Bean;
import com.wd.mmshoping.http.api.bean.Order_Bean;
import com.wd.mmshoping.http.api.bean.Order_DetailBean;
import com.wd.mmshoping.http.api.bean.Order_DetailPayBean;
import com.wd.mmshoping.http.api.bean.PayStyle_Bean;
import com.wd.mmshoping.http.api.bean.Pay_Bean;
import com.wd.mmshoping.http.api.bean.Personinfo_Bean;
import com.wd.mmshoping.http.api.bean.PhoneLoginBean;
import com.wd.mmshoping.http.api.bean.Pic_UploadBean;
import com.wd.mmshoping.http.api.bean.Player_Bean;
import com.wd.mmshoping.http.api.bean.QueryOrder_Bean;
import com.wd.mmshoping.http.api.bean.RankList_Bean;
import com.wd.mmshoping.http.api.bean.Rank_Bean;
import com.wd.mmshoping.http.api.bean.Rank_InfoBean;
import com.wd.mmshoping.http.api.bean.RedBag_DetailBean;
import com.wd.mmshoping.http.api.bean.RedBag_InfoBean;
import com.wd.mmshoping.http.api.bean.RedBag_OpenBean;
import com.wd.mmshoping.http.api.bean.Region_Bean;
import com.wd.mmshoping.http.api.bean.Run_MainBean;
import com.wd.mmshoping.http.api.bean.SerchShopBean;
import com.wd.mmshoping.http.api.bean.Serch_Bean;
import com.wd.mmshoping.http.api.bean.Share_ImgBean;
import com.wd.mmshoping.http.api.bean.ShopNo_Info_Bean;
import com.wd.mmshoping.http.api.bean.ShopNum_Bean;
import com.wd.mmshoping.http.api.bean.Shop_PublicBean;
import com.wd.mmshoping.http.api.bean.Shop_RecommendBean;
import com.wd.mmshoping.http.api.bean.Sign_Bean;
import com.wd.mmshoping.http.api.bean.Sort_MainBean;
import com.wd.mmshoping.http.api.bean.Sort_SubItemBean;
import com.wd.mmshoping.http.api.bean.TeamPrice_Bean;
import com.wd.mmshoping.http.api.bean.TimerStep_Bean;
import com.wd.mmshoping.http.api.bean.TotalPrice_Bean;
import com.wd.mmshoping.http.api.bean.WithDrawAccount_Bean;
import com.wd.mmshoping.http.api.bean.Withdraw_HistoryBean;
import com.wd.mmshoping.http.api.bean.Withdraw_InfoBean;
import com.wd.mmshoping.http.api.bean.Withdraw_MoneyBean;
import com.wd.mmshoping.http.api.bean.Withdraw_OrderBean;
import com.wd.mmshoping.http.api.bean.base.BaseBean;
import com.wd.mmshoping.http.api.bean.newRank_Bean;
import com.wd.mmshoping.http.api.bean.post.Address_AddParam;
import com.wd.mmshoping.http.api.bean.post.Address_DelParam;
import com.wd.mmshoping.http.api.bean.post.Address_EditParam;
import com.wd.mmshoping.http.api.bean.post.EditAddress_Param;
import com.wd.mmshoping.http.api.bean.post.EditCom_Param;
import com.wd.mmshoping.http.api.bean.post.Info_EditParam;
import com.wd.mmshoping.http.api.bean.post.Login_AuthCodeParam;
import com.wd.mmshoping.http.api.bean.post.Login_PhoneParam;
import com.wd.mmshoping.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.mmshoping.http.api.bean.post.Order_EvaluationSaveParam;
import com.wd.mmshoping.http.api.bean.post.Order_StatusParam;
import com.wd.mmshoping.http.api.bean.post.Pay_Param;
import com.wd.mmshoping.http.api.bean.post.RedBag_ReOpenParam;
import com.wd.mmshoping.http.api.bean.post.RedSignP;
import com.wd.mmshoping.http.api.bean.post.Shop_PublicParam;
import com.wd.mmshoping.http.api.bean.post.Withdraw_Param;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**封装网络请求
 */
public interface AllService {
    /**
     * 快速购买
     */
    @POST("app/ms/join")
    Observable<BaseBean> NowBuying(@Body HashMap<String,Object> map);

    /**
     * 提交预约
     * @return
     */
    @POST("app/ms/reservation")
    Observable<BaseBean> AutoReservation(@Body HashMap<String,Object> map);

    /**
     * 再次预约
     * @return
     */
    @POST("app/ms/reservation/again")
    Observable<BaseBean> NowBuyingAgin(@Body HashMap<String,Object> map);

    /**
     * 取消预约
     * @return
     */
    @POST("app/ms/reservation/cancel")
    Observable<BaseBean> CancelAutoReservation(@Body HashMap<String,Object> map);

    /**
     * 查询二维码
     * @return
     */
    @GET("app/init")
    @Headers("device:android")
    Observable<Share_ImgBean> shareImg();

    /**
     * 查询能量值
     * @return
     */
    @GET("app/allEnergy/me")
    Observable<ShopNum_Bean> SerchNumber(@QueryMap HashMap<String,Object> map);

    /**
     * 查询通天数据
     * @return
     */
    @GET("/app/user/stat/ttz")
    Observable<AllData_Bean> SerchAllData();

    /**
     * 提交分享成功
     * @return
     */
    @POST("app/activity/group/share")
    Observable<BaseBean> ShareTakePrice();

    /**
     * 查询开奖详情数据
     * @return
     */
    @GET("/app/activity/drawPrizeDetail")
    Observable<Calulate_Bean> SerchCalulate(@QueryMap HashMap<String,Object> map);

    /**
     * 获取系统时间
     * @return
     */
    @GET("app/ms/timeCate")
    Observable<TimerStep_Bean> GetTimerStep();

    /**
     * 提交支付
     * @return
     */
    @POST("app/order/unified/ms/reservation")
    Observable<Pay_Bean> PayReservation(@Body HashMap<String,Object> map);

    /**
     * 查询商圈
     * @return
     */
    @GET("/app/activityGoods/list")
    Observable<SerchShopBean> SerchShopList(@QueryMap HashMap<String,Object> map);

    /**
     * 自动预约插件支付
     * @return
     */
    @POST("app/order/unified/ms/goods")
    Observable<Pay_Bean> PayResult(@Body HashMap<String,Object> map);

    /**
     * 组团下单
     * @return
     */
    @POST("app/order/unified/ms/reservation")
    Observable<Pay_Bean> TeamOrder(@Body HashMap<String,Object> map);

    /**
     * 支付方式
     * @return
     */
    @GET("app/pay/way")
    Observable<PayStyle_Bean> Paystyle();


    /**
     * 开奖视频列表
     * @return
     */
    @GET("app/ms/item/home/top")
    Observable<MsCommand_Bean> getMsCommand(@QueryMap HashMap<String,Object> map);

    /**
     * 开奖视频列表
     * @return
     */
    @GET("app/ms/item/home/list/99")
    Observable<MsCommand_Bean> getNineCommand(@QueryMap HashMap<String,Object> map);

    /**
     * 首页轮播中奖
     * @return
     */
    @GET("app/prize/index")
    Observable<NewSend_Bean> NewSend();

    /**
     * 获取首页最新开奖数据
     * @return
     */
    @GET("app/prize/list")
    Observable<CommanderHistoryBean> NearlysortSub(@QueryMap HashMap<String,Object> map);


    /**
     * 游戏版本
     * @return
     */
    @POST("app/behavior/insert")
    Observable<NewSend_Bean> Channel(@Body HashMap<String,Object> map);

    /**
     * 领取红包
     * @return
     */
    @GET("/app/sign/prize")
    Observable<Serch_Bean> serchRed();

    /**
     * 拆红包
     * @return
     */
    @GET("/app/sign/prize/receive")
    Observable<BaseBean> ChaiRed();

    /**
     * 绑定邀请码
     * @return
     */
    @POST("app/user/team/bindParent")
    Observable<BaseBean> SubmitCode(@Body HashMap<String,Object> map);

    /**
     * 团队--统计数据
     * @return
     */
    @GET("app/user/team/stat")
    Observable<TeamPrice_Bean> TeamPrice();

    /**
     * 团队--成员统计
     * @return
     */
    @GET("app/user/team/member/stat")
    Observable<TotalPrice_Bean> TotalPrice(@QueryMap HashMap<String,Object> map);

    /**
     * 团队--成员列表
     * @return
     */
    @GET("app/user/team/member/list")
    Observable<FriendMember_Bean> FriendMember(@QueryMap HashMap<String,Object> map);

    /**
     * 团队--好友列表
     * @return
     */
    @GET("app/user/team/friend/list")
    Observable<FundRank_Bean> FriendRank(@QueryMap HashMap<String,Object> map);

    /**
     * 团队--成员排行
     * @return
     */
    @GET("app/user/team/member/rank")
    Observable<FundRank_Bean> FundRank(@QueryMap HashMap<String,Object> map);

    /**
     * 资金--账户信息
     * @return
     */
    @GET("app/user/finance/info")
    Observable<FundInfo_Bean> getFundInfo();

    /**
     * 资金--明细列表
     * @return
     */
    @GET("app/user/finance/record/list")
    Observable<FundList_Bean> getFundList(@QueryMap HashMap<String,Object> map);

    /**
     * 登录--获取授权码
     * @param param
     * @return
     */
    @POST("app/login/code")
    Observable<Login_AuthCodeBean> getAuthCode(@Body Login_AuthCodeParam param);

    /**
     * 登录--手机方式登录
     * @param param
     * @return
     */
    @POST("app/login")
    Observable<Login_PhoneBean> loginPhone(@Body Login_PhoneParam param);

    /**
     * 登录--手机验证登录
     * @return
     */
    @POST("/app/login/verify")
    Observable<PhoneLoginBean> PhoneLogin(@Body HashMap<String,Object> map);

    /**
     * 首页--顶部数据
     * @return
     */
    @GET("app/index")
    Observable<Home_Bean> appMain();

    /**
     * 首页--商品列表
     * @return
     */
    @GET("app/index/itemList")
    Observable<Home_ShopBean> appMainShop(@QueryMap HashMap<String,Integer> map);


    /**
     * 玩跑--活动主页
     * @return
     */
    @GET("app/gogogo")
    Observable<Run_MainBean> RunMain();


    /**
     * 红包--分享数据
     * @return
     */
    @GET("app/redBag/share")
    Observable<RedBag_InfoBean> RedInfo();

    /**
     * 签到--签到列表
     * @return
     */
    @GET("app/sign/get")
    Observable<Sign_Bean> signList();

    /**
     * 分类--最左数据
     * @return
     */
    @GET("app/tag/hotItem")
    Observable<BackShop_Bean> MainShop();

    /**
     * vip--vip商品列表
     * @return
     */
    @GET("app/item/recommendationItemList")
    Observable<NewSend_Bean> GussLike(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--秒杀主页
     * @return
     */
    @GET("app/activity/item/home/top")
    Observable<LuckTopInfo_Bean> LuckMainTopinfo();

    /**
     * vip--vip订单
     * @return
     */
    @POST("app/order/unified/vip")
    Observable<Pay_Bean> VipOrder(@Body HashMap<String,Object> map);

    /**
     * 登录--微信登录
     * @param code:标识
     * @return
     */
    @GET("app/wechat/login")
    Observable<Login_WxBean> loginWx(@Query("code") String code);

    /**
     * 分类--左侧主分类
     * @return
     */
    @GET("app/tag/list")
    Observable<Sort_MainBean> sortMain();

    /**
     * 分类--搜索商品
     * @return
     */
    @GET("app/item/search")
    Observable<Sort_SubItemBean> SerchSub(@QueryMap HashMap<String,Object> map);

    /**
     * 分类--分类内商品列表
     * @return
     */
    @GET("app/tag/item")
    Observable<Sort_SubItemBean> sortSub(@QueryMap HashMap<String,Object> map);

    /**
     * 中心--个人信息
     * @return
     */
    @GET("app/ms/stat")
    Observable<Personinfo_Bean> PersonInfo();

    /**
     * 秒杀--秒杀玩法
     * @return
     */
    @GET("app/activity/group/items")
    Observable<LuckShoplist_Bean> LuckShopList();

    /**
     * 秒杀--用户排名
     * @return
     */
    @GET("app/activity/group/list")
    Observable<LuckUserlist_Bean> LuckUserList(@QueryMap HashMap<String,Object> map);


    /**
     * 秒杀--玩法说明
     * @return
     */
    @GET("app/ms/item/home/list")
    Observable<LuckCommand_Bean> LuckCommandlist(@QueryMap HashMap<String,Object> map);

    /**
     * 中心--红包数据
     * @return
     */
    @GET("app/redBag/detail")
    Observable<RedBag_DetailBean> queryRedBagDetail();

    /**
     * 上传头像
     * @return
     */
    @Multipart
    @POST("file/low_upload")
    Observable<Pic_UploadBean> uploadPic(@Part MultipartBody.Part body);

    /**
     * 中心--修改信息
     * @return
     */
    @POST("app/me/editInfo")
    Observable<BaseBean> editInfo(@Body Info_EditParam param);

    /**
     * 中心--个人消息
     * @return
     */
    @GET("app/me/info")
    Observable<Info_Bean> queryInfo();

    /**
     * 中心--订单统计
     * @return
     */
    @GET("app/me/orderInfo")
    Observable<OrderInfo_Bean> getOrderInfo();

    /**
     * 地址--全部地址
     * @return
     */
    @GET("app/address/getAll")
    Observable<Address_ItemBean> getAddressAll();

    /**
     * 地址--省市区数据
     * @return
     */
    @GET("app/region/getAll")
    Observable<Region_Bean> getRegion();

    /**
     * 地址--新增
     * @param param
     * @return
     */
    @POST("app/address/add")
    Observable<Address_CommonBean> addressAdd(@Body Address_AddParam param);

    /**
     * 地址--删除
     * @param param
     * @return
     */
    @POST("app/address/del")
    Observable<Address_CommonBean> addressDel(@Body Address_DelParam param);

    /**
     * 地址--编辑
     * @param param
     * @return
     */
    @POST("app/address/edit")
    Observable<Address_CommonBean> addressEdit(@Body Address_EditParam param);

    /**
     * 订单--写评论
     * @param param
     * @return
     */
    @POST("app/myOrder/commentSave")
    Observable<BaseBean> evaSave(@Body Order_EvaluationSaveParam param);
    /**
     * 订单--确认收货
     * @param param
     * @return
     */
    @POST("app/myOrder/confirmReceive")
    Observable<BaseBean> confirmReceive(@Body Order_StatusParam param);
    /**
     * 订单--我的评论
     * @param params
     * @return
     */
    @GET("app/myOrder/myComment")
    Observable<My_EvaBean> myEvaluation(@QueryMap HashMap<String,Object> params);

    /**
     * 订单--商品详情
     * @return
     */
    @GET("app/item/detail")
    Observable<Detail_ShopBean> queryShopDetail(@QueryMap HashMap<String,Object> params);
    /**
     * 订单--修改收货地址
     * @param param
     * @return
     */
    @POST("app/myOrder/editUserAddress")
    Observable<Address_ChangeBean> changeAddress(@Body EditAddress_Param param);

    /**
     * 订单--待评价
     * @param params
     * @return
     */
    @GET("app/myOrder/noComment")
    Observable<Order_Bean> queryEvaluationOrder(@QueryMap HashMap<String,Object> params);
    /**
     * 订单--待发货
     * @param params
     * @return
     */
    @GET("app/myOrder/noDeliver")
    Observable<Order_Bean> queryNoDeliveredOrder(@QueryMap HashMap<String,Object> params);

    /**
     * 订单--待收货
     * @param params
     * @return
     */
    @GET("app/myOrder/noReceive")
    Observable<Order_Bean> queryNoReceivedOrder(@QueryMap HashMap<String,Object> params);

    /**
     * 订单--已完成
     * @param params
     * @return
     */
    @GET("app/myOrder/finish")
    Observable<Order_Bean> queryCompletedOrder(@QueryMap HashMap<String,Object> params);

    /**
     * 订单--已参与
     * @param params
     * @return
     */
    @GET("app/myOrder/participate")
    Observable<Order_Bean> queryJoinedList(@QueryMap HashMap<String,Object> params);

    /**
     * 订单--订单详情
     * @param orderId
     * @return
     */
    @GET("app/myOrder/detail")
    Observable<Order_DetailBean> queryDetailOrder(@Query("orderId") String orderId);

    /**
     * 订单--物流信息
     * @param orderId
     * @return
     */
    @GET("app/order/express")
    Observable<Logistics_Bean> queryLogistics(@Query("orderId") String orderId);

    /**
     * 订单--查询订单状态
     * @param orderSn
     * @return
     */
    @GET("app/order/queryOrderStatus")
    Observable<QueryOrder_Bean> queryOrder(@Query("orderSn") String orderSn);

    /**
     * 推荐--订单或评论页推荐商品
     * @param orderId
     * @return
     */
    @GET("app/recommend/orderOrComment")
    Observable<Shop_RecommendBean> queryShopRecommend(@Query("orderId") String orderId);

    /**
     * 推荐--其他推荐商品
     * @return
     */
    @GET("app/recommend/other")
    Observable<Shop_RecommendBean> queryOtherShopRecommend();

    /**
     * 货币--红包
     * @return
     */
    @GET("app/activity/getNumByUserId")
    Observable<Number_Bean> getRewordNumber();

    /**
     * 转盘--参与记录
     * @return
     */
    @GET("/app/user/wheel/records")
    Observable<MakeMoney_OrderBean> queryUsJoinRotatePanList(@Query("page") int page, @Query("pagesize") int pagesize);

    /**
     * 首页--新人礼
     * @return
     */
    @POST("app/wheel/newUserSaveGift")
    Observable<BaseBean> getLuck();

    /**
     * 做单赚钱--做单顶部数据
     * @return
     */
    @GET("app/activity/zfl")
    Observable<MakeFund_Bean> MakeBack();

    /**
     * 做单赚钱--提取佣金
     * @return
     */
    @POST("app/activity/zfl/commission")
    Observable<BaseBean> WithDrawFund();

    /**
     * 会员转余额
     * @return
     */
    @POST("app/user/team/withdraw")
    Observable<BaseBean> DrawtoYe();
    /**
     * 优选商城--优选列表
     * @return
     */
    @GET("app/earnMoney/doing")
    Observable<MakeMoney_OrderBean> queryDoingOrderList(@Query("page") int page);

    /**
     * 优选商城--已完成优选
     * @return
     */
    @GET("app/earnMoney/finish")
    Observable<MakeMoney_OrderBean> queryFinishOrderList(@Query("page") int page);

    /**
     * 优选商城--书写分享语
     * @return
     */
    @POST("app/earnMoney/editCommission")
    Observable<BaseBean> editCommission(@Body EditCom_Param param);

    /**
     * 优选商城--发布佣金
     * @return
     */
    @POST("app/earnMoney/addCommission")
    Observable<Shop_PublicBean> publicCommission(@Body Shop_PublicParam param);

    /**
     * 做单赚钱--提交订单
     * @return
     */
    @POST("app/order/save")
    Observable<MakeMoney_SaveBean> makeMoneySaveOrder(@Body MakeMoney_SaveParam param);
     /**
     * 优选商城--支付公共
     * @return
     */
    @POST("app/order/unified/ms/reservation")
    Observable<Pay_Bean> payOrder(@Body Pay_Param param);

    /**
     * 红包--打开
     * @return
     */
    @POST("app/redBag/open")
    Observable<RedBag_OpenBean> openRedBag();

    /**
     * 红包--重开
     * @return
     */
    @POST("app/redBag/reopen")
    Observable<RedBag_OpenBean> reOpenRedBag(@Body RedBag_ReOpenParam param);

    /**
     * 做单赚钱--查看非vip的
     * @return
     */
    @GET("app/item/commanderHistoryRecords")
    Observable<CommanderHistoryBean> CommandHistory(@QueryMap HashMap<String,Object> map);

    /**
     * 优选商城--查询已参与排行记录
     * @return
     */
    @GET("app/earnMoney/me/order")
    Observable<MakeMoney_OrderBean> queryUsJoinOrderList(@Query("page") int page,@Query("backId") int backId);

    /**
     * 优选商城--查看排行生命周期
     * @return
     */
    @GET("app/earnMoney/rank/detail")
    Observable<Rank_InfoBean> queryRankInfo(@Query("backId") int backId);

    /**
     * 优选商城--用户的红包列表
     * @return
     */
    @GET("app/earnMoney/me/redBag")
    Observable<MakeMoney_OrderBean> queryUsJoinRedBagList(@Query("page") int page);

    /**
     * 优选商城--打开红包
     * @return
     */
    @POST("app/earnMoney/me/redBag/withdraw")
    Observable<RedBag_InfoBean> isRedSign(@Body RedSignP param);

    /**
     * 做单赚钱--参与做单的列表
     * @return
     */
    @GET("app/earnMoney/go")
    Observable<MakeMoney_OrderBean> queryToMoneyOrderList(@Query("page") int page);

    /**
     * 优选商城--查询商品评论
     * @return
     */
    @GET("app/item/comment/get")
    Observable<Evaluation_Bean> queryEvaluation(@QueryMap HashMap<String,Object> map);

    /**
     * 优选商城--排行列表
     * @return
     */
    @GET("app/earnMoney/rank/list")
    Observable<Rank_Bean> queryRankList(@Query("page") int page);

    /**
     * 优选商城--订单详情
     * @return
     */
    @GET("app/order/detail")
    Observable<Order_DetailPayBean> queryDetailPay(@QueryMap HashMap<String,Object> map);

    /**
     * 优选商城--相似商品列表
     * @return
     */
    @GET("app/earnMoney/samePriceItemList")
    Observable<LikePro_Bean> queryLikePro(@QueryMap HashMap<String,Object> map);

    /**
     * 提出证书
     * @return
     */
    @POST("app/me/earn/drawMoney/add")
    Observable<BaseBean> withdraw(@Body Withdraw_Param param);

    /**
     * 提现--提现记录
     * @return
     */
    @GET("app/me/earn/drawMoney/record")
    Observable<Withdraw_HistoryBean> queryHistoryWithdraw();

    /**
     * 提现--提现详情
     * @return
     */
    @GET("app/me/earn/drawMoney/detail")
    Observable<Withdraw_InfoBean> queryWithdrawInfo(@Query("id") int id);

    /**
     * 提现--收益金额
     * @return
     */
    @GET("app/me/income")
    Observable<Withdraw_MoneyBean> queryWithdrawMoney();

    /**
     * 提现--全部收益
     * @return
     */
    @GET("app/me/earn/all")
    Observable<Withdraw_OrderBean> queryWithdrawAllOrder();

    /**
     * 提现--已提现
     * @return
     */
    @GET("app/me/earn/drawMoney/finish")
    Observable<Withdraw_OrderBean> queryWithdrawCompletedOrder();

    /**
     * 提现--可提现
     * @return
     */
    @GET("app/me/earn/drawMoney")
    Observable<Withdraw_OrderBean> queryWithdrawOrder();

    /**
     * 提现--在途收益
     * @return
     */
    @GET("app/me/earn/onTheRoad")
    Observable<Withdraw_OrderBean> queryWithdrawWayOrder();

    /**
     * 提现--提现中
     * @return
     */
    @GET("app/me/earn/drawMoney/doing")
    Observable<Withdraw_OrderBean> queryWithdrawingOrder();

    /**
     * 优选商城--查询开奖记录
     * @return
     */
    @GET("app/item/player/get")
    Observable<Player_Bean> queryJoinPlayer(@QueryMap HashMap<String,Object> map);

    /**
     * 做单赚钱--排行榜 没保证金
     * @return
     */
    @GET("/app/behavior/sumBonusList")
    Observable<Rank_Bean> queryRankList_new(@Query("page") int page);

    /**
     * 做单赚钱--排行榜 有保证金
     * @return
     */
    @GET("/app/behavior/getBonusItemDetail")
    Observable<Rank_InfoBean> queryRankInfonew(@Query("userId") long userId);
    /**
     * 中心--能量详情
     * @return
     */
    @GET("app/energy/record")
    Observable<CenterEnertyBean> queryDetailsEnerty(@QueryMap HashMap<String,Integer> map);

    /**
     * 中心--我的能量
     * @return
     */
    @GET("app/energy/me")
    Observable<CenterEnertyBean> querymyEnerty(@QueryMap HashMap<String,Integer> map);

    /**
     * 中心--能量罩
     * @return
     */
    @GET("app/energy/list")
    Observable<CenterEnertyBean> queryEnertyList(@QueryMap HashMap<String,Integer> map);

    /**
     * 转盘--中间部分条目数据
     * @return
     */
    @POST("app/wheel/getWheelGift")
    Observable<Luck_PanLotteryBean> luckPanLottery(@QueryMap HashMap<String,Object> map);

    /**
     * 转盘--商品列表数据
     * @return
     */
    @GET("app/activity/wheel")
    Observable<Luck_PanBean> luckPanShop();

    /**
     * 签到--提交签到
     * @return
     */
    @POST("app/signIn")
    Observable<Luck_ShareBean> SetSign();

    /**
     * 中心--分享转盘数据
     * @return
     */
    @POST("app/wheel/share")
    Observable<Luck_ShareBean> luckShare();

    /**
     * 中心--未开奖详情
     * @return
     */
    @GET("app/wheel/detail")
    Observable<Luck_PanDetailBean> queryLuckDetail();

    /**
     * 中心--用户数据
     * @return
     */
    @GET("app/baseInfo")
    Observable<Luck_UserBean> queryLuckUserInfo();

    /**
     * 秒杀--秒杀玩法信息数据
     * @return
     */
    @GET("app/activity/group")
    Observable<LuckInfo_Bean> LuckInfo(@Query("id") int id);

    /**
     * 秒杀详情
     * @return
     */
    @GET("app/ms/group/detail")
    Observable<LuckInfo_Bean> Serchid(@Query("id") int id);

    /**
     * 秒杀详情
     * @return
     */
    @GET("app/ms/group/detail")
    Observable<LuckInfo_Bean> LuckNewInfo(@Query("id") int id);

    /**
     * 秒杀详情 新
     * @return
     */
    @GET("app/ms/group/detailByItem")
    Observable<LuckInfo_Bean> SerchItemid(@Query("itemId") int itemId);

    /**
     * 秒杀--秒杀历史记录数据
     * @return
     */
    @GET(" app/ms/group/history")
    Observable<LuckRecordList_Bean> LuckHistoryInfo(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--开团
     * @return
     */
    @POST("app/activity/group")
    Observable<LuckInfo_Bean> LuckOpenTeam(@Body HashMap<String,Object> map);

    /**
     * 参与人的组团详情
     * @return
     */
    @GET("app/ms/group/orders")
    Observable<GruopItemInfo_Bean> SerchGroupItem(@QueryMap HashMap<String,Object> map);

    /**
     * 参与人的组团详情-领取红包
     * @return
     */
    @POST("app/ms/group/bonus/receive")
    Observable<BaseBean> LuckGetRed(@Body HashMap<String,Object> map);

    /**
     * 邀请奖励--可替换商品列表
     * @return
     */
    @GET("app/activity/group/my/bonus/invite/replaceItems")
    Observable<ChangeShop_Bean> ChangeShop(@QueryMap HashMap<String,Object> map);

    /**
     * 邀请奖励--替换商品
     * @return
     */
    @POST("app/activity/group/my/bonus/invite/replaceItem")
    Observable<BaseBean> ChangeFund(@Body HashMap<String,Object> map);

    /**
     * 秒杀--用户的秒杀直播间信息记录数据
     * @return
     */
    @GET("app/ms/group/my")
    Observable<LuckRecordList_Bean> LuckRecordInfo(@QueryMap HashMap<String,Object> map);
    /**
     * 秒杀--用户的秒杀直播间预约记录数据
     * @return
     */
    @GET("app/ms/group/reservations")
    Observable<LuckRecordList_Bean> YyLuckRecordInfo(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--邀请记录数据
     * @return
     */
    @GET("app/ms/group/my/goods")
    Observable<LuckOInviteList_Bean> LuckInviteRecord(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--红包记录
     * @return
     */
    @GET("app/ms/group/my/bonus")
    Observable<LuckRed_Bean> LuckRed(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--总排行记录
     * @return
     */
    @GET("app/activity/group/qualification")
    Observable<LuckOpent_Bean> LuckOpenList(@QueryMap HashMap<String,Object> map);

    /**
     * 新秒杀---总排行记录列表
     * @return
     */
    @GET("app/activity/group/rank")
    Observable<newRank_Bean> newRank(@QueryMap HashMap<String,Object> map);

    /**
     * 新秒杀---总排行记录列表 详情
     * @return
     */
    @GET("app/activity/group/rank/detail")
    Observable<LuckRecordList_Bean> newRankinfo(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--用户的总排行资格记录 带金额
     * @return
     */
    @GET("app/activity/group/qualification2")
    Observable<LuckRecordList_Bean> LuckOpenList_new(@QueryMap HashMap<String,Object> map);

    /**
     * 秒杀--结果展示
     * @return
     */
    @GET("app/activity/item")
    Observable<ShopNo_Info_Bean> LuckShopInfo(@QueryMap HashMap<String,Object> map);

    /**
     * 订单列表--推荐商品
     * @return
     */
    @GET("app/activity/item/recommend")
    Observable<CommandItem_Bean> OrderListCommand();

    /**
     * 砍价--开团
     * @return
     */
    @POST("app/bargain/group")
    Observable<BaseBean> KJKQ(@Body HashMap<String,Object> map);

    /**
     * 砍价--详情
     * @return
     */
    @GET("app/bargain/detail")
    Observable<KjDetails_Bean> KjDetails(@QueryMap HashMap<String,Object> map);

    /**
     * 砍价--商品列表
     * @return
     */
    @GET("app/bargain/item/list")
    Observable<Kjlist_Bean> KjList(@QueryMap HashMap<String,Object> map);

    /**
     * 砍价--领取红包
     * @return
     */
    @POST("app/bargain/group/bonus/receive")
    Observable<BaseBean> KjLuckGetRed(@Body HashMap<String,Object> map);

    /**
     * 砍价--支付
     * @return
     */
    @POST("app/bargain/group/bonus/receive")
    Observable<BaseBean> KjPay(@Body HashMap<String,Object> map);

    /**
     * 砍价--排行列表
     * @return
     */
    @GET("app/bargain/list")
    Observable<RankList_Bean> KjRankList(@QueryMap HashMap<String,Object> map);

    /**
     * 新提出证书金额
     * @return
     */
    @GET("app/me/earn/drawMoney/withDrawAccount")
    Observable<WithDrawAccount_Bean> WithDrawAccounte();

    /**
     * 订单--退款
     * @return
     */
    @POST("app/order/refund")
    Observable<WithDrawAccount_Bean> BackFund(@Body HashMap<String,Object> map);

    /**
     * 优选订单
     * @return
     */
    @GET("/app/myOrder/afterSale")
    Observable<Order_Bean> queryBackOrder(@QueryMap HashMap<String,Object> maps);

    /**
     * 暂存订单
     * @return
     */
    @GET("/app/myOrder/tempStorage")
    Observable<Order_Bean> queryPauseOrder(@QueryMap HashMap<String,Object> maps);

    /**
     * 提交暂存订单
     * @return
     */
    @POST("/app/order/tempStorage")
    Observable<BaseBean> tempShop(@Body HashMap<String,Object> maps);


    /**
     * Sends a GET to the wheel receive endpoint, with each map entry added as a query parameter.
     * The path starts with "/", so it resolves from the host root, and any path segment in the
     * base URL is dropped. Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException. An empty map sends the request with no query string. The response
     * is parsed only as BaseBean, so callers get just the common fields that type holds.
     */
    @GET("/app/user/wheel/receive")
    Observable<BaseBean> getRotaRed(@QueryMap HashMap<String,Object> maps);

    /**
     * 查询开奖
     * @return
     */
    @GET("app/order/queryOrderStatus")
    Observable<QueryOrder_Bean> queryRoteOrder(@Query("orderSn")String oderSn1,
                                               @Query("orderSn")String oderSn2,
                                               @Query("orderSn")String oderSn3);

    //@Body 用于以post方式传递自定义数据类型给服务器
}
