package com.selberen.module_main.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.R;
import com.selberen.library_business.helper.WxHelper;
import com.selberen.library_business.provider.IApplicationInitProvider;

/**
 * What the main module sets up when the app starts: the WeChat API with the app's id.
 */
@Route(path = "/main/AppInitImpl")
public class MainAppInitImpl implements IApplicationInitProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initApplication(Application application) {
        WxHelper.initWxApi(application, application.getString(R.string.wx_appid));
    }
}
