/*
 * Shows the teenager-mode screen. Its exit button lays a TeenagerFragment, flagged for exit, over
 * the whole content area.
 */
package com.selberen.module_mine.ui.activity.teenager.mode

import android.os.Bundle

import com.selberen.library_base.base.BaseActivity
import com.selberen.module_mine.R
import com.selberen.module_mine.databinding.MineActivityTeenagerModeBinding
import com.selberen.module_mine.ui.fragment.setting.teenager.TeenagerFragment

/**
 * The app in teenager mode; its exit button asks for the password on TeenagerFragment's exit panel
 * over the screen.
 */
class TeenagerModeActivity : BaseActivity() {

    private lateinit var mBinding: MineActivityTeenagerModeBinding

    override fun getLayoutId(): Int = R.layout.mine_activity_teenager_mode

    override fun initView(savedInstanceState: Bundle?) {
        mBinding = MineActivityTeenagerModeBinding.bind(mRootView!!)
        mBinding.mineBtnExitTeenager.setOnClickListener {
            // The flag marks this as the exit case; SettingActivity opens the same fragment with
            // no arguments.
            val page = TeenagerFragment().apply { arguments = Bundle().apply { putBoolean("is_exit_teenager", true) } }
            // add, not replace, keeps this screen underneath, and the back-stack entry lets back
            // remove just the panel.
            supportFragmentManager.beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit()
        }
    }
}
