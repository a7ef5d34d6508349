/*
 * Renders a paged book reader that turns pages by dragging or tapping, and can insert chapter
 * advert pages between text pages. A page factory draws text into two off-screen bitmaps, one for
 * the page shown before a turn and one for the page being turned to. Subclasses paint the turn
 * animation from those bitmaps in onDraw. Touch events go from onTouchEvent to down, move and up
 * handlers, which pick a direction, ask the factory to step forward or back, and then either
 * commit the turn or undo it. When a committed turn's scroller finishes, computeScroll redraws the
 * current bitmap and settles the advert state. Several redraw methods do nothing until init has
 * set isPrepared.
 */
package com.selberen.module_bookreader.ui.view.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.selberen.library_common.helper.ViewHelper;
import com.selberen.library_common.util.ScreenUtil;
import com.selberen.library_common.util.TimeUtil;
import com.selberen.library_common.util.ToastUtil;
import com.selberen.module_bookreader.manager.SettingManager;
import com.selberen.module_bookreader.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the turn geometry and painting through the abstract hooks. This base keeps the
 * touch state, the two page bitmaps and the advert bookkeeping that decide what those bitmaps
 * hold.
 */
public abstract class BaseReadView extends FrameLayout {

    protected final static int CANCEL_ANIMATION_TIME = 300;
    protected final static int START_ANIMATION_TIME = 300;
    /**
     * Off-screen page images at canvas size. The factory draws into them through the two canvases
     * below: the page shown before a turn goes into mCurPageBitmap, and the page revealed by the
     * turn goes into mNextPageBitmap.
     */
    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected Canvas mCurrentPageCanvas;
    protected Canvas mNextPageCanvas;

    protected ReadPageFactory pageFactory = null;
    /**
     * Horizontal distance of the finger from the down point during a drag. It is zeroed on touch
     * down and on reset, and subclasses read it alongside mTouch.
     */
    protected float mTouchDeltaX = 0;
    /**
     * Set once init has run, even if init threw, so later init calls return at once.
     */
    public boolean isPrepared = false;

    protected String bookId;

    /**
     * Down point truncated to whole pixels by setTouchDown.
     */
    private int dx;
    private int dy;
    protected float mLastDownX;
    protected float mLastDownY;

    /**
     * Time of the last no-page toast. Both toasts share it, so a tip of either kind holds back
     * both for the interval.
     */
    private long mNoPageTipTime = 0;

    private IOnWordListener mOnWordListener;

    protected int mCanvasWidth;
    protected int mCanvasHeight;

    private boolean mIsShowChapterAdvert = false;
    /**
     * Minimum horizontal travel before a move counts as a drag, taken from the platform's
     * ViewConfiguration.
     */
    private int mScaledTouchSlop = 0;

    /**
     * Per-gesture flags, all cleared by clearTouchState: isCenter marks a tap in the middle zone,
     * isCancel a drag that came back, isFlip a turn that has started, and isNoPage that the
     * factory had no page to turn to.
     */
    private boolean isCancel = false;
    private boolean isCenter = false;
    private boolean isFlip = false;
    private boolean isNoPage = false;

    /**
     * Direction of the turn in the current gesture. RIGHT advances to the next page and LEFT goes
     * back, because a leftward drag calls handleFlipRight and a rightward drag calls
     * handleFlipLeft.
     */
    private FlipDirection flipDirection = FlipDirection.NONE;

    /**
     * Furthest x reached against the turn: the smallest x during a RIGHT turn and the largest
     * during a LEFT one. A value of 0 means nothing is recorded yet; any other value also makes
     * isFlipping true.
     */
    private float maxDeltaX = 0;

    /**
     * True from a committed turn until computeScroll sees the scroller finished and finalizes the
     * page.
     */
    protected boolean mIsStartTrueFlipAnimation = false;
    /**
     * Load state to draw on the current canvas when the turn animation ends. It is set to LOADING
     * when the factory could not serve a page at once, and overwritten by onLoadSuccess,
     * onLoadError or jumpToChapter.
     */
    private ReadPageFactory.ReaderLoadState mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOAD_SUCCESS;

    protected IOnReadStateChangeListener mReadStateChangeListener;

    /**
     * Seconds left before the chapter advert may be left. While this is above zero and the current
     * canvas is an advert, touches are refused and skipPageLastAdvert does nothing.
     */
    private int mChapterLastAdvertCountDown = 0;
    /**
     * True while the page being turned to, or the page shown, is an advert page rather than text.
     */
    private boolean mIsDrawAdvert = false;
    private final static int CHAPTER_ADVERT_COUNT_DOWN_SECOND = 5;
    protected IOnChapterAdvertListener mChapterAdvertListener;


    /**
     * Direction of the last committed turn; NONE until the first one.
     */
    private FlipDirection mLastFlipDirection = FlipDirection.NONE;

    /**
     * Number of committed turns in a row in the same direction. It drops to 0 when an advert page
     * is committed.
     */
    private int mContinuousFlipSameDirectionCount = 0;

    //上一页/下一页广告页 差
    private int mDiffChapterAdvertPage = -1;
    /**
     * Number of same-direction turns after which an advert page is inserted. nextInt(3) returns 0
     * to 2, so this is 8, 9 or 10, and it is drawn again each time an advert is committed. The
     * preceding mDiffChapterAdvertPage counts committed turns since the last advert page, +1
     * forward and -1 back, so -1 means one page before it and 1 means one page after.
     */
    private int mChapterAdvertThreshold = new Random().nextInt(3) + 8;

    /**
     * Whether the countdown gate applies. It starts true and nothing here changes it.
     */
    private boolean mIsShowChapterLastAdvertCountDown = true;
    private boolean mIsChapterAdvertPreLoadEnabled = false;

    /**
     * Drives the turn animation. While it runs, handleActionDown refuses new gestures and
     * isFlipping returns true.
     */
    Scroller mScroller;
    /**
     * Current finger position during a drag, zeroed when the touch is reset. Subclasses use it for
     * the turn geometry.
     */
    protected PointF mTouch = new PointF();

    public BaseReadView(Context context,
                        int canvasWidth,
                        int canvasHeight,
                        String _bookId,
                        IOnReadStateChangeListener readStateChangeListener,
                        boolean isLocal,
                        String fontPath,
                        boolean isVertical,
                        boolean isChapterAdvertPreLoadEnabled,
                        IOnChapterAdvertListener chapterAdvertListener) {
        super(context);
        // A FrameLayout skips onDraw by default, and the pages are painted there, so drawing must
        // be turned back on.
        this.setWillNotDraw(false);
        // Read once here; later answers from the listener are not seen by this view.
        this.mIsShowChapterAdvert = chapterAdvertListener.isShowChapterAdvert();
        this.mIsChapterAdvertPreLoadEnabled = isChapterAdvertPreLoadEnabled;

        this.bookId = _bookId;
        this.mReadStateChangeListener = readStateChangeListener;
        this.mChapterAdvertListener = chapterAdvertListener;
        this.mCanvasWidth = canvasWidth;
        this.mCanvasHeight = canvasHeight;
        this.mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Two ARGB_8888 bitmaps at 4 bytes per pixel, so a 1080 by 1920 canvas costs about 8.3 MB
        // each. Both are freed in onDetachedFromWindow.
        this.mCurPageBitmap = Bitmap.createBitmap(this.mCanvasWidth, this.mCanvasHeight, Bitmap.Config.ARGB_8888);
        this.mNextPageBitmap = Bitmap.createBitmap(this.mCanvasWidth, this.mCanvasHeight, Bitmap.Config.ARGB_8888);

        this.mCurrentPageCanvas = new Canvas(mCurPageBitmap);
        this.mNextPageCanvas = new Canvas(mNextPageBitmap);
        this.mCurrentPageCanvas.setDensity(ScreenUtil.getDensityDpi());
        this.mNextPageCanvas.setDensity(ScreenUtil.getDensityDpi());

        mScroller = new Scroller(this.getContext());

        // The factory draws straight into both canvases, so every drawCanvas call in this class
        // updates the bitmaps that subclasses paint from.
        pageFactory = new ReadPageFactory(this.getContext(),
                ScreenUtil.getScreenWidth(),
                this.mCanvasHeight,
                SettingManager.getInstance().getReadFontSize(),
                bookId,
                isLocal,
                this.mOnWordListener,
                fontPath,
                isVertical,
                this.mCurrentPageCanvas,
                this.mNextPageCanvas
        );
        pageFactory.setOnReadStateChangeListener(mReadStateChangeListener);
    }

    /**
     * Keeps its own reference and forwards the listener to the factory, which is the one that acts
     * on it.
     */
    public void setOnWordListener(IOnWordListener listener) {
        this.mOnWordListener = listener;
        pageFactory.setOnWordListener(listener);
    }

    public void setIsOnDrawWord(boolean is) {
        pageFactory.setIsOnDrawWord(is);
    }

    public void setFontPath(String fontPath) {
        pageFactory.setFontPath(fontPath);
    }

    public void setMarginTop(int marginTop) {
        pageFactory.setMarginTop(marginTop);
    }

    /**
     * Only this field changes. The tap zones use the new height, but the bitmaps already created
     * keep their size.
     */
    public void setCanvasHeight(int height) {
        this.mCanvasHeight = height;
    }

    public void setChapterList(List<String> chapterList) {
        pageFactory.setChapterList(chapterList);
    }

    public void pageToLast() {
        pageFactory.pageToLast();
    }

    /**
     * A turn counts as in progress while the scroller runs or a drag has recorded a furthest
     * point. The load callbacks hold back redrawing the current canvas until then.
     */
    protected boolean isFlipping() {
        return !mScroller.isFinished() || maxDeltaX != 0;
    }

    /**
     * The next canvas is redrawn at once. The current canvas is redrawn only when no turn is
     * running; otherwise computeScroll applies the recorded state when the animation ends, so the
     * visible page is not swapped mid-turn.
     */
    public void onLoadSuccess() {
        pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, false);
        mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOAD_SUCCESS;
        if (!isFlipping()) {
            pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, false);
        }
    }

    /**
     * Same deferral as onLoadSuccess, but drawing the error page.
     */
    public void onLoadError() {
        pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_ERROR, false);
        mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOAD_ERROR;
        if (!isFlipping()) {
            pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_ERROR, false);
        }
    }

    /**
     * lastPlace holds the chapter, the begin position and the end position, in that order. The
     * method is synchronized and guarded by isPrepared, so only the first call does any work.
     */
    public synchronized void init(Bitmap bm, int[] lastPlace) {
        if (isPrepared) {
            return;
        }

        try {
            pageFactory.setBgBitmap(bm);
            int result = pageFactory.openBook(lastPlace[0], new int[]{lastPlace[1], lastPlace[2]});

            // A result of 0 means the chapter could not be opened. The listener is told with
            // isChapterChange true, and the view is marked prepared without drawing.
            if (result == 0) {
                //无数据
                mReadStateChangeListener.onLoadChapterFailure(lastPlace[0], true, lastPlace[1], lastPlace[2]);
                isPrepared = true;
                preLoadChapterAdvert();
                return;
            }

            // initCurrentPage runs only for a positive begin position; a begin of 0 keeps whatever
            // page openBook selected.
            if (lastPlace[1] > 0) {
                pageFactory.initCurrentPage(lastPlace[1]);
            }
            pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, false);
            postInvalidate();
            preLoadChapterAdvert();
        } catch (Exception e) {
            e.printStackTrace();
        }
        isPrepared = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move return their handler's result, so a refused down gives up the gesture. Up
        // and cancel always report the event as handled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return handleActionDown(event.getX(), event.getY());
            case MotionEvent.ACTION_MOVE:
                return handleActionMove(event.getX(), event.getY());
            case MotionEvent.ACTION_UP:
                handleActionUp(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                handleActionCancel();
                break;
        }
        return true;
    }

    /**
     * Starts a gesture: both the last down point and the live touch point begin at the truncated
     * coordinates, and the drag distance starts at zero.
     */
    protected void setTouchDown(float x, float y) {
        dx = (int) x;
        dy = (int) y;
        mLastDownX = mTouch.x = dx;
        mLastDownY = mTouch.y = dy;
        mTouchDeltaX = 0;
    }

    /**
     * Refuses the gesture while an advert countdown runs on the current page, while the scroller
     * is still animating, or while the current page is loading or shows an error. Text pages have
     * a centre zone, the middle third on both axes; on a 1080 by 1800 canvas that is x 360 to 720
     * and y 600 to 1200. A down there is marked isCenter. Advert pages have no centre zone.
     */
    public boolean handleActionDown(float x, float y) {
        boolean isShowChapterLastAdvertCountDown = mIsShowChapterLastAdvertCountDown && pageFactory.getCurCanvasIsDrawAdvert() && mChapterLastAdvertCountDown > 0;
        if (isShowChapterLastAdvertCountDown) {
            return false;
        }
        if (!pageFactory.getCurCanvasIsDrawAdvert()) {
            if (x >= mCanvasWidth / 3 && x <= mCanvasWidth * 2 / 3
                    && y >= mCanvasHeight / 3
                    && y <= mCanvasHeight * 2 / 3) {
                isCenter = true;
                if (!mScroller.isFinished()) return false;
                setTouchDown(x, y);
                return true;
            }
        }
        isCenter = false;
        if (!mScroller.isFinished()) return false;
        ReadPageFactory.ReaderLoadState curReadState = pageFactory.getCurCanvasLoadState();
        if (curReadState == ReadPageFactory.ReaderLoadState.LOADING
                || curReadState == ReadPageFactory.ReaderLoadState.LOAD_ERROR) {
            return false;
        }
        setTouchDown(x, y);
        // Clears the flag so computeScroll does not finalize a turn for this gesture until one is
        // committed.
        mIsStartTrueFlipAnimation = false;
        return true;
    }

    /**
     * Moves closer to the down point than the touch slop are absorbed. The first longer move picks
     * the direction from the sign of the horizontal travel and prepares the target page; later
     * moves update the finger position and redraw. Any move past the slop also cancels a centre
     * tap.
     */
    public boolean handleActionMove(float x, float y) {
        boolean isShowChapterLastAdvertCountDown = mIsShowChapterLastAdvertCountDown && pageFactory.getCurCanvasIsDrawAdvert() && mChapterLastAdvertCountDown > 0;
        if (isShowChapterLastAdvertCountDown) {
            return false;
        }
        float xf = x - mLastDownX;
        if (Math.abs(xf) < mScaledTouchSlop) return true;
        isCenter = false;
        // Example: a RIGHT drag that goes from x 900 down to 300 and back to 400 leaves maxDeltaX
        // at 300, so handleActionUp sees 400 > 300 and cancels. The direction is set only on the
        // first qualifying move, so tracking starts on the move after it.
        if (flipDirection == FlipDirection.RIGHT) {
            if (maxDeltaX == 0 || x < maxDeltaX) {
                maxDeltaX = x;
            }
        } else if (flipDirection == FlipDirection.LEFT) {
            if (maxDeltaX == 0 || x > maxDeltaX) {
                maxDeltaX = x;
            }
        }
        if (!isFlip) {
            mIsStartTrueFlipAnimation = false;
            if (xf < 0) {
                //下一页
                boolean isNotAllowFlip = handleFlipRight();
                if (isNotAllowFlip) {
                    return false;
                }
            } else if (xf > 0) {
                //上一页
                boolean isNotAllowFlip = handleFlipLeft();
                if (isNotAllowFlip) {
                    return false;
                }
            }
            // The listener and the subclass are told before isFlip is set, so the bitmaps handed
            // over already hold the page prepared just above.
            mReadStateChangeListener.onFlip();
            setBitmaps(mCurPageBitmap, mNextPageBitmap);
            this.isFlip = true;
        } else {
            // After a no-page attempt, or once the direction has been reset, further moves are
            // absorbed without drawing.
            if (isNoPage) return true;
            if (flipDirection == FlipDirection.NONE) return true;
            onAnimationUpdate(flipDirection);
            mTouch.x = x;
            mTouch.y = y;
            mTouchDeltaX = mTouch.x - mLastDownX;
            postInvalidate();
        }
        return true;
    }

    /**
     * Resolves the gesture in this order: centre tap, cancelled drag, no-page attempt, tap without
     * a drag, finished drag. A tap in the left third goes back and one in the right third goes
     * forward; on a 1080-wide canvas that means x below 360 or above 720. Taps between the two do
     * nothing. Paths that do not return early end in clearTouchState.
     */
    public void handleActionUp(boolean isTouch) {
        if (isCenter) {
            // In word mode a tap on a word looks it up; elsewhere the centre opens the menu.
            if (!pageFactory.onWordTap(mLastDownX, mLastDownY)) mReadStateChangeListener.onCenterClick();
            resetTouchPoint();
            postInvalidate();
        } else if (isCancel) {
            cancelFlip();
        } else if (isNoPage) {
            resetTouchPoint();
            postInvalidate();
        } else if (!isFlip) {
            if (isTouch) {
                if (mLastDownX > 0 && mLastDownX < mCanvasWidth / 3) {
                    boolean isNotAllowFlip = handleFlipLeft();
                    if (!isNotAllowFlip) {
                        isFlip = true;
                    } else {
                        return;
                    }
                } else if (mLastDownX > mCanvasWidth / 3 * 2 && mLastDownX < mCanvasWidth) {
                    boolean isNotAllowFlip = handleFlipRight();
                    if (!isNotAllowFlip) {
                        isFlip = true;
                    } else {
                        return;
                    }
                }

                if (isFlip) {
                    startTrueFlipPage();
                }
            } else { //滑动触摸文字
                resetTouchPoint();
                postInvalidate();
            }
        } else {
            // A drag whose final x has moved back past its furthest point against the turn is
            // cancelled; otherwise the turn is committed.
            if (flipDirection == FlipDirection.RIGHT) {
                if (mTouch.x > maxDeltaX) {
                    isCancel = true;
                }
            } else if (flipDirection == FlipDirection.LEFT) {
                if (mTouch.x < maxDeltaX) {
                    isCancel = true;
                }
            }

            if (isCancel) {
                cancelFlip();
            } else {
                startTrueFlipPage();
            }
        }
        clearTouchState();
    }

    /**
     * Returns the run length that committing a turn in this direction would give, without storing
     * it. It is 1 after a change of direction and the previous count plus one otherwise; for
     * example, after three RIGHT turns another RIGHT gives 4 and a LEFT gives 1. Direction NONE
     * leaves the count unchanged. It returns 0 whenever mIsDrawAdvert is set.
     */
    private int getContinuousFlipSameDirectionCount(FlipDirection flipDirection) {
        int sameDirectionCount = mContinuousFlipSameDirectionCount;
        if (flipDirection == FlipDirection.RIGHT) {
            if (mLastFlipDirection != FlipDirection.RIGHT) {
                sameDirectionCount = 1;
            } else {
                sameDirectionCount += 1;
            }
        } else if (flipDirection == FlipDirection.LEFT) {
            if (mLastFlipDirection != FlipDirection.LEFT) {
                sameDirectionCount = 1;
            } else {
                sameDirectionCount += 1;
            }
        }
        if (mIsDrawAdvert) {
            return 0;
        }
        return sameDirectionCount;
    }

    /**
     * Commits a turn. It stores the run length and updates the distance from the advert page:
     * reset to 0 with a fresh threshold when an advert page is committed, otherwise +1 forward and
     * -1 back. It then records the direction and starts the subclass animation; computeScroll
     * finishes the work when the scroller stops.
     */
    private void startTrueFlipPage() {
        if (flipDirection == FlipDirection.NONE) return;
        int sameDirectionCount = getContinuousFlipSameDirectionCount(flipDirection);
        mContinuousFlipSameDirectionCount = sameDirectionCount;
        if (mIsDrawAdvert) {
            mDiffChapterAdvertPage = 0;
            mChapterAdvertThreshold = new Random().nextInt(3) + 8;
        } else {
            if (flipDirection == FlipDirection.RIGHT) {
                mDiffChapterAdvertPage += 1;
            } else if (flipDirection == FlipDirection.LEFT) {
                mDiffChapterAdvertPage -= 1;
            }
        }
        mLastFlipDirection = flipDirection;
        mReadStateChangeListener.onFlip();
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
        mIsStartTrueFlipAnimation = true;
        startAnimation(flipDirection);
        postInvalidate();
    }

    /**
     * Undoes a turn. Without adverts, the factory simply steps back. If the current canvas is an
     * advert, the advert stays shown and the listener is told. Otherwise the advert flag is
     * cleared, and the factory step is undone unless the factory reports the last page outside the
     * final chapter (for RIGHT) or the first page outside chapter 1 (for LEFT).
     */
    private void cancelFlip() {
        if (flipDirection == FlipDirection.NONE) return;
        if (!mIsShowChapterAdvert) {
            this.pageFactory.cancelPage(flipDirection, false);
        } else if (this.pageFactory.getCurCanvasIsDrawAdvert()) {
            if (!mIsDrawAdvert) {
                mIsDrawAdvert = true;
            }
            mChapterAdvertListener.onShowChapterAdvert();
        } else {
            if (mIsDrawAdvert) {
                mIsDrawAdvert = false;
            }
            mChapterAdvertListener.onHideChapterAdvert();
            if (flipDirection == FlipDirection.RIGHT) {
                boolean isNeedCancelPage = !this.pageFactory.isLastPage() || this.pageFactory.getCurChapter() == pageFactory.getChapterSize();
                if (isNeedCancelPage) {
                    this.pageFactory.cancelPage(flipDirection, false);
                }
            } else if (flipDirection == FlipDirection.LEFT) {
                boolean isNeedCancelPage = !this.pageFactory.isFirstPage() || this.pageFactory.getCurChapter() == 1;
                if (isNeedCancelPage) {
                    this.pageFactory.cancelPage(flipDirection, false);
                }
            }
        }
        restoreAnimation(flipDirection);
        postInvalidate();
    }


    /**
     * A platform cancel drops the turn without animation and clears all gesture state.
     */
    public void handleActionCancel() {
        resetFlipDirection();
        resetTouchPoint();
        postInvalidate();
        clearTouchState();
    }


    /**
     * True only when an advert view is attached, visible, and the current canvas is drawn as an
     * advert.
     */
    public boolean isChapterLastAdvertShowing() {
        return mChapterAdvertView != null && mChapterAdvertView.getVisibility() == VISIBLE && this.pageFactory.getCurCanvasIsDrawAdvert();
    }

    /**
     * Prepares a backward turn. With adverts enabled, it may draw an advert page into the next
     * canvas, or, when turning away from an advert, redraw a text page, in both cases without
     * moving the factory. Otherwise the factory steps back. With no page, it shows a rate-limited
     * toast, resets and returns true. If the page is not ready, a loading page is drawn and
     * LOADING is kept for the end of the animation.
     */
    private boolean handleFlipLeft() {
        flipDirection = FlipDirection.LEFT;
        calcCornerXY(mLastDownX, mLastDownY, flipDirection);
        if (mIsShowChapterAdvert) {
            boolean isShowChapterDrawAdvertWhenFlip = isShowChapterAdvertWhenFlip(flipDirection);
            if (isShowChapterDrawAdvertWhenFlip) {
                mIsDrawAdvert = true;
                pageFactory.drawCanvas(mNextPageCanvas, null, true);
                return false;
            }
            boolean isShowChapterDrawAdvertWhenFlipTurn = isShowChapterAdvertWhenFlipTurn(flipDirection);
            if (isShowChapterDrawAdvertWhenFlipTurn) {
                mIsDrawAdvert = false;
                pageFactory.drawCanvas(mNextPageCanvas, null, false);
                return false;
            }
            mIsDrawAdvert = false;
        }

        BookStatus result = this.pageFactory.prePage(true);
        if (result == BookStatus.NO_PRE_PAGE) {
            handleNoPrePageToast();
            resetTouchPoint();
            postInvalidate();
            this.isNoPage = true;
            resetFlipDirection();
            return true;
        } else if (result == BookStatus.LOAD_SUCCESS) {
            pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, false);
        } else {
            this.mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOADING;
            pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOADING, false);
        }
        return false;
    }

    /**
     * Mirror of handleFlipLeft for a forward turn, using nextPage and the no-next-page toast.
     */
    private boolean handleFlipRight() {
        flipDirection = FlipDirection.RIGHT;
        calcCornerXY(mLastDownX, mLastDownY, flipDirection);
        if (mIsShowChapterAdvert) {
            boolean isShowChapterDrawAdvertWhenFlip = isShowChapterAdvertWhenFlip(flipDirection);
            if (isShowChapterDrawAdvertWhenFlip) {
                mIsDrawAdvert = true;
                pageFactory.drawCanvas(mNextPageCanvas, null, true);
                return false;
            }
            boolean isShowChapterDrawAdvertWhenFlipTurn = isShowChapterAdvertWhenFlipTurn(flipDirection);
            if (isShowChapterDrawAdvertWhenFlipTurn) {
                mIsDrawAdvert = false;
                pageFactory.drawCanvas(mNextPageCanvas, null, false);
                return false;
            }
            mIsDrawAdvert = false;
        }

        BookStatus result = this.pageFactory.nextPage(true);
        if (result == BookStatus.NO_NEXT_PAGE) {
            handleNoNextPageToast();
            resetTouchPoint();
            postInvalidate();
            this.isNoPage = true;
            resetFlipDirection();
            return true;
        } else if (result == BookStatus.LOAD_SUCCESS) {
            pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, false);
        } else {
            this.mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOADING;
            pageFactory.drawCanvas(mNextPageCanvas, ReadPageFactory.ReaderLoadState.LOADING, false);
        }
        return false;
    }

    /**
     * Decides whether the coming turn lands on an advert page. That happens when the
     * same-direction run would reach the threshold (never while already on an advert), or when an
     * advert view exists and the turn returns to it: forward from distance -1, or back from
     * distance 1. Neither return applies on the book's final page going forward or its first page
     * going back. Example: with threshold 9, after eight RIGHT turns the ninth shows an advert.
     */
    private boolean isShowChapterAdvertWhenFlip(FlipDirection flipDirection) {
        if (flipDirection == FlipDirection.RIGHT) {
            boolean isContinuous = !mIsDrawAdvert && getContinuousFlipSameDirectionCount(FlipDirection.RIGHT) == mChapterAdvertThreshold;
            if (isContinuous) {
                return true;
            } else if (mChapterAdvertView != null) {
                //下一页  不是全书最后一页
                return mDiffChapterAdvertPage + 1 == 0 && !(pageFactory.getCurChapter() == pageFactory.getChapterSize() && pageFactory.isLastPage());
            }
        } else if (flipDirection == FlipDirection.LEFT) {
            boolean isContinuous = !mIsDrawAdvert && getContinuousFlipSameDirectionCount(FlipDirection.LEFT) == mChapterAdvertThreshold;
            if (isContinuous) {
                return true;
            } else if (mChapterAdvertView != null) {
                //上一页  不是全书第一页
                return mDiffChapterAdvertPage - 1 == 0 && !(pageFactory.getCurChapter() == 1 && pageFactory.isFirstPage());
            }
        }
        return false;
    }

    /**
     * True when leaving an advert page in the direction opposite to the turn that reached it. The
     * text page is then redrawn without moving the factory, because the advert branches return
     * before nextPage or prePage is called.
     */
    private boolean isShowChapterAdvertWhenFlipTurn(FlipDirection flipDirection) {
        if (flipDirection == FlipDirection.RIGHT) {
            return mIsDrawAdvert && mLastFlipDirection == FlipDirection.LEFT;
        } else if (flipDirection == FlipDirection.LEFT) {
            return mIsDrawAdvert && mLastFlipDirection == FlipDirection.RIGHT;
        }
        return false;
    }

    /**
     * An advert view is dropped once the reader is two or more pages away from it. At one page
     * away it is only hidden, so turning back can show it again.
     */
    private boolean isRemoveChapterAdvertView(FlipDirection flipDirection) {
        if (flipDirection == FlipDirection.RIGHT) {
            return mDiffChapterAdvertPage > 1;
        } else if (flipDirection == FlipDirection.LEFT) {
            return mDiffChapterAdvertPage < -1;
        }
        return false;

    }

    public boolean isShowChapterLastAdvertCountDown() {
        return mIsShowChapterLastAdvertCountDown;
    }

    /**
     * 获取章节广告View
     */
    private void getChapterAdvertView(IOnGetChapterAdvertView listener) {
        // The listener receives the current chapter number in its page parameter.
        mChapterAdvertListener.getChapterAdvertView(pageFactory.getCurChapter(), listener);
    }

    private void returnRandomChapterAdvertView(IOnGetChapterAdvertView listener) {
        FrameLayout chapterAdvertRootView = new FrameLayout(this.getContext());
        chapterAdvertRootView.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth(), 400);
        rootParams.gravity = Gravity.CENTER;
        chapterAdvertRootView.setLayoutParams(rootParams);

        TextView view = new TextView(getContext());
        view.setTextSize(14);
        view.setTextColor(Color.BLACK);
        String random = "" + (new Random().nextInt(100) + 1);
        view.setText(random);
        FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        viewParams.gravity = Gravity.CENTER;
        view.setLayoutParams(viewParams);
        chapterAdvertRootView.addView(view);
        listener.onSuccess(chapterAdvertRootView);
    }

    /**
     * mChapterAdvertView is the child view drawn over the pages. mTmpChapterAdvertView holds a
     * preloaded view until addChapterLastAdvertView promotes it.
     */
    private View mChapterAdvertView;
    private View mTmpChapterAdvertView;

    /**
     * 预加载章节广告
     */
    private void preLoadChapterAdvert() {
        if (!mIsChapterAdvertPreLoadEnabled) {
            return;
        }

        // Requests a view only when neither view is held. The result waits in
        // mTmpChapterAdvertView; a failure leaves both null, so a later call asks again.
        if (mIsShowChapterAdvert && mChapterAdvertView == null && mTmpChapterAdvertView == null) {
            getChapterAdvertView(new IOnGetChapterAdvertView() {
                @Override
                public void onSuccess(View result) {
                    mTmpChapterAdvertView = result;
                }

                @Override
                public void onFailed() {

                }
            });

        }
    }

    private Disposable mChapterLastAdvertCountDownDispose;

    /**
     * intervalRange(0, 6, 0, 1, SECONDS) emits 0 to 5, the first at once and then one per second,
     * so the listener sees 5, 4, 3, 2, 1, 0 on the main thread. Any earlier countdown is disposed
     * first so two never run together.
     */
    private void initChapterLastAdvertCountDownDispose() {
        if (mIsShowChapterLastAdvertCountDown) {
            mChapterLastAdvertCountDown = CHAPTER_ADVERT_COUNT_DOWN_SECOND;
            if (mChapterLastAdvertCountDownDispose != null) {
                mChapterLastAdvertCountDownDispose.dispose();
            }
            mChapterLastAdvertCountDownDispose = Observable.intervalRange(0, CHAPTER_ADVERT_COUNT_DOWN_SECOND + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            mChapterLastAdvertCountDown = CHAPTER_ADVERT_COUNT_DOWN_SECOND - aLong.intValue();
                            mChapterAdvertListener.onChapterAdvertCountDown(mChapterLastAdvertCountDown);
                        }
                    });
        }
    }

    /**
     * 添加章节最后一页广告View
     */
    private void addChapterLastAdvertView(IOnGetChapterAdvertView listener) {
        // All children are removed before the advert is added, so only one advert view is attached
        // at a time.
        this.removeAllViews();

        // The countdown starts before the view is available, so the gate holds even while a
        // request is pending.
        initChapterLastAdvertCountDownDispose();
        if (mTmpChapterAdvertView != null) {
            mChapterAdvertView = mTmpChapterAdvertView;
            addView(mTmpChapterAdvertView);
            listener.onSuccess(mChapterAdvertView);
            mTmpChapterAdvertView = null;
        } else {
            // The async callbacks check mIsDrawAdvert, so a result that arrives after the reader
            // has left the advert page is dropped. A failure stops the countdown and lets the
            // caller skip the advert.
            getChapterAdvertView(new IOnGetChapterAdvertView() {
                @Override
                public void onSuccess(View view) {
                    if (!mIsDrawAdvert) {
                        return;
                    }
                    mChapterAdvertView = view;

                    addView(view);
                    listener.onSuccess(view);
                }

                @Override
                public void onFailed() {
                    if (!mIsDrawAdvert) {
                        return;
                    }

                    clearChapterLastAdvertCountDownDispose();
                    listener.onFailed();
                }
            });
        }
    }

    /**
     * Disposes the timer, sets the countdown to 0 and tells the listener, which ends the touch
     * gate.
     */
    private void clearChapterLastAdvertCountDownDispose() {
        if (mChapterLastAdvertCountDownDispose != null) {
            mChapterLastAdvertCountDownDispose.dispose();
        }
        mChapterLastAdvertCountDown = 0;
        mChapterAdvertListener.onChapterAdvertCountDown(mChapterLastAdvertCountDown);
    }

    /**
     * Drops both held views and stops the countdown, so the next advert page must request a new
     * view.
     */
    private void removeChapterAdvertView() {
        removeAllViews();
        mChapterAdvertView = null;
        mTmpChapterAdvertView = null;
        clearChapterLastAdvertCountDownDispose();
    }


    private void handleNoPrePageToast() {
        // The next-page tip shares mNoPageTipTime with this one, so either tip holds back both
        // until 60 * 1000 units of TimeUtil.getCurrentTime have passed.
        long interval = 60 * 1000;
        if (TimeUtil.getCurrentTime() - mNoPageTipTime < interval) {
            return;
        }
        ToastUtil.show("没有上一页啦", null);
        mNoPageTipTime = TimeUtil.getCurrentTime();
    }

    private void handleNoNextPageToast() {
        long interval = 60 * 1000;
        if (TimeUtil.getCurrentTime() - mNoPageTipTime < interval) {
            return;
        }
        ToastUtil.show("没有下一页啦", null);
        mNoPageTipTime = TimeUtil.getCurrentTime();
    }

    /**
     * Unlike resetTouchPoint, this leaves mTouchDeltaX and the subclass corner as they are.
     */
    protected void clearTouchState() {
        this.isCenter = false;
        this.isCancel = false;
        this.isFlip = false;
        this.isNoPage = false;
        resetFlipDirection();
        mTouch.x = 0;
        mTouch.y = 0;
        maxDeltaX = 0;
    }

    private void resetFlipDirection() {
        this.flipDirection = FlipDirection.NONE;
    }

    /**
     * Called by the framework while drawing. It acts only after a committed turn whose scroller
     * has finished: it resets the touch and direction, then draws the current canvas with the
     * pending state. On success, the advert bookkeeping runs first so drawCanvas receives the
     * updated mIsDrawAdvert.
     */
    @Override
    public void computeScroll() {
        if (mIsStartTrueFlipAnimation) {
            if (mScroller.isFinished()) {
                resetTouchPoint();
                resetFlipDirection();
                mIsStartTrueFlipAnimation = false;
                if (mPendingCurCanvasState == ReadPageFactory.ReaderLoadState.LOADING) {
                    pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOADING, false);
                } else if (mPendingCurCanvasState == ReadPageFactory.ReaderLoadState.LOAD_ERROR) {
                    pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_ERROR, false);
                } else {
                    handleScrollFinishedChapterAdvert();
                    pageFactory.drawCanvas(mCurrentPageCanvas, ReadPageFactory.ReaderLoadState.LOAD_SUCCESS, mIsDrawAdvert);
                }

                // Hands the bitmaps over again so the subclass paints the refreshed current page.
                setBitmaps(mCurPageBitmap, mNextPageBitmap);
            }
        }
    }

    /**
     * Leaves the advert page once its countdown has ended, by turning again in the last committed
     * direction and then detaching the advert. The flag is set without calling startAnimation, so
     * computeScroll finalizes the turn as soon as it finds the scroller finished.
     */
    public void skipPageLastAdvert() {
        if (mLastFlipDirection == FlipDirection.NONE) return;
        if (mChapterLastAdvertCountDown > 0) {
            return;
        }

        mChapterAdvertListener.onHideChapterAdvert();

        if (mLastFlipDirection == FlipDirection.RIGHT) {
            handleFlipRight();
        } else if (mLastFlipDirection == FlipDirection.LEFT) {
            handleFlipLeft();
        }
        mReadStateChangeListener.onFlip();
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
        mIsStartTrueFlipAnimation = true;
        postInvalidate();

        removeChapterAdvertView();

    }

    /**
     * Runs at the end of each successful turn. On an advert page, the first arrival notifies the
     * listener and attaches the view, skipping the advert if loading fails; if a view is already
     * attached, its visibility is toggled and the listener is told which way. On a text page, an
     * attached view is hidden, or removed once two pages away; with no view attached, a preload
     * may start.
     */
    private void handleScrollFinishedChapterAdvert() {
        if (!mIsShowChapterAdvert) {
            return;
        }
        //章节广告页显示当前页是否 隐藏章节最后一页广告View
        if (mIsDrawAdvert) {
            if (mChapterAdvertView == null) {
                mChapterAdvertListener.onShowChapterAdvert();
                addChapterLastAdvertView(new IOnGetChapterAdvertView() {
                    @Override
                    public void onSuccess(View result) {

                    }

                    @Override
                    public void onFailed() {
                        skipPageLastAdvert();
                    }
                });
            } else {
                if (mChapterAdvertView.getVisibility() == VISIBLE) {
                    ViewHelper.setVisibility(false, mChapterAdvertView);
                    mChapterAdvertListener.onHideChapterAdvert();
                } else {
                    ViewHelper.setVisibility(true, mChapterAdvertView);
                    mChapterAdvertListener.onShowChapterAdvert();
                }

            }
        } //普通章节 仅存在章节最后一页广告View隐藏
        else {
            if (mChapterAdvertView != null) {
                boolean isRemoveChapterAdvertView = isRemoveChapterAdvertView(mLastFlipDirection);
                if (isRemoveChapterAdvertView) {
                    removeChapterAdvertView();
                } else {
                    ViewHelper.setVisibility(false, mChapterAdvertView);
                }
                mChapterAdvertListener.onHideChapterAdvert();
            } else {
                boolean isPreLoadChapterAdvert = isPreLoadChapterAdvert();
                if (isPreLoadChapterAdvert) {
                    preLoadChapterAdvert();
                }
            }
        }
    }

    /**
     * 是否预加载章节广告
     */
    private boolean isPreLoadChapterAdvert() {
        // Preloads unless on the last page of a chapter with more than one page. With 10 pages,
        // pages 1 to 9 give true and page 10 gives false; a one-page chapter gives true on page 1.
        if (mIsChapterAdvertPreLoadEnabled) {
            int curPage = pageFactory.getCurrentPage();
            int totalPage = pageFactory.getTotalPage();
            return curPage < totalPage || pageFactory.getCurrentPage() == 1;
        }
        return false;
    }

    /**
     * Exposes the countdown length, 5 seconds, to callers.
     */
    public int get_CHAPTER_ADVERT_COUNT_DOWN_SECOND(){
        return CHAPTER_ADVERT_COUNT_DOWN_SECOND;
    }
    protected abstract void onAnimationUpdate(FlipDirection flipDirection);

    protected abstract void calcCornerXY(float x, float y, FlipDirection flipDirection);

    protected abstract void calcPoints();

    protected abstract void startAnimation(FlipDirection flipDirection);

    protected abstract void restoreAnimation(FlipDirection flipDirection);

    protected abstract void abortAnimation();

    /**
     * Called after every committed turn and after finalizing, so the subclass re-reads both
     * bitmaps.
     */
    protected abstract void setBitmaps(Bitmap bm1, Bitmap bm2);

    /**
     * Each step paints over the previous one, so the current page goes first and the back of the
     * turning page last. The advert hook runs after the pages so the advert lands on top.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        calcPoints();
        drawCurrentPageArea(canvas);
        drawNextPageAreaAndShadow(canvas);
        drawCurrentPageShadow(canvas);
        drawCurrentBackArea(canvas);
        if (mIsShowChapterAdvert && mChapterAdvertView != null) {
            drawChapterLastAdvertViewAnimation(canvas, mChapterAdvertView);
        }
    }

    /**
     * Does nothing by default; subclasses override it to draw or animate the attached advert view.
     */
    protected void drawChapterLastAdvertViewAnimation(Canvas canvas, View chapterAdvertView) {

    }

    protected abstract void drawNextPageAreaAndShadow(Canvas canvas);

    protected abstract void drawCurrentPageArea(Canvas canvas);

    protected abstract void drawCurrentPageShadow(Canvas canvas);

    protected abstract void drawCurrentBackArea(Canvas canvas);


    public abstract void setTheme(int res);

    /**
     * A null bitmap is ignored. Before init, the bitmap is only stored; after init, both pages are
     * redrawn with it.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            pageFactory.setBgBitmap(bitmap);
            if (isPrepared) {
                pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
                pageFactory.drawCanvas(mNextPageCanvas, null, false);
                postInvalidate();
            }
        }
    }

    //重置触摸点
    protected void resetTouchPoint() {
        mTouch.x = 0;
        mTouch.y = 0;
        mTouchDeltaX = 0;
        // Passing (0, 0) with NONE tells the subclass there is no active corner.
        calcCornerXY(mTouch.x, mTouch.y, FlipDirection.NONE);
    }

    /**
     * Rejects a range whose end is set but not after begin: begin 500 with end 200 is ignored,
     * while end 0 always passes. On a failed open, the factory handles the failure and drawing
     * still goes ahead. During a turn, only the next canvas is redrawn now; the current one waits
     * for computeScroll.
     */
    public void jumpToChapter(int curChapter, boolean isChapterChange, int begin, int end) {

        if (end > 0 && end <= begin) {
            return;
        }

        int result = this.pageFactory.openBook(curChapter, new int[]{begin, end});
        if (result == 0) {
            this.pageFactory.onLoadChapterFailure(curChapter, isChapterChange, begin, end);
        }
        pageFactory.drawCanvas(mNextPageCanvas, null, false);

        if (!isFlipping()) {
            this.pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
        } else {
            this.mPendingCurCanvasState = ReadPageFactory.ReaderLoadState.LOAD_SUCCESS;
        }
        postInvalidate();
    }

    /**
     * Turns forward without animation, asking the factory with false where touch turns pass true.
     * Both canvases are redrawn only after init, and any result other than the two checked redraws
     * nothing.
     */
    public void nextPage() {
        BookStatus result = this.pageFactory.nextPage(false);
        if (result == BookStatus.NO_NEXT_PAGE) {
            handleNoNextPageToast();
        } else if (result == BookStatus.LOAD_SUCCESS) {
            if (isPrepared) {
                pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
                pageFactory.drawCanvas(mNextPageCanvas, null, false);
                postInvalidate();
            }
        }
    }

    /**
     * Backward counterpart of nextPage, with the same redraw rules.
     */
    public void prePage() {
        BookStatus result = this.pageFactory.prePage(false);
        if (result == BookStatus.NO_PRE_PAGE) {
            handleNoPrePageToast();
        } else if (result == BookStatus.LOAD_SUCCESS) {
            if (isPrepared) {
                pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
                pageFactory.drawCanvas(mNextPageCanvas, null, false);
                postInvalidate();
            }
        }
    }

    /**
     * Resets the touch point so a half-drawn turn corner is dropped, then re-lays out the text and
     * redraws both pages once prepared. The same pattern is used by setLineSpaceRatio and
     * setTextColor.
     */
    public synchronized void setFontSize(int fontSize) {
        resetTouchPoint();
        pageFactory.setTextFont(fontSize);
        if (isPrepared) {
            pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
            pageFactory.drawCanvas(mNextPageCanvas, null, false);
            postInvalidate();
        }
    }

    public synchronized void setLineSpaceRatio(int spaceRatio) {
        resetTouchPoint();
        pageFactory.setLineSpaceRatio(spaceRatio);
        if (isPrepared) {
            pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
            pageFactory.drawCanvas(mNextPageCanvas, null, false);
            postInvalidate();
        }
    }

    /**
     * This class handles only NONE, RIGHT and LEFT; UP and DOWN match none of its branches.
     */
    public enum FlipDirection {
        NONE, RIGHT, LEFT, UP, DOWN
    }

    public interface IOnReadStateChangeListener {

        void onChapterChanged(int chapter);

        void onLoadChapterFailure(int chapter, boolean isChapterChange, int begin, int end);

        void onPageChanged(int chapter, int page);

        void onFlip();

        void onCenterClick();
    }

    public int getCurrentBeginPos() {
        return this.pageFactory.getCurBeginPos();
    }

    public int getCurrentEndPos() {
        return this.pageFactory.getCurEndPos();
    }

    public int getBufferLength() {
        return this.pageFactory.getBufferLen();
    }

    public synchronized void setTextColor(int textColor, int tipColor) {
        resetTouchPoint();
        pageFactory.setTextColor(textColor, tipColor);
        if (isPrepared) {
            pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
            pageFactory.drawCanvas(mNextPageCanvas, null, false);
            postInvalidate();
        }
    }

    //全部重绘
    public void updateAll() {
        // Redraws both canvases from the factory's current state; does nothing before init.
        if (isPrepared) {
            pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
            pageFactory.drawCanvas(mNextPageCanvas, null, false);
            postInvalidate();
        }
    }

    //设置电量
    public void setBattery(int battery) {
        this.pageFactory.setBattery(battery);
    }

    //设置时间
    public void setTime(String time) {
        this.pageFactory.setTime(time);
    }

    /**
     * last holds the chapter, begin and end. On failure the listener is told with isChapterChange
     * false and zero positions, and the canvases keep their old content. On success only the
     * current canvas is redrawn.
     */
    public void setPosition(int[] last) {
        int result = this.pageFactory.openBook(last[0], new int[]{last[1], last[2]});

        if (result == 0) {
            this.mReadStateChangeListener.onLoadChapterFailure(last[0], false, 0, 0);
            return;
        }

        pageFactory.drawCanvas(mCurrentPageCanvas, null, false);
        postInvalidate();
    }

    public int[] getReadPos() {
        return this.pageFactory.getPosition();
    }

    public String getHeadLine() {
        // replaceAll treats "@" as a regular expression, which matches only that literal
        // character, so every @ is removed.
        return this.pageFactory.getHeadLineStr().replaceAll("@", "");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the factory's resources and then both page bitmaps, nulling each after
        // recycling.
        super.onDetachedFromWindow();
        if (pageFactory != null) {
            pageFactory.recycle();
        }

        if (mCurPageBitmap != null && !mCurPageBitmap.isRecycled()) {
            mCurPageBitmap.recycle();
            mCurPageBitmap = null;
            LogUtils.d("mCurPageBitmap recycle");
        }

        if (mNextPageBitmap != null && !mNextPageBitmap.isRecycled()) {
            mNextPageBitmap.recycle();
            mNextPageBitmap = null;
            LogUtils.d("mNextPageBitmap recycle");
        }
    }

    public interface IOnWordListener {
        void onWordClick(String word);

        boolean isMarkWord(String word);
    }

    /**
     * 章节广告侦听器
     */
    public interface IOnChapterAdvertListener {
        boolean isShowChapterAdvert();

        void onShowChapterAdvert();

        void onHideChapterAdvert();

        void getChapterAdvertView(int page, IOnGetChapterAdvertView listener);

        /**
         * Receives each countdown value from 5 down to 0, and 0 again whenever the countdown is
         * cleared.
         */
        void onChapterAdvertCountDown(int second);
    }

    /**
     * Callbacks may arrive after the request returns; addChapterLastAdvertView ignores them once
     * the advert page has been left.
     */
    public interface IOnGetChapterAdvertView {
        void onSuccess(View chapterAdvertView);

        void onFailed();
    }
}
