/*
 * Draws a page turn in which the current page bitmap slides sideways by mTouchDeltaX over a fixed
 * next page bitmap, with no curl. startAnimation and restoreAnimation start the scroller, and
 * computeScroll turns each scroller x into a new mTouchDeltaX and asks for a redraw. The draw
 * methods then clip both bitmaps at that moving edge, and mFlipDirection picks which side each
 * page takes. drawNextPageAreaAndShadow reuses the mPath0 built by drawCurrentPageArea, so it
 * expects that method to have run first in the same frame.
 */
package com.selberen.module_bookreader.ui.view.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.selberen.module_bookreader.manager.ThemeManager;

public class OverlappedReadWidget extends BaseReadView {

    private Path mXORPath = new Path();

    /**
     * Rectangle from the current page's moving edge to the right canvas border, rebuilt on every
     * drawCurrentPageArea call.
     */
    private Path mPath0;

    GradientDrawable mBackShadowDrawableRL;
    GradientDrawable mBackShadowDrawableLR;

    /**
     * Starts as NONE, which the draw and scroll code treat like any non-RIGHT direction until an
     * animation method sets it.
     */
    private FlipDirection mFlipDirection = FlipDirection.NONE;

    /**
     * 构造方法
     *
     * @param context Context
     * @param w       屏幕宽
     * @param h       屏幕高
     */
    public OverlappedReadWidget(Context context, int w, int h,String bookId,
                                IOnReadStateChangeListener listener, boolean isLocal, String fontPath, boolean isVertical, boolean isChapterAdvertPreLoadEnabled,IOnChapterAdvertListener chapterAdvertListener) {
        super(context, w, h,bookId,listener,isLocal,fontPath,isVertical, isChapterAdvertPreLoadEnabled,chapterAdvertListener);

        mTouch.x = 0.01f;
        mTouch.y = 0.01f;

        mPath0 = new Path();

        int[] mBackShadowColors = new int[] { 0xAA666666, 0x666666 };
        mBackShadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                                                     mBackShadowColors);
        mBackShadowDrawableRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        mBackShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                                     mBackShadowColors);
        mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override
    protected void drawCurrentBackArea(Canvas canvas) {
        // 不需要实现
    }

    /**
     * 绘制当前页面区域
     */
    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        mPath0.reset();
        // Paired with the restore below so this clip does not limit the next page drawn
        // afterwards.
        canvas.save();
        // For RIGHT mTouchDeltaX is negative: with width 1080 and delta -300 the strip is
        // 780..1080, and the current page, drawn 300 px left, fills 0..780.
        if (mFlipDirection == FlipDirection.RIGHT) {
            mPath0.moveTo(mCanvasWidth + mTouchDeltaX, 0);
            mPath0.lineTo(mCanvasWidth + mTouchDeltaX, mCanvasHeight);
            mPath0.lineTo(mCanvasWidth, mCanvasHeight);
            mPath0.lineTo(mCanvasWidth, 0);
            mPath0.lineTo(mCanvasWidth + mTouchDeltaX, 0);
            mPath0.close();
            clipPathXor(canvas);
            canvas.drawBitmap(mCurPageBitmap, mTouchDeltaX, 0, null);
        } else {
            // Here mPath0 spans delta to the width, so with delta 200 the current page fills
            // 200..1080 and the next page shows through 0..200.
            mPath0.moveTo(mTouchDeltaX, 0);
            mPath0.lineTo(mTouchDeltaX, mCanvasHeight);
            mPath0.lineTo(mCanvasWidth, mCanvasHeight);
            mPath0.lineTo(mCanvasWidth, 0);
            mPath0.lineTo(mTouchDeltaX, 0);
            mPath0.close();
            canvas.clipPath(mPath0);
            canvas.drawBitmap(mCurPageBitmap, mTouchDeltaX, 0, null);
        }

        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
        // 不需要实现
    }

    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        canvas.save();
        // The next page stays at 0,0 and gets the region the current page leaves free: inside
        // mPath0 for RIGHT, outside it otherwise.
        if (mFlipDirection == FlipDirection.RIGHT) {
            canvas.clipPath(mPath0);
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        } else {
            clipPathXor(canvas);
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }

        try {
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches clip the canvas to everything outside mPath0.
     */
    private void clipPathXor(Canvas canvas) {
        // API 28+ 不再支持 Region.Op.XOR，用整块画布路径与 mPath0 做异或代替
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mXORPath.reset();
            mXORPath.moveTo(0, 0);
            mXORPath.lineTo(canvas.getWidth(), 0);
            mXORPath.lineTo(canvas.getWidth(), canvas.getHeight());
            mXORPath.lineTo(0, canvas.getHeight());
            mXORPath.close();

            mXORPath.op(mPath0, Path.Op.XOR);
            canvas.clipPath(mXORPath);
        } else {
            canvas.clipPath(mPath0, Region.Op.XOR);
        }
    }

    @Override
    protected void calcCornerXY(float x, float y,FlipDirection direction) {
        // 不需要实现
    }

    @Override
    protected void calcPoints() {
        // 不需要实现
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();

            // The scroller's x is the moving edge; for RIGHT it is turned back into a negative
            // offset, so x 780 with width 1080 gives delta -300.
            if (mFlipDirection == FlipDirection.RIGHT) {
                mTouchDeltaX = -(mCanvasWidth - x);
            } else {
                mTouchDeltaX = x;
            }
            mTouch.y = y;
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    protected void startAnimation(FlipDirection direction) {
        mFlipDirection = direction;

        // RIGHT scrolls the edge from width+delta down to 0, ending at delta = -width with the
        // current page fully off the left; otherwise it scrolls from delta up to the width, so
        // delta 200 with width 1080 moves 880 px.
        if (direction == FlipDirection.RIGHT) {
            int dis = (int) (mCanvasWidth + mTouchDeltaX);
            dis =  - dis;
            // 动画效果：手指滑动距离向左滑动 dis 的距离
            mScroller.startScroll((int) (mCanvasWidth + mTouchDeltaX), (int) mTouch.y, dis, 0,300);
        } else {
            int dx = (int) (mCanvasWidth - mTouchDeltaX);
            mScroller.startScroll((int) (mTouchDeltaX), (int) mTouch.y, dx, 0, 300);
        }
    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    /**
     * Only records the direction used by drawing and computeScroll; no scroll is started.
     */
    @Override
    protected void onAnimationUpdate(FlipDirection direction) {
        mFlipDirection = direction;
    }

    @Override
    protected void restoreAnimation(FlipDirection direction) {
        mFlipDirection = direction;

        // program auto restore page
        int startX, dx, dy;

        if (isRight()) {
            startX = (int) (mCanvasWidth + mTouchDeltaX);
        } else {
            startX = (int) (mTouchDeltaX);
        }
        // Scrolling by -delta in either case brings mTouchDeltaX back to 0, the page at rest; for
        // RIGHT with delta -300 and width 1080, x goes from 780 to 1080. There is no vertical
        // movement.
        dx = (int) -mTouchDeltaX;
        dy = (int) mTouch.y;

        mScroller.startScroll(startX,dy,dx,0,300);
    }

    private boolean isRight() {
        return mFlipDirection == FlipDirection.RIGHT;
    }

    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }

    @Override
    public synchronized void setTheme(int theme) {
        resetTouchPoint();
        super.setBackgroundBitmap(ThemeManager.getThemeDrawable(theme));
    }

    @Override
    public void setBackgroundBitmap(Bitmap bm) {
        resetTouchPoint();
        super.setBackgroundBitmap(bm);
    }

    @Override
    protected void drawChapterLastAdvertViewAnimation(Canvas canvas, View chapterLastAdvertView) {
        //在这里实现广告布局跟随动画效果
        startChapterLastAdvertViewAnim(chapterLastAdvertView,mTouchDeltaX);
    }

    /**
     * A leftMargin of dx and a rightMargin of -dx shift the view by dx without changing its width,
     * so dx -300 moves it 300 px left with the page; the layout params must be
     * FrameLayout.LayoutParams or the cast throws.
     */
    private void startChapterLastAdvertViewAnim(View Last,float dx){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) Last.getLayoutParams();
        params.leftMargin = (int) dx;
        params.rightMargin = (int) -dx;
        Last.setLayoutParams(params);
    }
}
