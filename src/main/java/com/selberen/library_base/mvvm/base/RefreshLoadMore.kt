package com.selberen.library_base.mvvm.base

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The hooks of a refresh / load-more page, shared by the activity and the fragment bases.
 */
interface IRefreshLoadMorePage {
    fun getRefreshLayout(): SmartRefreshLayout

    fun getListAdapter(): RecyclerView.Adapter<BaseViewHolder>?

    fun onGetData()

    fun onGetLoadMoreData()

    fun initListData()

    fun initLoadMoreListData()

    /**
     * Rows start until start + count were appended: the load-more ends and they are drawn.
     */
    fun onLoadMoreSuccess(start: Int, count: Int)
}

/**
 * Pulling to refresh runs onGetData; loading more runs onLoadingMore, then onGetLoadMoreData.
 * A new rlst ends the refresh and runs initListData, a new rlmlst runs initLoadMoreListData, a
 * load-more range runs onLoadMoreSuccess; any other end of loading ends both.
 */
fun IRefreshLoadMorePage.bindRefreshLoadMore(
    owner: LifecycleOwner, viewModel: BaseRefreshLoadMoreViewModel<*, *>
): SmartRefreshLayout {
    val srl = getRefreshLayout()
    srl.setOnRefreshListener { onGetData() }
    srl.setOnLoadMoreListener {
        viewModel.onLoadingMore()
        onGetLoadMoreData()
    }
    viewModel.rlst.observe(owner) {
        srl.finishRefresh()
        initListData()
    }
    viewModel.rlmlst.observe(owner) {
        srl.finishLoadMore()
        initLoadMoreListData()
    }
    viewModel.loadMoreRange.observe(owner) { onLoadMoreSuccess(it.first, it.second) }
    viewModel.state.observe(owner) {
        if (it != BaseViewModel.LoadState.LOADING && it != BaseViewModel.LoadState.LOAD_SUCCESS) {
            srl.finishRefresh()
            srl.finishLoadMore()
        }
    }
    return srl
}

internal fun IRefreshLoadMorePage.defaultLoadMoreSuccess(srl: SmartRefreshLayout?, start: Int, count: Int) {
    srl?.finishLoadMore(true)
    getListAdapter()?.notifyItemRangeInserted(start, count)
}
