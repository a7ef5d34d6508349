/*
 * Posts new, field-less events on the default EventBus. They tell subscribers to refresh the
 * collection icon or the collection list; each call posts a fresh instance.
 */
package com.selberen.module_bookreader.manager;

import com.selberen.module_bookreader.bean.support.RefreshCollectionIconEvent;
import com.selberen.module_bookreader.bean.support.RefreshCollectionListEvent;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    public static void refreshCollectionIcon() {
        EventBus.getDefault().post(new RefreshCollectionIconEvent());
    }

    public static void refreshCollectionList() {
        EventBus.getDefault().post(new RefreshCollectionListEvent());
    }
}
