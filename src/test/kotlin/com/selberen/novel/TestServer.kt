package com.selberen.novel

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.selberen.library_business.config.NetworkConfig
import com.selberen.module_main.ui.activity.main.MainActivity
import com.selberen.stub.server.ServerStandIn

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * One server stand-in for the tests and the start command (the API clients keep the address they
 * were made with), started by the first one that needs it.
 */
object TestServer {
    val server: ServerStandIn by lazy { ServerStandIn().also { NetworkConfig.BASE_URL = it.url() } }
}

/**
 * Runs the main looper until done, for up to ten seconds (the server answers on other threads);
 * with passTime, the looper's clock moves on too, for animations.
 */
fun waitFor(passTime: Boolean = false, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        if (passTime) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) else shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Lays a view out 1080 wide and tall enough for all its content, as lists need for their rows. */
fun <T : View> laidOut(view: T): T {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(2000))
    return view
}

/**
 * ARouter keeps the providers it made, each with the Application it was given then, for the whole
 * JVM: a test whose provider starts screens has them made anew with its own Application.
 */
fun freshProviders(app: Application) {
    (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}

/** The screen that a row of the main screen's mine page opens, started from the intent it sends. */
fun <T : Activity> openFromMinePage(row: Int, screen: Class<T>): T {
    TestServer.server
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(com.selberen.module_main.R.id.main_tv_mine).performClick()
    main.findViewById<View>(row).performClick()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/**
 * A finger's drags across a list as it stands on screen, up to its end (up) or down at its top
 * (a pull), a move each 16 ms, until done, at most 20 drags.
 */
fun swipe(list: View, up: Boolean, done: () -> Boolean) {
    val at = IntArray(2).also { list.getLocationInWindow(it) }
    val x = at[0] + list.width / 2f
    val top = at[1] + list.height * 0.2f
    val bottom = at[1] + list.height * 0.8f
    val from = if (up) bottom else top
    val to = if (up) top else bottom
    var drags = 0
    while (!done() && drags++ < 20) {
        val down = SystemClock.uptimeMillis()
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 20, 0))
        }
        list.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0))
        repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}

/** The first view of the type in a view tree, depth first. */
fun <T : View> firstIn(group: ViewGroup, type: Class<T>): T? {
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (type.isInstance(child)) return type.cast(child)
        if (child is ViewGroup) firstIn(child, type)?.let { return it }
    }
    return null
}

/** A finger's tap at the middle of a view as it stands on screen: it reaches the view only when nothing covers it. */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
