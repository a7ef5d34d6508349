/*
 * Hosts the system message list in a frame built in code, with no layout file; the frame's ID is
 * the container the transaction targets.
 */
package com.selberen.module_mine.ui.activity.message

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.selberen.library_base.base.BaseActivity
import com.selberen.module_mine.R
import com.selberen.module_mine.ui.fragment.message.message_notify.MessageNotifyFragment

/**
 * The messages, opened by the mine page: the system messages' list (MessageNotifyFragment).
 */
class MessageActivity : BaseActivity() {

    /**
     * No layout resource; the frame from getRootView carries the container ID.
     */
    override fun getLayoutId(): Int = 0

    override fun getRootView(): View = FrameLayout(this).apply { id = R.id.mine_frag }

    override fun initView(savedInstanceState: Bundle?) {
        title = "消息通知"
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mine_frag, MessageNotifyFragment()).commit()
        }
    }
}
