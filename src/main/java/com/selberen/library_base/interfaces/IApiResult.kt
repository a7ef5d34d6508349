/*
 * Result callback: onSuccess takes the value; onError ignores failures unless overridden.
 */
package com.selberen.library_base.interfaces

interface IApiResult<T> {
    fun onSuccess(bean: T)

    fun onError(error: Throwable) {}
}
