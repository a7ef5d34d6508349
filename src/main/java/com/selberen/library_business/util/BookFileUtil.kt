package com.selberen.library_business.util

import com.selberen.library_common.LibraryCommon

import java.io.File

class BookFileUtil {
    companion object {
        /**
         * The directory of a downloaded book: its chapters, one .txt file each.
         */
        @JvmStatic
        fun getBookFile(bookId: String): File {
            return File(LibraryCommon.context.filesDir, "book/$bookId")
        }
    }
}
