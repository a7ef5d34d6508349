package com.selberen.module_mine

import android.os.Looper
import android.view.View
import android.widget.EditText

import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.module_main.ui.activity.main.MainActivity
import com.selberen.module_mine.ui.activity.setting.SettingActivity
import com.selberen.module_mine.ui.activity.teenager.mode.TeenagerModeActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        TeenagerManager.exitTeenagerMode()
        UserInfoManager.clearLogin()
    }

    @Test
    fun teenagerModeTakesTwoEqualFourDigitPasswordsAndExitsWithTheRightOne() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.mine_ll_teenager).performClick()
        setting.findViewById<View>(R.id.mine_btn_explain).performClick()
        val enter = { pwd: String, confirm: String ->
            setting.findViewById<EditText>(R.id.mine_edt_pwd).setText(pwd)
            setting.findViewById<EditText>(R.id.mine_edt_pwd_confirm).setText(confirm)
            setting.findViewById<View>(R.id.mine_btn_enter_teenager).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        enter("1234", "1235")
        assertEquals("密码要保持一致", ShadowToast.getTextOfLatestToast())
        enter("12345", "12345")
        assertEquals("密码不能超过四位数", ShadowToast.getTextOfLatestToast())
        assertFalse(TeenagerManager.isTeenagerMode)

        enter("1234", "1234")
        assertTrue(TeenagerManager.isTeenagerMode)
        val mode = shadowOf(app).nextStartedActivity
        assertEquals(TeenagerModeActivity::class.java.name, mode.component!!.className)

        val teenager = Robolectric.buildActivity(TeenagerModeActivity::class.java, mode).setup().get()
        teenager.findViewById<View>(R.id.mine_btn_exit_teenager).performClick()
        teenager.supportFragmentManager.executePendingTransactions()
        // the exit panel over the screen (its button has the screen's button's id)
        val panel = teenager.supportFragmentManager.fragments.last().requireView()
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.mine_ll_exit_teenager).visibility)
        val exit = { pwd: String ->
            panel.findViewById<EditText>(R.id.mine_edt_exit_pwd).setText(pwd)
            panel.findViewById<View>(R.id.mine_btn_exit_teenager).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        exit("4321")
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(TeenagerManager.isTeenagerMode)

        exit("1234")
        assertFalse(TeenagerManager.isTeenagerMode)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
