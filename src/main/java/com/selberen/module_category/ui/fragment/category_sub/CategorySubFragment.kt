/*
 * Shows one channel's subcategories in a two-column grid and its books in a vertical list, and
 * hands its refresh layout and book adapter to the base class for refresh and load-more. initData
 * copies the channel id from the arguments into the view model, requestData fetches only for a
 * positive id, and loadMore asks the view model for further books. updateLists rebuilds both lists
 * from the view model's rlst: index 0 holds the category section and index 1 the book section,
 * each used only when its type is 1. Tapping a subcategory opens CategoryDetailActivity, and
 * tapping a book cover opens that book.
 */
package com.selberen.module_category.ui.fragment.category_sub

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreMvvmFragment
import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.module_category.bean.CategoryChannelSubListBean
import com.selberen.module_category.ui.activity.category_detail.CategoryDetailActivity
import binding.CategorySubBinding
import navigation.BookNavigator
import listener.CategorySubListener
import bookadapter.BookAdapter
import categoryadapter.CategorySubAdapter
import decoration.SpaceItemDecoration

class CategorySubFragment: BaseRefreshLoadMoreMvvmFragment<CategorySubViewModel, CategorySubBinding>(), OnItemClickListener, CategorySubListener {

    var categoryAdapter: CategorySubAdapter? = null
    var bookAdapter: BookAdapter? = null
    
    override val layoutId: Int
        get() = 2131492938
    
    override val isLoadMoreEnabled: Boolean
        get() = true
    
    /**
     * Load-more is tied to the book list, and this stays null until updateLists has built
     * bookAdapter.
     */
    override val loadMoreAdapter: RecyclerView.Adapter<*>?
        get() = bookAdapter

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val args = arguments
        if (args != null) {
            // getInt returns 0 for a missing "channel_id" key, which requestData treats as no
            // channel.
            viewModel.channelId = args.getInt("channel_id")
        }
        viewModel.channelId
    }

    override val smartRefreshLayout: SmartRefreshLayout
        get() = databinding.categorySubSrl

    override fun requestData() {
        // A non-positive id, such as 0 from a missing argument, skips the request entirely.
        if (viewModel.channelId<=0) return
        viewModel.getData()
    }
    
    override fun loadMore() {
        viewModel.getCategorySubEndBookList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only taps on subcategory items start navigation.
        if (adapter is CategorySubAdapter) {
            if (viewModel.rlst.value == null) return
            if (viewModel.rlst.value!!.size==0) return
            
            val intent = Intent(requireContext(), CategoryDetailActivity::class.java)
            // The title and sub-id come from the tapped entry in the adapter's own data.
            intent.putExtra("title", adapter.data[position].catName)
            intent.putExtra("channel_sub_id", adapter.data[position].id)
            requireContext().startActivity(intent)
        }
    }

    override fun updateLists() {
        if (viewModel.rlst.value == null) return
        // Both sections must be present, so an rlst with one entry leaves both lists unchanged.
        if (viewModel.rlst.value!!.size <2) return
        if (viewModel.rlst.value!![0].type == 1) {
            // The cast assumes that a type-1 entry at index 0 holds subcategory beans.
            val categoryList = viewModel.rlst.value!![0].items as MutableList<CategoryChannelSubListBean.ChannelSubBean>
            val channelList = databinding.channelList
            channelList.layoutManager = GridLayoutManager(channelList.context, 2)
            categoryAdapter = CategorySubAdapter(categoryList).apply {
                setOnItemClickListener(this@CategorySubFragment)
            }
            channelList.adapter = categoryAdapter
            // This check stops repeated updates from stacking spacing decorations on the same
            // RecyclerView.
            if (channelList.itemDecorationCount == 0) {
                channelList.addItemDecoration(SpaceItemDecoration())
            }
        }
        if (viewModel.rlst.value!![1].type == 1) {
            val bookList = viewModel.rlst.value!![1].items as MutableList<BookNetBean>
            val bookList1 = databinding.bookList
            bookList1.layoutManager = LinearLayoutManager(bookList1.context, LinearLayoutManager.VERTICAL, false)
            // Each update replaces the adapter, so loadMoreAdapter always returns the newest
            // instance.
            bookAdapter = BookAdapter(bookList, this, false, true)
            bookList1.adapter = bookAdapter
        }
    }

    /**
     * The book is opened by its id alone, and the cover view is not used.
     */
    override fun onBookCoverClick(bookId: String, view: ImageView) {
        BookNavigator.openBook(bookId)
    }
}
