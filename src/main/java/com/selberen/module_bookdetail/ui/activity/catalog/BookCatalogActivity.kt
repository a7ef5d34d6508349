/*
 * Shows a book's chapter catalogue and lets the user reverse it, open a chapter in the reader, add
 * the book to the shelf or start a full download. The activity reads the book from its intent into
 * the view model, asks the view model for catalogue and shelf state, and reacts through LiveData
 * observers that rebuild the list and toggle the header icons. The chapter list and the reverse
 * flag live in the view model and are shared by the order toggle and the item click handler, which
 * must agree on the current order.
 */
package com.selberen.module_bookdetail.ui.activity.catalog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.provider.IBookDownloadProvider
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.util.StatusBarUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_bookdetail.R
import com.selberen.module_bookdetail.databinding.BookdetailActivityCatalogBinding
import com.selberen.module_bookdetail.ui.adapter.BookCatalogAdapter

class BookCatalogActivity : BaseMvvmActivity<BookCatalogViewModel, BookdetailActivityCatalogBinding>(), OnItemClickListener,
    View.OnClickListener {

    private var mAdapter: BookCatalogAdapter? = null

    override fun getLayoutId(): Int = R.layout.bookdetail_activity_catalog

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //设置标题栏高度
        val lp = databinding.bookdetailLlHeaderbar.layoutParams as ViewGroup.MarginLayoutParams
        // The status bar is immersive, so the header bar is pushed down by the status bar height
        // to keep it from sitting underneath.
        lp.topMargin = StatusBarUtil.getStatusBarHeight(this)
        databinding.bookdetailLlHeaderbar.layoutParams = lp
        if (intent != null) {
            // If the intent lacks the extra, initView returns here, so none of the listeners or
            // observers below are attached.
            viewModel.bookDetail = intent.getParcelableExtra("book_detail") ?: return
        }

        // Reached when there is no intent and the book was not already set on the view model.
        if (viewModel.bookDetail == null) {
            ToastUtil.show("无法获取书籍目录")
            return
        }
        // The download icon shows only when the VIP feature is on and the user is VIP, and the
        // observer hides it again once every chapter is downloaded.
        if (FunctionConfig.IS_VIP_ENABLED) {
            if (UserInfoManager.isVip()) {
                databinding.bookdetailIvDownload.visibility = View.VISIBLE
            } else {
                databinding.bookdetailIvDownload.visibility = View.GONE
            }
            viewModel.isBookAllDownload.observe(this) {
                if (it) {
                    databinding.bookdetailIvDownload.visibility = View.GONE
                } else {
                    if (UserInfoManager.isVip()) {
                        databinding.bookdetailIvDownload.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            databinding.bookdetailIvDownload.visibility = View.GONE

        }
        // The result arrives later through the isInBookShelf observer below.
        viewModel.getIsBookInShelf()

        databinding.bookdetailIvOrder.setOnClickListener {
            //倒序
            // Nothing to reorder until the catalogue has loaded.
            val dataList: MutableList<BookChapterCatalogBean.DataBean> = viewModel.chapterList.value ?: return@setOnClickListener
            // Reverses in place: the adapter was built in initRcv on this same list object, so
            // notifying it redraws in the new order without a new adapter.
            dataList.reverse()
            // onItemClick reads this flag to turn a row position back into a chapter number.
            viewModel.reverse = !viewModel.reverse
            mAdapter?.notifyDataSetChanged()
            databinding.bookdetailRcvCatalog.scrollToPosition(0)
        }
        databinding.bookdetailIvBack.let { it.setOnClickListener(this) }

        databinding.bookdetailIvAddtoShelf.setOnClickListener(this)
        databinding.bookdetailIvDownload.setOnClickListener(this)

        // Each emission builds a fresh layout manager and adapter, then asks whether the whole
        // book is downloaded, feeding the isBookAllDownload observer.
        viewModel.chapterList.observe(this){
            initRcv(it)
            viewModel.getHasBookAllDownload()
        }
        viewModel.isInBookShelf.observe(this) {
            if (it) {
                databinding.bookdetailIvAddtoShelf.visibility = View.GONE
            } else {
                databinding.bookdetailIvAddtoShelf.visibility = View.VISIBLE
            }
        }

    }

    override fun onGetData() {
        if (viewModel.bookDetail == null) {
            return
        }
        viewModel.getBookChapterCatalog()
    }

    private fun initRcv(dataList: MutableList<BookChapterCatalogBean.DataBean>) {
        val rcvCatalog = databinding.bookdetailRcvCatalog
        run {
            rcvCatalog.layoutManager = LinearLayoutManager(rcvCatalog.context)
            mAdapter = BookCatalogAdapter(dataList)
            mAdapter!!.setOnItemClickListener(this)
            rcvCatalog.adapter = mAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel.chapterList.value == null) {
            return
        }
        // Chapter numbers are 1-based. With 100 chapters, position 0 maps to 1 in normal order and
        // to 100 - 0 = 100 when reversed, while position 99 maps to 1.
        var sNum = position + 1
        if (viewModel.reverse) {
            sNum = viewModel.chapterList.value!!.size - position
        }
        val bookBean = BookBean()
        // Relies on bookDetail being set, which initView and onGetData require before the
        // catalogue is requested.
        bookBean.id = viewModel.bookDetail!!.bookId.toString()
        bookBean.bookName = viewModel.bookDetail!!.bookName
        bookBean.thumb = viewModel.bookDetail!!.cover
        bookBean.textCount = viewModel.bookDetail!!.words
        bookBean.author = viewModel.bookDetail!!.author
        BusinessJumpUtil.toBookReader(bookBean, sNum)
    }

    override fun isNeedShowLoad(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        v.id.let {
            if (it == R.id.bookdetail_iv_back) {
                finish()
            }else if (it == R.id.bookdetail_iv_addto_shelf) {
                viewModel.addBookToShelf()
                // The toast appears right after the call, without waiting for any result from the
                // view model.
                ToastUtil.show("已加入书架")
            }else if (it == R.id.bookdetail_iv_download) {
                // Nothing to download until the catalogue has loaded.
                val chapterList = viewModel.chapterList.value ?: return
                // Starting a download also adds the book to the shelf first.
                viewModel.addBookToShelf()
                // The provider is looked up by route path, and if the lookup yields null no
                // download is started.
                val provider = ARouter.getInstance().build("/bookreader/BookDownProviderImpl").navigation()
                if (provider != null) {
                    val bookBean = BookBean()
                    // If bookDetail is null, the bean keeps its default field values.
                    viewModel.bookDetail?.let {
                        bookBean.id = it.bookId.toString()
                        bookBean.bookName = it.bookName
                        bookBean.author = it.author
                        bookBean.thumb = it.cover
                        bookBean.textCount = it.words
                    }
                    (provider as IBookDownloadProvider).startDownload(bookBean, chapterList)
                }
            }
        }
    }

    /**
     * Paired with the header top margin set in initView.
     */
    override fun isImmerseStatusBar(): Boolean = true

    override fun isCalculateHearBarHeight(): Boolean = true

}
