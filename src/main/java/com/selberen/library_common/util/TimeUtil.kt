/*
 * Converts between timestamps and display strings, and reads the current clock and calendar
 * fields. Calendar and SimpleDateFormat use the device's default time zone and locale.
 * getTodayZeroTimeStamp instead works in seconds at a fixed UTC+8 offset. A new formatter is
 * created on each call.
 */
package com.selberen.library_common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtil {
    companion object {
        @JvmStatic
        fun getTimeByMillSecond(ms: Int?): String {
            if (ms == null) return ""
            // Integer division drops the milliseconds, and minutes are not wrapped into hours:
            // 125000 ms gives "02:05", and 3700000 ms gives "61:40".
            val second = ms / 1000
            if (second < 60) {
                return String.format("%02d:%02d", 0, second);
            } else {
                return String.format("%02d:%02d", second / 60, second % 60);
            }
        }

        @JvmStatic
        fun getDayInWeek(): Int {
            // Calendar numbers the days from 1 for Sunday to 7 for Saturday.
            return Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        }

        @JvmStatic
        fun getCurrentHour(): Int {
            return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }

        /**
         * 时间戳毫秒转字符串：yyyy-MM-dd HH:mm:ss
         */
        @JvmStatic
        fun formatTimeFullString(timeStamp: Long): String {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                Date(timeStamp)
            )
        }

        /**
         * 时间戳毫秒转字符串：HH:mm
         */
        @JvmStatic
        fun formatTimeHHmm(timeStamp: Long): String {
            return SimpleDateFormat("HH:mm").format(Date(timeStamp));
        }

        /**
         * 时间戳毫秒转字符串：yyyy-MM-dd
         */
        @JvmStatic
        fun formatTimeYYYYMMDD(timeStamp: Long): String {
            return SimpleDateFormat("yyyy-MM-dd").format(Date(timeStamp));
        }

        // 28800 seconds = UTC+8 offset
        @JvmStatic
        fun getTodayZeroTimeStamp(): Long {
            // The result is in seconds, not milliseconds. For example, 100000 plus 28800 is
            // 128800; floored to a whole day that is 86400; minus 28800 it is 57600, the last
            // midnight at UTC+8.
            val utcSec = getCurrentTimeSecond() + 28800;
            val todayZeroUtcSec = utcSec / (24 * 60 * 60) * (24 * 60 * 60);
            val todayZeroActualUtcSec = todayZeroUtcSec - 28800;
            return todayZeroActualUtcSec;
        }

        @JvmStatic
        fun getCurrentTime(): Long {
            return System.currentTimeMillis();
        }

        @JvmStatic
        fun getCurrentTimeSecond(): Long {
            return System.currentTimeMillis() / 1000;
        }

        @JvmStatic
        fun timeString2Stamp(dateStr: String): Long {
            // Blank input and text that does not match the pattern both return 0. Otherwise the
            // result is in milliseconds, parsed in the device's time zone.
            if (dateStr.isBlank()) return 0L;

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                return format.parse(dateStr).time;
            } catch (e: Exception) {
                e.printStackTrace();
                return 0;
            }
        }
    }
}
