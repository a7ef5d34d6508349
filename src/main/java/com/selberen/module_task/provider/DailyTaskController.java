package com.selberen.module_task.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.provider.IDailyTaskProvider;
import com.selberen.library_business.proxy.database.TodayObtainGoldCountDaoManager;
import com.selberen.module_bookreader.api.BookReaderApiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The daily tasks: the first time of a day (value with bit 31 set) reports the task as done to the
 * server, and the gold it gives counts in today's gold.
 */
@Route(path = "/task/DailyTaskController")
public class DailyTaskController implements IDailyTaskProvider {

    /** The server's id of the daily task of writing a review. */
    private static final int TASK_WRITE_COMMENT = 3;

    @Override
    public void init(Context context) {
    }

    @Override
    public void handleDailyTask(DailyType type, int value) {
        if (value >= 0) return;
        BookReaderApiManager.INSTANCE.getApi().completeTask(TASK_WRITE_COMMENT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> TodayObtainGoldCountDaoManager.addTodayObtainGoldCount(bean.getData()), Throwable::printStackTrace);
    }
}
