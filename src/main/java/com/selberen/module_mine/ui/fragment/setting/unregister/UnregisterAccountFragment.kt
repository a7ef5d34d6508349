/*
 * Shows an account-unregistration intro: it inflates mine_fragment_unregister, fills the app name
 * into the tip text, and its button opens UnRegisterAccountActivity.
 */
package com.selberen.module_mine.ui.fragment.setting.unregister

import android.os.Bundle
import android.widget.TextView
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.util.JumpUtil
import com.selberen.library_common.util.PackageUtil
import com.selberen.module_mine.R
import com.selberen.module_mine.ui.activity.unregister.UnRegisterAccountActivity

class UnregisterAccountFragment : BaseFragment() {
    init {
        setTAG(UnregisterAccountFragment::class.java.simpleName)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_unregister
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stops setup when the base class supplied no root view, so the non-null assertions below
        // cannot throw.
        if (mRootView == null) return

        val tvTip = mRootView!!.findViewById<TextView>(R.id.mine_tv_tip)
        // The match is case-sensitive, and text without the "${app_name}" placeholder is left
        // unchanged.
        tvTip.text = tvTip.text.toString().replace(
            "\${app_name}",
            PackageUtil.getAppName(requireContext()),
            false
        )

        mRootView!!.findViewById<CustomButton>(R.id.mine_btn_unregister)
            .setOnClickListener {
                JumpUtil.toActivity(it.context, UnRegisterAccountActivity::class.java)
            }
    }
}
