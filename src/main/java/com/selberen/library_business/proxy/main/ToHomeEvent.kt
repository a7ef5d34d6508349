package com.selberen.library_business.proxy.main

/**
 * Back to the main screen's home page.
 */
class ToHomeEvent
