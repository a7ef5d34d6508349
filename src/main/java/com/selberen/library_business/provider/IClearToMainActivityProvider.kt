/*
 * ARouter service contract with a single clearToMain call taking one flag.
 */
package com.selberen.library_business.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IClearToMainActivityProvider : IProvider {
    fun clearToMain(b: Boolean)
}
