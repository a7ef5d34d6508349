/*
 * Shows the signed-in user's phone number with its middle digits masked and offers a button to
 * change it. The number is written in initView and again in onResume, so a change made in
 * BindPhoneActivity shows once the user returns. The binding is created in getRootView and must
 * exist before initView or onResume touch it.
 */
package com.selberen.module_mine.ui.fragment.setting.bind_phone

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.StringUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.databinding.MineFragmentBindPhoneBinding
import com.selberen.module_mine.ui.activity.bind_phone.BindPhoneActivity

class SettingBindPhoneFragment : BaseFragment() {

    init {
        setTAG("SettingBindPhoneFragment")
    }

    // 显示绑定的手机号
    private lateinit var binding: MineFragmentBindPhoneBinding

    override fun getRootView(): View {
        binding = MineFragmentBindPhoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When checkLogin fails, the text is left as the layout's default.
        if (UserInfoManager.checkLogin()) {
            binding.mineTvBindPhone.apply {
                this.text =
                    StringUtil.hidePhoneMiddleNumber(UserInfoManager.userInfo!!.phonenumber)
            }
        }
        binding.mineBtnModifyBindPhone.setOnClickListener {
            // Only registeredSource 1 may change the bound phone; a signed-out user is sent to sign in.
            if (!UserInfoManager.checkJumpLogin()) return@setOnClickListener
            // Checked only after checkJumpLogin passes, so userInfo is read for a signed-in user.
            if (UserInfoManager.userInfo!!.registeredSource != 1) {
                ToastUtil.show("微信登录不能修改绑定手机")
                return@setOnClickListener
            }
            val intent = Intent(it.context, BindPhoneActivity::class.java)
            // Marks this launch with is_change set to true for BindPhoneActivity to read.
            intent.putExtra("is_change", true)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rewrites the masked number on every return to this screen, picking up any change saved
        // elsewhere.
        if (UserInfoManager.checkLogin()) binding.mineTvBindPhone.apply {
            this.text =
                StringUtil.hidePhoneMiddleNumber(UserInfoManager.userInfo!!.phonenumber)
        }
    }
}
