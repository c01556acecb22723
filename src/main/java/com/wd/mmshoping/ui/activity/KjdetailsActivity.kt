/*
 * Shows one item's group-buy screen for the "itemid" intent extra: item details, a paged rank list
 * and a live countdown. initNet fetches the details and fills the views. It also stores groupId,
 * userHash, shareImg, timer and bindstate, loads the first rank page and starts the countdown
 * thread once. The single action button dispatches on bindstate to share, claim through getRed, or
 * start through Fqkj. Fqkj then reloads through initNetRefresh and opens the share sheet once. The
 * background thread decrements timer every second and posts to a main-looper handler, which
 * renders it through secToTime into two sets of hour, minute and second views. Pull-to-refresh
 * restarts rank paging from page 1, and load-more appends the next page.
 */
package com.wd.mmshoping.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.githang.statusbar.StatusBarCompat
import com.wd.mmshoping.R
import com.wd.mmshoping.http.api.bean.KjDetails_Bean
import com.wd.mmshoping.http.api.bean.RankList_Bean
import com.wd.mmshoping.http.api.bean.base.BaseBean
import com.wd.mmshoping.http.api.persenter.impl.BackBeanBeanP
import com.wd.mmshoping.http.api.persenter.impl.KjDetailsBeanP
import com.wd.mmshoping.http.api.persenter.impl.KjRankBeanP
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity
import com.wd.mmshoping.ui.adapter.ShareMsAdapter
import com.wd.mmshoping.ui.callback.OnDialogListener
import com.wd.mmshoping.ui.dialog.KjDialog
import com.wd.mmshoping.ui.dialog.Shop_KjLuckPayDialog
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils
import com.wd.mmshoping.utils.color.ColorUtils
import com.wd.mmshoping.utils.glide.GlideManager
import com.wd.mmshoping.utils.share.OneKeyShareUtils
import com.wd.mmshoping.utils.share.ShareInfo
import com.wd.mmshoping.utils.share.ShareListener
import kotlinx.android.synthetic.main.activity_kjdetails.*
import kotlin.math.roundToInt

/**
 * Screen state lives in mutable fields shared by the network callbacks, the countdown thread and
 * the click handlers. groupId, userHash and shareImg keep their defaults until a details load
 * succeeds.
 */
class KjdetailsActivity : BaseAppCompatActivity() {

    var dialog:KjDialog?=null
    var mOnDialogListener:OnDialogListener?=null//砍价接口
    /**
     * Group id from the last details response, 0 until then; share, claim and load-more all send
     * it.
     */
    var groupId:Int=0
    /**
     * Set by Fqkj so that the next initNetRefresh response opens the share sheet; reset there
     * after sharing once.
     */
    var isShare=false
    /**
     * 1-based rank page; load-more increments it before fetching, while refresh and Fqkj reset it
     * to 1.
     */
    var rankpage=1
    var userHash = ""//用户唯一标识
    /**
     * Backing list handed to mShareMsAdapter; rank pages are appended in place, so it has to be
     * cleared before reloading from page 1.
     */
    var ranklist: MutableList<RankList_Bean.Data.Inner> = ArrayList()
    var mShareMsAdapter: ShareMsAdapter? = null
    /**
     * Relative head image path of the item, passed to the share sheet as is, without the image
     * host prefix that the Glide loads add.
     */
    var shareImg:String=""
    /**
     * Latest bargainStatus, starting at 1; picks the action button's behaviour: 1 shares, 2 claims
     * with getRed, 0 starts with Fqkj, and any other value does nothing.
     */
    var bindstate=1
    /**
     * Seconds left until the deadline; details loads write it on the main thread and the countdown
     * thread decrements it once per second.
     */
    var timer:Long=0
    /**
     * Loop flag for the countdown thread; it starts true and onDestroy flips it to false, so the
     * loop ends after its current sleep.
     */
    var is_timer=true
    var layoutManager_ortaion: LinearLayoutManager? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_kjdetails
    }
    /**
     * Assigned only when a details response is non-null; reading it before the first such response
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mlotteryBean:KjDetails_Bean
    var mShop_KjLuckPayDialog:Shop_KjLuckPayDialog?=null
    /**
     * Wires the title bar, the rank list, the action button and both refresh layouts, then loads
     * details for the itemid extra, which defaults to 0 when absent.
     */
    override fun onCreate() {
        super.onCreate()
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true)
        findViewById<TextView>(R.id.title_text).setText("抢红包详情")
        findViewById<ImageButton>(R.id.title_cancel).background=getDrawable(R.mipmap.arrow_left_black)

        findViewById<ImageButton>(R.id.title_cancel).setOnClickListener{
            finish()
        }

        mShareMsAdapter = ShareMsAdapter(this, ranklist, object : ShareMsAdapter.SerchListener{
            override fun Listener(tag: String?) {

            }
        })

        // 布局方式 纵向
        layoutManager_ortaion = LinearLayoutManager(this)
        layoutManager_ortaion?.setOrientation(LinearLayoutManager.VERTICAL)
        rec_kj.setHasFixedSize(true)
        rec_kj.layoutManager = layoutManager_ortaion
        rec_kj.adapter=mShareMsAdapter
        rec_kj.addItemDecoration(DividerItemDecoration(this, LinearLayout.VERTICAL))





        // The action is chosen at click time from bindstate, so it follows whatever the most
        // recent details load reported.
        rl_share.setOnClickListener{
            if(bindstate==1){
                Share(groupId, shareImg)


            }else if(bindstate==2){
                getRed()
            }else if(bindstate==0){
                Fqkj()
            }

        }

        // The list is cleared and the rank page set back to 1 first, because initNet loads rank
        // page rankpage again and loadKjRank appends to ranklist.
        smart_top.setOnRefreshListener {
            ranklist?.clear()
            rankpage=1
            var itemid=intent.getIntExtra("itemid",0)
            initNet(itemid)
        }

        // Fetches the next rank page for the current groupId; before any details load succeeds,
        // that id is still 0.
        smart_kj.setOnLoadMoreListener {
            rankpage+=1
            loadKjRank(groupId)
        }

        var itemid=intent.getIntExtra("itemid",0)
        initNet(itemid)
    }



    /**
     * Claims the reward for groupId; on success it shows a toast and closes the screen, while the
     * other callbacks do nothing and leave the screen as is.
     */
    fun getRed() {
        OkhttpUtils.GetKjLuckRed(object : BackBeanBeanP(){
            override fun onSuccess(lotteryBean: BaseBean) {
                Toast.makeText(this@KjdetailsActivity,"领取成功",Toast.LENGTH_SHORT).show()
                finish()
            }

            override fun onError(code: String, msg: String) {
            }

            override fun onFailure(msg: String) {
            }

            override fun onFinish() {
            }

            override fun onLoading() {
            }

            override fun onNetworkDisable() {
            }

            override fun onReLogin() {
            }

            override fun onVerification(msg: String) {
            }

        },groupId)
    }

    /**
     * Fetches rank page rankpage for groupid and appends its entries to ranklist. A non-empty page
     * shows the list, an empty page 1 shows the no-data image, and an empty later page changes no
     * visibility. The adapter is notified in every success case.
     */
    fun loadKjRank(groupid:Int){
        OkhttpUtils.KjRankList(object :KjRankBeanP(){
            // Ends both the refresh and the load-more state of smart_kj, so the indicator stops
            // whichever gesture started the request.
            override fun onFinish() {
                smart_kj?.finishRefresh()
                smart_kj?.finishLoadMore()
            }
            override fun onSuccess(lotteryBean: RankList_Bean?) {
                lotteryBean?.data?.data?.also {
                    if(it.size>0){
                        rec_kj?.visibility= View.VISIBLE
                        img_nodata?.visibility= View.GONE
                        ranklist?.addAll(it)
                    }else{
                       if(rankpage==1){
                           rec_kj?.visibility= View.GONE
                           img_nodata?.visibility= View.VISIBLE
                       }
                    }
                }
                mShareMsAdapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?) {

            }

            override fun onFailure(msg: String?) {

            }

            override fun onLoading() {
            }

            override fun onNetworkDisable() {
            }

            override fun onReLogin() {
            }

            override fun onVerification(msg: String?) {
            }


        },groupid,rankpage)
    }

    /**
     * Loads details for itemid and fills the screen; onFinish ends smart_top's refresh and
     * load-more indicators.
     */
    fun initNet(itemid:Int){
        OkhttpUtils.KjDetails(object : KjDetailsBeanP(){
            override fun onFinish() {
                smart_top.finishLoadMore()
                smart_top.finishRefresh()
            }
            override fun onSuccess(lotteryBean: KjDetails_Bean?) {
                if (lotteryBean!=null){
                    mlotteryBean=lotteryBean
                }
                // Image paths in the response are relative and are joined to the image host here
                // and for the item image below.
                GlideManager.getInstance().loadCircleCacheImg(
                    this@KjdetailsActivity,
                    "https://image.shop.example/" + lotteryBean?.data?.inviteUserImg,
                    img_userimg
                )
                txt_name.setText(lotteryBean?.data?.inviteUserName)

                GlideManager.getInstance().loadImgAnim(
                    this@KjdetailsActivity,
                    "https://image.shop.example/" + lotteryBean?.data?.itemInfo?.item?.headImg,
                    img_shop
                )

                txt_shop_name.setText(lotteryBean?.data?.itemInfo?.item?.name)
                txt_shop_number.setText("已有"+lotteryBean?.data?.itemInfo?.joinNum+"人已经免费领取")
                txt_shop_price.setText("￥"+lotteryBean?.data?.itemInfo?.item?.price)
                // progress is a fraction: 0.456 becomes 45.6 and rounds to 46, so this shows 46%
                // and the next line shows 54%. data.progress must be present, because the !!
                // throws otherwise.
                txt_nowprp.setText((lotteryBean?.data?.progress)!!.times(100).roundToInt().toString() + "%")
                txt_lesspro.setText((100 - (lotteryBean?.data?.progress)!!.times(100).roundToInt()).toString() + "%")
                lotteryBean?.data?.progress?.let {
                    progree_conter.progress = it.times(100).roundToInt()
                    progree_conter.max=100
                }

                // A missing deadline keeps the previous timer value.
                lotteryBean?.data?.deadlineSeconds?.let {
                    timer=it
                }

                // The rank fetch receives the id as an argument, so it does not depend on groupId
                // being assigned first; it requests the current rankpage.
                lotteryBean?.data?.groupId?.let {
                    loadKjRank(it)
                    groupId=it
                }

                lotteryBean?.data?.userHash?.let {
                   userHash=it
                }

                lotteryBean?.data?.itemInfo?.item?.headImg?.let {
                    shareImg=it
                }


                // Status 1 and 2 relabel the button, and 2 also replaces the percentage with the
                // claim message and hides the side labels. Status 0 hides both timer rows, which
                // initNetRefresh shows again.
                lotteryBean?.data?.bargainStatus?.let {
                    bindstate=it
                    if(bindstate==1){
                        txt_share.setText("邀请好友帮抢")
                    }else  if(bindstate==2){
                        findViewById<TextView>(R.id.txt_share).setText("领取红包")
                        findViewById<TextView>(R.id.txt_nowprp).setText("恭喜你，抢到红包！快去领取吧")
                        findViewById<TextView>(R.id.txt_left).visibility=View.GONE
                        findViewById<TextView>(R.id.txt_right).visibility=View.GONE
                        findViewById<TextView>(R.id.txt_lesspro).visibility=View.GONE
                    }else if(bindstate==0){
                        line_timer_b.visibility=View.INVISIBLE
                        line_timer.visibility=View.INVISIBLE
                    }
                }

                // Starts the countdown only if it is not already running; later loads just
                // overwrite timer, which the loop picks up on its next tick.
                if(!thread.isAlive){
                    thread.start()
                }
            }

            override fun onError(code: String?, msg: String?) {
            }

            override fun onFailure(msg: String?) {

            }

            override fun onLoading() {
            }

            override fun onNetworkDisable() {
            }

            override fun onReLogin() {
            }

            override fun onVerification(msg: String?) {
            }


        },itemid)
    }





    /**
     * Starts the bargain for the itemid extra; the error and status callbacks do nothing.
     */
    fun Fqkj(){
        OkhttpUtils.FQKJ(object : BackBeanBeanP(){
            override fun onSuccess(lotteryBean: BaseBean?) {
                // After the bargain starts, details are reloaded, and isShare makes that reload
                // open the share sheet once. The reload shows the rank list from its page 1.
                ranklist?.clear()
                rankpage=1
                initNetRefresh(intent.getIntExtra("itemid",0))
                isShare=true
            }

            override fun onError(code: String?, msg: String?) {
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {
            }

            override fun onLoading() {
            }

            override fun onNetworkDisable() {
            }

            override fun onReLogin() {
            }

            override fun onVerification(msg: String?) {
            }
        },intent.getIntExtra("itemid",0))
    }



    override fun onDestroy() {
        super.onDestroy()
        is_timer=!is_timer
    }

    /**
     * Background countdown: every second it decrements timer while it is above zero and posts
     * message 1000 to handler. At zero it keeps sleeping without posting until is_timer becomes
     * false.
     */
    var thread:Thread= Thread(Runnable {
        while (is_timer){
            Thread.sleep(1000)
            if(timer>0){
                timer--
                handler?.sendEmptyMessage(1000)
            }
        }
    })

    /**
     * Runs on the main looper, so the view updates happen on the UI thread; it ignores the message
     * code and renders the current timer into both countdown rows.
     */
    var handler:Handler=object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            secToTime(timer,findViewById(R.id.timer_hour),findViewById(R.id.timer_minute),findViewById(R.id.timer_second))
            secToTime(timer,findViewById(R.id.txt_s),findViewById(R.id.txt_f),findViewById(R.id.txt_m))

        }
    }
    /**
     * Splits seconds into hour, minute and second views. Example: 3725 gives 01, 02, 05, and 125
     * gives 00, 02, 05. Returns "00:00" at zero and null otherwise.
     */
    fun secToTime(time: Long, text_hour: TextView, txt_min: TextView, txt_second: TextView): String? {
        var timeStr: String? = null
        var hour = 0L
        var minute = 0L
        var second = 0L
        // Zero or negative input shows 00 in all three fields.
        if (time <= 0) {
            text_hour?.setText("00")
            txt_min?.setText("00")
            txt_second?.setText("00")
            return "00:00"
        } else {
            minute = time / 60
            // Under an hour, the hour field stays 00; for example, 3599 gives minute 59 and second
            // 59.
            if (minute < 60) {
                second = time % 60
                text_hour?.setText("00")
                txt_min?.setText(unitFormat(minute))
                txt_second?.setText(unitFormat(second))
            } else {
                hour = minute / 60
                minute = minute % 60
                text_hour?.setText(unitFormat(hour))
                txt_min?.setText(unitFormat(minute))
                // Seconds come from subtraction: 7384 gives hour 2, minute 123 % 60 = 3 and second
                // 7384 - 7200 - 180 = 4. Hours are not capped, so 90000 shows 25.
                txt_second?.setText(unitFormat(time-hour*3600-minute*60))
            }
        }
// For positive time this returns the untouched null timeStr; the handler ignores the result.
return timeStr
    }

    /**
     * 不足两位时补零
     * @param i
     * @return
     */
    fun unitFormat(i: Long): String? {
        var retStr: String? = null
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i.toInt())
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * Opens the share sheet with a path built from groupId, userHash and the itemid extra, logging
     * the same path first. img becomes the share image URL, alongside the local red_bag_share_bg
     * image id.
     */
    private fun Share(groupId: Int, img: String?) {
        Log.e("分享红包","packageA/pages/detailCut/detailCut?groupId="+groupId+"&userHash="+userHash+"&id="+intent.getIntExtra("itemid",0))
        val info = ShareInfo.Builder()
            .setPlatform("share_wx")
            .setIsred(true)
            .setContent("商品半价秒杀，未抢到还有赠送红包！")
            .setTitle(getString(R.string.app_name))
            .setPath("packageA/pages/detailCut/detailCut?groupId="+groupId+"&userHash="+userHash+"&id="+intent.getIntExtra("itemid",0))
            .setShareImgID(R.mipmap.red_bag_share_bg)
            .setShareImgUrl(img)
            .buid()
        // Every share outcome callback is empty, so sharing changes no screen state.
        OneKeyShareUtils.getInstance().shareShow(this, info, object : ShareListener {
            override fun onShareError(platform: String?) {
            }
            override fun onShareSuccess(platform: String?) {
            }
            override fun onShareMy() {
            }
            override fun onShareCancel(platform: String?) {
            }
        })

    }

    /**
     * Same load as initNet. It also shows the timer rows again and, after Fqkj, shares once. It
     * updates bindstate but not the button texts, and does not start the countdown thread.
     */
    fun initNetRefresh(itemid:Int){
        OkhttpUtils.KjDetails(object : KjDetailsBeanP(){
            // Applies the same field updates as initNet, but bargainStatus only updates bindstate,
            // so the button and progress labels from the earlier load stay.
            override fun onSuccess(lotteryBean: KjDetails_Bean?) {
                if (lotteryBean!=null){
                    mlotteryBean=lotteryBean
                }
                GlideManager.getInstance().loadCircleCacheImg(
                    this@KjdetailsActivity,
                    "https://image.shop.example/" + lotteryBean?.data?.inviteUserImg,
                    img_userimg
                )
                txt_name.setText(lotteryBean?.data?.inviteUserName)

                GlideManager.getInstance().loadImgAnim(
                    this@KjdetailsActivity,
                    "https://image.shop.example/" + lotteryBean?.data?.itemInfo?.item?.headImg,
                    img_shop
                )

                txt_shop_name.setText(lotteryBean?.data?.itemInfo?.item?.name)
                txt_shop_number.setText("已有"+lotteryBean?.data?.itemInfo?.joinNum+"人已经免费领取")
                txt_shop_price.setText("￥"+lotteryBean?.data?.itemInfo?.item?.price)
                txt_nowprp.setText((lotteryBean?.data?.progress)!!.times(100).roundToInt().toString() + "%")
                txt_lesspro.setText((100 - (lotteryBean?.data?.progress)!!.times(100).roundToInt()).toString() + "%")
                 lotteryBean?.data?.progress?.let {
                    progree_conter.progress = it.times(100).roundToInt()
                     progree_conter.max=100
                }

                 lotteryBean?.data?.deadlineSeconds?.let {
                     timer=it
                 }

                lotteryBean?.data?.groupId?.let {
                    loadKjRank(it)
                    groupId=it
                }

                lotteryBean?.data?.userHash?.let {
                    userHash=it
                }

                lotteryBean?.data?.itemInfo?.item?.headImg?.let {
                    shareImg=it
                }

                lotteryBean?.data?.bargainStatus?.let {
                    bindstate=it
                }

                // Flipped back to false, so only the reload that follows Fqkj opens the share
                // sheet.
                if(isShare){
                    Share(groupId, shareImg)
                    isShare=!isShare
                }
                // Undoes the hiding that initNet applies for status 0.
                line_timer_b.visibility=View.VISIBLE
                line_timer.visibility=View.VISIBLE

            }

            override fun onError(code: String?, msg: String?) {
            }

            override fun onFailure(msg: String?) {

            }

            override fun onFinish() {
            }

            override fun onLoading() {
            }

            override fun onNetworkDisable() {
            }

            override fun onReLogin() {
            }

            override fun onVerification(msg: String?) {
            }


        },itemid)
    }



}
