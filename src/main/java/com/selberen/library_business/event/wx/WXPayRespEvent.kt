package com.selberen.library_business.event.wx

/**
 * WeChat Pay's answer: errCode 0 paid, -2 cancelled, else failed.
 */
class WXPayRespEvent(val errCode: Int)
