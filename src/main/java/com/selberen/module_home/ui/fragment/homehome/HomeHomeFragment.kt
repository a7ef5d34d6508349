/*
 * Shows the home feed in a RecyclerView inside a SmartRefreshLayout, with HomeHomeViewModel doing
 * the data loads and book taps forwarded over EventBus. initListData builds HomeHomeAdapter from
 * the view model's rlst list and registers this fragment as its listeners. LiveData observers in
 * initView redraw single rows or log analytics events, and check mAdapter for null before touching
 * it. Paging is switched on only when MajiaBaoUtil.majiaName is "douyue": each page calls
 * onLoadingMore, then getHostBookList, and onLoadMoreSuccess redraws the appended range.
 */
package com.selberen.module_home.ui.fragment.homehome

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreMvvmFragment
import com.selberen.library_business.event.home.BookClickEvent
import com.selberen.library_business.helper.UMengHelper
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_business.util.MajiaBaoUtil
import com.selberen.module_home.R
import com.selberen.module_home.databinding.HomeFragmentHomeHomeBinding
import com.selberen.module_home.ui.adapter.HomeHomeAdapter
import org.greenrobot.eventbus.EventBus

class HomeHomeFragment : BaseRefreshLoadMoreMvvmFragment<HomeHomeViewModel, HomeFragmentHomeHomeBinding>(),
    IOnBookClickListener ,HomeHomeAdapter.IOnEditorRecommendRefreshListener{

    private var mAdapter: HomeHomeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_home_home
    }

    override fun getRefreshLayout(): SmartRefreshLayout = databinding.homeHomeSrl

    override fun getListAdapter(): RecyclerView.Adapter<BaseViewHolder>? = mAdapter

    override fun isNeedShowLoad(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        UMengHelper.onUMEvent(
            requireContext(),
            "page_main_load"
        )
        // When the state emits true, only one row is redrawn. For "douyue" that is index 1;
        // otherwise it is the last row, so with 8 items it is index 7.
        viewModel.editorRecommendState.observe(this) {
            // only refresh once the home list holds at least five items
            if(mAdapter != null && mAdapter!!.data.size >= 5){
                if (it){
                    if (MajiaBaoUtil.majiaName == "douyue"){
                        mAdapter?.notifyItemChanged(1)
                    }else{
                        mAdapter?.let { adapter ->
                            adapter.notifyItemChanged(adapter.data.size - 1)
                        }
                    }
                }
            }
        }
        // A false result from the home-data load is logged as "page_main_load_error"; a true
        // result logs nothing.
        viewModel.getHomeHomeDataState.observe(this) {
            if (!it){
                UMengHelper.onUMEvent(
                    requireContext(),
                    "page_main_load_error"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srl?.let {
            it.setEnableLoadMore(MajiaBaoUtil.majiaName == "douyue")
            // The view model is marked as loading more before the next page is requested.
            it.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                viewModel.onLoadingMore()
                onGetLoadMoreData()
            }
        }
    }

    override fun onGetData() {
        viewModel.getHomeHomeData()
    }

    override fun onGetLoadMoreData() {
        viewModel.getHostBookList()
    }

    /**
     * Ends the footer animation as a success, then passes the appended range to the adapter; for
     * example, start 12 and count 10 cover items 12 to 21.
     */
    override fun onLoadMoreSuccess(start: Int, count: Int) {
        srl?.finishLoadMore(true)
        mAdapter?.notifyBookHostListItem(start , count)
    }

    override fun initListData() {
        databinding.homeHomeRcv.apply {
            layoutManager = LinearLayoutManager(context)
            // rlst.value must be non-null at this point, or the !! throws.
            mAdapter = HomeHomeAdapter(
                requireActivity(),
                this@HomeHomeFragment,
                viewModel.rlst.value!!,
                this@HomeHomeFragment,
                this@HomeHomeFragment,
            )
            adapter = mAdapter
        }
    }

    /**
     * A retry reloads the whole home data rather than the next page.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.getHomeHomeData()
    }

    override fun onBookClick(bookId: String, img: ImageView) {
        EventBus.getDefault().post(BookClickEvent(bookId, img))
    }

    /**
     * The refreshed result comes back through editorRecommendState, which is observed in initView.
     */
    override fun onRecommendRefresh() {
        viewModel.getEditorRecommend()
    }

    override fun initLoadMoreListData() { }

}
