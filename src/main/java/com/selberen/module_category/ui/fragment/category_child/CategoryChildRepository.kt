/*
 * Wraps three network requests, returning each RxJava Observable straight from the API object with
 * no mapping or threading. The sub-category list and the paged hot books come from
 * CategoryApiManager, and the banner configuration comes from the shared ApiManager.
 */
package com.selberen.module_category.ui.fragment.category_child

import com.selberen.library_base.mvvm.base.BaseRepository
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.banner.BannerBean
import com.selberen.library_business.bean.book.BookListBean
import com.selberen.module_category.api.CategoryApiManager
import com.selberen.module_category.bean.CategoryChannelSubListBean
import io.reactivex.Observable

class CategoryChildRepository : BaseRepository() {

    /**
     * 子科目接口
     * 获取二级分类
     */
    fun getCategoryChannelSubList(channelId: Int): Observable<CategoryChannelSubListBean> {
        return CategoryApiManager
            .api
            .getCategoryChannelSubList(channelId)
    }

    /**
     * 获取热门推荐书籍
     */
    fun getCategoryChannelSubEndBookList(channelId: Int, currentPage: Int): Observable<BookListBean> {
        // currentPage is forwarded unchanged, so the caller decides which page to request.
        return CategoryApiManager
            .api
            .getCategoryChannelSubEndBookList(channelId, currentPage)
    }

    /**
     * 获取轮播图配置表
     * */
    fun getBanner(type: Int): Observable<BannerBean> {
        // type is passed through unchanged to the shared banner endpoint.
        return ApiManager.api.getBanner(type)
    }
}
