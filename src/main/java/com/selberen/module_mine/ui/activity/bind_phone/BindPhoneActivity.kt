package com.selberen.module_mine.ui.activity.bind_phone

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.selberen.library_base.base.BaseActivity
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.R
import com.selberen.module_mine.api.MineApiManager

/**
 * Binds a phone to the signed-in user, or changes it ("is_change"): a code is texted to the phone,
 * the phone and its code bind it, and the user is reloaded so the settings show the new phone.
 */
class BindPhoneActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.mine_activity_bind_phone

    override fun initView(savedInstanceState: Bundle?) {
        val root = mRootView!!
        val phone = root.findViewById<EditText>(R.id.mine_edt_phone)
        val code = root.findViewById<EditText>(R.id.mine_edt_verify)
        if (intent.getBooleanExtra("is_change", false)) root.findViewById<TextView>(R.id.mine_tv_title).text = "更换手机号"
        root.findViewById<View>(R.id.mine_tv_send_verify).setOnClickListener {
            MineApiManager.sendVerifyCode(phone.text.toString().trim())
        }
        root.findViewById<View>(R.id.mine_btn).setOnClickListener {
            val body = MineApiManager.phoneBody(phone.text.toString().trim(), code.text.toString().trim())
            MineApiManager.reloadUserAfter(MineApiManager.api.bindPhone(body)).subscribe({
                ToastUtil.show("绑定成功")
                finish()
            }, { ToastUtil.show(it.message ?: "绑定失败") })
        }
    }
}
