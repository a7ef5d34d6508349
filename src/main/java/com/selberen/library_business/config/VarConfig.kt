/*
 * Holds app-wide advert settings as mutable companion fields: the ad platforms' app IDs, a test
 * image URL, the reader banner countdown and one AdvertInfoBean per placement. Every placement
 * begins as a default-constructed bean and the IDs begin empty. Because all of them are public
 * vars, other code can replace them at runtime.
 */
package com.selberen.library_business.config

import com.selberen.library_business.bean.advert.AdvertInfoBean

class VarConfig {
    /**
     * These fields are shared across the whole process and have no synchronization.
     */
    companion object {
        //测试图片
        const val IMAGE_TEST_URL =
            "https://assets.reader.example/myStorage/app/test/test_image.jpg"
        //广告平台分配的appId
        var ADVERT_APP_ID_CSJ = ""
        /**
         * There is one app ID per ad platform, told apart only by the suffix.
         */
        var ADVERT_APP_ID_GDT = ""

        //开屏广告
        var ADVERT_SPLASH_INFO = AdvertInfoBean()

        //阅读页底部广告
        var ADVERT_READER_BANNER_INFO = AdvertInfoBean()

        //阅读页底部广告的时长
        var ADVERT_READER_BANNER_ADVERT_COUNTDOWN = 60
        //进入阅读页插入广告
        var ADVERT_READER_CHAPTER_XXL_INFO = AdvertInfoBean()
        //阅读时奖励广告
        var ADVERT_READER_CHAPTER_REWARD_INFO = AdvertInfoBean()

        //任务奖励广告
        var ADVERT_TASK_REWARD_INFO = AdvertInfoBean()

        //书架广告
        var ADVERT_BOOK_SHELF_BANNER_INFO = AdvertInfoBean()

        // 首页插入广告
        var ADVERT_HOME_INSERT_SCREEN_INFO = AdvertInfoBean()

        // 首页 Banner 广告
        var ADVERT_HOME_BANNER_INFO = AdvertInfoBean()

        // 分类页 Banner 广告
        var ADVERT_CATEGORY_BANNER_INFO = AdvertInfoBean()


        // 任务页 Banner 广告
        var ADVERT_TASK_BANNER_INFO = AdvertInfoBean()

        // 任务页 广告
        var ADVERT_TASK_INSERT_SCREEN_INFO = AdvertInfoBean()

        // 我的页 广告
        var ADVERT_MINE_BANNER_INFO = AdvertInfoBean()


    }
}
