/*
 * Checks the base MVVM page classes under Robolectric. Each is subclassed with hooks that only
 * count or record their calls, on top of real layouts from the book-detail and home modules so the
 * bindings have views. Each test sets LiveData, clicks a view or calls a listener, then checks the
 * counts or call log the base class leaves behind. The edit view model is driven directly, without
 * any screen.
 */
package com.selberen.library_base

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.selberen.library_base.bean.BaseEditBean
import com.selberen.library_base.mvvm.base.BaseMvvmActivity
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreMvvmFragment
import com.selberen.library_base.mvvm.base.BaseRefreshLoadMoreViewModel
import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_base.mvvm.base.BaseViewModel
import com.selberen.library_base.mvvm.edit.BaseEditViewModel
import com.selberen.module_bookdetail.databinding.BookdetailActivityCatalogBinding
import com.selberen.module_home.databinding.HomeFragmentHomeHomeBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class TestViewModel(app: Application) : BaseViewModel<BaseRepository>(app)

class TestMvvmActivity : BaseMvvmActivity<TestViewModel, BookdetailActivityCatalogBinding>() {
    /**
     * Counters the tests read to see how often the base class called onGetData and onRetry.
     */
    var getDataCount = 0
    var retryCount = 0
    override fun getLayoutId() = com.selberen.module_bookdetail.R.layout.bookdetail_activity_catalog
    override fun isNeedShowLoad() = true
    override fun onGetData() { getDataCount++ }
    override fun onRetry() { retryCount++ }
}

class TestEditViewModel(app: Application) : BaseEditViewModel<BaseRepository, BaseEditBean>(app) {
    /**
     * Fills the edit list with size blank BaseEditBean items, e.g. load(3) gives three to select.
     */
    fun load(size: Int) = initEditList(List(size) { BaseEditBean() })
}

class TestListViewModel(app: Application) : BaseRefreshLoadMoreViewModel<BaseRepository, String>(app)

class TestListFragment : BaseRefreshLoadMoreMvvmFragment<TestListViewModel, HomeFragmentHomeHomeBinding>() {
    /**
     * Each hook appends a label, so a test can assert the exact order of calls. onGetLoadMoreData
     * records viewModel.page and initListData the list, both as they stand at that moment.
     */
    val calls = ArrayList<String>()
    override fun getLayoutId() = com.selberen.module_home.R.layout.home_fragment_home_home
    override fun getRefreshLayout(): SmartRefreshLayout = databinding.homeHomeSrl
    override fun getListAdapter(): RecyclerView.Adapter<BaseViewHolder>? = null
    override fun onGetData() { calls.add("getData") }
    override fun onGetLoadMoreData() { calls.add("loadMore page ${viewModel.page}") }
    override fun initListData() { calls.add("list ${viewModel.rlst.value}") }
    override fun initLoadMoreListData() { calls.add("moreList") }
    override fun onLoadMoreSuccess(start: Int, count: Int) { calls.add("more $start+$count") }
}

@RunWith(RobolectricTestRunner::class)
class BasePagesTest {

    @Test
    fun mvvmActivityOpensWithItsBindingAndViewModel() {
        // setup() runs the activity through create, start and resume, so the base has called
        // onGetData exactly once by the time it returns.
        val activity = Robolectric.buildActivity(TestMvvmActivity::class.java).setup().get()
        assertNotNull(activity.databinding.bookdetailRcvCatalog)
        assertTrue(activity.viewModel.isInit)
        assertEquals(1, activity.getDataCount)
    }

    /** The tip of the state view that shows, null when none does. */
    private fun shownTip(activity: TestMvvmActivity): String? {
        val frame = activity.loadStateFrame.frame!!
        // Skips child 0 and returns the tv_msg text of the first visible later child; null when
        // none is visible or it lacks tv_msg.
        return (1 until frame.childCount).map { frame.getChildAt(it) }
            .firstOrNull { it.visibility == View.VISIBLE }
            ?.findViewById<TextView>(R.id.tv_msg)?.text?.toString()
    }

    @Test
    fun loadStateViewsShowTheirTipAndRetry() {
        val activity = Robolectric.buildActivity(TestMvvmActivity::class.java).setup().get()
        // Tests run on the main looper, so setting the state updates the shown views before the
        // next line.
        activity.viewModel.state.value = BaseViewModel.LoadState.LOAD_NO_NETWORK
        assertEquals(activity.getString(R.string.network_no_network), shownTip(activity))

        activity.findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(1, activity.retryCount)

        // The error is set before the state, the same order getVipRechargePriceList uses.
        activity.viewModel.error = RuntimeException("x")
        activity.viewModel.state.value = BaseViewModel.LoadState.LOAD_ERROR
        assertEquals(activity.getLoadErrorTip(), shownTip(activity))

        activity.viewModel.state.value = BaseViewModel.LoadState.LOAD_SUCCESS
        assertEquals(null, shownTip(activity))
    }

    @Test
    fun selectingAllOrNoneTellsWhetherAnyIsSelected() {
        val viewModel = TestEditViewModel(RuntimeEnvironment.getApplication())
        // leaving manage mode before the list has loaded
        viewModel.setIsManage(false)
        viewModel.load(3)
        viewModel.setIsManage(true)
        // With three items, selectAll makes hasSelect true and unSelectAll makes it false.
        // Reversing item 1 selects just that item, so it is true again, and leaving manage mode
        // clears it to false.
        viewModel.selectAll()
        assertTrue(viewModel.hasSelect.value!!)
        viewModel.unSelectAll()
        assertFalse(viewModel.hasSelect.value!!)
        viewModel.reverseSelectItem(1)
        assertTrue(viewModel.hasSelect.value!!)
        viewModel.setIsManage(false)
        assertFalse(viewModel.hasSelect.value!!)
    }

    @Test
    fun refreshLoadMoreBaseCallsItsHooks() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val fragment = TestListFragment()
        // commitNow runs the fragment's lifecycle before the next line, so onGetData has been
        // logged by the first assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("getData"), fragment.calls)

        // Each posted value triggers its own hook, in posting order: rlst gives "list [a]", rlmlst
        // gives "moreList", and the range (1, 2) gives "more 1+2".
        fragment.viewModel.rlst.value = mutableListOf("a")
        fragment.viewModel.rlmlst.value = mutableListOf()
        fragment.viewModel.loadMoreRange.value = Pair(1, 2)
        assertEquals(listOf("getData", "list [a]", "moreList", "more 1+2"), fragment.calls)

        fragment.calls.clear()
        // what the layout calls when the list is pulled past its end
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
            .apply { isAccessible = true }.get(fragment.srl) as OnLoadMoreListener
        // The first load-more is expected to see viewModel.page as 2 inside onGetLoadMoreData.
        listener.onLoadMore(fragment.srl!!)
        assertEquals(listOf("loadMore page 2"), fragment.calls)
    }
}
