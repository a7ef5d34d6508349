/*
 * Tests the mine module's account screens against the shared server: changing the bound phone,
 * unregistering an account, and entering and leaving teenager mode. Tests that need a user sign in
 * through the stub LoginActivity, and typeCode reads the texted code back from
 * TestServer.server.sentCode. ARouter keeps providers made with the Application of an earlier
 * test, so routes() clears them before each test. Teenager mode and sign-in live in singletons, so
 * reset clears both after each test.
 */
package com.selberen.module_mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.module_main.ui.activity.main.MainActivity
import com.selberen.module_mine.ui.activity.bind_phone.BindPhoneActivity
import com.selberen.module_mine.ui.activity.setting.SettingActivity
import com.selberen.module_mine.ui.activity.teenager.mode.TeenagerModeActivity
import com.selberen.module_mine.ui.activity.unregister.UnRegisterAccountActivity
import com.selberen.novel.TestServer
import com.selberen.novel.freshProviders
import com.selberen.novel.waitFor
import com.selberen.stub.login.LoginActivity

import org.junit.After
import org.junit.Before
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

    /**
     * The Robolectric application; freshProviders hands it to ARouter, and its shadow records
     * activity starts.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun routes() {
        // Runs before each test so any provider that starts screens is made again with this test's
        // application.
        freshProviders(app)
    }

    @After
    fun reset() {
        // Both managers keep their state for the whole JVM, so each test starts with teenager mode
        // off and nobody signed in.
        TeenagerManager.exitTeenagerMode()
        UserInfoManager.clearLogin()
    }

    /**
     * Signs in with the given phone and returns only once UserInfoManager reports a signed-in
     * user.
     */
    private fun signIn(phone: String) {
        // Touching the server sets the base URL before LoginActivity makes its API client.
        TestServer.server
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().login(phone)
        waitFor { UserInfoManager.checkLogin() }
    }

    /**
     * Runs an action and returns the toast text that follows it, or null if none appears within
     * waitFor's ten seconds.
     */
    private fun toast(action: () -> Unit): String? {
        // Clearing earlier toasts first means the wait stops only for a toast that this action
        // raised.
        ShadowToast.reset()
        action()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Sends the code to the phone on the screen and types in the code (a wrong one if not right). */
    private fun typeCode(screen: android.app.Activity, phone: String, right: Boolean) {
        screen.findViewById<EditText>(R.id.mine_edt_phone).setText(phone)
        // Sending the code must first report "验证码已发送"; only then does the server hold a code for
        // this phone.
        assertEquals("验证码已发送", toast { screen.findViewById<View>(R.id.mine_tv_send_verify).performClick() })
        // The server keeps the last code it texted to each phone.
        val code = TestServer.server.sentCode(phone)!!
        // A wrong code is the right one reversed plus "0"; being one character longer, it can
        // never match. For example, 1234 gives 43210.
        screen.findViewById<EditText>(R.id.mine_edt_verify).setText(if (right) code else code.reversed() + "0")
    }

    @Test
    fun aSignedInUserChangesTheBoundPhoneWithTheCodeTextedToIt() {
        signIn("13900000000")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.mine_ll_bind_phone).performClick()
        // The bound phone is shown with its middle four digits masked.
        assertEquals("139****0000", setting.findViewById<TextView>(R.id.mine_tv_bind_phone).text.toString())
        setting.findViewById<View>(R.id.mine_btn_modify_bind_phone).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The change button opens the bind screen with is_change set, which makes it a change
        // rather than a first binding.
        assertTrue(intent.getBooleanExtra("is_change", false))

        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, intent).setup().get()
        typeCode(bind, "13600000000", right = false)
        // A wrong code is refused with "验证码不正确".
        assertEquals("验证码不正确", toast { bind.findViewById<View>(R.id.mine_btn).performClick() })
        typeCode(bind, "13600000000", right = true)
        assertEquals("绑定成功", toast { bind.findViewById<View>(R.id.mine_btn).performClick() })
        // A successful binding closes the bind screen.
        assertTrue(bind.isFinishing)
        assertEquals("13600000000", UserInfoManager.userInfo!!.phonenumber)
        // A new settings screen is built so the phone is read again from the updated user info.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().apply {
            findViewById<View>(R.id.mine_ll_bind_phone).performClick()
            assertEquals("136****0000", findViewById<TextView>(R.id.mine_tv_bind_phone).text.toString())
        }
        // signed out meanwhile, the change button asks to sign in
        UserInfoManager.clearLogin()
        // The first settings screen is reused after signing out; with no user, its change button
        // starts LoginActivity instead.
        setting.findViewById<View>(R.id.mine_btn_modify_bind_phone).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun unregisteringTakesTheBoundPhoneAndItsCode() {
        signIn("13700000000")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.mine_ll_unregister_account).performClick()
        setting.findViewById<View>(R.id.mine_btn_unregister).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UnRegisterAccountActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(UnRegisterAccountActivity::class.java, intent).setup().get()
        // The code is right, but for a phone that is not the account's own.
        typeCode(screen, "13800000000", right = true)
        // Unregistering needs the bound phone: another number is refused with "请输入绑定的手机号".
        assertEquals("请输入绑定的手机号", toast { screen.findViewById<View>(R.id.mine_btn_unregister).performClick() })
        typeCode(screen, "13700000000", right = true)
        screen.findViewById<View>(R.id.mine_btn_unregister).performClick()
        // A successful unregister signs the user out.
        waitFor { !UserInfoManager.checkLogin() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.mine_ll_unregister_success).visibility)
        // The removed account can no longer sign in: its login ends in "登录失败".
        assertEquals("登录失败", toast { Robolectric.buildActivity(LoginActivity::class.java).setup().get().login("13700000000") })

        screen.findViewById<View>(R.id.mine_btn_unregister_success).performClick()
        // The success screen's button goes back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun teenagerModeTakesTwoEqualFourDigitPasswordsAndExitsWithTheRightOne() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.mine_ll_teenager).performClick()
        setting.findViewById<View>(R.id.mine_btn_explain).performClick()
        // Fills both password fields and clicks enter; idling the looper runs the toasts and the
        // activity start that the click posts.
        val enter = { pwd: String, confirm: String ->
            setting.findViewById<EditText>(R.id.mine_edt_pwd).setText(pwd)
            setting.findViewById<EditText>(R.id.mine_edt_pwd_confirm).setText(confirm)
            setting.findViewById<View>(R.id.mine_btn_enter_teenager).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Different passwords are refused with "密码要保持一致".
        enter("1234", "1235")
        assertEquals("密码要保持一致", ShadowToast.getTextOfLatestToast())
        // Five digits are refused with "密码不能超过四位数".
        enter("12345", "12345")
        assertEquals("密码不能超过四位数", ShadowToast.getTextOfLatestToast())
        // Neither refused attempt turned teenager mode on.
        assertFalse(TeenagerManager.isTeenagerMode)

        // Two equal four-digit passwords turn the mode on and start TeenagerModeActivity.
        enter("1234", "1234")
        assertTrue(TeenagerManager.isTeenagerMode)
        val mode = shadowOf(app).nextStartedActivity
        assertEquals(TeenagerModeActivity::class.java.name, mode.component!!.className)

        val teenager = Robolectric.buildActivity(TeenagerModeActivity::class.java, mode).setup().get()
        teenager.findViewById<View>(R.id.mine_btn_exit_teenager).performClick()
        // The exit panel comes as a fragment; running pending transactions attaches it now, so
        // requireView does not fail.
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
        // A password other than the one set is refused with "密码不正确", and the mode stays on.
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(TeenagerManager.isTeenagerMode)

        exit("1234")
        // The right password turns the mode off and goes back to MainActivity.
        assertFalse(TeenagerManager.isTeenagerMode)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
