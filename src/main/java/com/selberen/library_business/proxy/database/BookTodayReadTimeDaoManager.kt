/*
 * Keeps one running total per user of today's reading time in a greenDAO row, found by
 * UserInfoManager.userId. addTodayReadTime adds one reading span to that row: it inserts the row
 * on first use and restarts it when the row's start stamp is outside today. getTodayReadTime reads
 * the total and rewrites a stale row to zero. Both methods decide "today" the same way: the stamp
 * must fall within one day, in seconds, from TimeUtil.getTodayZeroTimeStamp. Because the getter
 * also resets the row, calling it first on a new day makes the next add take the accumulate path,
 * and that add returns no high-bit flag.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.BookTodayReadTimeDBBean
import com.selberen.library_database_douyue.greendao.BookTodayReadTimeDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class BookTodayReadTimeDaoManager {
    companion object {
        /**
         * 为今天累加阅读时间
         * 新建今日记录（首次插入或跨天重置）时，返回值置高位 0x80000000。
         * 时间为负或异常时返回 0。
         * @return int 今天累计阅读时间
         */
        @JvmStatic
        fun addTodayReadTime(startTime: Long, endTime: Long): Int {
            val readTime = (endTime - startTime).toInt()
            // A reversed span, with endTime before startTime, is rejected before any database
            // access.
            if (readTime < 0) {
                return 0
            }

            var todayReadTime = 0
            try {
                val dao = GreenDaoManager.getInstance().bookTodayReadTimeDBBeanDao
                // Every field of this fresh bean is set before insert or update, because
                // greenDAO's update writes the whole row keyed by id.
                val bean = BookTodayReadTimeDBBean()
                bean.userId = UserInfoManager.userId

                val query = dao.queryBuilder()
                    .where(BookTodayReadTimeDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (query.size == 0) {
                    // 数据库里没有记录，插入
                    bean.readTime = readTime
                    bean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    // After the insert the sign bit is ORed into the result, so readTime 30 comes
                    // back as -2147483618 and a caller must clear the top bit to read 30.
                    dao.insert(bean)
                    // 新建记录：置高位标记
                    return (bean.readTime or 0x80000000.toInt())
                }

                // Only the first row matching the user is read, and copying its id makes the
                // update overwrite that row.
                val lastBean = query[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                bean.id = lastBean.id
                // A row stamped before today's midnight, or at or after the next one, counts as
                // another day. On reset only today's share of the reading is stored: from
                // startTime, or from midnight for a reading that began yesterday, to endTime.
                if (lastBean.startReadTime < todayZeroTimeStamp
                    || lastBean.startReadTime >= todayZeroTimeStamp + 24 * 3600
                ) {
                    // 上一次记录的时间不是今天，开启新记录
                    bean.readTime = (endTime - maxOf(startTime, todayZeroTimeStamp)).toInt()
                    // With midnight at M, a reading from M - 600 to M + 300 stores 300 seconds
                    // here, not the 900 of readTime.
                    bean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(bean)
                    todayReadTime = bean.readTime
                    // 新的一天重置记录：置高位标记
                    return (todayReadTime or 0x80000000.toInt())
                }

                // 上一次记录的时间是今天，累加时长
                bean.readTime = lastBean.readTime + readTime
                // Keeping the first stamp of the day keeps the row inside today's window, so later
                // calls today keep adding to it.
                bean.startReadTime = lastBean.startReadTime
                dao.update(bean)
                todayReadTime = bean.readTime
            } catch (e: Exception) {
                // Any failure is logged and reported as 0, the same value a rejected span gives.
                LogUtil.log("保存今天阅读时间异常")
                e.printStackTrace()
                return 0
            }

            // Only the accumulate path reaches this line, so this total never has the top bit set.
            return todayReadTime
        }

        /**
         * Returns 0 when the user has no row, when the row is stale or when the query throws, and
         * never inserts a row.
         */
        @JvmStatic
        fun getTodayReadTime(): Int {
            try {
                val dao = GreenDaoManager.getInstance().bookTodayReadTimeDBBeanDao
                val query = dao.queryBuilder()
                    .where(BookTodayReadTimeDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (query.size == 0) {
                    return 0
                }

                val lastBean = query[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                if (lastBean.startReadTime < todayZeroTimeStamp
                    || lastBean.startReadTime >= todayZeroTimeStamp + 24 * 3600
                ) {
                    // 上一次记录的时间不是今天
                    val bean = BookTodayReadTimeDBBean()
                    bean.id = lastBean.id
                    bean.userId = UserInfoManager.userId
                    // A stale row is overwritten in place with zero time and a stamp of now, so
                    // this read also writes, and from then on the row counts as today's.
                    bean.readTime = 0
                    bean.startReadTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(bean)
                    return 0
                }

                return lastBean.readTime
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}
