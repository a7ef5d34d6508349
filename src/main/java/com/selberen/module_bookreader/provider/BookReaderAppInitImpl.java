/*
 * Registered as an ARouter application-init provider. initApplication passes the Application on to
 * ModuleBookReaderApplication.init, and the context-taking init does nothing.
 */
package com.selberen.module_bookreader.provider;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.provider.IApplicationInitProvider;
import com.selberen.module_bookreader.ModuleBookReaderApplication;

/**
 * Sets up what the reader's classes read at start.
 */
@Route(path = "/bookreader/AppInitImpl")
public class BookReaderAppInitImpl implements IApplicationInitProvider {

    @Override
    public void initApplication(Application application) {
        ModuleBookReaderApplication.init(application);
    }

    @Override
    public void init(Context context) {
    }
}
