/*
 * Tests the VIP recharge screen: its prices load, and a payment needs first the agreement box and
 * then a signed-in user. Under Robolectric the Alipay path comes back unpaid and the WeChat path
 * finds no WeChat app, so both end without VIP. reset turns WeChat Pay back off and signs out,
 * because both are global state.
 */
package com.selberen.module_vip

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.config.FunctionConfig
import com.selberen.library_business.helper.WxHelper
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.ui.view.CustomCheckBox
import com.selberen.module_vip.ui.activity.vip_recharge.VipRechargeActivity
import com.selberen.novel.openFromMinePage
import com.selberen.novel.waitFor
import com.selberen.stub.login.LoginActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipRechargeTest {

    /**
     * The Robolectric application, whose shadow records the activities started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // IS_WX_PAY_ENABLED is a global switch; setting it back keeps the WeChat path out of other
        // tests.
        FunctionConfig.IS_WX_PAY_ENABLED = false
        UserInfoManager.clearLogin()
    }

    /**
     * Runs an action and returns the toast text that follows it, or null if none appears within
     * waitFor's ten seconds.
     */
    private fun toast(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun pricesShowAndAPaymentNeedsTheAgreementASignInAndEndsUnpaid() {
        // The not-VIP row of the mine page opens the recharge screen.
        val vip = openFromMinePage(com.selberen.module_mine.R.id.mine_ccl_not_vip, VipRechargeActivity::class.java)
        val prices = vip.findViewById<RecyclerView>(R.id.vip_rcv_vip)
        waitFor { prices.adapter?.itemCount ?: 0 > 0 }
        // Three price options come from the server.
        assertEquals(3, prices.adapter!!.itemCount)
        // the first month at its first-purchase price
        assertEquals("9.9", vip.findViewById<TextView>(R.id.vip_tv_recharge_price).text.toString())

        // performClick returns a Boolean; the trailing Unit makes this a () -> Unit, as toast
        // takes.
        val pay = { vip.findViewById<View>(R.id.vip_ccl_recharge).performClick(); Unit }
        assertEquals("请勾选同意《vip服务协议》", toast(pay))
        // With the box unticked, the click only shows a toast and starts no screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        vip.findViewById<CustomCheckBox>(R.id.vip_ccb_recharge).isCheck = true
        pay()
        // Ticked but signed out, the same click asks to sign in.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        Robolectric.buildActivity(LoginActivity::class.java).setup().get().login("13500000000")
        waitFor { UserInfoManager.checkLogin() }
        // Alipay's SDK answers that nothing was paid
        assertEquals("支付异常", toast(pay))
        // isPaying is false again once the unpaid answer has been handled.
        assertFalse(vip.viewModel.isPaying.value!!)
        // The server still has an empty VIP end time for this user, so nothing was granted there
        // either.
        assertEquals("", ApiManager.api.getUserInfo().blockingFirst().data!!.vipLastTime)
        assertFalse(UserInfoManager.isVip())

        // with WeChat Pay on, WeChat's SDK finds no WeChat app: no order is made
        FunctionConfig.IS_WX_PAY_ENABLED = true
        // The WeChat API has to be set up before the screen can try WeChat Pay.
        WxHelper.initWxApi(app, "wx0000000000000000")
        val wx = Robolectric.buildActivity(VipRechargeActivity::class.java).setup().get()
        // Waits for the price to load, since a payment needs a chosen price.
        waitFor { wx.viewModel.vipRechargePriceBean.value != null }
        wx.findViewById<CustomCheckBox>(R.id.vip_ccb_recharge).isCheck = true
        // The click stops at "请先安装微信客户端" and no paying state is left on.
        assertEquals("请先安装微信客户端", toast { wx.findViewById<View>(R.id.vip_ccl_recharge).performClick() })
        assertFalse(wx.viewModel.isPaying.value!!)
    }
}
