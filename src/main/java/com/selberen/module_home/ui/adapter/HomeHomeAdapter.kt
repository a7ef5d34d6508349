/*
 * Binds the home screen's mixed rows in a RecyclerView: a top banner, an editor-recommend grid, a
 * middle banner, a new-book shelf and a hot list. Each row kind's layout is registered in init,
 * and convert picks a branch on the row's itemType. Each branch casts item.data to BannerBean or
 * BookListBean, then fills that row or gives it a nested RecyclerView with its own adapter. Book
 * clicks and recommend refreshes go to the listeners passed in, so the owner decides what happens.
 * notifyBookHostListItem reaches into the last row's nested list to refresh part of it.
 */
package com.selberen.module_home.ui.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.handler.BookUriHandler
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_business.ui.adapter.BookListAdapter2
import com.selberen.library_business.ui.adapter.SimpleBannerAdapter
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.util.ColorUtil
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.JumpUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.module_home.R
import com.selberen.module_home.ui.activity.more_new_book.MoreNewBookShelveActivity
import com.selberen.module_home.ui.decoration.HomeHomeEditorRecommendItemDecoration
import com.selberen.module_home.ui.decoration.HomeHomeNewBookShelveItemDecoration
import com.zhpan.bannerview.BannerViewPager

/**
 * frag supplies the lifecycle that the banners observe and the context for the nested layout
 * managers. Each element of list carries an itemType that must match one registered in init, and a
 * data object of the kind convert casts for that type.
 */
class HomeHomeAdapter(
    val activity: Activity,
    val frag: Fragment,
    list: MutableList<HomeMultiItemType>,
    val mBookClickListener: IOnBookClickListener,
    val mEditorRecommendRefreshListener: IOnEditorRecommendRefreshListener,
) : BaseMultiItemQuickAdapter<HomeMultiItemType, BaseViewHolder>(list) {

    /**
     * Starts as "douyue" but is replaced in init by MajiaBaoUtil.majiaName before any item type is
     * registered.
     */
    private var mMajiaName = "douyue"
    private var mHadLoadBannerAdvert = false

    /**
     * Every layout must be mapped to its itemType here, before the first bind, because the base
     * adapter inflates rows by these mappings.
     */
    init {
        mMajiaName = MajiaBaoUtil.majiaName
        addItemType(
            HomeMultiItemType.HOME_MULTIITEMTYPE_TOP_BANNER,
            R.layout.home_home_multiitem_top_banner
        )
        addItemType(
            HomeMultiItemType.HOME_MULTIITEMTYPE_EDITOR_RECOMMEND,
            R.layout.home_home_multiitem_editor_recommend
        )
        addItemType(
            HomeMultiItemType.HOME_MULTIITEMTYPE_MIDDLE_BANNER,
            R.layout.home_home_multiitem_middle_banner
        )
        // The new-book shelf layout is mapped only when the name is "douyue" or "beike". For any
        // other name that type has no layout, so the data list should not contain shelf rows in
        // those cases.
        if (mMajiaName == "douyue") {
            addItemType(
                HomeMultiItemType.HOME_MULTIITEMTYPE_NEWBOOK_SHELVE,
                R.layout.home_home_multiitem_newbook_shelve
            )
        } else if (mMajiaName == "beike") {
            addItemType(
                HomeMultiItemType.HOME_MULTIITEMTYPE_NEWBOOK_SHELVE,
                R.layout.home_home_multiitem_newbook_shelve
            )
        }
        addItemType(
            HomeMultiItemType.HOME_MULTIITEMTYPE_HOT_LSIT,
            R.layout.home_home_multiitem_host_list
        )
    }

    /**
     * Assumes the hot list is the adapter's last row. start and count are positions inside that
     * row's nested book list, not in this adapter. For example, start=5 and count=10 refresh
     * nested rows 5 to 14.
     */
    fun notifyBookHostListItem(start: Int, count: Int) {
        // Returns early for an empty adapter, and also below when the last row is not currently
        // laid out and has no view holder.
        if (getItemCount() == 0) return
        val viewHolder =
            recyclerView.findViewHolderForAdapterPosition(getItemCount() - 1) ?: return
        val rcvBookList = (viewHolder as BaseViewHolder).getView<RecyclerView>(
            R.id.home_home_rcv_host_list
        )
        // Only the nested adapter is told about the change, so the outer row is not rebound and
        // the nested list keeps its scroll state.
        val recyAdapter = rcvBookList.adapter
        recyAdapter?.notifyItemRangeChanged(start, count)
    }

    /**
     * Draws the coloured cards that peek out behind the top banner. Box stacks children in order,
     * so the layer drawn first ends up beneath. With 2 banners only the second layer appears:
     * inset 9dp, 15dp down, 146dp tall. With 3 or more, a narrower and lower layer is added under
     * it: inset 16dp, 29dp down, 140dp tall.
     */
    @Composable
    private fun TopBannerStackView(bannerSize: Int) {
        // With fewer than two banners there is nothing behind the first card, so nothing is drawn.
        if (bannerSize < 2) {
            return
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // 第三层（最底层）
            if (bannerSize >= 3) {
                // Drawn first so it stays under the second layer.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 29.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(140.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFE4E4FF))
                )
            }

            // 第二层
            Box(
                modifier = Modifier
                    .padding(start = 9.dp, top = 15.dp, end = 9.dp)
                    .fillMaxWidth()
                    .height(146.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFFD1D1FF))
            )
        }
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound. For that reason listeners
     * and nested adapters are set again on each call rather than once.
     */
    override fun convert(holder: BaseViewHolder, item: HomeMultiItemType) {
        val itemType = item.itemType

        if (itemType == HomeMultiItemType.HOME_MULTIITEMTYPE_TOP_BANNER) {
            //顶部滚动UI
            val bannerViewPager =
                holder.getView<BannerViewPager<BannerBean.DataBean>>(R.id.home_home_item_bvp)
            val cpv = holder.getView<ComposeView>(R.id.home_home_item_cpv)
            val bannerBean = item.data as BannerBean
            val bannerList = bannerBean.data
            // The stack behind the banner depends only on how many banners there are, not on their
            // content.
            cpv.setContent {
                TopBannerStackView(bannerList.size)
            }
            // The adapter and all styling are set before create, which builds the pages from the
            // data.
            bannerViewPager.setAdapter(SimpleBannerAdapter())
            bannerViewPager.setPageStyle(4)
            bannerViewPager.setIndicatorStyle(4)
            bannerViewPager.setIndicatorSliderColor(
                ColorUtil.getResourceColor(
                    bannerViewPager.context,
                    com.selberen.library_common.R.color.banner_indictor_normal
                ),
                ColorUtil.getResourceColor(
                    bannerViewPager.context,
                    com.selberen.library_common.R.color.banner_indictor_selected
                )
            )
            bannerViewPager.registerLifecycleObserver(frag.lifecycle)
            // The clicked page's position indexes into bannerList, and that entry's tarUrl is
            // passed to BookUriHandler.
            bannerViewPager.setOnPageClickListener({ clickedView: View?, position: Int ->
                BookUriHandler.handle(
                    bannerList.get(position).tarUrl
                )
            })
            bannerViewPager.create(bannerList.toList())
            // 阻止ViewPager自动获取焦点
            bannerViewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } else if (itemType == HomeMultiItemType.HOME_MULTIITEMTYPE_EDITOR_RECOMMEND) {
            //编辑推荐UI
            val tvTitleView = holder.getView<TextView>(R.id.home_tv_recommend_title)
            // The title text depends only on the FunctionConfig flag.
            if (FunctionConfig.IS_PERSONAL_RECOMMEND_ENABLED) tvTitleView.setText("小编推荐")
            else tvTitleView.text = "大家在看"

            val rcvRecommend = holder.getView<RecyclerView>(R.id.home_home_rcv_editor_recommend)
            // Tapping refresh only notifies the owner, which is expected to supply new data. This
            // adapter does not reload anything itself.
            holder.getView<LinearLayout>(R.id.home_ll_editor_recommend_refresh)
                .setOnClickListener {
                    mEditorRecommendRefreshListener.onRecommendRefresh()
                }
            val bookListBean = item.data as BookListBean
            val bookBeanList = bookListBean.data.records
            // A new three-column grid and a new adapter are created on every bind.
            rcvRecommend.setLayoutManager(GridLayoutManager(frag.requireContext(), 3))
            rcvRecommend.setAdapter(HomeHomeEditorRecommendAdapter(bookBeanList, mBookClickListener))
            //添加编辑推荐ItemDecoration
            if (rcvRecommend.getItemDecorationCount() == 0) {
                rcvRecommend.addItemDecoration(HomeHomeEditorRecommendItemDecoration())
            }
        } else if (itemType == HomeMultiItemType.HOME_MULTIITEMTYPE_MIDDLE_BANNER) {
            val bannerViewPager =
                holder.getView<BannerViewPager<BannerBean.DataBean>>(R.id.home_home_item_bvp)
            val bannerBean = item.data as BannerBean
            val bannerList = bannerBean.data
            bannerViewPager.setAdapter(SimpleBannerAdapter())
            // Unlike the top banner, this one sets no indicator style and has no stack drawn
            // behind it.
            bannerViewPager.setPageStyle(0)
            bannerViewPager.setIndicatorSliderColor(
                ColorUtil.getResourceColor(
                    bannerViewPager.context,
                    com.selberen.library_common.R.color.banner_indictor_normal
                ),
                ColorUtil.getResourceColor(
                    bannerViewPager.context,
                    com.selberen.library_common.R.color.banner_indictor_selected
                )
            )
            bannerViewPager.registerLifecycleObserver(frag.lifecycle)
            bannerViewPager.setOnPageClickListener({ clickedView: View?, position: Int ->
                BookUriHandler.handle(
                    bannerList.get(position).tarUrl
                )
            })
            bannerViewPager.create(bannerList.toList())
            // 阻止ViewPager自动获取焦点
            bannerViewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        } else if (itemType == HomeMultiItemType.HOME_MULTIITEMTYPE_NEWBOOK_SHELVE) {
            //新书首发Item
            val bookListBean = item.data as BookListBean
            // The first record is shown as the featured book. The rest fill the horizontal shelf.
            val newBooks = bookListBean.data.records
            holder.getView<LinearLayout>(R.id.home_ll_more_newbook).setOnClickListener({ view ->
                JumpUtil.toActivity(
                    view.context,
                    MoreNewBookShelveActivity::class.java
                )
            })
            // The records list must hold at least one book, since get(0) on an empty list throws.
            val firstBookNetBean = newBooks.get(0)

            val ivCover =
                holder.getView<ImageView>(com.selberen.library_business.R.id.business_item_iv_thumb)
            val tvName =
                holder.getView<TextView>(com.selberen.library_business.R.id.business_item_tv_book_name)
            val tvDesc =
                holder.getView<TextView>(com.selberen.library_business.R.id.business_item_tv_desc)
            val tvAuthor =
                holder.getView<TextView>(com.selberen.library_business.R.id.business_item_tv_author)
            val tvScore =
                holder.getView<TextView>(com.selberen.library_business.R.id.business_item_tv_score)
            val btnStartRead =
                holder.getView<CustomButton>(com.selberen.library_business.R.id.business_btn_start_read)

            GlideUtil.loadNetImage(
                ivCover,
                firstBookNetBean.cover
            )
            tvName.setText(firstBookNetBean.bookName)
            tvDesc.setText(firstBookNetBean.description)
            tvAuthor.setText(firstBookNetBean.author)
            // The rating is formatted as plain text, then the "分" suffix is appended.
            tvScore.setText(StringUtil.float2PlainString(firstBookNetBean.averageRating) + "分")


            // The book id is passed as a string, together with the cover view, to the shared click
            // listener.
            ivCover.setOnClickListener({
                mBookClickListener.onBookClick(
                    firstBookNetBean.bookId.toString(),
                    ivCover
                )
            })
            // Copies the featured record's fields into a BookBean and opens the reader with it
            // directly, without going through mBookClickListener.
            btnStartRead.setOnClickListener({ view ->
                val book = BookBean()
                book.id = firstBookNetBean.bookId.toString()
                book.bookName = firstBookNetBean.bookName
                book.author = firstBookNetBean.author
                book.textCount = firstBookNetBean.words
                book.thumb = firstBookNetBean.cover
                BusinessJumpUtil.toBookReader(book)
            })

            // This is a view of the remaining records. With 5 records, indices 1 to 4 give four
            // shelf books. With exactly one record, the shelf is empty.
            val otherBooks = newBooks.subList(1, newBooks.size)
            val rcvNewBookShelve =
                holder.getView<RecyclerView>(R.id.home_home_newbook_shelve_rcv)
            rcvNewBookShelve.setLayoutManager(
                LinearLayoutManager(
                    frag.requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            rcvNewBookShelve.setAdapter(
                HomeHomeNewBookShelveAdapter(
                    otherBooks,
                    mBookClickListener
                )
            )

            // Same guard as the recommend grid, so rebinding does not add another shelf
            // decoration.
            if (rcvNewBookShelve.getItemDecorationCount() == 0) {
                rcvNewBookShelve.addItemDecoration(HomeHomeNewBookShelveItemDecoration())
            }
        } else if (itemType == HomeMultiItemType.HOME_MULTIITEMTYPE_HOT_LSIT) {
            // This is the nested list that notifyBookHostListItem finds by this id on the last
            // row.
            val bookShelveRcv = holder.getView<RecyclerView>(R.id.home_home_rcv_host_list)
            val bookListBean = item.data as BookListBean
            val bookBeanList = bookListBean.data.records
            bookShelveRcv.setLayoutManager(LinearLayoutManager(frag.requireContext()))
            bookShelveRcv.setAdapter(BookListAdapter2(bookBeanList, mBookClickListener))
        }
    }

    /**
     * Implemented by the owner to reload the editor recommendations when the refresh row is
     * tapped.
     */
    interface IOnEditorRecommendRefreshListener {
        fun onRecommendRefresh()
    }
}
