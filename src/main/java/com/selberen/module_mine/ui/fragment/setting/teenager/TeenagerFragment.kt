/*
 * Drives a panel-based screen for turning a teenager mode on or off, where each click only toggles
 * which layout block is visible. The starting panel depends on the "is_exit_teenager" argument and
 * on TeenagerManager.isTeenagerMode. Entering reads the password and its confirmation, validates
 * them with checkPwd, stores the password through TeenagerManager and opens TeenagerModeActivity
 * with the back stack cleared. Exiting validates one field, compares it with
 * TeenagerManager.teenagerPwd, leaves the mode and asks an ARouter-provided
 * IClearToMainActivityProvider to return to the main screen.
 */
package com.selberen.module_mine.ui.fragment.setting.teenager

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_business.provider.IClearToMainActivityProvider
import com.selberen.library_business.proxy.teenager.TeenagerManager
import com.selberen.library_common.util.JumpUtil
import com.selberen.library_common.util.PackageUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.databinding.MineFragmentTeenagerBinding
import com.selberen.module_mine.ui.activity.teenager.mode.TeenagerModeActivity

class TeenagerFragment : BaseFragment() {

    private lateinit var binding: MineFragmentTeenagerBinding
    /**
     * Set only in initView from the arguments; a missing bundle or key leaves it false.
     */
    private var mIsExitTeenager = false
    init {
        setTAG(TeenagerFragment::class.java.simpleName)
    }

    override fun getRootView(): View {
        binding = MineFragmentTeenagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.let { bundle ->
            mIsExitTeenager = bundle.getBoolean("is_exit_teenager")
        }

        // The exit flag wins over the current mode; if neither holds, the explain panel keeps its
        // layout default.
        if (mIsExitTeenager) {
            binding.mineLlExplain.visibility = View.GONE
            binding.mineLlExitTeenager.visibility = View.VISIBLE
        } else if (TeenagerManager.isTeenagerMode) {
            binding.mineLlExplain.visibility = View.GONE
            binding.mineLlAlreadyEnter.visibility = View.VISIBLE
        }

        // Fill the app name into the tip text placeholder
        binding.mineTvTip.text = binding.mineTvTip.text.toString().replace(
            "\${app_name}",
            PackageUtil.getAppName(requireContext()),
            false,
        )

        binding.mineBtnExplain.setOnClickListener {
            binding.mineLlExplain.visibility = View.GONE
            binding.mineLlEnterTeenager.visibility = View.VISIBLE
        }

        binding.mineBtnEnterTeenager.setOnClickListener {
            enterTeenager()
        }

        binding.mineBtnExitTeenagerAlready.setOnClickListener {
            binding.mineLlAlreadyEnter.visibility = View.GONE
            binding.mineLlExitTeenager.visibility = View.VISIBLE
        }

        binding.mineBtnExitTeenager.setOnClickListener {
            exitTeenager()
        }
    }

    private fun enterTeenager() {
        val pwd = binding.mineEdtPwd.text.toString().trim()
        val repeatPwd = binding.mineEdtPwdConfirm.text.toString().trim()

        if (!checkPwd(pwd, repeatPwd)) return

        // The mode and password are stored before navigating, so TeenagerModeActivity starts with
        // the mode already on.
        TeenagerManager.enterTeenagerMode(pwd)

        JumpUtil.toActivityAndClearAll(requireContext(), TeenagerModeActivity::class.java)
        ToastUtil.show("已进入青少年模式")
    }

    private fun exitTeenager() {
        val pwd = binding.mineEdtExitPwd.text.toString().trim()

        // Passing the same value twice means only the empty and exactly-four-length checks matter
        // here; the equality check always passes.
        if (!checkPwd(pwd, pwd)) return

        if (pwd != TeenagerManager.teenagerPwd) {
            ToastUtil.show("密码不正确")
            return
        }

        TeenagerManager.exitTeenagerMode()

        // The cast is to a nullable type, so a null navigation result skips clearToMain but the
        // toast is still shown.
        val provider = ARouter.getInstance().build("/main/ClearToMainActivityImpl").navigation() as IClearToMainActivityProvider?
        provider?.clearToMain(false)
        ToastUtil.show("已退出青少年模式")
    }

    // The password must be exactly four characters and match its confirmation
    private fun checkPwd(pwd: String, pwdConfirm: String): Boolean {
        if (pwd.isEmpty()) {
            ToastUtil.show("请输入密码")
            return false
        }

        if (pwdConfirm.isEmpty()) {
            ToastUtil.show("请再次确认密码")
            return false
        }

        // Lengths are measured after trim, so "123" hits the too-short branch, "12345" the
        // too-long one, and only four-character values reach the equality check.
        if (pwd.length < 4 || pwdConfirm.length < 4) {
            ToastUtil.show("密码不能少于四位数")
            return false
        } else if (pwd.length > 4 || pwdConfirm.length > 4) {
            ToastUtil.show("密码不能超过四位数")
            return false
        }

        if (pwd != pwdConfirm) {
            ToastUtil.show("密码要保持一致")
            return false
        }

        return true
    }
}
