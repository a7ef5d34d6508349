/*
 * Builds a configurable Android dialog whose title, message, button row, size, corners, dimming
 * and optional subclass view are first kept in fields and applied to the inflated layout only when
 * onCreate runs initDialog. Settings come either from the dialog's own setters and properties or
 * from Builder, whose create copies its fields into a new dialog. initDialog sets the window
 * attributes, then shows, hides and re-constrains the title, message, button row and dividers
 * inside the ConstraintLayout, and finally wires the confirm and cancel clicks to listeners whose
 * Boolean result decides dismissal. Setters called after onCreate do not reach views that are
 * already built.
 */
package com.selberen.library_common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.selberen.library_common.R
import com.selberen.library_common.helper.ViewHelper
import com.selberen.library_common.ui.view.CustomButton
import com.selberen.library_common.ui.view.CustomContainerLayout
import com.selberen.library_common.util.dp2px

/**
 *   Desc  :   通用对话框 (该对话框兼顾灵活性与便捷性)
 */
open class CustomDialog @JvmOverloads constructor(context: Context, theme: Int = 0) : Dialog(context, theme) {


    //===================================================== open function start=====================================================//

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be inflated before initDialog, because every view it configures is
        // looked up by id; in the other order those lookups would fail.
        setContentView(R.layout.common_dialog_custom)
        initDialog()
    }

    override fun onStart() {
        super.onStart()
    }


    //===================================================== open function end=====================================================//


    //===================================================== public function start=====================================================//

    @set:JvmName("setDialogTitleProperty")
    var dialogTitle:String
        get() {
            return mTitle
        }
        set(title) {
            mTitle =title
        }

    /**
     * Method form of dialogTitle; the property setter is renamed with JvmName so it does not clash
     * on the JVM with this setDialogTitle(String) signature.
     */
    fun setDialogTitle(title: String) {
        mTitle = title
    }

    /**
     * Stores the text only; a blank message makes initDialog hide the message view.
     */
    fun setDialogMsg(msg: String) {
        this.mMsg = msg
    }

    // Property forms of the setters, for subclasses that set them in init.
    @set:JvmName("setDialogMsgProperty")
    var dialogMsg: String
        get() = mMsg
        set(msg) = setDialogMsg(msg)

    /**
     * Null keeps the 300dp default width in initDialog. This setter needs no JvmName because it
     * takes Int?, which compiles to a boxed Integer, while setWidth takes a primitive int, so the
     * JVM signatures differ.
     */
    var width: Int?
        get() = mWidth
        set(width) { mWidth = width }

    /**
     * Null leaves the window height alone and lets the content wrap; a value fixes both the window
     * height and cl_dialog's height, and switches initDialog to the layout with the buttons pinned
     * to the bottom.
     */
    var height: Int?
        get() = mHeight
        set(height) { mHeight = height }

    @set:JvmName("setGravityProperty")
    var gravity: Int
        get() = mGravity
        set(gravity) = setGravity(gravity)

    /**
     * Renamed because the default setter of an is-prefixed property would be setShowBtn(boolean),
     * the same signature as the method of that name.
     */
    @set:JvmName("setIsShowBtn")
    var isShowBtn: Boolean
        get() = mShowBtn
        set(showBtn) = setShowBtn(showBtn)

    /**
     * Reads back only the first corner: after custom(8f) the array is [8f] and this returns 8f;
     * with the default empty array it returns 0f.
     */
    @set:JvmName("setRadiusProperty")
    var radius: Float
        get() = mRadius.firstOrNull() ?: 0f
        set(radius) = setRadius(radius)

    @set:JvmName("setDimAmountProperty")
    var dimAmount: Float
        get() = mDimAmount
        set(amount) = setDimAmount(amount)

    /**
     * Makes the protected setter reachable from outside; the value reaches
     * Dialog.setCanceledOnTouchOutside only when initDialog runs.
     */
    @set:JvmName("setCancelOnTouchOutsideProperty")
    var cancelOnTouchOutside: Boolean
        get() = mCancelOnTouchOutside
        set(can) = setCancelOnTouchOutside(can)

    /**
     * Passed to Dialog.setCancelable in initDialog, which decides whether the back key closes the
     * dialog.
     */
    @set:JvmName("setCanCancelableProperty")
    var canCancelable: Boolean
        get() = mCancelable
        set(can) = setCanCancelable(can)

    /**
     * Both values are pixels, as used by the window attributes and, for the height, also by
     * cl_dialog.
     */
    fun setSize(width:Int, height:Int) {
        setWidth(width)
        setHeight(height)
    }

    fun setWidth(width: Int) {
        this.mWidth = width
    }

    fun setHeight(height: Int) {
        this.mHeight = height
    }

    fun setGravity(gravity: Int) {
        this.mGravity = gravity
    }

    /**
     * A style resource for window animations, handed to Window.setWindowAnimations in initDialog.
     */
    fun setAnim(anim:Int){
        this.mAnim =anim
    }

    /**
     * Assigned through TextView.textSize, so it is read as sp, and it is used only when the title
     * is not blank.
     */
    fun setTitleTextSize(textSize:Float){
        this.mTitleTextSize =textSize
    }

    /**
     * The block runs on each confirm click; returning true dismisses the dialog and returning
     * false keeps it open. With no block set, the click simply dismisses.
     */
    fun setOnConfirmListener(block: () -> Boolean) {
        this.mConfirmListener = block
    }

    /**
     * Same contract for the cancel button, which gets a click handler only when the cancel text is
     * not blank.
     */
    fun setOnCancelListener(block: () -> Boolean) {
        this.mCancelListener = block
    }

    /**
     * False hides the button row and the divider line1 together.
     */
    fun setShowBtn(showBtn:Boolean){
        this.mShowBtn =showBtn
    }

    /**
     * A blank text hides the cancel button and its divider line2, and leaves the confirm button in
     * place.
     */
    fun setCancelText(cancelText: String) {
        this.mCancelText = cancelText
    }

    /**
     * Blank keeps whatever text the layout gives the confirm button.
     */
    fun setConfirmText(confirmText: String) {
        this.mConfirmText = confirmText
    }


    fun setRadius(radius: Float) {
        this.mRadius = floatArrayOf(radius, radius, radius, radius)
    }

    /**
     * Stores the given array itself, not a copy; an empty array makes initDialog skip
     * ccl.setRadius.
     */
    fun setRadius(radius: FloatArray) {
        this.mRadius = radius
    }

    /**
     * The array order is left-top, right-top, right-bottom, left-bottom, the same order used by
     * the four-argument call in this method.
     */
    fun setRadius(leftTop: Float, rightTop: Float, rightBottom: Float, leftBottom: Float) {
        this.mRadius = floatArrayOf(leftTop, rightTop, rightBottom, leftBottom)
    }

    /**
     * Strips the dialog down for a subclass view: the blank title and message make both hidden,
     * the button row is hidden, the corner array holds one value and the container background is
     * transparent.
     */
    fun custom(radius: Float =0f){
        dialogTitle =""
        setDialogMsg("")
        setShowBtn(false)
        setRadius(floatArrayOf(radius))
        setBackgroundColor(Color.TRANSPARENT)
    }
    //===================================================== public function end=====================================================//


    //===================================================== protected function start=====================================================//

    protected open fun setTitleColor(color: Int) {
        this.mTitleColor =color
    }

    /**
     * The Float is truncated to whole pixels when it becomes the title's top margin.
     */
    protected open fun setTitleMarginTop(top: Float) {
        this.mTitleMarginTop =top
    }

    protected open fun setCancelOnTouchOutside(can: Boolean) {
        this.mCancelOnTouchOutside =can
    }

    protected open fun setCanCancelable(can: Boolean) {
        this.mCancelable =can
    }

    protected open fun setShowShadow(show:Boolean){
        this.mIsShowShadow = show
    }

    protected open fun setShadowWidth(width: Float){
        this.mShadowWidth = width
    }

    /**
     * Subclasses return true to have initDialog create a container and insert getView's result;
     * returning true while getView returns null makes initDialog throw.
     */
    protected open fun hasView():Boolean{
        return false
    }

    /**
     * root is the FrameLayout container, already given its layout params but not yet attached to
     * cl_dialog. The returned view is added to root afterwards, so it must not already have a
     * parent.
     */
    protected open fun getView(root: ViewGroup):View?{
        return null
    }

    /**
     * Applied to the container only when non-null; this setter takes an Int, so any call here
     * makes the color apply.
     */
    fun setBackgroundColor(color: Int) {
        this.mBackgroundColor = color
    }

    /**
     * True makes the dialog lay out behind the status bar and turns that bar transparent.
     */
    fun setIsImmerse(isImmerse: Boolean) {
        this.mIsImmerse = isImmerse
    }

    /**
     * Values outside 0..1 are ignored: setDimAmount(1.5f) keeps the previous value, which is 0.5f
     * by default.
     */
    fun setDimAmount(amount: Float) {
        if (!(amount < 0f) && !(amount > 1f)){
            this.mDimAmount = amount
        }
    }

    /**
     * Expects a View.TEXT_ALIGNMENT_* constant, which goes straight to the message view's
     * textAlignment.
     */
    fun setMsgTextAlign(align:Int){
        this.mMsgTextAlign =align
    }
    //===================================================== protected function end=====================================================//

    //===================================================== private function start=====================================================//
    private fun initDialog() {
        // Width falls back to 300dp converted to pixels. Height is written only when set;
        // otherwise the window keeps its own height.
        window?.attributes?.apply {
            width = mWidth ?: dp2px(300f).toInt()

            mHeight?.run {
                height = this
            }
            alpha = 1f
        }
        window?.apply {
            // A transparent window background, so only the container's own background and corners
            // are visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window is the innermost receiver here, so these calls go to Window.setGravity and
            // Window.setDimAmount and not to the dialog's methods of the same names.
            setGravity(mGravity)
            setWindowAnimations(mAnim)
            setDimAmount(mDimAmount)

        }

        // Lays the content out full-screen and stable, and lets the window draw a transparent
        // status bar behind it.
        if (mIsImmerse) {
            window?.decorView?.apply {
                systemUiVisibility=(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }

            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window?.statusBarColor = Color.TRANSPARENT

        }

        setCanceledOnTouchOutside(mCancelOnTouchOutside)
        setCancelable(mCancelable)

        // Container whose background and corners are set from mBackgroundColor and mRadius below.
        val ccl = findViewById<CustomContainerLayout>(R.id.common_dialog_ccl)
        //设置背景色
        mBackgroundColor?.run {
            ccl.setContainerBackgroundColor(this)
        }

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = mTitle
        val msg = findViewById<TextView>(R.id.tv_msg)
        msg.text = mMsg
        msg.textAlignment =mMsgTextAlign

        val clBtn = findViewById<ConstraintLayout>(R.id.cl_btn)
        // Whitespace counts as absent: a title of " " hides the title view just like an empty one.
        val isShowTitle = mTitle.isNotBlank()
        val isShowMsg = mMsg.isNotBlank()

        // Only a visible title is styled. With no title, the message's top margin is zeroed so it
        // starts at the top of the layout.
        if (isShowTitle){
            title.setTextColor(mTitleColor)
            title.textSize =mTitleTextSize
            (title.layoutParams as ConstraintLayout.LayoutParams).topMargin =mTitleMarginTop.toInt()
        }else{
            (msg.layoutParams as ConstraintLayout.LayoutParams).topMargin =0
        }

        //设置圆角
        if(mRadius.isNotEmpty()){
            ccl.setRadius(mRadius)
        }
        val cl_dialog=findViewById<ConstraintLayout>(R.id.cl_dialog)
        val line1 =findViewById<View>(R.id.line1)
        ViewHelper.setVisibility(isShowTitle,title)
        ViewHelper.setVisibility(isShowMsg,msg)
        ViewHelper.setVisibility(mShowBtn,clBtn,line1)

        // With a fixed height, the button row loses its top constraint (-1 is ConstraintLayout's
        // UNSET) and is pinned to the parent's bottom, with line1 directly above it. Reassigning
        // layoutParams makes each view lay out again with the new constraints.
        mHeight?.run {
            cl_dialog.layoutParams.height =this
            if (mShowBtn){
                (clBtn.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom =-1
                    bottomToBottom =ConstraintSet.PARENT_ID
                }.run {
                    clBtn.layoutParams =this
                }

                (line1.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom =-1
                    bottomToTop =clBtn.id
                }.run {
                    line1.layoutParams =this
                }
            }
        }


        // A message alone, with no title and no buttons, gets fresh wrap-content params tied to
        // all four parent edges, which centres it; any margins it had are dropped.
        if (!isShowTitle&& isShowMsg ){
            if (!mShowBtn){
                ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    leftToLeft =ConstraintSet.PARENT_ID
                    rightToRight =ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom =ConstraintSet.PARENT_ID
                }.run {
                    msg.layoutParams =this
                }
            }
        }

        if (hasView()){
            // The generated id lets line1 be constrained to this container further down.
            val rootView =FrameLayout(context).apply {
                id = View.generateViewId()
            }
            // Width 0 fills between the left and right constraints. Height 0 fills the
            // fixed-height space between top and bottom, and without a fixed height the container
            // wraps its content.
            val layoutParams =if(mHeight !=null){
                ConstraintLayout.LayoutParams(0,0)
            }else{
                ConstraintLayout.LayoutParams(0,WRAP_CONTENT)
            }
            layoutParams.apply {
                leftToLeft =ConstraintSet.PARENT_ID
                rightToRight =ConstraintSet.PARENT_ID
            }
            // The top anchor is the lowest visible text: with a message it goes 10dp below the
            // message, else 10dp below the title, else the parent's top. For example, title only
            // gives top = title bottom + 10dp.
            if (isShowMsg){
                layoutParams.topToBottom =msg.id
                layoutParams.topMargin =dp2px(10)
            }else{
                if (isShowTitle){
                    layoutParams.topToBottom =title.id
                    layoutParams.topMargin =dp2px(10)
                }else{
                    layoutParams.topToTop =ConstraintSet.PARENT_ID
                }
            }

            if (mShowBtn){
                val line1Params =line1.layoutParams as ConstraintLayout.LayoutParams
                // With a fixed height, line1 is already pinned above the buttons, so the view only
                // keeps 10dp clear of it. Without one, line1 hangs below the view instead, so the
                // divider and buttons follow the view's height.
                if (mHeight !=null){
                    layoutParams.bottomMargin =dp2px(10)
                }else{
                    line1Params.topToBottom =rootView.id
                }
                layoutParams.bottomToTop =line1.id
            }else{
                layoutParams.bottomToBottom =ConstraintSet.PARENT_ID
            }

            rootView.layoutParams =layoutParams

            val viewChild =getView(rootView)
            // mView keeps the subclass view; a null here while hasView is true stops initDialog
            // with an exception.
            mView = viewChild ?: throw Exception("exception by has view and get view return null")
            rootView.addView(viewChild)

            cl_dialog.addView(rootView)
        }


        val confirmBtn = findViewById<CustomButton>(R.id.btn_confirm)
        // Dismisses only when the listener returns true, or always when no listener is set.
        confirmBtn.setOnClickListener {
            mConfirmListener?.run {
                //如果返回true，就进行dismiss操作
                if (this.invoke()) {
                    dismiss()
                }
            } ?: run {
                //如果没有设置就进行dismiss操作
                dismiss()
            }
        }

        val line2 = findViewById<View>(R.id.line2)

        val cancelBtn =findViewById<CustomButton>(R.id.btn_cancel)


        // Blank cancel text removes the cancel button and its divider, so the confirm button
        // stands alone and no cancel handler is attached.
        if (mCancelText.isBlank()){
            cancelBtn.visibility =View.GONE
            line2.visibility =View.GONE
        } else {
            cancelBtn.text = mCancelText
            cancelBtn.setOnClickListener {
                mCancelListener?.run {
                    //如果返回true，就进行dismiss操作
                    if (this.invoke()) {
                        dismiss()
                    }
                } ?: run {
                    //如果没有设置就进行dismiss操作
                    dismiss()
                }
            }
        }

        // The confirm button keeps its layout text unless a non-blank text is given.
        if (mConfirmText.isNotBlank()){
            confirmBtn.text = mConfirmText
        }

    }
    //===================================================== private function end=====================================================//


    //===================================================== inner class start===================================================//
    companion object{
        /**
         * Collects the same settings through chained setters and copies them into a new
         * CustomDialog on create. Its defaults mirror the dialog's fields except the message,
         * which is empty here, so a built dialog hides the message unless one is set.
         */
        open class Builder(context: Context) {

            //====================================变量=================================================//
            private var mContext: Context? = null
            /**
             * 0 is passed to the Dialog constructor in create, which then uses the context's
             * default dialog theme.
             */
            private var mTheme: Int = 0
            private var mTitle: String = "提示"
            private var mMsg: String = ""
            private var mWidth: Int? = null
            private var mHeight: Int? = null
            private var mGravity: Int = Gravity.CENTER
            private var mAnim = R.style.dialogScaleWindowAnim
            private var mCancelOnTouchOutside: Boolean = true // 点击外部消失
            private var mCancelable: Boolean = true // 响应返回键
            private var mConfirmListener: (() -> Boolean)? = null
            private var mCancelListener: (() -> Boolean)? = null
            private var mShowBtn:Boolean =true
            private var mCancelText: String = "取消"
            private var mConfirmText: String = ""
            private var mRadius: FloatArray = floatArrayOf()
            private var mIsShowShadow: Boolean = false
            private var mShadowWidth: Float = 0f
            private var mTitleColor: Int = Color.BLACK
            private var mTitleTextSize: Float = 18f
            private var mTitleMarginTop: Float = dp2px(10f)
            private var mIsImmerse:Boolean =false
            private var mBackgroundColor:Int?=Color.WHITE
            private var mDimAmount :Float=0.5f
            private var mMsgTextAlign: Int = View.TEXT_ALIGNMENT_CENTER
            //====================================方法=================================================//
            init {
                mContext = context
                mTheme = 0
            }

            fun setDialogTitle(title: String): Builder {
                this.mTitle = title
                return this
            }

            fun setDialogMsg(msg: String): Builder {
                this.mMsg = msg
                return this
            }

            fun setWidth(width: Int): Builder {
                this.mWidth = width
                return this
            }

            fun setHeight(height: Int): Builder {
                this.mHeight = height
                return this
            }

            fun setGravity(gravity: Int): Builder {
                this.mGravity = gravity
                return this
            }

            fun setAnim(anim:Int):Builder{
                this.mAnim =anim
                return this
            }


            fun setTheme(theme: Int): Builder {
                this.mTheme = theme
                return this
            }

            fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean): Builder {
                this.mCancelOnTouchOutside = cancelOnTouchOutside
                return this
            }

            fun setCanCancelable(cancelable: Boolean): Builder {
                this.mCancelable = cancelable
                return this
            }

            fun setOnConfirmListener(block: () -> Boolean): Builder {
                this.mConfirmListener = block
                return this
            }

            fun setOnCancelListener(block: () -> Boolean): Builder {
                this.mCancelListener = block
                return this
            }

            fun setShowBtn(showBtn:Boolean):Builder{
                this.mShowBtn =showBtn
                return this
            }


            fun setCancelText(cancelText: String): Builder {
                this.mCancelText = cancelText
                return this
            }

            fun setConfirmText(confirmText: String): Builder {
                this.mConfirmText = confirmText
                return this
            }


            fun setRadius(radius: FloatArray): Builder {
                this.mRadius = radius
                return this
            }

            fun setRadius(radius: Float): Builder {
                this.mRadius = floatArrayOf(radius, radius, radius, radius)
                return this
            }



            fun setShowShadow(showShadow: Boolean): Builder {
                this.mIsShowShadow = showShadow
                return this
            }

            fun setShadowWidth(shadowWidth: Float): Builder {
                this.mShadowWidth = shadowWidth
                return this
            }


            fun setTitleColor(color: Int): Builder {
                this.mTitleColor =color
                return this
            }

            fun setTitleTextSize(textSize:Float):Builder{
                this.mTitleTextSize =textSize
                return this
            }

            fun setTitleMarginTop(marginTop: Float):Builder{
                this.mTitleMarginTop =marginTop
                return this
            }

            fun setIsImmerse(isImmerse: Boolean):Builder{
                this.mIsImmerse =isImmerse
                return this
            }

            fun setBackgroundColor(color: Int):Builder{
                this.mBackgroundColor =color
                return this
            }

            /**
             * Same 0..1 rule as the dialog's setDimAmount: a value out of range leaves the
             * previous amount and still returns the builder.
             */
            fun setDimAmount(amount: Float): Builder {
                if (!(amount < 0f) && !(amount > 1f)){
                    this.mDimAmount =amount
                }
                return this
            }


            fun setMsgTextAlign(align: Int): Builder {
                this.mMsgTextAlign = align
                return this
            }

            /**
             * Each call builds a new dialog. Width and height are copied only when set, so
             * otherwise the dialog keeps its null defaults. The radius array and the listeners are
             * shared by reference, not copied.
             */
            fun create(): CustomDialog {
                val dialog = CustomDialog(mContext!!, mTheme)
                dialog.mTitle = mTitle
                dialog.mMsg = mMsg
                dialog.mConfirmListener = mConfirmListener
                dialog.mCancelListener = mCancelListener
                dialog.mAnim =mAnim
                mWidth?.run {
                    dialog.mWidth =this
                }
                mHeight?.run {
                    dialog.mHeight =this
                }
                dialog.mGravity =mGravity
                dialog.mCancelOnTouchOutside =mCancelOnTouchOutside
                dialog.mCancelable =mCancelable
                dialog.mShowBtn =mShowBtn
                dialog.mCancelText =mCancelText
                dialog.mConfirmText =mConfirmText
                dialog.mRadius =mRadius
                dialog.mTitleColor=mTitleColor
                dialog.mTitleTextSize=mTitleTextSize
                dialog.mTitleMarginTop=mTitleMarginTop
                dialog.mIsImmerse =mIsImmerse
                dialog.mBackgroundColor =mBackgroundColor
                dialog.mDimAmount =mDimAmount
                dialog.mMsgTextAlign =mMsgTextAlign
                return dialog
            }
        }
    }

    /** CustomDialog.Builder, as well as CustomDialog.Companion.Builder. */
    class Builder(context: Context) : Companion.Builder(context)

    //===================================================== inner class end===================================================//



    //===================================================== member var start===================================================//

    private var mTitle: String = "提示"

    private var mIsViewMatchParent:Boolean =false

    /**
     * The view returned by getView, set during initDialog; it stays null before that, or when
     * hasView is false.
     */
    private var mView: View? =null

    /**
     * A non-blank default, so a dialog made with the constructor shows a message unless
     * setDialogMsg changes it.
     */
    private var mMsg: String = "msg"
    private var mWidth: Int? = null
    private var mHeight: Int? = null
    private var mGravity: Int = Gravity.CENTER
    private var mAnim = R.style.dialogScaleWindowAnim
    private var mCancelOnTouchOutside: Boolean = true // 点击外部消失
    private var mCancelable: Boolean = true // 响应返回键
    private var mConfirmListener: (() -> Boolean)? = null
    private var mCancelListener: (() -> Boolean)? = null
    private var mShowBtn:Boolean =true
    private var mCancelText: String = "取消"
    private var mConfirmText: String = ""
    private var mRadius: FloatArray = floatArrayOf()
    private var mIsShowShadow: Boolean = false
    private var mShadowWidth: Float = 0f
    private var mTitleColor: Int = Color.BLACK
    private var mTitleTextSize: Float = 18f
    private var mTitleMarginTop: Float = dp2px(10f)
    private var mIsImmerse:Boolean =false
    private var mBackgroundColor:Int?=Color.WHITE
    private var mDimAmount :Float=0.5f
    private var mMsgTextAlign: Int = View.TEXT_ALIGNMENT_CENTER

    //===================================================== member var end===================================================//


}
