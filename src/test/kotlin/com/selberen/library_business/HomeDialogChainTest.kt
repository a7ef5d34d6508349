/*
 * Builds chains of AbsHomeDialog subclasses whose need answer and priority are fixed, starts each
 * chain from its head and records which dialogs show. The expected lists set the rule: the first
 * dialog that needs showing is shown together with the later ones of the same priority, and an
 * error in a need answer ends the chain.
 */
package com.selberen.library_business

import android.content.Context
import android.os.Looper

import com.selberen.library_business.handler.home_dialog.AbsHomeDialog

import io.reactivex.Observable

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeDialogChainTest {

    private val shown = ArrayList<String>()

    /** A home dialog whose need is given: true, false, or null for an error. */
    inner class Dialog(context: Context, val name: String, val need: Boolean?, val level: Int) : AbsHomeDialog(context) {
        override fun needShowDialog(): Observable<Boolean> =
            if (need == null) Observable.error(RuntimeException("no answer")) else Observable.just(need)

        override fun getPriority() = level

        override fun showDialog() {
            shown.add(name)
        }
    }

    private fun run(vararg dialogs: Dialog): List<String> {
        // Links each dialog to the next one, so only the head has to be started.
        for (i in 0 until dialogs.size - 1) dialogs[i].setNextDialog(dialogs[i + 1])
        dialogs[0].handleShowDialog()
        // Twenty rounds of a 10 ms sleep followed by idling the main looper give the chain's
        // asynchronous steps time to post their work and run it.
        repeat(20) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Returns a copy and empties shown, so the next run starts with an empty record.
        return shown.toList().also { shown.clear() }
    }

    @Test
    fun theChainShowsTheFirstNeededDialogAndThoseOfItsPriority() {
        val c = RuntimeEnvironment.getApplication()
        // update2 and login share priority 998 and both show, while time at 997 does not.
        assertEquals(listOf("update2", "login"),
            run(Dialog(c, "update", false, 999), Dialog(c, "update2", true, 998), Dialog(c, "login", true, 998), Dialog(c, "time", true, 997)))
        assertEquals(listOf("update"),
            run(Dialog(c, "update", true, 999), Dialog(c, "login", true, 998)))
        assertEquals(emptyList<String>(),
            run(Dialog(c, "update", null, 999), Dialog(c, "login", true, 998)))
    }
}
