/*
 * Shows a book's header (cover, name, author, word count, status, rating) over a blurred copy of
 * its cover, with a paged list of its comments below. The book detail arrives as a parcelable in
 * the launching intent, and every later step reads it back from the view model. Comments load
 * through the view model's getBookComment, both on first load and on load-more; pull-to-refresh is
 * turned off. An EventBus subscription, registered in initView and removed in onDestroy, reloads
 * comments after a report succeeds. One click listener handles back, writing a comment, the
 * catalog, the shelf toggle and opening the reader.
 */
package com.selberen.module_bookdetail.ui.activity.more_comment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selberen.external_blurry.blurry.Blurry
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreMvvmActivity
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookDetailNetBean
import com.selberen.library_business.handler.BookStatusHandler
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.ui.view.HeaderBarView
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.StatusBarUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_bookdetail.R
import com.selberen.module_bookdetail.databinding.BookdetailActivityMoreCommentBinding
import com.selberen.module_bookdetail.event.CommentReportSuccessEvent
import com.selberen.module_bookdetail.ui.activity.catalog.BookCatalogActivity
import com.selberen.module_bookdetail.ui.adapter.BookCommentAdapter
import com.selberen.module_bookdetail.ui.dialog.CommentWriteDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 查看更多书评页面
 */
class MoreBookCommentActivity :
    BaseRefreshLoadMoreMvvmActivity<MoreBookCommentViewModel, BookdetailActivityMoreCommentBinding>(),
    View.OnClickListener {

    /**
     * Built in initListData and returned to the base class through getListAdapter, so it stays
     * null until initListData has run.
     */
    private var mAdapter: BookCommentAdapter? = null
    override fun isImmerseStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.bookdetail_activity_more_comment
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        intent?.apply {
            // The key "book_detail" is the same one used when this activity passes the book on to
            // BookCatalogActivity.
            viewModel.bookDetail = this.getParcelableExtra<BookDetailNetBean.DataBean>("book_detail")
        }
        // Every later step dereferences bookDetail with !!, so a missing book must finish the
        // activity and return before any of them runs.
        viewModel.bookDetail?: run {
            ToastUtil.show("无法获取书籍信息")
            finish()
            return
        }
        //适配状态栏高度
        databinding.bookdetailIvBack.apply {
            layoutParams = layoutParams?.apply {
                this as ViewGroup.MarginLayoutParams
                topMargin = StatusBarUtil.getStatusBarHeight(this@MoreBookCommentActivity)
            }
        }
        // The content sits below both the status bar and the header bar, so its top margin is
        // their sum, while the back icon above clears only the status bar.
        databinding.bookdetailClParent.apply {
            layoutParams = layoutParams?.apply {
                this as ViewGroup.MarginLayoutParams
                topMargin =  StatusBarUtil.getStatusBarHeight(this@MoreBookCommentActivity) + HeaderBarView.DEFAULT_HEIGHT
            }
        }
        initData()
        initThumbBg()
        databinding.bookdetailIvBack.setOnClickListener(this)
        databinding.bookdetailLlToCatalog.setOnClickListener(this)
        databinding.bookdetailBtnWriteComment.setOnClickListener(this)
        databinding.bookdetailBtnRead.setOnClickListener(this)
        databinding.bookdetailBtnStar.setOnClickListener(this)
        // A count of 0 shows the empty-state text, and any other count is appended, so 12 gives
        // "书评·12".
        viewModel.bookCommentTotalCount.observe(this) {
            if (it == 0) {
                databinding.bookdetailTvCommentCount.text = "暂无评论"
            } else {
                databinding.bookdetailTvCommentCount.text = "书评·${it}"
            }
        }
        // This starts the shelf lookup; the observer below then keeps the star button's label in
        // step with every value it posts.
        viewModel.getIsBookInShelf()
        viewModel.isInBookShelf().observe(this) {isStared ->
            if (isStared) {
                databinding.bookdetailBtnStar.text = "取消收藏"
            } else {
                databinding.bookdetailBtnStar.text = "收藏"
            }
        }
    }

    override fun onGetLoadMoreData() {
        // Load-more and first load both call getBookComment with no argument.
        viewModel.getBookComment()
    }

    override fun initListData() {
        databinding.bookdetailRcvComment.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is given the view model's current rlst value, which must already be
            // non-null here or this line throws.
            mAdapter = BookCommentAdapter(viewModel.rlst.value!!, true)
            adapter = mAdapter
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return databinding.bookdetailSrl.apply {
            // Only load-more paging remains on the refresh layout.
            setEnableRefresh(false)
        }
    }

    override fun getListAdapter(): RecyclerView.Adapter<BaseViewHolder>? {
        return mAdapter
    }

    override fun onGetData() {
        viewModel.getBookComment()
    }

    private fun initData() {
        GlideUtil.loadNetImage(databinding.bookdetailIvThumb, viewModel.bookDetail!!.cover)
        databinding.bookdetailTvBookname.text = viewModel.bookDetail!!.bookName
        databinding.bookdetailTvAuthor.text = viewModel.bookDetail!!.author
        // The word count is shown in units of ten thousand, so 125000 words gives 12.5 before
        // formatting, followed by the status text from BookStatusHandler.
        databinding.bookdetailTvUpdate.text = StringUtil.float2PlainString(
            viewModel.bookDetail!!.words / 10000f,
        ) + "万字" + "/" + BookStatusHandler.handle(viewModel.bookDetail!!.status)
        databinding.bookdetailTvDesc.text = viewModel.bookDetail!!.description
        databinding.bookdetailSdvScore.setNumber(viewModel.bookDetail!!.averageRating)
        // toInt truncates, so an average of 4.7 sets a score of 4.
        databinding.bookdetailRating.score = viewModel.bookDetail!!.averageRating.toInt()
        // The rating widget is hidden when the average is 0 or below.
        if (viewModel.bookDetail!!.averageRating > 0f) {
            databinding.bookdetailRating.visibility = View.VISIBLE
        } else {
            databinding.bookdetailRating.visibility = View.GONE
        }
    }

    private fun initThumbBg() {
        Glide.with(this).load(viewModel.bookDetail!!.cover).listener(object :
            RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The decoded cover is blurred by Blurry and drawn into the background view.
                if (resource != null) {
                    Blurry.with(this@MoreBookCommentActivity).from((resource).toBitmap()).into(databinding.bookdetailIvThumbBg)
                }
                // Returning true tells Glide the resource has been handled, so Glide does not also
                // set the unblurred image on the target.
                return true
            }
        }).into(databinding.bookdetailIvThumbBg)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onCommentReportSuccess(event: CommentReportSuccessEvent) {
        // Reloads comments once a comment report has succeeded.
        viewModel.getBookComment()
    }

    override fun onClick(v: View?) {
        v?: return
        if (v.id == R.id.bookdetail_iv_back) {
            finish()
        } else if (v.id == R.id.bookdetail_btn_write_comment) {
            // The dialog receives the book id as a string.
            CommentWriteDialog(v.context, viewModel.bookDetail!!.bookId.toString()
            ).show()
        } else if (v.id == R.id.bookdetail_ll_to_catalog) {
            val intent = Intent(v.context, BookCatalogActivity::class.java)
            intent.putExtra("book_detail", viewModel.bookDetail)
            startActivity(intent)
        } else if (v.id == R.id.bookdetail_btn_star) {
            val isInBookShelf = viewModel.isInBookShelf()
            // The current shelf state picks which call runs, and the toast follows straight after
            // that call.
            if (isInBookShelf.value!!) {
                viewModel.removeBookFromShelf()
                ToastUtil.show("已取消收藏")
            } else {
                viewModel.addBookToShelf()
                ToastUtil.show("已添加到收藏")
            }
        } else if (v.id == R.id.bookdetail_btn_read) {
            // Opening the reader needs the book detail, so the click does nothing without it.
            val bookDetail = viewModel.bookDetail?: return
            val bookBean = BookBean()
            bookBean.id = bookDetail.bookId.toString()
            bookBean.bookName = bookDetail.bookName
            bookBean.thumb = bookDetail.cover
            // The book is marked as not coming from the SD card before it is passed to the reader.
            bookBean.setFromSDCard(false)
            bookBean.textCount = bookDetail.words
            bookBean.author = bookDetail.author
            BusinessJumpUtil.toBookReader(
                bookBean
            )
        }
    }
}
