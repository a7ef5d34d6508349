package com.selberen.library_base.base

/**
 * A page that is told of window insets; no page handles them yet.
 */
interface IOnApplyWindowInsetsCall
