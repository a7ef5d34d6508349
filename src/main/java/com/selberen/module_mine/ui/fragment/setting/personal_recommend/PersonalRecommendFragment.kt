/*
 * Binds a switch to PersonalRecommendManager's personalized-recommendation flag. The switch starts
 * from the stored value, and each change the user makes writes it back and shows a toast naming
 * the new state.
 */
package com.selberen.module_mine.ui.fragment.setting.personal_recommend

import android.os.Bundle
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_business.proxy.personal_recommend.PersonalRecommendManager
import com.selberen.library_common.ui.view.CustomSwitchButton
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.R

class PersonalRecommendFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.mine_fragment_personal_recommend

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Skips setup if there is no root view, so the !! below cannot fail.
        mRootView ?: return

        mRootView!!.apply {
            findViewById<CustomSwitchButton>(R.id.mine_csb_personal_recommend).apply {
                setSelect(PersonalRecommendManager.personalRecommendEnabled)
                setOnSelectListener(object : CustomSwitchButton.IOnSelectListener {
                    override fun onSelect(isSelect: Boolean, isFromUser: Boolean) {
                        // Ignores changes flagged as not from the user, so programmatic selection
                        // neither writes the setting nor shows a toast.
                        if (!isFromUser) return

                        PersonalRecommendManager.setPersonalRecommendEnabled(isSelect)
                        if (isSelect) {
                            ToastUtil.show("已开启个性化推荐")
                        } else {
                            ToastUtil.show("已关闭个性化推荐")
                        }
                    }
                })
            }
        }
    }
}
