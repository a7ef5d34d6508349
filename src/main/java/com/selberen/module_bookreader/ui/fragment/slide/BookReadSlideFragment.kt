/*
 * Side drawer for the book reader that shows the current book's cover and details, its chapter
 * catalog and buttons to add the book to the shelf or cache the whole book. It reads the book,
 * theme and chapters from its arguments into the view model, then binds view-model LiveData to
 * button labels. EventBus events for this book's id update that LiveData. Chapter taps are posted
 * back as ChapterSelectedEvent with a 1-based chapter index. The host can restyle the drawer
 * through switchMode and is told about the close button through the listener from
 * setCloseListener.
 */
package com.selberen.module_bookreader.ui.fragment.slide

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selberen.library_base.mvvm.base.BaseMvvmFragment
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookChapterCatalogBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.enums.BookDownloadStatus
import com.selberen.library_business.event.book.BookDownloadCompleteEvent
import com.selberen.library_business.event.book.BookDownloadErrorEvent
import com.selberen.library_business.event.book.BookDownloadingEvent
import com.selberen.library_business.event.book.InBookShelfEvent
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.ColorUtil
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_bookreader.R
import com.selberen.module_bookreader.databinding.BookreaderFragmentSlideBinding
import com.selberen.module_bookreader.event.ChapterSelectedEvent
import com.selberen.module_bookreader.helper.BookDownloadHelper
import com.selberen.module_bookreader.ui.adapter.BookSlideCatalogAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookReadSlideFragment : BaseMvvmFragment<BookReadSlideViewModel, BookreaderFragmentSlideBinding>(), OnItemClickListener, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.bookreader_fragment_slide
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.apply {
            // Because apply is inline, this return leaves initView itself, so a missing book or
            // chapter list skips all the setup below, including EventBus registration.
            val book = getParcelable<BookBean>("book")?: return
            viewModel.book = book
            viewModel.isDark = getBoolean("is_dark", false)
            viewModel.bgIdx = getInt("bg_idx", 1)

            val chapters = getParcelableArrayList<BookChapterCatalogBean.DataBean>("chapters")?: return
            chapters.forEach { viewModel.chapterList.add(it) }
        }
        // With no chapters the observers, click listeners, theme and EventBus registration are all
        // skipped.
        if (viewModel.chapterList.size == 0) return

        viewModel.getIsInBookShelf()
        viewModel.getHasBookAllDownload()

        viewModel.isInBookShelf.observe(this) {
            if (it) {
                databinding.bookreaderTvAddToShelf.text = "已加入书架"
            } else {
                databinding.bookreaderTvAddToShelf.text = "加入书架"
            }
        }

        initBookInfo()
        initRcv()

        databinding.bookreaderIvOrder.setOnClickListener(this)
        databinding.bookreaderCclDownloadBook.setOnClickListener(this)
        databinding.bookreaderCclAddtoShelf.setOnClickListener(this)
        databinding.bookreaderSlideLlParent.setOnClickListener(this)
        databinding.bookreaderIvClose.setOnClickListener(this)
        initMode(viewModel.isDark, viewModel.bgIdx)
        // The download button and its label observers are wired only when the feature flag is on;
        // it is then visible only for VIP users.
        if (FunctionConfig.IS_VIP_ENABLED){ //根据功能配置和用户VIP状态显示下载按钮
            if (UserInfoManager.isVip()){
                databinding.bookreaderCclDownloadBook.visibility = View.VISIBLE
            } else {
                databinding.bookreaderCclDownloadBook.visibility = View.GONE
            }

            viewModel.isBookAllDownload.observe(this) {
                if (it) {
                    databinding.bookreaderTvDownloadBook.text = "已缓存全本"
                } else {
                    databinding.bookreaderTvDownloadBook.text = "缓存全本"
                }
            }
            viewModel.bookDownloadStatus.observe(this) {
                if (it == BookDownloadStatus.DOWNLOADING) {
                    databinding.bookreaderTvDownloadBook.text = "缓存中"
                } else if (it == BookDownloadStatus.DOWNLOADED) {
                    databinding.bookreaderTvDownloadBook.text = "已缓存全本"
                }
            }

        } else {
            databinding.bookreaderCclDownloadBook.visibility = View.GONE
        }

        EventBus.getDefault().register(this)
    }

    /**
     * Lets the host restyle the drawer after a reader theme change; the guard makes calls that
     * arrive before the view model exists a no-op.
     */
    fun switchMode(isDark: Boolean, bgIdx: Int) {
        if (!isViewModelInitialized()) return
        viewModel.isDark = isDark
        viewModel.bgIdx = bgIdx
        initMode(isDark, bgIdx)
    }

    /**
     * Called when the close icon is tapped; it stays null until the host sets it.
     */
    private var mCloseListener: (() -> Unit)? = null

    fun setCloseListener(listener: () -> Unit) {
        mCloseListener = listener
    }

    /**
     * Dark mode is read from viewModel.isDark rather than the isDark argument; both callers store
     * the argument there first, so they agree. In light mode only bgIdx 1 to 4 pick a background
     * colour, and any other index leaves the current background in place.
     */
    private fun initMode(isDark: Boolean, bgIdx: Int) {
        if (viewModel.isDark) {
            databinding.bookreaderSlideLlParent.setContainerBackgroundColor(Color.BLACK)
            databinding.bookreaderTvBookname.setTextColor(Color.WHITE)
            databinding.bookreaderTvAuthor.setTextColor(Color.WHITE)
            databinding.bookreaderTvTextCount.setTextColor(Color.WHITE)
            databinding.bookreaderIvAuthor.setImageResource(com.selberen.library_business.R.mipmap.business_icon_author_white)
        } else {
            when(bgIdx) {
                1 -> databinding.bookreaderSlideLlParent.setContainerBackgroundColor(ColorUtil.getResourceColor(
                    requireContext(),
                    R.color.read_background_color1
                ))
                2 -> databinding.bookreaderSlideLlParent.setContainerBackgroundColor(ColorUtil.getResourceColor(
                    requireContext(),
                    R.color.read_background_color2
                ))
                3 -> databinding.bookreaderSlideLlParent.setContainerBackgroundColor(ColorUtil.getResourceColor(
                    requireContext(),
                    R.color.read_background_color3
                ))
                4 -> databinding.bookreaderSlideLlParent.setContainerBackgroundColor(ColorUtil.getResourceColor(
                    requireContext(),
                    R.color.read_background_color4
                ))
            }
            databinding.bookreaderTvBookname.setTextColor(Color.BLACK)
            databinding.bookreaderTvAuthor.setTextColor(Color.BLACK)
            databinding.bookreaderTvTextCount.setTextColor(Color.BLACK)
            databinding.bookreaderIvAuthor.setImageResource(com.selberen.library_business.R.mipmap.business_icon_author)
        }
        // The adapter is null until initRcv runs, so a theme switch before then only restyles the
        // header.
        mAdapter?.switchMode(isDark)
    }

    private fun initBookInfo() {
        GlideUtil.loadNetImage(databinding.bookreaderIvThumb, viewModel.book.thumb)
        databinding.bookreaderTvBookname.text = viewModel.book.bookName
        databinding.bookreaderTvAuthor.text = viewModel.book.author
        // Shows the word count in units of ten thousand, so a textCount of 125000 becomes 12.5
        // before it is formatted and given the suffix.
        databinding.bookreaderTvTextCount.text = "${StringUtil.float2PlainString(viewModel.book.textCount/10000f)}万字"
    }

    /**
     * Holds the catalog adapter so that theme switches and reordering can refresh it.
     */
    private var mAdapter: BookSlideCatalogAdapter? = null
    private fun initRcv() {
        databinding.bookreaderDrawerRcv.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter gets the view model's chapter list itself, so reversing that list in
            // place is enough for it to see the new order.
            mAdapter = BookSlideCatalogAdapter(viewModel.chapterList, viewModel.isDark)
            mAdapter?.setOnItemClickListener(this@BookReadSlideFragment)
            adapter = mAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //倒序时列表位置与章节序号相反
        val targetChapterIndex = if (viewModel.isReverse) viewModel.chapterList.size - position else position + 1
        EventBus.getDefault().post(ChapterSelectedEvent(targetChapterIndex))
    }

    override fun onClick(v: View?) {
        v?: return
        when(v.id) {
            R.id.bookreader_iv_order -> {
                // Flipping the flag and reversing the shared list together keeps onItemClick's
                // index mapping in step with what is displayed.
                viewModel.isReverse = !viewModel.isReverse
                viewModel.chapterList.reverse()
                mAdapter?.notifyDataSetChanged()
                databinding.bookreaderDrawerRcv.scrollToPosition(0)
            }
            R.id.bookreader_ccl_download_book -> { //缓存按钮
                //书籍已经全本缓存 或者 正在缓存 ，就不开启服务下载
                viewModel.isBookAllDownload.value?:return
                if (viewModel.isBookAllDownload.value!!) return
                if (viewModel.bookDownloadStatus.value!! != BookDownloadStatus.NO_DOWNLOAD) return

                // Puts the book on the shelf before caching starts; the chapter list is passed in
                // its current display order, which may be reversed.
                viewModel.addBookToShelf()
                BookDownloadHelper.startBookDownloadService(viewModel.book, viewModel.chapterList)
            }
            R.id.bookreader_ccl_addto_shelf -> { //已经在书架中不用点击加入书架
                // Non-null assertion: a tap before the shelf state is loaded throws here.
                viewModel.isInBookShelf.value!!.apply {
                    if (this) return
                }
                viewModel.addBookToShelf()
                ToastUtil.show("已加入书架")
            }
            R.id.bookreader_iv_close -> {
                mCloseListener?.invoke()
            }
        }
    }

     /**
      * Unregisters from EventBus to match the registration at the end of initView.
      */
     override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each subscriber acts only on events whose book id matches this drawer's book. Each one sets
     * LiveData.value directly, which requires delivery on the main thread; the default thread mode
     * delivers events on the thread that posts them.
     */
    @Subscribe
    fun onInBookShelfEvent(event: InBookShelfEvent) {
        if (event.bookId == viewModel.book.id) {
            viewModel.isInBookShelf.value = event.isInBookShelf
        }
    }

    @Subscribe
    fun onBookDownloadingEvent(event: BookDownloadingEvent) {
        if (event.book.id == viewModel.book.id) {
            // Changes the download label to the in-progress text while the service reports
            // progress for this book.
            viewModel.bookDownloadStatus.value = BookDownloadStatus.DOWNLOADING
        }
    }

    @Subscribe
    fun onBookDownloadCompleteEvent(event: BookDownloadCompleteEvent) {
        if (event.book.id == viewModel.book.id) {
            // Switches the label to the fully cached text once this book's download completes.
            viewModel.bookDownloadStatus.value = BookDownloadStatus.DOWNLOADED
        }
    }

    @Subscribe
    fun onBookDownloadErrorEvent(event: BookDownloadErrorEvent) {

    }
}
