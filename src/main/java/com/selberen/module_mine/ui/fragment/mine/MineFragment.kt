/*
 * Keeps the mine page in step with stored data. onResume redraws the user card, today's figures
 * and browse history from UserInfoManager and the DAO managers; for a signed-in user it then
 * refreshes the profile from the server and redraws the card. A login event also redraws the card,
 * and the EventBus registration in initView is paired with the unregistration in onDestroyView.
 * Gold exchange loads the options into a dialog; a pick posts the exchange, which reloads and
 * saves the user, refreshes the dialog and card, and shows a tip.
 */
package com.selberen.module_mine.ui.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.JsonObject
import com.selberen.library_base.base.BaseFragment
import com.selberen.library_business.api.ApiManager
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_business.proxy.database.BookBrowseHistoryDaoManager
import com.selberen.library_business.proxy.database.BookDetailDaoManager
import com.selberen.library_business.proxy.database.BookLastReadDaoManager
import com.selberen.library_business.proxy.database.BookReadProgressDaoManager
import com.selberen.library_business.proxy.database.BookTodayReadTimeDaoManager
import com.selberen.library_business.proxy.database.TodayObtainGoldCountDaoManager
import com.selberen.library_business.proxy.login.LoginSuccessEvent
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.library_business.util.BusinessJumpUtil
import com.selberen.library_common.util.GlideUtil
import com.selberen.library_common.util.ToastUtil
import com.selberen.module_mine.R
import com.selberen.module_mine.api.MineApiManager
import com.selberen.module_mine.bean.GoldExchangeVipBean
import com.selberen.module_mine.databinding.MineFragmentMineBinding
import com.selberen.module_mine.databinding.MineItemBrowseHistoryBinding
import com.selberen.module_mine.ui.activity.message.MessageActivity
import com.selberen.module_mine.ui.activity.setting.SettingActivity
import com.selberen.module_mine.ui.dialog.GoldExchangeDialog
import com.selberen.module_mine.ui.dialog.GoldExchangeTipDialog
import com.selberen.module_vip.ui.activity.vip_recharge.VipRechargeActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The mine page: the user card (sign in when signed out; name, avatar, VIP state and gold when
 * signed in), the VIP cards (to VIP recharge), today's gold and reading time, the gold exchange,
 * continue reading, the browse history, the messages and settings.
 */
class MineFragment : BaseFragment() {

    private lateinit var mBinding: MineFragmentMineBinding

    override fun getLayoutId(): Int = R.layout.mine_fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        mBinding = MineFragmentMineBinding.bind(mRootView!!)
        mBinding.mineCclUser.setOnClickListener { UserInfoManager.checkJumpLogin() }
        mBinding.mineBtnLoginNow.setOnClickListener { UserInfoManager.checkJumpLogin() }
        // read returns without opening anything when the stored ID has no saved detail.
        mBinding.mineLlContinueRead.setOnClickListener { read(BookLastReadDaoManager.getLastReadBookId()) }
        mBinding.mineCclVip.setOnClickListener { startActivity(Intent(requireContext(), VipRechargeActivity::class.java)) }
        // Both VIP cards lead to recharge, and showUser keeps exactly one of them visible.
        mBinding.mineCclNotVip.setOnClickListener { startActivity(Intent(requireContext(), VipRechargeActivity::class.java)) }
        mBinding.mineLlMsg.setOnClickListener { startActivity(Intent(requireContext(), MessageActivity::class.java)) }
        mBinding.mineLlSetting.setOnClickListener { startActivity(Intent(requireContext(), SettingActivity::class.java)) }
        mBinding.mineLlGoldExchange.setOnClickListener { showGoldExchange() }
        // EventBus throws if the same subscriber registers twice, so this must stay paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The local state is drawn first so the page fills at once; the server refresh below
        // redraws the card when it arrives.
        showUser()
        showToday()
        showBrowseHistory()
        if (UserInfoManager.checkLogin()) {
            // Only the user card depends on the fresh profile; a failure is only logged, and the
            // stored user stays shown.
            ApiManager.api.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean ->
                    bean.data?.let { UserInfoManager.saveUserInfo(it) }
                    showUser()
                }, { it.printStackTrace() })
        }
    }

    @Subscribe
    fun onLoginSuccess(event: LoginSuccessEvent) {
        showUser()
    }

    private fun showUser() {
        // Stored user info is used only while checkLogin is true; otherwise every field falls back
        // to the signed-out values.
        val user = if (UserInfoManager.checkLogin()) UserInfoManager.userInfo else null
        mBinding.mineBtnLoginNow.visibility = if (user == null) View.VISIBLE else View.GONE
        mBinding.mineTvNickName.text = user?.userNick ?: "未登录"
        mBinding.mineTvTotalGold.text = (user?.gold ?: 0).toString()
        GlideUtil.loadNetImage(mBinding.mineIvAvatar, user?.avatar)
        // VIP needs a signed-in user as well as isVip, so a signed-out user always gets the
        // non-VIP card and 开通会员.
        val isVip = user != null && UserInfoManager.isVip()
        mBinding.mineIvUserVip.visibility = if (isVip) View.VISIBLE else View.GONE
        mBinding.mineTvVipStatus.text = if (isVip) "会员至 ${user.vipLastTime}" else "开通会员"
        mBinding.mineCclVip.visibility = if (isVip) View.VISIBLE else View.GONE
        mBinding.mineCclNotVip.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    private fun showToday() {
        mBinding.mineTvTodayGold.text = TodayObtainGoldCountDaoManager.getTodayObtainGoldCount().toString()
        // Integer division by 60 turns the stored count into whole minutes; for example, 125 shows
        // 2分钟.
        mBinding.mineTvTodayRead.text = "${BookTodayReadTimeDaoManager.getTodayReadTime() / 60}分钟"
    }

    /** A row for each book of the history, the last seen first. */
    private fun showBrowseHistory() {
        // Rows are drawn in the order that details returns; a history ID with no saved detail gets
        // no row.
        val ids = BookBrowseHistoryDaoManager.getBrowseHistoryList().map { it.bookId }
        val details = BookDetailDaoManager.getBookdetailListByIdList(ids)
        // Keyed by bookId so each row finds its progress in one lookup; a book with no entry shows
        // 未读 and an empty value.
        val progress = BookReadProgressDaoManager.getReadProgressListByIdList(ids).associateBy { it.bookId }
        // Cleared first because onResume calls this on every return, and the rows would otherwise
        // pile up.
        mBinding.mineLlBrowseHistory.removeAllViews()
        for (book in details) {
            val row = MineItemBrowseHistoryBinding.inflate(layoutInflater, mBinding.mineLlBrowseHistory, true)
            GlideUtil.loadNetImage(row.mineIvThumb, book.thumb)
            row.mineTvBookName.text = book.name
            row.mineTvAuthor.text = book.author
            row.mineTvDesc.text = book.desc
            val read = progress[book.bookId]
            row.mineTvProgress.text = if (read == null) "未读" else "已读"
            // For example, currentChapter 3 of chapterSize 20 shows 3/20章.
            row.mineTvProgressValue.text = if (read == null) "" else "${read.currentChapter}/${read.chapterSize}章"
            row.mineBtnRead.setOnClickListener { read(book.bookId) }
        }
    }

    /** The exchange options; an exchange spends gold for VIP days, then the tip shows what it did. */
    private fun showGoldExchange() {
        // The list is requested only when checkJumpLogin returns true.
        if (!UserInfoManager.checkJumpLogin()) return
        MineApiManager.api.getGoldExchangeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                val dialog = GoldExchangeDialog(requireContext(), bean.data)
                // The position indexes bean.data, the same list the dialog was built with, so it
                // picks the option that was tapped.
                dialog.setExchangeListener { position -> exchange(dialog, bean.data[position]) }
                dialog.show()
            }, { it.printStackTrace() })
    }

    private fun exchange(dialog: GoldExchangeDialog, option: GoldExchangeVipBean) {
        // The body carries only the option's id; the gold and days for the tip come from the
        // option held here, not from the answer.
        val body = JsonObject().apply { addProperty("id", option.id) }
        // reloadUserAfter turns a non-200 answer into an error carrying the server's msg, which
        // the toast below shows. On success the user is already saved when this subscriber runs.
        MineApiManager.reloadUserAfter(MineApiManager.api.goldExchangeVip(body.toString().toRequestBody()))
            .subscribe({
                dialog.updateMyGold()
                // Runs after the save in reloadUserAfter, so the card reads the gold and VIP date
                // the server now reports.
                showUser()
                GoldExchangeTipDialog(requireContext()).apply {
                    setGoldSpend(option.gold)
                    setObtainDay(option.day)
                }.show()
            }, { ToastUtil.show(it.message ?: "兑换失败") })
    }

    private fun read(bookId: String) {
        // Looks up the saved detail for this one ID; if there is none, nothing opens.
        val book = BookDetailDaoManager.getBookdetailListByIdList(listOf(bookId)).firstOrNull() ?: return
        // The reader's BookBean is built from the saved detail, with bookId as its id.
        BusinessJumpUtil.toBookReader(BookBean().apply {
            id = book.bookId
            bookName = book.name
            thumb = book.thumb
            author = book.author
            textCount = book.textCount
        })
    }

    override fun onDestroyView() {
        // Unregistered along with the view, matching initView, so no more events reach a page
        // whose binding is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
