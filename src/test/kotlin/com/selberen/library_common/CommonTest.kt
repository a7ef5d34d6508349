/*
 * Tests library_common helpers on a 360x640 dp xhdpi Robolectric display: shared preferences,
 * CustomDialog set up through its properties and through its builder, and CustomContainerLayout's
 * padding and shadow sizing. It also covers InputDialog, the density and screen helpers, the UTC+8
 * day start, the date string helpers, locale-independent number formatting and form URL encoding.
 * Before each test, init hands the Robolectric application to LibraryCommon so the helpers have a
 * context.
 */
package com.selberen.library_common

import android.app.Application
import android.content.res.Resources
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity


import com.selberen.library_common.helper.SharedPreferenceHelper
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.ui.dialog.InputDialog
import com.selberen.library_common.ui.view.CustomContainerLayout
import com.selberen.library_common.util.DateUtil
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.StringUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_common.util.UrlUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.px2dp
import com.selberen.novel.firstIn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.util.Calendar
import java.util.Locale

/** A dialog set up the way its subclasses in the app do: through the property forms. */
class PropertyDialog(activity: AppCompatActivity) : CustomDialog(activity) {
    /**
     * The properties are set before the dialog is shown; dimAmount 2 lies outside 0..1, and the
     * title is empty, two cases checked in the test below.
     */
    init {
        dialogMsg = "msg"
        width = 500
        gravity = Gravity.BOTTOM
        isShowBtn = false
        dimAmount = 2f
        cancelOnTouchOutside = false
        // Four corner radii are given, and radius later reads back as 1, the first of them.
        setRadius(1f, 2f, 3f, 4f)
        setDialogTitle("")
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CommonTest {

    @Before
    fun init() {
        LibraryCommon.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun sharedPreferencesRoundTripWithDefaults() {
        // Missing keys read as an empty string, as 0, or as the default that is passed in.
        assertEquals("", SharedPreferenceHelper.getString("f", "s"))
        assertEquals(0, SharedPreferenceHelper.getInt("f", "i"))
        assertTrue(SharedPreferenceHelper.getBoolean("f", "b", true))
        SharedPreferenceHelper.setString("f", "s", "v")
        SharedPreferenceHelper.setInt("f", "i", -1)
        SharedPreferenceHelper.setLong("f", "l", 5L)
        SharedPreferenceHelper.setBoolean("f", "b", false)
        assertEquals("v", SharedPreferenceHelper.getString("f", "s"))
        assertEquals(-1, SharedPreferenceHelper.getInt("f", "i"))
        assertEquals(5L, SharedPreferenceHelper.getLong("f", "l"))
        assertFalse(SharedPreferenceHelper.getBoolean("f", "b", true))
        // Values are kept per file name, so the same key in another file is still unset.
        assertEquals("", SharedPreferenceHelper.getString("other", "s"))
    }

    @Test
    fun customDialogShowsWithItsPropertyForms() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = PropertyDialog(activity)
        dialog.show()
        assertEquals(500, dialog.window!!.attributes.width)
        assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
        assertEquals("msg", dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        // The empty title hides the title view, and isShowBtn set to false hides the button row.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_title).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cl_btn).visibility)
        // out of 0..1: the amount is kept
        assertEquals(0.5f, dialog.dimAmount)
        assertEquals(1f, dialog.radius)
        assertFalse(dialog.cancelOnTouchOutside)
    }

    @Test
    fun customDialogBuilderKeepsTheConfirmListenersAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = CustomDialog.Builder(activity).setDialogTitle("t").setDialogMsg("m")
            .setOnConfirmListener { confirmed++; false }.create()
        dialog.show()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(1, confirmed)
        assertTrue(dialog.isShowing)
        // Cancel dismisses the dialog without any listener.
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun containerLayoutAddsTheChildsMarginsToItsPaddingOnce() {
        val context = RuntimeEnvironment.getApplication()
        val container = CustomContainerLayout(context)
        val child = View(context).apply { setPadding(1, 2, 3, 4) }
        container.addView(child, ViewGroup.MarginLayoutParams(100, 100).apply { setMargins(10, 20, 30, 40) })
        // Three measure and layout passes check that the child's padding takes the margins only
        // once, not once per pass.
        repeat(3) {
            container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            container.layout(0, 0, 400, 400)
        }
        // Each side is the child's padding plus its margin: 1+10, 2+20, 3+30 and 4+40.
        assertEquals(listOf(11, 22, 33, 44), listOf(child.paddingLeft, child.paddingTop, child.paddingRight, child.paddingBottom))
    }

    @Test
    fun containerLayoutFitsItsBorderedChildInsideItsPaddingAndShadow() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a container with a 2 px border and 10 px padding around one child, and lays it
        // out 100 px tall for the given width spec.
        fun laidOut(widthSpec: Int, childWidth: Int, shadow: Boolean): View {
            val container = CustomContainerLayout(context).apply { setPadding(10, 10, 10, 10); setBorder(Color.BLACK, 2f) }
            val child = View(context)
            container.addView(child, ViewGroup.MarginLayoutParams(childWidth, -1))
            // The shadow is turned on first and off again when not wanted, so the no-shadow case
            // also checks that turning it off gives back the room it took.
            container.setShowShadow(true)
            if (!shadow) container.setShowShadow(false)
            container.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            container.layout(0, 0, container.measuredWidth, 100)
            return child
        }
        // both sizes exact: the child is measured to the box inside the padding that it is laid out in
        val child = laidOut(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), -1, shadow = false)
        // With an exact 200 by 100, the child is 200-2*10=180 by 100-2*10=80 at (10,10); the 2 px
        // border takes no room of its own.
        assertEquals(listOf(10, 10, 180, 80), listOf(child.left, child.top, child.measuredWidth, child.measuredHeight))
        assertEquals(listOf(180, 80), listOf(child.width, child.height))
        // on, the shadow reserves its blur on each side; turned off, it gives that room back (above)
        assertTrue(laidOut(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), -1, shadow = true).left > 10)
        // an exact height and a wrapped width: the width holds the padding too
        val inner = laidOut(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), 50, shadow = false)
        // Under AT_MOST with a 50 px child, the child keeps its 50 px and still sits at 10, inside
        // the padding.
        assertEquals(listOf(10, 50), listOf(inner.left, inner.width))
    }

    @Test
    fun inputDialogKeepsTheInputClassItIsGiven() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = InputDialog(activity).apply { setInputType(InputType.TYPE_CLASS_NUMBER) }
        dialog.show()
        // firstIn searches the dialog's view tree for the EditText, so the test does not depend on
        // its id.
        val edit = firstIn(dialog.window!!.decorView as ViewGroup, EditText::class.java)!!
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.inputType)
    }

    @Test
    fun densityConversionsFollowTheDisplay() {
        val density = Resources.getSystem().displayMetrics.density
        // The Int form of dp2px rounds by adding 0.5 and truncating: at xhdpi the density is 2, so
        // 10 dp gives 20 px. The Float form does not round.
        assertEquals((10 * density + 0.5f).toInt(), dp2px(10))
        assertEquals(10 * density, dp2px(10f))
        assertEquals(10f, px2dp(10 * density))
        assertEquals(Resources.getSystem().displayMetrics.widthPixels, ScreenUtil.screenWidth)
        assertEquals(ScreenUtil.screenWidth, ScreenUtil.screenWidth)
        assertEquals(density, ScreenUtil.density)
        assertTrue(ScreenUtil.screenRealHeight >= ScreenUtil.getScreenHeight())
    }

    @Test
    fun todayStartsAtMidnightInUtcPlus8() {
        val zero = TimeUtil.getTodayZeroTimeStamp()
        val now = TimeUtil.getCurrentTimeSecond()
        // 28800 s is eight hours. Midnight in UTC+8 is 16:00 UTC on the day before, so adding
        // eight hours lands on a whole UTC day.
        assertEquals(0L, (zero + 28800) % 86400)
        // The current time falls within the 86400 seconds after that midnight.
        assertTrue(now - zero in 0 until 86400)
        assertEquals(TimeUtil.getTodayZeroTimeStamp(), zero)
    }

    @Test
    fun dateStringsParseCompareAndSpan() {
        // The string is split by position with no range check, so month 13 and day 99 pass
        // through.
        assertEquals(listOf(2020, 13, 99), DateUtil.yearMonthDayStrGetIntArray("20201399").toList())
        // A seven-character string gives an empty array, and a non-digit makes the Calendar form
        // null.
        assertTrue(DateUtil.yearMonthDayStrGetIntArray("2020011").isEmpty())
        assertNull(DateUtil.yearMonthDayStr2Calendar("2020x101"))
        assertEquals("20200202", DateUtil.yearMonthDay2CalendarStr(2020, 2, 2))
        assertEquals(-1, DateUtil.compareCalendarStr("20200101", "20200102"))
        assertEquals(1, DateUtil.compareCalendarStr("20210101", "20201231"))
        // A leading space is ignored, so these compare equal, while a string of the wrong length
        // gives -2 instead of an order.
        assertEquals(0, DateUtil.compareCalendarStr(" 20200101", "20200101"))
        assertEquals(-2, DateUtil.compareCalendarStr("2020011", "20200101"))
        // The range includes both ends and crosses a year; the next case crosses the end of
        // February in 2021, which is not a leap year.
        assertEquals(listOf("20201230", "20201231", "20210101"), DateUtil.getMiddleCalendarStr("20201230", "20210101"))
        assertEquals(listOf("20210227", "20210228", "20210301"), DateUtil.getMiddleCalendarStr("20210227", "20210301"))
        assertEquals(listOf(2020, 1, 2), DateUtil.yearMonthDayStrGetIntArray(" 20200102").toList())
        assertEquals(2, DateUtil.yearMonthDayStr2Calendar(" 20200102")!!.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun plainNumbersReadTheSameInACommaLocale() {
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma, yet the result must keep a dot; the
        // finally block restores the locale for other tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("2.5", StringUtil.float2PlainString(2.5))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun urlsEncodeAndDecodeAsForms() {
        // Form encoding turns a space into + and & into %26; null encodes to an empty string, and
        // a bad escape decodes to an empty string.
        assertEquals("a+b%26c", UrlUtil.urlEncoded("a b&c"))
        assertEquals("a b&c", UrlUtil.urlDecoded("a+b%26c"))
        assertEquals("", UrlUtil.urlEncoded(null))
        assertEquals("", UrlUtil.urlDecoded("%zz"))
    }
}
