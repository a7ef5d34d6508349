/*
 * Renders a sliding page turn: the drag offset mTouchDeltaX decides how much of the current page
 * bitmap and the next page bitmap is copied into the canvas, side by side, so one page pushes the
 * other across. startAnimation and restoreAnimation start a 300 ms Scroller run. computeScroll
 * turns each scroller x back into mTouchDeltaX and requests a redraw, which runs the two draw
 * methods again. mFlipDirection, set by each animation entry point, picks the edge the incoming
 * page enters from, and the same offset also moves the chapter-end advert view through its
 * margins.
 */
package com.selberen.module_bookreader.ui.view.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.selberen.module_bookreader.manager.ThemeManager;

public class TranslateReadWidget extends BaseReadView {

    /**
     * Rectangles reused on every frame; only left and right are rewritten, so top and bottom stay
     * at full canvas height.
     */
    private Rect mSrcRect, mDstRect;
    private Rect mSrcNextRect, mDstNextRect;
    /**
     * Only compared with RIGHT; any other value takes the left-entering branch in both drawing and
     * animation.
     */
    private FlipDirection mFlipDirection;
    /**
     * Last raw scroller x, kept before it is mapped back into mTouchDeltaX.
     */
    private float mDeltaX;
    private Path mPath0;
    GradientDrawable mBackShadowDrawableLR, mBackShadowDrawableRL;

    public TranslateReadWidget(Context context, int viewWidth, int viewHeight, String bookId, IOnReadStateChangeListener listener
            , boolean isLocal, String fontPath, boolean isVertical,boolean isChapterAdvertPreLoadEnabled,IOnChapterAdvertListener chapterAdvertListener) {
        super(context, viewWidth, viewHeight, bookId, listener, isLocal, fontPath, isVertical,isChapterAdvertPreLoadEnabled,chapterAdvertListener);
        mFlipDirection = FlipDirection.NONE;
        mSrcRect = new Rect(0, 0, mCanvasWidth, mCanvasHeight);
        mDstRect = new Rect(0, 0, mCanvasWidth, mCanvasHeight);
        mSrcNextRect = new Rect(0, 0, mCanvasWidth, mCanvasHeight);
        mDstNextRect = new Rect(0, 0, mCanvasWidth, mCanvasHeight);
        mDeltaX = 0;
        mTouch.x = 0.01f; // 不让x,y为0
        mTouch.y = 0.01f;
        mPath0 = new Path();

        int[] mBackShadowColors = new int[] { 0xAA666666, 0x666666 };
        mBackShadowDrawableRL = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT, mBackShadowColors);
        mBackShadowDrawableRL
                .setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mBackShadowDrawableLR = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors);
        mBackShadowDrawableLR
                .setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Left empty: this effect has no fold corner, and drawing depends only on mTouchDeltaX and the
     * two bitmaps.
     */
    @Override
    protected void calcCornerXY(float x, float y, FlipDirection flipDirection) {
    }


    @Override
    protected void calcPoints() {
    }

    @Override
    protected void drawCurrentBackArea(Canvas canvas) {
    }

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        mPath0.reset();
        canvas.save();
        // Clamping to one page width keeps the rectangle edges below inside the canvas and in
        // order.
        float diff = mTouchDeltaX;
        if (mTouchDeltaX > mCanvasWidth) {
            diff = mCanvasWidth;
        }
        if (mTouchDeltaX < -mCanvasWidth) {
            diff = -mCanvasWidth;
        }

        // For RIGHT a negative offset crops the page's left side and draws the rest from x=0, so
        // the page slides left; width 1080 and diff -300 copy source 300..1080 to 0..780. A
        // positive offset leaves the page where it is.
        if (isRight()) {
            if (diff > 0) {
                mSrcRect.left = 0;
                mSrcRect.right = mCanvasWidth;
                mDstRect.left = 0;
                mDstRect.right = mCanvasWidth;
            } else {
                mSrcRect.left = (int) -diff;
                mSrcRect.right = mCanvasWidth;
                mDstRect.left = 0;
                mDstRect.right = mCanvasWidth + (int) diff;
            }
            canvas.drawBitmap(mCurPageBitmap, mSrcRect, mDstRect, null);
        } else {
            // Mirror case: a positive diff copies source 0..width-diff to diff..width, shifting
            // the page right; a negative diff leaves it unmoved.
            if (diff < 0) {
                mSrcRect.left = 0;
                mSrcRect.right = mCanvasWidth;
                mDstRect.left = 0;
                mDstRect.right = mCanvasWidth;
            } else {
                mSrcRect.left = 0;
                mSrcRect.right = mCanvasWidth - (int) diff;
                mDstRect.left = (int) diff;
                mDstRect.right = mCanvasWidth;
            }
            canvas.drawBitmap(mCurPageBitmap, mSrcRect, mDstRect, null);
        }

        try {
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
    }

    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        canvas.save();
        float diff = mTouchDeltaX;
        if (mTouchDeltaX > mCanvasWidth) {
            diff = mCanvasWidth;
        }
        if (mTouchDeltaX < -mCanvasWidth) {
            diff = -mCanvasWidth;
        }

        // The next page fills the strip the current page left; with width 1080 and diff -300 its
        // columns 0..300 land at 780..1080. When the offset points the other way, both rectangles
        // have zero width and nothing shows.
        if (isRight()) {
            if (diff > 0) {
                mSrcNextRect.left = 0;
                mSrcNextRect.right = 0;
                mDstNextRect.left = mCanvasWidth;
                mDstNextRect.right = mCanvasWidth;
            } else {
                mSrcNextRect.left = 0;
                mSrcNextRect.right = (int) -diff;
                mDstNextRect.left = mCanvasWidth + (int) diff;
                mDstNextRect.right = mCanvasWidth;
            }
            canvas.drawBitmap(mNextPageBitmap, mSrcNextRect, mDstNextRect, null);
        } else {
            if (diff < 0) {
                mSrcNextRect.left = mCanvasWidth;
                mSrcNextRect.right = mCanvasWidth;
                mDstNextRect.left = 0;
                mDstNextRect.right = 0;
            } else {
                // The entering page shows its rightmost diff columns at 0..diff, matching the gap
                // left by the shifted current page.
                mSrcNextRect.left = mCanvasWidth - (int) diff;
                mSrcNextRect.right = mCanvasWidth;
                mDstNextRect.left = 0;
                mDstNextRect.right = (int) diff;
            }
            canvas.drawBitmap(mNextPageBitmap, mSrcNextRect, mDstNextRect, null);
        }

        try {
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void computeScroll() {
        // For RIGHT the scroller runs on a 0..width scale, so subtracting the width gives a
        // negative offset; x 780 with width 1080 gives mTouchDeltaX -300.
        if (mScroller.computeScrollOffset()) {
            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();
            mDeltaX = x;
            if (isRight()) {
                mTouchDeltaX = -(mCanvasWidth - mDeltaX);
            } else {
                mTouchDeltaX = mDeltaX;
            }
            mTouch.y = y;

            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    protected void startAnimation(FlipDirection flipDirection) {
        mFlipDirection = flipDirection;

        int dx, dy;

        // dx carries the offset to a full page width. RIGHT starts at mTouchDeltaX+width and moves
        // by -dx to x 0, i.e. mTouchDeltaX -width; -300 with width 1080 runs 780 to 0. The other
        // direction runs from mTouchDeltaX up to width.
        if (isRight()) {
            dx = (int) (mCanvasWidth + mTouchDeltaX);
        } else {
            dx = (int) (mCanvasWidth - mTouchDeltaX);
        }

        // 动画效果
        dy = 0;
        int duration = 300;
        if (!isRight()) {
            mScroller.startScroll((int) mTouchDeltaX, (int) mTouch.y, dx, dy, duration);
        } else {
            mScroller.startScroll((int) (mTouchDeltaX + mCanvasWidth), (int) mTouch.y, -dx, dy, duration);
        }
    }


    private boolean isRight() {
        return mFlipDirection == FlipDirection.RIGHT;
    }

    @Override
    protected void onAnimationUpdate(FlipDirection flipDirection) {
        mFlipDirection = flipDirection;
    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    @Override
    protected void restoreAnimation(FlipDirection flipDirection) {
        mFlipDirection = flipDirection;
        int dx, dy;
        float startX;

        if (isRight()) {
            startX = mTouchDeltaX + mCanvasWidth;
        } else {
            startX = mTouchDeltaX;
        }
        // Moving by -mTouchDeltaX makes the scroll end where mTouchDeltaX is 0, which puts the
        // current page back in place; RIGHT with -300 runs 780 to 1080.
        dx = (int) -mTouchDeltaX;
        dy = 0;
        int duration = 300;
        mScroller.startScroll((int) startX, (int) mTouch.y, dx, dy, duration);
    }

    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }

    @Override
    protected void drawChapterLastAdvertViewAnimation(Canvas canvas,View chapterLastView) {
        startChapterLastAdvertViewAnim(chapterLastView,mTouchDeltaX);
    }

    private void startChapterLastAdvertViewAnim(View chapterLastView,float deltaX){
        // The cast needs the view's parent to be a FrameLayout; opposite left and right margins
        // move the view sideways by the offset.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chapterLastView.getLayoutParams();
        layoutParams.leftMargin = (int) deltaX;
        layoutParams.rightMargin = (int) -deltaX;
        chapterLastView.setLayoutParams(layoutParams);
    }

    @Override
    public synchronized void setTheme(int theme) {
        // Calls the base setBackgroundBitmap directly, skipping this class's override, so
        // resetTouchPoint runs only once.
        resetTouchPoint();
        super.setBackgroundBitmap(ThemeManager.getThemeDrawable(theme));
    }

    @Override
    public void setBackgroundBitmap(Bitmap bk) {
        resetTouchPoint();
        super.setBackgroundBitmap(bk);
    }
}
