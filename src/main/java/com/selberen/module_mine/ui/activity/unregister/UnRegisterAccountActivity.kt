/*
 * Deletes the account in two panels. The verify panel takes a phone and code, sends the code
 * through MineApiManager and posts both to unregisterAccount. On a 200 answer the login is cleared
 * and the success panel replaces the verify panel. The success panel's button routes through
 * ARouter to the main screen.
 */
package com.selberen.module_mine.ui.activity.unregister

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_base.base.BaseActivity
import com.selberen.library_business.provider.IClearToMainActivityProvider
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.R
import com.selberen.module_mine.api.MineApiManager
import com.selberen.module_mine.databinding.MineActivityUnregisterBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the signed-in account: the bound phone and a code texted to it; then the login ends and
 * the success panel leads back to the main screen.
 */
class UnRegisterAccountActivity : BaseActivity() {

    private lateinit var mBinding: MineActivityUnregisterBinding

    override fun getLayoutId(): Int = R.layout.mine_activity_unregister

    override fun initView(savedInstanceState: Bundle?) {
        mBinding = MineActivityUnregisterBinding.bind(mRootView!!)
        mBinding.mineIvBack.setOnClickListener { finish() }
        mBinding.mineTvSendVerify.setOnClickListener {
            // The trimmed phone is sent as typed, and MineApiManager toasts the outcome.
            MineApiManager.sendVerifyCode(mBinding.mineEdtPhone.text.toString().trim())
        }
        mBinding.mineBtnUnregister.setOnClickListener {
            // Nothing is posted unless checkJumpLogin returns true.
            if (!UserInfoManager.checkJumpLogin()) return@setOnClickListener
            val body = MineApiManager.phoneBody(mBinding.mineEdtPhone.text.toString().trim(), mBinding.mineEdtVerify.text.toString().trim())
            // The request runs on io and the result arrives on the main thread, because the
            // success branch changes views.
            MineApiManager.api.unregisterAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code != 200) {
                        // A refusal (any code but 200) shows the server's msg and leaves the
                        // verify panel up for another try.
                        ToastUtil.show(result.msg)
                        return@subscribe
                    }
                    // The login is cleared before the panels swap, so the signed-out state holds
                    // even if the user leaves without tapping the success button.
                    UserInfoManager.clearLogin()
                    mBinding.mineLlVerifyPhone.visibility = View.GONE
                    mBinding.mineLlUnregisterSuccess.visibility = View.VISIBLE
                }, { ToastUtil.show("注销失败") })
        }
        // The nullable cast and ?. turn a null lookup result into a tap that does nothing.
        mBinding.mineBtnUnregisterSuccess.setOnClickListener {
            (ARouter.getInstance().build("/main/ClearToMainActivityImpl").navigation() as IClearToMainActivityProvider?)?.clearToMain(false)
        }
    }
}
