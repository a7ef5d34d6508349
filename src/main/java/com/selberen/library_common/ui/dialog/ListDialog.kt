/*
 * Shows a list of strings as a vertical RecyclerView inside CustomDialog, with the message cleared
 * and buttons hidden from construction. Taps on an item's ll_dialog_list child pass the item
 * position to the registered listener, and its Boolean result decides whether the dialog closes.
 */
package com.selberen.library_common.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selberen.library_common.R
import com.selberen.library_common.ui.adapter.DialogListAdapter

class ListDialog(
    context: Context,
    val list: MutableList<String>
) : CustomDialog(context) {

    private var mListener: IOnListDialogItemClickListener? = null

    init {
        setDialogMsg("")
        setShowBtn(false)
    }

    override fun hasView(): Boolean = true

    override fun getView(root: ViewGroup): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_list, root, false)
        val rcv = view.findViewById<RecyclerView>(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(rcv.context)
        val adapter = DialogListAdapter(rcv.context, list)
        rcv.adapter = adapter
        // Only clicks whose view id is ll_dialog_list are handled, and other child clicks do
        // nothing.
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.ll_dialog_list) {
                // Without a listener the dialog always closes; otherwise the listener decides
                mListener?.onItemClick(position)?.apply { if (this) dismiss() } ?: dismiss()
            }
        }
        return view
    }

    /**
     * If no listener is set when an item is tapped, that tap simply dismisses the dialog.
     */
    fun setOnListDialogItemClickListener(listener: IOnListDialogItemClickListener) {
        mListener = listener
    }

    interface IOnListDialogItemClickListener {
        /**
         * Return true to dismiss the dialog, or false to keep it open.
         */
        fun onItemClick(position: Int): Boolean
    }

}
