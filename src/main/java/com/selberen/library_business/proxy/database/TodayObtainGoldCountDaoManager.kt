/*
 * Keeps a tally per user of the gold obtained today in one greenDAO row, found by
 * UserInfoManager.userId. addTodayObtainGoldCount adds a positive amount. It inserts the row the
 * first time, and it resets the row to the new amount when the row's start stamp falls outside the
 * one-day window after TimeUtil.getTodayZeroTimeStamp. getTodayObtainGoldCount returns the tally
 * and zeroes a stale row. A new or reset row is signalled by the top bit of the returned Int,
 * while the accumulate path returns the plain sum.
 */
package com.selberen.library_business.proxy.database

import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_common.util.LogUtil
import com.selberen.library_common.util.TimeUtil
import com.selberen.library_database_douyue.bean.TodayObtainGoldCountDBBean
import com.selberen.library_database_douyue.greendao.TodayObtainGoldCountDBBeanDao
import com.selberen.library_database_douyue.manager.GreenDaoManager

class TodayObtainGoldCountDaoManager {
    companion object {
        /**
         * 为今天累加获取的金币
         * 新建今日记录（首次插入或跨天重置）时，返回值置高位 0x80000000。
         * 金币数不为正或异常时返回 0。
         * @return int 今天累计获取的金币数
         */
        @JvmStatic
        fun addTodayObtainGoldCount(gold: Int): Int {
            // Zero and negative amounts return 0 without touching the table, so this method never
            // lowers the tally.
            if (gold <= 0) {
                return 0
            }

            var todayObtainGoldCount = 0
            try {
                val dao = GreenDaoManager.getInstance().todayObtainGoldCountDao
                // Each field is set before insert or update, because update rewrites the whole row
                // keyed by id.
                val bean = TodayObtainGoldCountDBBean()
                bean.userId = UserInfoManager.userId

                val query = dao.queryBuilder()
                    .where(TodayObtainGoldCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                if (query.size == 0) {
                    // 数据库里没有记录，插入
                    bean.gold = gold
                    bean.startTime = TimeUtil.getCurrentTimeSecond()
                    // The returned value carries the sign bit: gold 5 becomes 5 or Int.MIN_VALUE,
                    // which is -2147483643, and the caller must mask it.
                    dao.insert(bean)
                    // 新建记录：置高位标记
                    return (bean.gold or 0x80000000.toInt())
                }

                // Only the first row for the user is used, and its id is copied so that the update
                // replaces it.
                val lastBean = query[0]
                val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                bean.id = lastBean.id
                // With midnight at M, a stamp in [M, M + 86400) counts as today, and any other
                // stamp, including one after tomorrow's midnight, starts a new day.
                if (lastBean.startTime < todayZeroTimeStamp
                    || lastBean.startTime >= todayZeroTimeStamp + 24 * 3600
                ) {
                    // 上一次记录的时间不是今天，开启新记录
                    bean.gold = gold
                    // The whole amount counts toward the new day, and the earlier tally is
                    // discarded instead of carried over.
                    bean.startTime = TimeUtil.getCurrentTimeSecond()
                    dao.update(bean)
                    todayObtainGoldCount = bean.gold
                    // 新的一天重置记录：置高位标记
                    return (todayObtainGoldCount or 0x80000000.toInt())
                }

                // 上一次记录的时间是今天，累加数量
                bean.gold = lastBean.gold + gold
                // Keeping the day's first stamp lets every later call today land in the accumulate
                // branch.
                bean.startTime = lastBean.startTime
                dao.update(bean)
                todayObtainGoldCount = bean.gold
            } catch (e: Exception) {
                // Failures are logged and give 0, the same result as a rejected amount.
                LogUtil.log("保存今天获取金币异常")
                e.printStackTrace()
                return 0
            }

            // Only the accumulate path gets here, so this sum carries no top-bit flag.
            return todayObtainGoldCount
        }

        @JvmStatic
        fun getTodayObtainGoldCount(): Int {
            try {
                val dao = GreenDaoManager.getInstance().todayObtainGoldCountDao
                val query = dao.queryBuilder()
                    .where(TodayObtainGoldCountDBBeanDao.Properties.UserId.eq(UserInfoManager.userId))
                    .list()
                // With no row for the user the method falls through to 0, and unlike the adder it
                // creates nothing.
                if (query.size > 0) {
                    val lastBean = query[0]
                    val todayZeroTimeStamp = TimeUtil.getTodayZeroTimeStamp()
                    if (lastBean.startTime < todayZeroTimeStamp
                        || lastBean.startTime >= todayZeroTimeStamp + 24 * 3600
                    ) {
                        // 上一次记录的时间不是今天
                        val bean = TodayObtainGoldCountDBBean()
                        bean.id = lastBean.id
                        bean.userId = UserInfoManager.userId
                        // A stale row is rewritten with gold 0 and a start of now, so the next add
                        // today accumulates from 0 and returns no top-bit flag.
                        bean.gold = 0
                        bean.startTime = TimeUtil.getCurrentTimeSecond()
                        dao.update(bean)
                        return 0
                    }

                    return lastBean.gold
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}
