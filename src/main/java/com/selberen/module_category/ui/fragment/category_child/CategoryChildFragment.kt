/*
 * Shows one category channel's sub-categories as a two-column grid above a paged list of hot
 * books, with a banner and an advert added only on the page at position 0. The channel id and page
 * position are read from the arguments into the view model. onGetData asks the view model for data
 * and, once that finishes, for the banner. The refresh/load-more base class then calls
 * initListData and initLoadMoreListData to build both lists from the view model's rlst and rlmlst
 * values. The banner pager is rebuilt each time bannerList emits, and the advert is requested
 * again on every resume.
 */
package com.selberen.module_category.ui.fragment.category_child

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreMvvmFragment
import com.selberen.library_business.bean.advert.AdvertInfoBean
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.config.VarConfig
import com.selberen.library_business.handler.BookUriHandler
import com.selberen.library_business.helper.AdvertCoverHelper
import com.selberen.library_business.helper.AdvertHelper
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_business.ui.adapter.BookListAdapter
import com.selberen.library_business.ui.adapter.SimpleBannerAdapter
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.util.ColorUtil
import com.selberen.module_category.R
import com.selberen.module_category.bean.CategoryChannelSubListBean
import com.selberen.module_category.databinding.CategoryFragmentCategorySubBinding
import com.selberen.module_category.ui.activity.category_detail.CategoryDetailActivity
import com.selberen.module_category.ui.adapter.CategorySubAdapter
import com.selberen.module_category.ui.decoraction.CategorySubItemDecoration

/**
 * Acts as the item-click listener for the grid and the book-click listener for the hot list, so
 * both kinds of taps are routed back here.
 */
class CategoryChildFragment :
    BaseRefreshLoadMoreMvvmFragment<CategoryChildViewModel, CategoryFragmentCategorySubBinding>(),
    OnItemClickListener,
    IOnBookClickListener {

    /**
     * Replaced by a new instance each time initTopRcv runs, and used only as the source of grid
     * clicks.
     */
    private var mTopAdapter: CategorySubAdapter? = null // 顶部书籍adapter
    /**
     * Returned from getListAdapter, so the base class sees whichever adapter the latest
     * initEndBookRcv built; it is null until then.
     */
    private var mEndBookAdapter: BookListAdapter? = null // 底部书籍adapter


    override fun getLayoutId(): Int = R.layout.category_fragment_category_sub

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 for a missing key, so absent arguments leave a channel id of
            // 0, which the check below rejects.
            viewModel.channelId = it.getInt("channel_id")
            viewModel.position = it.getInt("position")
        }
        // A non-positive id stops setup before banner visibility is set, and onGetData has the
        // same guard, so such a page never loads anything.
        if (viewModel.channelId <= 0) {
            return
        }
        // banner
        if (viewModel.position == 0 && MajiaBaoUtil.majiaName == "beike") {
            // Uses the same position-0 and majiaName condition under which onGetData requests the
            // banner, so the container is visible only where a banner can arrive.
            ViewHelper.setVisibility(true, databinding.cateFlBanner)
        } else {
            ViewHelper.setVisibility(false, databinding.cateFlBanner)
        }
    }

    override fun initObserver() {
        viewModel.bannerList.observe(this) {
            // A null emission is ignored, while an empty list hides the container through the next
            // line.
            it ?: return@observe
            ViewHelper.setVisibility(it.isNotEmpty(), databinding.cateFlBanner)
            with(databinding.cateItemBvp) {
                adapter = SimpleBannerAdapter()
                setPageStyle(0)
                // 设置指示器颜色
                setIndicatorSliderColor(
                    ColorUtil.getResourceColor(
                        context,
                        com.selberen.library_common.R.color.banner_indictor_normal
                    ),
                    ColorUtil.getResourceColor(
                        context,
                        com.selberen.library_common.R.color.banner_indictor_selected
                    )
                )
                this.registerLifecycleObserver(this@CategoryChildFragment.lifecycle)
                // The click reads from the same emitted list that is passed to create, so pager
                // positions index straight into it.
                setOnPageClickListener { _, position ->
                    BookUriHandler.handle(it[position].tarUrl)
                }
                // Called after the adapter, style, indicator and listeners are set, so the pager
                // is built with its full configuration.
                this.create(it)
            }
            databinding.cateItemBvp.descendantFocusability =
                ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means each return to this page requests a fresh advert.
        initAdvert()
    }

    private fun initAdvert() {
        // Only the first page shows an advert; later positions skip the request.
        if (viewModel.position > 0) {
            return
        }

        AdvertCoverHelper.loadAdvertByCover(
            requireActivity(),
            AdvertHelper.ADVERT_TYPE_BANNER,
            VarConfig.ADVERT_CATEGORY_BANNER_INFO,
            databinding.cateFlAdvert,
            80f,
            object : AdvertHelper.ILoadAdvertCommonListener {
                override fun onSuccess(type: Int, height: Int, view: View?) {
                    ViewHelper.setVisibility(true, databinding.cateFlAdvert)

                    // Only CSJ (type 1) hands back a view to insert. Other types only make the
                    // container visible.
                    if (type == AdvertInfoBean.ADVERT_TYPE_CSJ) {
                        databinding.cateFlAdvert.removeAllViews()
                        databinding.cateFlAdvert.addView(view)
                    }
                }

                override fun onError(type: Int, code: Int, msg: String) {
                    // Error and close both hide and empty the container, so an earlier advert view
                    // cannot stay on screen.
                    ViewHelper.setVisibility(false, databinding.cateFlAdvert)
                    databinding.cateFlAdvert.removeAllViews()
                }

                override fun onClose(type: Int) {
                    ViewHelper.setVisibility(false, databinding.cateFlAdvert)
                    databinding.cateFlAdvert.removeAllViews()
                }

            }
        )
    }

    // 初始化获取数据
    override fun onGetData() {
        if (viewModel.channelId <= 0) {
            return
        }
        // The banner request runs in the getData callback, so it follows the sub-list request and
        // repeats on each data fetch.
        viewModel.getData {
            if (viewModel.position == 0 && MajiaBaoUtil.majiaName == "beike") { // 只有北客第一页要请求banner
                viewModel.getBanner()
            }
        }

    }

    override fun onGetLoadMoreData() {
        // The next-page state is kept inside the view model, so this only asks it to fetch more.
        viewModel.getCategorySubEndBookList()
    }


    /**
     * 初始化顶部分类推荐列表
     */
    fun initTopRcv(list: MutableList<CategoryChannelSubListBean.ChannelSubBean>) {
        // top  sub
        with(databinding.categorySubRcvTop) {
            this.layoutManager = GridLayoutManager(
                this.context,
                2
            )
            mTopAdapter = CategorySubAdapter(list)
            mTopAdapter?.setOnItemClickListener(this@CategoryChildFragment)
            adapter = mTopAdapter
            // Decorations stay on the RecyclerView across adapter swaps, so without this check
            // each refresh would add another spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(CategorySubItemDecoration())
            }
        }
    }

    /**
     * 初始化底部书籍 hot
     */
    fun initEndBookRcv(list: MutableList<BookNetBean>) {
        // bottom  hot
        with(databinding.categorySubRcvBottom) {
            this.layoutManager = LinearLayoutManager(
                this.context
            )
            // A new adapter is built for the whole list each time the base class reports load-more
            // data.
            mEndBookAdapter = BookListAdapter(
                list,
                this@CategoryChildFragment,
                false,
                true
            )
            adapter = mEndBookAdapter
        }
    }

    override fun initListData() {
        if (viewModel.rlst.value == null) {
            return
        }
        // At least two entries are needed; with a single entry, for example, no grid is built even
        // if it holds sub-categories.
        if (viewModel.rlst.value!!.size < 2) {
            return
        }
        // 分类数据
        if (viewModel.rlst.value!![0].type == 1) {
            // Only a first entry whose type is 1 is treated as the sub-category list for the grid.
            initTopRcv(viewModel.rlst.value!![0].data as MutableList<CategoryChannelSubListBean.ChannelSubBean>)
        }
    }

    override fun initLoadMoreListData() {
        if (viewModel.rlmlst.value == null) {
            return
        }
        // 书籍热门数据
        initEndBookRcv(viewModel.rlmlst.value!! as MutableList<BookNetBean>)
    }

    // 是否需要加载
    override fun isNeedShowLoad(): Boolean = true

    override fun getRefreshLayout(): SmartRefreshLayout = databinding.categorySubSrl

    override fun getListAdapter(): RecyclerView.Adapter<BaseViewHolder>? = mEndBookAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Book taps arrive through onBookClick instead, so only grid adapter clicks lead to the
        // detail screen.
        if (adapter !is CategorySubAdapter) return
        if (viewModel.rlst.value == null) {
            return
        }
        if (viewModel.rlst.value!!.size == 0) {
            return
        }
        // 点击分类item跳转
        requireContext().startActivity(
            Intent(
                requireContext(),
                CategoryDetailActivity::class.java
            ).apply {
                // The detail screen receives the tapped sub-category's name as "title" and its id
                // as "channel_sub_id".
                putExtra(
                    "title",
                    adapter.data[position].catName
                )
                putExtra(
                    "channel_sub_id",
                    adapter.data[position].id
                )
            }
        )
    }

    override fun onBookClick(bookId: String, img: ImageView) {
        // Navigation uses only the book id.
        BusinessJumpUtil.toBookDetail(bookId)
    }
}
