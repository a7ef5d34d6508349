/*
 * Each row opens its sub-page fragment in mine_frag on the back stack. A back-stack listener hides
 * the list while any entry is on the stack and shows it again when the count falls to 0. The
 * agreement rows hand off to BusinessJumpUtil, and logout clears the stored login before closing
 * the screen.
 */
package com.selberen.module_mine.ui.activity.setting

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.selberen.library_base.base.BaseActivity
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.helper.ViewHelper
import com.selberen.module_mine.R
import com.selberen.module_mine.databinding.MineActivitySettingBinding
import com.selberen.module_mine.ui.fragment.setting.about_us.AboutUsFragment
import com.selberen.module_mine.ui.fragment.setting.bind_phone.SettingBindPhoneFragment
import com.selberen.module_mine.ui.fragment.setting.personal_recommend.PersonalRecommendFragment
import com.selberen.module_mine.ui.fragment.setting.teenager.TeenagerFragment
import com.selberen.module_mine.ui.fragment.setting.unregister.UnregisterAccountFragment

/**
 * The settings: a row shows its page in mine_frag over the list (back returns to the list); the
 * agreement pages open in the web view; logout ends the login.
 */
class SettingActivity : BaseActivity() {

    /**
     * Set in initView before any listener can use it.
     */
    private lateinit var mBinding: MineActivitySettingBinding

    override fun getLayoutId(): Int = R.layout.mine_activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        // mRootView must be set by the time initView runs, or !! throws NullPointerException.
        mBinding = MineActivitySettingBinding.bind(mRootView!!)
        mBinding.mineLlAboutUs.setOnClickListener { showPage(AboutUsFragment()) }
        mBinding.mineLlBindPhone.setOnClickListener { showPage(SettingBindPhoneFragment()) }
        mBinding.mineLlTeenager.setOnClickListener { showPage(TeenagerFragment()) }
        mBinding.mineLlUnregisterAccount.setOnClickListener { showPage(UnregisterAccountFragment()) }
        mBinding.mineLlPersonalRecommend.setOnClickListener { showPage(PersonalRecommendFragment()) }
        // The two agreement rows differ only in this argument, 1 here and 2 below;
        // BusinessJumpUtil decides what each value opens.
        mBinding.mineLlUserProtocol.setOnClickListener { BusinessJumpUtil.toUserPrivacyActivity(this, 1) }
        mBinding.mineLlPrivacyPolicy.setOnClickListener { BusinessJumpUtil.toUserPrivacyActivity(this, 2) }
        // the account's own rows (bind phone, unregister) and logout only for a signed-in user
        ViewHelper.setVisibility(
            UserInfoManager.checkLogin(), mBinding.mineLlBindPhone, mBinding.mineLineBindPhone,
            mBinding.mineLlUnregisterAccount, mBinding.mineLineUnregister, mBinding.mineBtnLogout
        )
        mBinding.mineBtnLogout.setOnClickListener {
            // The login is cleared before finish, so any screen that checks
            // UserInfoManager.checkLogin afterwards finds the user signed out.
            UserInfoManager.clearLogin()
            finish()
        }
        // Runs after every back-stack change: a pushed page makes the count 1 and hides the list,
        // and back pops the count to 0 and shows the list again.
        supportFragmentManager.addOnBackStackChangedListener {
            mBinding.mineCclSetting.visibility =
                if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun showPage(page: Fragment) {
        // addToBackStack is what lets back undo the replace and return to the list.
        supportFragmentManager.beginTransaction().replace(R.id.mine_frag, page).addToBackStack(null).commit()
        // Runs the commit at once rather than later, so the page shows and the listener hides the
        // list before the click handler returns.
        supportFragmentManager.executePendingTransactions()
    }
}
