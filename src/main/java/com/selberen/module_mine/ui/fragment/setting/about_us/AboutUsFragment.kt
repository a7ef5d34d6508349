/*
 * Fills an about screen with the app name and version, opens the user agreement or privacy page
 * through BusinessJumpUtil with type 1 or 2, and counts rapid taps on the logo. The tap count and
 * last-tap time are fields used only by onClickLogo. Once enough quick taps arrive, it shows a
 * dialog listing package, app name, channel, version and Android ID. That dialog's confirm button
 * copies the ID to the clipboard.
 */
package com.selberen.module_mine.ui.fragment.setting.about_us

import android.os.Bundle
import android.widget.TextView
import android.widget.ImageView
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.util.ClipboardUtil
import com.selberen.library_common.util.DeviceUtil
import com.selberen.library_common.util.PackageUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.R

class AboutUsFragment : BaseFragment() {

    /**
     * Time of the previous logo tap in milliseconds; starting at 0 makes the first tap's gap huge,
     * so it always counts as 1.
     */
    private var mLastClickTime: Long = 0
    private var mContinuousClickCount = 0

    init {
        setTAG("AboutUsFragment")
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_about_us

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Skips all setup if the base class has no root view yet, so the later !! cannot fail.
        mRootView ?: return

        mRootView!!.apply {
            findViewById<TextView>(R.id.mine_tv_current_version).apply {
                text = "当前版本：${PackageUtil.getPackageVersionName(context)}"
            }

            findViewById<TextView>(R.id.mine_tv_appName).apply {
                text = PackageUtil.getAppName(context)
            }

            findViewById<TextView>(R.id.mine_tv_user_protocol).apply {
                setOnClickListener {
                    // The same screen is opened for both links, with 1 here and 2 below choosing
                    // which page it shows.
                    BusinessJumpUtil.toUserPrivacyActivity(requireContext(), 1)
                }
            }

            findViewById<TextView>(R.id.mine_tv_privacy_policy).apply {
                setOnClickListener {
                    BusinessJumpUtil.toUserPrivacyActivity(requireContext(), 2)
                }
            }

            findViewById<ImageView>(R.id.mine_iv_logo).apply {
                setOnClickListener {
                    onClickLogo()
                }
            }
        }
    }

    // Five quick taps on the logo open a dialog with version and device info
    private fun onClickLogo() {
        // A tap within CLICK_INTERVAL ms of the previous one extends the run; otherwise the run
        // restarts at 1. Example: taps at 0, 600, 1500, 2300 and 3100 ms count 1 to 5, since each
        // gap is at most 1000, while a 1200 ms gap would reset to 1.
        mContinuousClickCount = if (System.currentTimeMillis() - mLastClickTime <= CLICK_INTERVAL) {
            mContinuousClickCount + 1
        } else {
            1
        }

        if (mContinuousClickCount >= 5) {
            // Resetting means a sixth quick tap does not reopen the dialog; a new run must be
            // built up again.
            mContinuousClickCount = 0
            CustomDialog.Builder(requireContext())
                .setDialogTitle("版本信息")
                .setDialogMsg(
                    "应用包名：${PackageUtil.getPackageName(requireContext())}" +
                            "\n" +
                            "应用名称：${PackageUtil.getAppName(requireContext())}" +
                            "\n" +
                            "渠道名称：${PackageUtil.getUmengChannelName(requireContext())}" +
                            "\n" +
                            "版本号：${PackageUtil.getPackageVersionName(requireContext())}" +
                            "\n" +
                            "设备号：${DeviceUtil.getAndroidId(requireContext())}"
                )
                .setMsgTextAlign(TextView.TEXT_ALIGNMENT_TEXT_START)
                .setCancelText("取消")
                .setConfirmText("复制设备号").setOnConfirmListener {
                    ClipboardUtil.copyText(requireContext(), DeviceUtil.getAndroidId(requireContext()))
                    ToastUtil.show("已复制设备号")
                    true
                }
                .create()
                .show()
        }

        // Recorded after the check so the next gap is measured from this tap, including the one
        // that opened the dialog.
        mLastClickTime = System.currentTimeMillis()
    }

    companion object {

        /**
         * Milliseconds, compared directly against differences of System.currentTimeMillis().
         */
        const val CLICK_INTERVAL = 1000
    }
}
