/*
 * Converts between epoch timestamps, Date, Calendar and eight-character yyyyMMdd strings, and
 * reads year, month, day, weekday and week fields from them. All functions are static and share no
 * state; every Date or timestamp input is first copied into a fresh Calendar from
 * Calendar.getInstance, so results follow the default time zone and locale. The parsing helpers
 * slice the trimmed string at offsets 0-4, 4-6 and 6-8, and yearMonthDay2CalendarStr builds that
 * same layout, so getMiddleCalendarStr can emit strings the parsers and compareCalendarStr accept.
 * Parse failures give an empty array or list, null or -2 instead of an exception.
 */
package com.selberen.library_common.util

import java.util.Calendar
import java.util.Date

class DateUtil {

    companion object {
        @JvmStatic
        fun timeStamp2Calendar(timestamp: Long): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = Date(timestamp)
            return calendar
        }

        @JvmStatic
        fun getYear(calendar: Calendar): Int {
            return calendar.get(Calendar.YEAR)
        }

        @JvmStatic
        fun getMonth(calendar: Calendar): Int {
            // Calendar.MONTH counts from 0, so January gives 1 and December 12.
            return calendar.get(Calendar.MONTH) + 1
        }

        @JvmStatic
        fun getDay(calendar: Calendar): Int {
            return calendar.get(Calendar.DATE)
        }

        @JvmStatic
        fun getYear(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return getYear(calendar)
        }

        @JvmStatic
        fun getMonth(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return getMonth(calendar)
        }

        @JvmStatic
        fun getDay(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return getDay(calendar)
        }

        /**
         * 根据输入的年、月、日的字符串，输出year、month、day数组
         */
        @JvmStatic
        fun yearMonthDayStrGetIntArray(ymd: String): IntArray {
            // Only eight-character yyyyMMdd input is parsed. Anything else, or a non-numeric part,
            // gives an empty array. Month and day are not range-checked, so "20201399" gives
            // [2020, 13, 99]. Surrounding whitespace is ignored.
            val ymd = ymd.trim()
            if (ymd.length != 8) {
                return intArrayOf()
            }
            return try {
                val year = ymd.substring(0, 4).toInt()
                val month = ymd.substring(4, 6).toInt()
                val day = ymd.substring(6, 8).toInt()
                intArrayOf(year, month, day)
            } catch (e: Exception) {
                e.printStackTrace()
                intArrayOf()
            }
        }

        /**
         * 根据输入的年、月、日的字符串，输出calendar
         */
        @JvmStatic
        fun yearMonthDayStr2Calendar(ymd: String): Calendar? {
            val ymd = ymd.trim()
            // Wrong length or a non-numeric part gives null; numeric values go to
            // yearMonthDay2Calendar unchecked, so out-of-range months and days roll over there.
            if (ymd.length != 8) {
                return null
            }
            return try {
                val year = ymd.substring(0, 4).toInt()
                val month = ymd.substring(4, 6).toInt()
                val day = ymd.substring(6, 8).toInt()
                yearMonthDay2Calendar(year, month, day)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 根据输入的年、月、日，输出calendar
         */
        @JvmStatic
        fun yearMonthDay2Calendar(year: Int, month: Int, day: Int): Calendar {
            val calendar = Calendar.getInstance()
            // Calendar months are 0-based, hence month - 1; only year, month and day are set, so
            // the time of day stays at the moment of the call. The default lenient calendar rolls
            // over out-of-range values, so (2020, 13, 1) gives January 1, 2021.
            calendar.set(year, month - 1, day)
            return calendar
        }

        @JvmStatic
        fun getDayOfWeekByCalendar(calendar: Calendar): String {
            // Any value outside SUNDAY to SATURDAY falls into else and gets the same string as
            // Sunday.
            return when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> {
                    "日"
                }
                Calendar.MONDAY -> {
                    "一"
                }
                Calendar.TUESDAY -> {
                    "二"
                }
                Calendar.WEDNESDAY -> {
                    "三"
                }
                Calendar.THURSDAY -> {
                    "四"
                }
                Calendar.FRIDAY -> {
                    "五"
                }
                Calendar.SATURDAY -> {
                    "六"
                }
                else -> {
                    "日"
                }
            }
        }

        @JvmStatic
        fun getWeekOfYearByCalendar(calendar: Calendar): Int {
            // The week number depends on the first day of week and the minimal days in the first
            // week, both taken from the locale, so the same date can get different numbers on
            // different devices.
            return calendar[Calendar.WEEK_OF_YEAR]
        }

        /**
         * 拼接成年月日字符串
         * 比如输含有20200202,则表示2020年2月2日
         * 比如输入含有20201101，则表示2020年11月1日
         */
        @JvmStatic
        fun yearMonthDay2CalendarStr(year: Int, month: Int, day: Int): String {
            return StringBuilder().apply {
                append(year)
                // Month and day are padded to two digits while the year is appended as is, so
                // (2020, 11, 5) gives "20201105"; only four-digit years give a string the
                // eight-character parsers accept.
                if (month < 10) {
                    append("0")
                    append(month)
                } else {
                    append(month)
                }
                if (day < 10) {
                    append("0")
                    append(day)
                } else {
                    append(day)
                }
            }.toString()
        }

        /**
         * 比较2个日期的大小
         * 如果calendarStr1在calendarStr2之前，则返回-1
         * 如果calendarStr1在calendarStr2之后,则返回1
         * 如果相等，返回0
         * 格式错误，返回-2
         */
        @JvmStatic
        fun compareCalendarStr(calendarStr1: String, calendarStr2: String): Int {
            val s1 = calendarStr1.trim()
            val s2 = calendarStr2.trim()
            // A parse error in the try block also returns -2, so -2 does not say which argument
            // was bad.
            if (s1.length != 8 || s2.length != 8) {
                return -2
            }

            return try {
                val year1 = s1.substring(0, 4).toInt()
                val month1 = s1.substring(4, 6).toInt()
                val day1 = s1.substring(6, 8).toInt()
                val year2 = s2.substring(0, 4).toInt()
                val month2 = s2.substring(4, 6).toInt()
                val day2 = s2.substring(6, 8).toInt()

                // Year, then month, then day are compared as numbers; for "20200315" against
                // "20200301", year and month tie and 15 > 1 gives 1.
                when {
                    year1 > year2 -> {
                        1
                    }
                    year1 < year2 -> {
                        -1
                    }
                    else -> {
                        when {
                            month1 > month2 -> {
                                1
                            }
                            month1 < month2 -> {
                                -1
                            }
                            else -> {
                                when {
                                    day1 > day2 -> {
                                        1
                                    }
                                    day1 < day2 -> {
                                        -1
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                -2
            }
        }

        /**
         * 获取开始值和结束值之间的所有日期
         * start 开始值
         * end 结束值
         */
        @JvmStatic
        fun getMiddleCalendarStr(start: String, end: String): List<String> {
            val strTimeStr = start.trim()
            val endTimeStr = end.trim()
            if (strTimeStr.length != 8 || endTimeStr.length != 8) {
                return ArrayList()
            }

            if (start == end)
                return mutableListOf(start)

            try {
                val dateList: MutableList<String> = ArrayList()
                val startYear = strTimeStr.substring(0, 4).toInt()
                val startMonth = strTimeStr.substring(4, 6).toInt()
                val startDay = strTimeStr.substring(6, 8).toInt()
                val endYear = endTimeStr.substring(0, 4).toInt()
                val endMonth = endTimeStr.substring(4, 6).toInt()
                val endDay = endTimeStr.substring(6, 8).toInt()

                // 开始日期晚于结束日期时返回空列表
                if (startYear > endYear) {
                    return dateList
                }
                if (startYear == endYear && startMonth > endMonth) {
                    return dateList
                }
                if (startYear == endYear && startMonth == endMonth && startDay > endDay) {
                    return dateList
                }

                // The nested loops emit dates in ascending order; only the first month of the
                // first year starts at startDay and only the last month of the last year stops at
                // endDay. For "20201230" to "20210102" the result is 20201230, 20201231, 20210101,
                // 20210102.
                for (year in startYear..endYear) {
                    val inStartMonth = if (year > startYear) 1 else startMonth
                    val inEndMonth = if (year == endYear) endMonth else 12
                    for (month in inStartMonth..inEndMonth) {
                        val inStartDay = if (year > startYear || month > startMonth) 1 else startDay
                        val inEndDay = if (year == endYear && month == endMonth) endDay
                            else yearMonthDay2Calendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
                        for (day in inStartDay..inEndDay) {
                            val dateStr = DateUtil.yearMonthDay2CalendarStr(year, month, day)
                            dateList.add(dateStr)
                        }
                    }
                }
                return dateList
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * calendar的基础上新增day
         */
        @JvmStatic
        fun calendarAddDay(calendar: Calendar, day: Int): Calendar {
            // A new Calendar takes the input's instant, so the argument is left unchanged; add
            // carries across month and year ends, so December 31 plus 1 gives January 1, and a
            // negative day goes back.
            return Calendar.getInstance().also {
                it.time = calendar.time
                it.add(Calendar.DATE, day)
            }
        }

        /**
         * 计算2个日期相差的天数（calendar1 减 calendar2）
         */
        @JvmStatic
        fun diffCalendarDay(calendar1: Calendar, calendar2: Calendar): Int {
            // The millisecond difference is divided by 86,400,000 and truncated toward zero, so 36
            // hours gives 1 and minus 36 hours gives -1; the result is positive when calendar1 is
            // later.
            val day = (calendar1.timeInMillis - calendar2.timeInMillis) / (1000 * 24 * 60 * 60)
            return day.toInt()
        }

        @JvmStatic
        fun getCurrentHour(): Int {
            val calendar = Calendar.getInstance()
            // HOUR_OF_DAY runs from 0 to 23 in the default time zone, so 3 PM gives 15.
            return calendar[Calendar.HOUR_OF_DAY]
        }

    }
}
