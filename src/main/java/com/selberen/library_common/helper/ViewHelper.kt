package com.selberen.library_common.helper

import android.view.View

class ViewHelper {
    companion object {
        /**
         * true shows the views, false hides them so that they take no space; null views are skipped.
         */
        @JvmStatic
        fun setVisibility(visible: Boolean, vararg views: View?) {
            for (view in views) {
                view?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
