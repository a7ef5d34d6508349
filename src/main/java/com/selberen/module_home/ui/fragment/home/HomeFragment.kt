/*
 * Hosts the home page's tab strip and pager. Pages are declared as title and factory pairs, and
 * only the recommendations page is listed.
 */
package com.selberen.module_home.ui.fragment.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.selberen.library_base.base.BaseFragment
import com.selberen.module_home.R
import com.selberen.module_home.databinding.HomeFragmentHomeBinding
import com.selberen.module_home.ui.fragment.homehome.HomeHomeFragment

/**
 * The home page: its tab strip over a ViewPager of the recommendations page.
 */
class HomeFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.home_fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        val binding = HomeFragmentHomeBinding.bind(mRootView!!)
        // Each factory builds a fresh fragment when the pager asks for one, so adding a page means
        // adding a pair here.
        val pages = listOf<Pair<String, () -> Fragment>>("推荐" to { HomeHomeFragment() })
        binding.homeVp.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second()
            override fun getPageTitle(position: Int) = pages[position].first
        }
        // Tab labels come from getPageTitle, that is, from the pair titles.
        binding.homeCtl.setupWithViewPager(binding.homeVp)
    }
}
