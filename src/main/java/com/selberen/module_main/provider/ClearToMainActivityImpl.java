/*
 * An ARouter service that returns to MainActivity from the context stored by init, so init must
 * run before clearToMain.
 */
package com.selberen.module_main.provider;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.provider.IClearToMainActivityProvider;
import com.selberen.library_business.proxy.main.MainEventProxy;
import com.selberen.module_main.ui.activity.main.MainActivity;

/**
 * Back to the main screen, closing the screens above it; with toHome, at the home page.
 */
@Route(path = "/main/ClearToMainActivityImpl")
public class ClearToMainActivityImpl implements IClearToMainActivityProvider {

    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void clearToMain(boolean toHome) {
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP with SINGLE_TOP
        // finishes the screens above an existing MainActivity and reuses it instead of creating
        // another.
        mContext.startActivity(new Intent(mContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        if (toHome) MainEventProxy.postToHomeEvent();
    }
}
