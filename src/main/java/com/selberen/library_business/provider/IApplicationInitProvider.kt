package com.selberen.library_business.provider

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What a module sets up when the app starts; found through ARouter by the module's route.
 */
interface IApplicationInitProvider : IProvider {
    fun initApplication(application: Application)
}
