/*
 * Drives HomeBookRecommendDialogHandler on a virtual clock. RxJava's computation scheduler is
 * replaced by a TestScheduler, so delays pass only when the test advances time, and the main
 * looper is idled after each step so that work posted there runs. After the first show, resetting
 * the handler's in-memory flags leaves only the stored show time, and that time alone must block a
 * second show on the same day.
 */
package com.selberen.library_business

import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.handler.HomeBookRecommendDialogHandler
import com.selberen.library_business.ui.dialog.HomeBookRecommendDialog

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeBookRecommendTest {

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun theRecommendationShowsAfterItsDelayAtMostOnceADay() {
        val time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var asked = 0
        val onGetBook: ((BookNetBean) -> Unit) -> Unit = { show ->
            asked++
            show(BookNetBean().apply { bookId = 1001; bookName = "山海行记" })
        }

        HomeBookRecommendDialogHandler.handleShowHomeBookRecommendDialog(activity, onGetBook)
        // At 3 virtual seconds the book has not been asked for, and by 5 seconds it has, so the
        // show delay lies between the two.
        time.advanceTimeBy(3, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, asked)
        time.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)
        assertTrue(ShadowDialog.getLatestDialog() is HomeBookRecommendDialog)

        // the same day, even after the app starts again (only the stored time is left): no second time
        HomeBookRecommendDialogHandler.mIsShowHomeBookRecommendDialogSuccess = false
        HomeBookRecommendDialogHandler.mShowHomeBookRecommendDialogStartTime = 0
        HomeBookRecommendDialogHandler.handleShowHomeBookRecommendDialog(activity, onGetBook)
        // Ten virtual seconds is past the delay, so a count still at 1 means the stored time
        // blocked the second show.
        time.advanceTimeBy(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)
    }
}
