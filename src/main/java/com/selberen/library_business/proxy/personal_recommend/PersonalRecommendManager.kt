/*
 * Keeps the personalized-recommendation switch in memory and mirrors it in the personal_recommend
 * preferences file under the key enabled. Until init runs, the getter reports false; init loads
 * the stored value and passes true as the default. Every change is saved first, then set in
 * memory, then broadcast.
 */
package com.selberen.library_business.proxy.personal_recommend

import com.selberen.library_business.event.home.PersonalRecommendStateChangeEvent
import com.selberen.library_common.helper.SharedPreferenceHelper
import org.greenrobot.eventbus.EventBus

/**
 * 个性化推荐管理
 */
class PersonalRecommendManager {
    companion object {
        private const val sharedPreferencesKey = "personal_recommend"

        private var isPersonalRecommendEnabled: Boolean = false
        val personalRecommendEnabled: Boolean
            get() = isPersonalRecommendEnabled

        @JvmStatic
        fun init() {
            isPersonalRecommendEnabled =
                SharedPreferenceHelper.getBoolean(sharedPreferencesKey, "enabled", true)
        }

        /**
         * 保存个性化推荐开关状态
         */
        fun setPersonalRecommendEnabled(enabled: Boolean){
            SharedPreferenceHelper.setBoolean(sharedPreferencesKey, "enabled", enabled)
            isPersonalRecommendEnabled = enabled
            // The event is posted after the field is updated, so subscribers that read
            // personalRecommendEnabled already see the new value.
            EventBus.getDefault().post(PersonalRecommendStateChangeEvent(enabled))
        }
    }
}
