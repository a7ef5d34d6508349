/*
 * Holds global on/off switches for app features as mutable companion fields: adverts, book
 * comments, VIP, WeChat login and WeChat pay start off, while personal recommendations and
 * categories start on.
 */
package com.selberen.library_business.config

//功能的开关
class FunctionConfig {
    /**
     * The switches are public vars, so any code can change them at runtime.
     */
    companion object {
        //广告
        var IS_ADVERT_ENABLED = false
        //书籍评论
        var IS_BOOK_COMMENT_ENABLED = false
        //会员
        var IS_VIP_ENABLED = false
        //微信登录
        var IS_WX_LOGIN_ENABLED = false
        //微信支付
        var IS_WX_PAY_ENABLED = false

        //个人喜欢的推荐
        var IS_PERSONAL_RECOMMEND_ENABLED = true

        //分类
        var IS_CATEGORY_ENABLED = true
    }
}
