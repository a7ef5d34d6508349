/*
 * Shows a bottom-anchored dialog where the user rates a book and writes a comment, then sends both
 * to the server. getView inflates the layout and stores it in mView, which onCreate and
 * writeComment read later, so getView must run before them. A tap on the write button runs
 * writeComment, which checks the text and the login state and then calls apiWriteComment. On
 * success the dialog closes, posts a CommentReportSuccessEvent and updates the stored count of
 * comments written today.
 */
package com.selberen.module_bookdetail.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.selberen.library_base.handler.ApiObservableHandler
import com.selberen.library_base.interfaces.IApiResult
import com.selberen.library_business.provider.IDailyTaskProvider
import com.selberen.library_business.proxy.database.BookTodayCommentWriteCountDaoManager
import com.selberen.library_business.proxy.userinfo.UserInfoManager
import com.selberen.module_bookdetail.R
import com.selberen.library_common.ui.dialog.CustomDialog
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.ui.view.CustomEditText
import com.selberen.library_common.ui.view.RatingView
import com.selberen.library_common.util.ScreenUtil
import com.selberen.library_common.util.dp2px
import com.selberen.library_common.util.ToastUtil
import com.selberen.library_network.bean.BaseBean
import com.selberen.module_bookdetail.event.CommentReportSuccessEvent
import com.selberen.module_task.api.BookDetailApiManager
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CommentWriteDialog(
    context: Context,
    val mBookId: String
) : CustomDialog(context) {

    /**
     * Sets up the base dialog: full screen width, bottom gravity with a slide animation, no title,
     * message or built-in buttons, and only the two top corners rounded by 5dp.
     */
    init {
        width = ScreenUtil.screenWidth
        dialogTitle = ""
        dialogMsg = ""
        gravity = Gravity.BOTTOM
        setAnim(com.selberen.library_common.R.style.dialogBottomSlideWindowAnim)
        isShowBtn = false
        setRadius(dp2px(5f), dp2px(5f), 0f, 0f)
    }

    private lateinit var mView: View

    override fun getView(root: ViewGroup): View {
        // Inflated without a parent so that the explicit FrameLayout params set next apply: full
        // width and a fixed height of 430dp.
        mView = LayoutInflater.from(context).inflate(R.layout.bookdetail_dialog_comment_write, null)
        mView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dp2px(430)
        )

        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mView.findViewById<ImageView>(R.id.bookdetail_iv_close)
            .setOnClickListener { dismiss() }

        mView.findViewById<CustomButton>(R.id.bookdetail_btn_write_comment)
            .setOnClickListener {
                writeComment()
            }
    }

    /**
     * The checks run in order: blank text, then length, then login. The request is sent only when
     * all of them pass.
     */
    private fun writeComment() {
        val rating = mView.findViewById<RatingView>(R.id.bookdetail_rating)
        val editText = mView.findViewById<CustomEditText>(R.id.bookdetail_edt_write_comment)

        val score = rating.score
        // The text is trimmed first, so surrounding spaces neither count toward the 200-character
        // limit nor let whitespace-only input through.
        val comment = editText.text.toString().trim()

        if (comment.isBlank()) {
            ToastUtil.show("请输入评论内容")
            return
        }

        if (comment.length > 200) {
            ToastUtil.show("评论内容不能超过200个字符")
            return
        }

        // If checkJumpLogin returns false, submission stops here and no request is made.
        if (!UserInfoManager.checkJumpLogin()) {
            return
        }

        apiWriteComment(score, comment)
    }

    private fun apiWriteComment(score: Int, comment: String) {
        // The JSON body carries the book id, the star score from the rating view and the trimmed
        // comment text.
        val params = JSONObject().apply {
            put("bookId", mBookId)
            put("starNumber", score)
            put("content", comment)
        }

        // Only the success path is handled here; other outcomes are left to ApiObservableHandler.
        ApiObservableHandler.handle(
            BookDetailApiManager.api.addBookComment(params.toString().toRequestBody()),
            object : IApiResult<BaseBean> {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.show("感谢您的评论")

                    dismiss()

                    EventBus.getDefault().post(CommentReportSuccessEvent())

                    // The updated count decides whether the daily-task hook runs. The provider is
                    // looked up by route at call time, and a null result is skipped through the
                    // safe call.
                    val count = BookTodayCommentWriteCountDaoManager.addTodayCommentWriteCount()
                    if (count < 0) {
                        val provider = ARouter.getInstance().build("/task/DailyTaskController").navigation() as IDailyTaskProvider?
                        provider?.handleDailyTask(IDailyTaskProvider.DailyType.WRITE_COMMENT, count)
                    }
                }
            },
        )
    }

    override fun hasView(): Boolean = true
}
