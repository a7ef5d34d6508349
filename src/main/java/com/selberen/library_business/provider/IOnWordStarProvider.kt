/*
 * ARouter service contract that lists starred words and stars or unstars one word.
 */
package com.selberen.library_business.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IOnWordStarProvider : IProvider {
    fun getStarWordList(): List<String>

    fun onWordStar(word: String)

    fun onWordUnStar(word: String)
}
