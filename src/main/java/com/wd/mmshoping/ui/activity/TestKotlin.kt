/*
 * Shows a detail screen: a list of records fetched for the "commandid" and "itemid" extras of the
 * launching Intent, plus three summary lines built from the same response. initData sets a white
 * status bar, then initView attaches an adapter to the activity's list, initTitle styles the title
 * bar and initCalulate sends the request. The response handler relies on the adapter and views
 * prepared before it. The views come from ButterKnife @BindView fields and are dereferenced with
 * !!, so they must be bound before initData runs.
 */
package com.wd.mmshoping.ui.activity

import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.githang.statusbar.StatusBarCompat
import com.wd.mmshoping.R
import com.wd.mmshoping.http.api.bean.Calulate_Bean
import com.wd.mmshoping.http.api.persenter.impl.ShopCaulateBeanP
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity
import com.wd.mmshoping.ui.adapter.ShophisAdapter
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils
import com.wd.mmshoping.utils.color.ColorUtils

class TestKotlin : BaseAppCompatActivity() {
    var list = mutableListOf<Calulate_Bean.Data.InnerData>()
    private val page = 1
    var shophisAdapter: ShophisAdapter? = null
    override fun initData() {
        super.initData()
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true)
        initView()
        initTitle()
        initCalulate()
    }

    private fun initCalulate() {
        // Both extras default to 0 when the Intent lacks them.
        OkhttpUtils.getcaculate(object : ShopCaulateBeanP() {
            override fun onLoading() {}
            override fun onFailure(msg: String) {}
            override fun onSuccess(lotteryBean: Calulate_Bean) {
                // Every step of the update sits inside this try, so an exception stops the
                // remaining steps and is not passed on, leaving any items already added in the
                // list.
                try {
                    for (i in 0 until lotteryBean.data.detailDTOList.size) {
                        list.add(lotteryBean.data.detailDTOList.get(i))
                    }
                    //填入总时间
                    txt_title_1!!.setText("拼团抢购最后10件商品售出的时间总和："+lotteryBean.data.timeSum)
                    //填入取余数
                    txt_title_2!!.setText("取余数:"+(lotteryBean.data.luckyNumber.toLong()-100001))
                    // The line above shows luckyNumber converted to Long minus 100001 (100123
                    // gives 122); this line shows luckyNumber unchanged.
                    txr_number!!.setText("商品编号"+lotteryBean.data.luckyNumber)
                    // Items were appended to the list the adapter already holds, so notifying is
                    // enough to show them.
                    shophisAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                }
            }

            override fun onError(code: String, msg: String) {}
            override fun onReLogin() {}
            override fun onVerification(msg: String) {}
            override fun onNetworkDisable() {}
            override fun onFinish() {}
        },intent.getIntExtra("commandid",0),intent.getIntExtra("itemid",0))
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        rec_shoping!!.setLayoutManager(layoutManager)
        shophisAdapter = ShophisAdapter(this,list)
        rec_shoping!!.setAdapter(shophisAdapter)
        rec_shoping!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updated with the last visible adapter position on every scroll event.
                lastVisibleItem =
                    layoutManager.findLastVisibleItemPosition() //记录当前用户浏览到的最后一个item的位置
            }
        })
    }

    /**
     * ButterKnife fills these fields from the layout's view ids; each stays null until binding has
     * happened.
     */
    @BindView(R.id.title_text)
    var titleText: TextView? = null

    @BindView(R.id.title_root)
    var titleRoot: RelativeLayout? = null

    @BindView(R.id.title_cancel)
    var titleCancel: ImageButton? = null

    @BindView(R.id.rec_shoping)
    var rec_shoping: RecyclerView? = null

    @BindView(R.id.txt_title_1)
    var txt_title_1: TextView? = null
    @BindView(R.id.txt_title_2)
    var txt_title_2: TextView? = null
    @BindView(R.id.txr_number)
    var txr_number: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_caculate
    }

    private fun initTitle() {
        // White bar, black arrow and dark text match the white status bar with dark icons
        // requested in initData.
        titleRoot!!.setBackgroundColor(ColorUtils.WHITE)
        titleCancel!!.setImageResource(R.mipmap.arrow_left_black)
        titleText!!.setTextColor(ColorUtils.BLACK_333333)
        titleText!!.setText("红包详情")
    }

    @OnClick(R.id.title_cancel)
    fun finish(view: View?) {
        // This no-argument call resolves to Activity.finish(), not to this one-argument method, so
        // it does not recurse.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        finish()
    }
}
