package com.selberen.library_base.mvvm.base

/**
 * The data source of a view model, named by its type argument.
 */
open class BaseRepository
