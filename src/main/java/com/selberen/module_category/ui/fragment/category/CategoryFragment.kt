/*
 * Builds the category page from the server's channel list. The list is fetched off the main
 * thread, and then a pager adapter and tab strip are created with one child page per channel. Each
 * child page learns its channel and index through fragment arguments. The subscription is kept so
 * the request can be cancelled when the view goes away.
 */
package com.selberen.module_category.ui.fragment.category

import android.os.Bundle

import androidx.fragment.app.FragmentPagerAdapter

import com.selberen.library_base.base.BaseFragment
import com.selberen.module_category.R
import com.selberen.module_category.api.CategoryApiManager
import com.selberen.module_category.bean.CategoryChannelListBean
import com.selberen.module_category.databinding.CategoryFragmentCategoryBinding
import com.selberen.module_category.ui.fragment.category_child.CategoryChildFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The category page: a tab and a CategoryChildFragment for each channel of the server's list.
 */
class CategoryFragment : BaseFragment() {

    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.category_fragment_category

    override fun initView(savedInstanceState: Bundle?) {
        val binding = CategoryFragmentCategoryBinding.bind(mRootView!!)
        // A failed request only prints its stack trace, and the pager gets no adapter.
        mDisposable = CategoryApiManager.api.getChannelList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showChannels(binding, it.data) }, { it.printStackTrace() })
    }

    private fun showChannels(binding: CategoryFragmentCategoryBinding, channels: List<CategoryChannelListBean.ChannelBean>) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible channel page resumed; the
        // others stop at STARTED.
        binding.categoryVp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = channels.size
            override fun getPageTitle(position: Int) = channels[position].name
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position, so each page's arguments are set once.
            override fun getItem(position: Int) = CategoryChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("channel_id", channels[position].id)
                    putInt("position", position)
                }
            }
        }
        binding.categoryCtl.setupWithViewPager(binding.categoryVp)
    }

    override fun onDestroyView() {
        // Disposing keeps a late response from touching the binding after the view is destroyed.
        mDisposable?.dispose()
        super.onDestroyView()
    }
}
