/*
 * Counts how many reward adverts the current user has watched today, kept in one greenDAO row
 * looked up by UserInfoManager.userId. Each addTodayWatchAdvertCount call adds exactly one. The
 * first call inserts the row with 1, a call whose row stamp lies outside today's window restarts
 * the count at 1, and any other call increments it. getTodayWatchAdvertCount reports the count and
 * rewrites a stale row to 0 with a fresh stamp. Either method returns 0 when an exception is
 * thrown.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.TodayWatchRewardAdvertCountDBBean
import com.selberen.library_database_douyue.greendao.TodayWatchRewardAdvertCountDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class TodayWatchRewardAdvertCountDaoManager {
    companion object {
        /**
         * 为今天累加观看的奖励广告
         * 新建今日记录（首次插入或跨天重置）时，返回值置高位 0x80000000。
         * 异常时返回 0。
         * @return int 今天累计观看的奖励广告数
         */
        @JvmStatic
        fun addTodayWatchAdvertCount(): Int {
            // The method takes no argument and has no guard, so each call counts exactly one view.
            var todayWatchAdNum = 0
            try {
                val dao = GreenDaoManager.getInstance().todayWatchRewardAdvertCountDao
                // The bean is filled completely before it is written, because update replaces the
                // whole row found by id.
                val bean = TodayWatchRewardAdvertCountDBBean()
                bean.userId = UserInfoManager.userId

                val query = dao.queryBuilder()
                    .where(TodayWatchRewardAdvertCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (query.size == 0) {
                    // 数据库里没有记录，插入
                    bean.watchRewardAdvertCount = 1
                    bean.startTime = TimeUtil.getCurrentTimeSecond()
                    // The first count returns 1 or Int.MIN_VALUE, which is -2147483647, so callers
                    // must clear the top bit before reading it as 1.
                    dao.insert(bean)
                    // 新建记录：置高位标记
                    return (bean.watchRewardAdvertCount or 0x80000000.toInt())
                }

                // Only the first row for the user matters, and copying its id makes the update
                // overwrite it.
                val lastBean = query[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                bean.id = lastBean.id
                // 24 * 3600 is one day in seconds, the unit of getCurrentTimeSecond, so this check
                // passes only for stamps set between today's midnight and the next.
                if (lastBean.startTime < todayZeroTimeStamp
                    || lastBean.startTime >= todayZeroTimeStamp + 24 * 3600
                ) {
                    // 上一次记录的时间不是今天，开启新记录
                    bean.watchRewardAdvertCount = 1
                    // A reset discards the earlier count, and a stamp of now places the row inside
                    // today.
                    bean.startTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(bean)
                    todayWatchAdNum = bean.watchRewardAdvertCount
                    // 新的一天重置记录：置高位标记
                    return (todayWatchAdNum or 0x80000000.toInt())
                }

                // 上一次记录的时间是今天，累加数量
                bean.watchRewardAdvertCount = lastBean.watchRewardAdvertCount + 1
                // Carrying the start stamp over keeps the row inside today's window until midnight
                // passes.
                bean.startTime = lastBean.startTime
                dao.update(bean)
                todayWatchAdNum = bean.watchRewardAdvertCount
            } catch (e: Exception) {
                // Exceptions here are printed but not logged through LogUtil, and the result is 0.
                e.printStackTrace()
                return 0
            }

            // Only the increment path reaches this line, so this count is returned without the top
            // bit.
            return todayWatchAdNum
        }

        /**
         * Reads today's count, or 0 when there is no row, when the row is stale or when the query
         * throws.
         */
        @JvmStatic
        fun getTodayWatchAdvertCount(): Int {
            try {
                val dao = GreenDaoManager.getInstance().todayWatchRewardAdvertCountDao
                val query = dao.queryBuilder()
                    .where(TodayWatchRewardAdvertCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (query.size > 0) {
                    val lastBean = query[0]
                    val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                    if (lastBean.startTime < todayZeroTimeStamp
                        || lastBean.startTime >= todayZeroTimeStamp + 24 * 3600
                    ) {
                        // 上一次记录的时间不是今天
                        val bean = TodayWatchRewardAdvertCountDBBean()
                        bean.id = lastBean.id
                        bean.userId = UserInfoManager.userId
                        // After this reset the row looks like today's, so a following add
                        // increments from 0 to 1 without the top-bit flag that a reset inside add
                        // would give.
                        bean.watchRewardAdvertCount = 0
                        bean.startTime = TimeUtil.getCurrentTimeSecond()
                        dao.update(bean)
                        return 0
                    }
                    return lastBean.watchRewardAdvertCount
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}
