package com.selberen.library_business.util

import com.selberen.library_business.R
import com.selberen.library_common.LibraryCommon

/**
 * The app variant ("majia") that this build is, from its string resource.
 */
class MajiaBaoUtil {
    companion object {
        @JvmStatic
        val majiaName: String
            get() = LibraryCommon.context.getString(R.string.majiabao_majia_name)
    }
}
