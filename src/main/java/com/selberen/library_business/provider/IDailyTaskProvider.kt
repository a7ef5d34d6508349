package com.selberen.library_business.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IDailyTaskProvider : IProvider {
    /**
     * value is the day's count; a new day's count has bit 31 set.
     */
    fun handleDailyTask(type: DailyType, value: Int)

    enum class DailyType {
        WRITE_COMMENT
    }
}
