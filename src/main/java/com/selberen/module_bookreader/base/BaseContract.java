/*
 * Presenter contract attaches or detaches a view of type T; the view contract reports an error or
 * completion.
 */
package com.selberen.module_bookreader.base;

public interface BaseContract {

    interface BasePresenter<T> {

        void attachView(T view);

        void detachView();

    }

    interface BaseView {

        void showError();

        void complete();
    }
}
