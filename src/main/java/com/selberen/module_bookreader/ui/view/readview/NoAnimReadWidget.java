/*
 * Page-turn view that keeps its parent's overlapped slide, lets callers choose the scroll
 * duration, and leaves the chapter-end advert view in place while pages slide.
 */
package com.selberen.module_bookreader.ui.view.readview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class NoAnimReadWidget extends OverlappedReadWidget {

    public NoAnimReadWidget(Context context, int width, int height, String bookId,
                            BaseReadView.IOnReadStateChangeListener listener,
                            boolean isLocal, String fontPath, boolean isVertical, boolean isChapterAdvertPreLoadEnabled, IOnChapterAdvertListener chapterAdvertListener) {
        super(context, width, height, bookId, listener,isLocal,fontPath,isVertical, isChapterAdvertPreLoadEnabled,chapterAdvertListener);
    }

    @Override
    protected void startAnimation(FlipDirection direction) {
        startAnimation(direction, 300);
    }

    /**
     * Records the direction through onAnimationUpdate before scrolling, then scrolls the same
     * distances as the parent over length ms; the one-argument form passes 300.
     */
    protected void startAnimation(FlipDirection direction, int length) {
        onAnimationUpdate(direction);
        if (direction == FlipDirection.RIGHT) {
            int dis = (int) (mCanvasWidth + mTouchDeltaX);
            dis = 0 - dis;
            // 动画效果：手指滑动距离向左滑动 dis 的距离
            mScroller.startScroll((int) (mCanvasWidth + mTouchDeltaX), (int) mTouch.y, dis,
                    0, length);
        } else {
            int dx = (int) (mCanvasWidth - mTouchDeltaX);
            mScroller.startScroll((int) (mTouchDeltaX), (int) mTouch.y, dx, 0, length);
        }
    }

    /**
     * Left empty, so the advert view's margins are not shifted with mTouchDeltaX as they are in
     * the parent.
     */
    @Override
    protected void drawChapterLastAdvertViewAnimation(Canvas canvas, View chapterLastAdvertView) {

    }
}
