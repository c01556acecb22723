/*
 * Shows a paged vertical list of bargain entries from the server, with pull-to-refresh and
 * load-more. onCreate colours the status bar and calls initView, which attaches the adapter to the
 * activity's list, registers both refresh listeners and starts the first fetch through initNew.
 * initNew requests the current page; a successful response appends its items to that same list and
 * notifies the adapter, and onFinish stops both indicators. The page counter and list are shared
 * state: load-more advances page, while refresh resets it to 1 and empties the list before
 * fetching.
 */
package com.wd.mmshoping.ui.activity

import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.githang.statusbar.StatusBarCompat
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.wd.mmshoping.R
import com.wd.mmshoping.http.api.bean.Kjlist_Bean
import com.wd.mmshoping.http.api.persenter.impl.KjlistBeanP
import com.wd.mmshoping.ui.activity.base.BaseAppCompatActivity
import com.wd.mmshoping.ui.adapter.ShareKjAdapter
import com.wd.mmshoping.utils.Okhttp.OkhttpUtils
import com.wd.mmshoping.utils.color.ColorUtils

class KjActivity:BaseAppCompatActivity() {
    var linemanager:LinearLayoutManager?=null
    /**
     * The adapter holds this same list instance, so it is only ever changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    var list= mutableListOf<Kjlist_Bean.Data>()
    var listAdapter: ShareKjAdapter?=null
    /**
     * One-based page sent with every request; after two load-mores it is 3.
     */
    var page=1
    override fun onCreate() {
        super.onCreate()
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true)
        initView()
    }
    fun initView() {
        findViewById<TextView>(R.id.title_text).text="砍价红包"
        findViewById<ImageButton>(R.id.title_cancel).background=getDrawable(R.mipmap.arrow_left_black)
        linemanager= LinearLayoutManager(this)
        linemanager?.orientation= RecyclerView.VERTICAL
        // The SerchListener passed here has an empty body, so nothing in this activity responds to
        // it.
        listAdapter = ShareKjAdapter(this, list,ShareKjAdapter.SerchListener {
        })
        findViewById<ImageButton>(R.id.title_cancel).setOnClickListener{
            finish()
        }
        findViewById<RecyclerView>(R.id.rec_share).apply {
            //确认固定的长度
            setHasFixedSize(true)
            layoutManager=linemanager
            adapter=listAdapter
            addItemDecoration(DividerItemDecoration(this@KjActivity, RecyclerView.VERTICAL))
        }
        findViewById<SmartRefreshLayout>(R.id.smart_share).setOnLoadMoreListener {
            // Advanced before the fetch so the request asks for the next page rather than
            // repeating the current one.
            page = page +1
            initNew()
        }
        findViewById<SmartRefreshLayout>(R.id.smart_share).setOnRefreshListener {
            page=1
            // Cleared before fetching so the reloaded first page replaces the old items instead of
            // being appended after them.
            list.clear()
            initNew()
        }
        initNew()
    }

    fun initNew() {
        OkhttpUtils.KjList(object : KjlistBeanP(){

            override fun onNetworkDisable() {

            }

            // One callback serves both refresh and load-more, so both indicators are stopped here.
            override fun onFinish() {
                findViewById<SmartRefreshLayout>(R.id.smart_share).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.smart_share).finishRefresh()

            }

            override fun onLoading() {

            }

            override fun onVerification(msg: String?) {

            }

            override fun onFailure(msg: String?) {

            }

            override fun onSuccess(lotteryBean: Kjlist_Bean?) {
                // Appends rather than replaces, so pages pile up in the order their responses
                // arrive.
                list?.addAll(lotteryBean!!.data)
                listAdapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?) {

            }

            override fun onReLogin() {

            }
        },page)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_kj
    }

    internal object NoOpLoadMoreListener :OnLoadMoreListener{
        override fun onLoadMore(it: RefreshLayout) {

        }
    }
}
