/*
 * Pages through books given by a subclass's getBookPage: the first page loads in initView and each
 * further one on load-more. Results are appended on the main thread to the list the adapter shows.
 * A tapped book opens its detail screen.
 */
package com.selberen.library_business.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selberen.library_base.base.BaseActivity
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_business.ui.adapter.BookListAdapter
import com.selberen.library_business.util.BusinessJumpUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A list of books that loads a page at a time as it reaches its end; a book opens its detail.
 */
abstract class PagedBookListActivity : BaseActivity(), IOnBookClickListener {

    private val books = ArrayList<BookNetBean>()
    private val adapter = BookListAdapter(books, this, false, true)
    /**
     * Count of pages that returned books, so the next request is page + 1, starting at 1.
     */
    private var page = 0

    /** Page pageNum (from 1) of the books. */
    abstract fun getBookPage(pageNum: Int): Observable<BookListBean>

    private lateinit var srl: SmartRefreshLayout

    override fun getLayoutId(): Int = 0

    /** The list under a load-more frame. */
    override fun getRootView(): View {
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PagedBookListActivity.adapter
        }
        srl = SmartRefreshLayout(this).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setEnableRefresh(false)
            setOnLoadMoreListener { loadPage() }
        }
        return srl
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadPage()
    }

    private fun loadPage() {
        getBookPage(page + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val records = it.data.records
                // An empty page leaves page as is, so the next load-more asks for it again.
                if (records.isNotEmpty()) page++
                val start = books.size
                books.addAll(records)
                // E.g. 20 rows plus 20 new inserts positions 20 to 39, leaving earlier rows
                // untouched.
                adapter.notifyItemRangeInserted(start, records.size)
                // The third argument ends loading once the list holds total books, e.g. 45 of
                // total 45.
                srl.finishLoadMore(0, true, books.size >= it.data.total)
            }, {
                // page is unchanged on error, so the next load-more retries it.
                srl.finishLoadMore(false)
            })
    }

    override fun onBookClick(bookId: String, img: ImageView) {
        BusinessJumpUtil.toBookDetail(bookId)
    }
}
