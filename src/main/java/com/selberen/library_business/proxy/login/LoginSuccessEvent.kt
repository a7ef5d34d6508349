package com.selberen.library_business.proxy.login

/**
 * A user signed in.
 */
class LoginSuccessEvent
