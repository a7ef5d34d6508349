/*
 * Loads system messages through the view model and shows them in a vertical list. initView starts
 * the request and observes messageList, and each emitted list is handed to initRcv.
 */
package com.selberen.module_mine.ui.fragment.message.message_notify

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selberen.library_base.mvvm.base.BaseMvvmFragment
import com.selberen.module_mine.R
import com.selberen.module_mine.bean.SystemMessageDataBean
import com.selberen.module_mine.databinding.MineFragmentMessageNotifyBinding
import com.selberen.module_mine.ui.adapter.MessageNotifyAdapter

class MessageNotifyFragment : BaseMvvmFragment<MessageNotifyViewModel, MineFragmentMessageNotifyBinding>() {

    private var mAdapter: MessageNotifyAdapter<MineFragmentMessageNotifyBinding>? = null

    override fun getLayoutId(): Int = R.layout.mine_fragment_message_notify

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        viewModel.getSystemMessage()
        // Observing with the fragment as owner ties updates to its lifecycle. Every new list
        // rebuilds the RecyclerView setup.
        viewModel.messageList.observe(this) {
            initRcv(it)
        }

    }

    /**
     * Each call installs a new layout manager and a new adapter over the given list rather than
     * updating the existing adapter, and mAdapter always points to the latest one.
     */
    private fun initRcv(list:List<SystemMessageDataBean.SystemMessageBean>){
        databinding.mineRcvMessageNotify.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter = MessageNotifyAdapter<MineFragmentMessageNotifyBinding>(list)
            adapter = mAdapter
        }
    }

}
