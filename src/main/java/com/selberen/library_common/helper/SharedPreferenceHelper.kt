/*
 * Every call opens the named file in private mode via LibraryCommon.context, so init must run
 * first; setters commit with apply, not waiting for disk.
 */
package com.selberen.library_common.helper

import android.content.Context
import android.content.SharedPreferences

import com.selberen.library_common.LibraryCommon

/**
 * Reads and writes one key of one preferences file; the first argument names the file.
 */
class SharedPreferenceHelper {
    companion object {
        private fun sp(file: String): SharedPreferences {
            return LibraryCommon.context.getSharedPreferences(file, Context.MODE_PRIVATE)
        }

        /**
         * A missing key reads as 0, the same as a stored 0, so callers cannot tell them apart.
         */
        @JvmStatic
        fun getInt(file: String, key: String): Int = sp(file).getInt(key, 0)

        @JvmStatic
        fun setInt(file: String, key: String, value: Int) = sp(file).edit().putInt(key, value).apply()

        @JvmStatic
        fun getLong(file: String, key: String): Long = sp(file).getLong(key, 0L)

        @JvmStatic
        fun setLong(file: String, key: String, value: Long) = sp(file).edit().putLong(key, value).apply()

        /**
         * getString maps both a missing key and a null result to the same default.
         */
        @JvmStatic
        fun getString(file: String, key: String): String = sp(file).getString(key, "") ?: ""

        @JvmStatic
        fun setString(file: String, key: String, value: String) = sp(file).edit().putString(key, value).apply()

        /**
         * Only the Boolean getter lets callers choose the missing-key default; it is false unless
         * given.
         */
        @JvmStatic
        fun getBoolean(file: String, key: String, default: Boolean = false): Boolean = sp(file).getBoolean(key, default)

        @JvmStatic
        fun setBoolean(file: String, key: String, value: Boolean) = sp(file).edit().putBoolean(key, value).apply()
    }
}
