/*
 * openBook reads a cached chapter, splits it into lines and picks the page that holds a character
 * offset. nextPage and prePage move within that chapter or open the neighbouring one, and
 * cancelPage restores the snapshot that remember took before the move. The layout setters capture
 * the current page's first character before changing a layout input, then relayout back to the
 * page that holds it, so the reader stays on the same text. drawCanvas renders whatever page the
 * shared state points at, and the read-state listener hears of chapter and page changes and of
 * chapters that are not cached.
 */
package com.selberen.module_bookreader.ui.view.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.selberen.library_common.util.DensityUtilKt;
import com.selberen.module_bookreader.manager.CacheManager;
import com.selberen.module_bookreader.manager.SettingManager;
import com.selberen.module_bookreader.utils.LogUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The reader's page engine. It reads a chapter from the chapter cache, splits its text into
 * lines for the page width and into pages for the page height, font size and line spacing, and
 * draws a page (chapter title, text, battery, time, page number) on a canvas. A position is
 * {chapter (1-based), begin, end}: the character offsets of a page in its chapter's text.
 */
public class ReadPageFactory {

    /**
     * LOAD_SUCCESS draws the page text; LOADING and LOAD_ERROR draw a centred tip instead, with no
     * page number.
     */
    public enum ReaderLoadState {
        LOADING, LOAD_SUCCESS, LOAD_ERROR
    }

    /**
     * A word starts with a Latin letter and may go on with letters, apostrophes and hyphens, so
     * "don't" and "re-read" are one word each and a digit ends a word; underlining and tapping use
     * the same pattern, so they agree.
     */
    private static final Pattern WORD = Pattern.compile("[A-Za-z][A-Za-z'-]*");

    private final int mWidth;
    private final int mHeight;
    private final String mBookId;
    private final boolean mIsLocal;
    private final boolean mIsVertical;
    private final Canvas mCurCanvas;
    private final Canvas mNextCanvas;

    private final int mMarginWidth = DensityUtilKt.dp2px(16);
    private int mMarginTop = 0;
    private int mFontSize;
    private int mLineSpaceRatio = SettingManager.DEFAULT_LINE_SPACE_RATIO;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The battery's outline, in the tip colour. */
    private final Paint mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BaseReadView.IOnReadStateChangeListener mListener;
    private BaseReadView.IOnWordListener mWordListener;
    private boolean mIsOnDrawWord = false;

    private List<String> mChapterTitles = new ArrayList<>();
    private Bitmap mBgBitmap;
    private int mBattery = 100;
    private String mTime = "";

    /** The current chapter, its text, its lines {begin, end} and the page shown. */
    private int mCurChapter = 1;
    private String mText = null;
    /**
     * Each end is exclusive and never includes the newline, so substring(begin, end) gives the
     * line's text.
     */
    private final List<int[]> mLines = new ArrayList<>();
    private int mPageIndex = 0;
    private ReaderLoadState mState = ReaderLoadState.LOADING;
    /** A chapter entered backwards before it was cached opens at its last page once it loads. */
    private int mOpenAtLastChapter = -1;

    /** Where the last move started, so that cancelPage can return there. */
    private int mLastChapter;
    private String mLastText;
    private int mLastPageIndex;
    private ReaderLoadState mLastState;

    /**
     * The state last drawn on mCurCanvas; mState also changes when the next canvas is drawn, so
     * the two can differ.
     */
    private ReaderLoadState mCurCanvasState = ReaderLoadState.LOADING;
    private boolean mCurCanvasIsDrawAdvert = false;

    public ReadPageFactory(Context context, int width, int height, int fontSize, String bookId,
                           boolean isLocal, BaseReadView.IOnWordListener wordListener, String fontPath,
                           boolean isVertical, Canvas curCanvas, Canvas nextCanvas) {
        mWidth = width;
        mHeight = height;
        mBookId = bookId;
        mIsLocal = isLocal;
        mWordListener = wordListener;
        mIsVertical = isVertical;
        mCurCanvas = curCanvas;
        mNextCanvas = nextCanvas;
        mFontSize = fontSize;
        mPaint.setTextSize(DensityUtilKt.sp2px((float) fontSize));
        mPaint.setColor(Color.BLACK);
        mTipPaint.setTextSize(DensityUtilKt.sp2px(12f));
        mTipPaint.setColor(Color.GRAY);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setColor(Color.GRAY);
        // mText is still null here, so relayout does nothing and only the typeface is set.
        setFontPath(fontPath);
    }

    public void setOnReadStateChangeListener(BaseReadView.IOnReadStateChangeListener listener) {
        mListener = listener;
    }

    public void setOnWordListener(BaseReadView.IOnWordListener listener) {
        mWordListener = listener;
    }

    public void setIsOnDrawWord(boolean isOnDrawWord) {
        mIsOnDrawWord = isOnDrawWord;
    }

    public void setFontPath(String fontPath) {
        // The begin offset is read before the typeface changes because it comes from the old
        // layout; the other layout setters follow the same order.
        int begin = getCurBeginPos();
        Typeface typeface = Typeface.DEFAULT;
        if (!TextUtils.isEmpty(fontPath) && new File(fontPath).exists()) {
            try {
                typeface = Typeface.createFromFile(fontPath);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
        mPaint.setTypeface(typeface);
        relayout(begin);
    }

    public void setMarginTop(int marginTop) {
        int begin = getCurBeginPos();
        mMarginTop = marginTop;
        relayout(begin);
    }

    public void setChapterList(List<String> chapterTitles) {
        mChapterTitles = new ArrayList<>(chapterTitles);
    }

    public void setBgBitmap(Bitmap bitmap) {
        mBgBitmap = bitmap;
    }

    /** The text size in sp. */
    public void setTextFont(int fontSize) {
        int begin = getCurBeginPos();
        mFontSize = fontSize;
        mPaint.setTextSize(DensityUtilKt.sp2px((float) fontSize));
        relayout(begin);
    }

    /** The space between lines, in tenths of the text size. */
    public void setLineSpaceRatio(int ratio) {
        int begin = getCurBeginPos();
        mLineSpaceRatio = ratio;
        relayout(begin);
    }

    public void setTextColor(int textColor, int tipColor) {
        mPaint.setColor(textColor);
        mTipPaint.setColor(tipColor);
        mOutlinePaint.setColor(tipColor);
    }

    public void setBattery(int battery) {
        mBattery = battery;
    }

    public void setTime(String time) {
        mTime = time;
    }

    // ---- layout ----

    private float lineHeight() {
        // Text size plus spacing: at 48 px and ratio 5, a line is 48 × 15 / 10 = 72 px.
        return mPaint.getTextSize() * (10 + mLineSpaceRatio) / 10f;
    }

    private float bodyTop() {
        // The band above the body holds the headline: the top margin, the tip text size and 20 dp.
        return mMarginTop + mTipPaint.getTextSize() + DensityUtilKt.dp2px(20);
    }

    private float bodyBottom() {
        return mHeight - mTipPaint.getTextSize() - DensityUtilKt.dp2px(20);
    }

    /** How many lines a page holds. */
    public int getLinesPerPage() {
        // The last line needs only the text size, not the spacing below it, so one spacing is
        // added back: a 1000 px body with 72 px lines and 24 px spacing holds (1000 + 24) / 72 =
        // 14 lines, and at least 1 even if nothing fits.
        float space = lineHeight() - mPaint.getTextSize();
        return Math.max(1, (int) ((bodyBottom() - bodyTop() + space) / lineHeight()));
    }

    /** Splits the chapter's text into lines that fit the page width; a paragraph starts a line. */
    private void splitLines() {
        mLines.clear();
        if (mText == null) return;
        float width = mWidth - 2 * mMarginWidth;
        int start = 0;
        // The loop runs once more when start equals the length; that pass finds an empty paragraph
        // and adds nothing, as blank lines between paragraphs do, so blank lines take no space on
        // the page.
        while (start <= mText.length()) {
            int paragraphEnd = mText.indexOf('\n', start);
            if (paragraphEnd < 0) paragraphEnd = mText.length();
            int lineStart = start;
            while (lineStart < paragraphEnd) {
                int count = mPaint.breakText(mText, lineStart, paragraphEnd, true, width, null);
                // At least one character per line, so a character wider than the width still moves
                // lineStart forward and the loop ends.
                count = Math.max(1, count);
                mLines.add(new int[]{lineStart, lineStart + count});
                lineStart += count;
            }
            start = paragraphEnd + 1;
        }
    }

    /** Lays the chapter out again at the page that holds begin, the old page's first character. */
    private void relayout(int begin) {
        if (mText == null) return;
        splitLines();
        mPageIndex = pageOf(begin);
    }

    private int pageOf(int position) {
        int perPage = getLinesPerPage();
        for (int i = 0; i < mLines.size(); i++) {
            if (mLines.get(i)[1] > position) return i / perPage;
        }
        // A position past the last line gives the last page, and no lines give page 0.
        return Math.max(0, getTotalPage() - 1);
    }

    public int getTotalPage() {
        int perPage = getLinesPerPage();
        // Rounds up: 30 lines at 14 a page make 3 pages; no lines make 0.
        return (mLines.size() + perPage - 1) / perPage;
    }

    private List<int[]> pageLines() {
        int perPage = getLinesPerPage();
        // Clamped, so a page index past the end yields an empty list rather than an exception.
        int from = Math.min(mLines.size(), mPageIndex * perPage);
        return mLines.subList(from, Math.min(mLines.size(), from + perPage));
    }

    // ---- opening and moving ----

    private String readChapter(int chapter) {
        File file = CacheManager.getInstance().getChapterFile(mBookId, chapter);
        // No cache file, or a failed read below, returns null, which openBook treats as not
        // cached.
        if (file == null) return null;
        try {
            // Replacing \r\n before a lone \r keeps each CRLF as one newline instead of two, so
            // splitLines sees only \n.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("\r\n", "\n").replace('\r', '\n');
        } catch (Exception e) {
            LogUtils.e(e.toString());
            return null;
        }
    }

    /**
     * Opens a chapter at the page that holds position[0]. Returns 0 when the chapter isn't cached:
     * the factory then waits on that chapter in the LOADING state.
     */
    public int openBook(int chapter, int[] position) {
        // Compared before mCurChapter is overwritten, so reopening the same chapter reports no
        // chapter change.
        boolean isChapterChange = chapter != mCurChapter;
        mCurChapter = chapter;
        mText = readChapter(chapter);
        if (mText == null) {
            mLines.clear();
            mPageIndex = 0;
            mState = ReaderLoadState.LOADING;
            return 0;
        }
        splitLines();
        // A chapter flagged by prePage opens at its last page and ignores position.
        if (chapter == mOpenAtLastChapter) {
            mPageIndex = Math.max(0, getTotalPage() - 1);
        } else {
            mPageIndex = pageOf(position[0]);
        }
        // The flag survives a failed open, so a later open of that chapter, once cached, still
        // lands on its last page; any successful open clears it.
        mOpenAtLastChapter = -1;
        mState = ReaderLoadState.LOAD_SUCCESS;
        if (mListener != null) {
            if (isChapterChange) mListener.onChapterChanged(chapter);
            mListener.onPageChanged(chapter, getCurrentPage());
        }
        // Adding 1 keeps the result above 0 even for an empty cached chapter, so 0 always means
        // not cached.
        return mText.length() + 1;
    }

    public void initCurrentPage(int begin) {
        mPageIndex = pageOf(begin);
    }

    public void pageToLast() {
        mPageIndex = Math.max(0, getTotalPage() - 1);
    }

    private void remember() {
        mLastChapter = mCurChapter;
        mLastText = mText;
        mLastPageIndex = mPageIndex;
        mLastState = mState;
    }

    public BookStatus nextPage(boolean isFlip) {
        if (mText != null && mPageIndex < getTotalPage() - 1) {
            remember();
            mPageIndex++;
            mListener.onPageChanged(mCurChapter, getCurrentPage());
            return BookStatus.LOAD_SUCCESS;
        }
        // With no chapter list the count is 0, so every chapter end reports no next page.
        if (mCurChapter >= getChapterSize()) {
            return BookStatus.NO_NEXT_PAGE;
        }
        remember();
        // Offset 0 opens the next chapter's first page. On failure openBook has already moved
        // mCurChapter to that chapter, so that is the chapter reported missing.
        if (openBook(mCurChapter + 1, new int[]{0, 0}) == 0) {
            onLoadChapterFailure(mCurChapter, true, 0, 0);
            return BookStatus.NEXT_CHAPTER_LOAD_FAILURE;
        }
        return BookStatus.LOAD_SUCCESS;
    }

    public BookStatus prePage(boolean isFlip) {
        if (mText != null && mPageIndex > 0) {
            remember();
            mPageIndex--;
            mListener.onPageChanged(mCurChapter, getCurrentPage());
            return BookStatus.LOAD_SUCCESS;
        }
        if (mCurChapter <= 1) {
            return BookStatus.NO_PRE_PAGE;
        }
        remember();
        // Set before openBook so the previous chapter opens on its last page, either now or once
        // it is cached.
        mOpenAtLastChapter = mCurChapter - 1;
        if (openBook(mCurChapter - 1, new int[]{0, 0}) == 0) {
            // As in nextPage, mCurChapter is already the previous chapter here.
            onLoadChapterFailure(mCurChapter, true, 0, 0);
            return BookStatus.PRE_CHAPTER_LOAD_FAILURE;
        }
        return BookStatus.LOAD_SUCCESS;
    }

    /** Undoes the last move: a flip that was pulled back. */
    public void cancelPage(BaseReadView.FlipDirection direction, boolean isFlip) {
        // Null when there is no move to undo; it is cleared below, so a move is undone at most
        // once.
        if (mLastState == null) return;
        boolean isChapterChange = mLastChapter != mCurChapter;
        mCurChapter = mLastChapter;
        mText = mLastText;
        // The restored text may belong to another chapter, so lines are split again before the old
        // page index is set.
        splitLines();
        mPageIndex = mLastPageIndex;
        mState = mLastState;
        mLastState = null;
        if (isChapterChange) mListener.onChapterChanged(mCurChapter);
        mListener.onPageChanged(mCurChapter, getCurrentPage());
    }

    /** The chapter isn't cached: wait on it, and let the screen fetch it. */
    public void onLoadChapterFailure(int chapter, boolean isChapterChange, int begin, int end) {
        mCurChapter = chapter;
        // LOADING makes drawCanvas show the loading tip until the chapter is opened again.
        mState = ReaderLoadState.LOADING;
        mListener.onLoadChapterFailure(chapter, isChapterChange, begin, end);
    }

    // ---- drawing ----

    public synchronized void drawCanvas(Canvas canvas, ReaderLoadState state, boolean isDrawAdvert) {
        // A null state keeps the factory's state; any other value replaces it for later draws.
        if (state == null) {
            state = mState;
        } else {
            mState = state;
        }
        if (canvas == mCurCanvas) {
            mCurCanvasState = state;
            mCurCanvasIsDrawAdvert = isDrawAdvert;
        }
        // The bitmap is stretched over the full page; a missing or recycled one gives a white
        // page, since drawing a recycled bitmap throws.
        if (mBgBitmap != null && !mBgBitmap.isRecycled()) {
            canvas.drawBitmap(mBgBitmap, null, new Rect(0, 0, mWidth, mHeight), null);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        if (isDrawAdvert) return;

        float tipSize = mTipPaint.getTextSize();
        canvas.drawText(getHeadLineStr(), mMarginWidth, mMarginTop + tipSize + DensityUtilKt.dp2px(8), mTipPaint);

        if (state == ReaderLoadState.LOAD_SUCCESS && mText != null) {
            // drawText places text by its baseline, so the first line's baseline is one text size
            // below bodyTop.
            float y = bodyTop() + mPaint.getTextSize();
            for (int[] line : pageLines()) {
                String text = mText.substring(line[0], line[1]);
                canvas.drawText(text, mMarginWidth, y, mPaint);
                if (mIsOnDrawWord && mWordListener != null) drawMarkedWords(canvas, text, y);
                y += lineHeight();
            }
        } else {
            String tip = state == ReaderLoadState.LOAD_ERROR ? "加载失败" : "正在加载…";
            // The tip is centred horizontally, with its baseline at half the height.
            canvas.drawText(tip, (mWidth - mPaint.measureText(tip)) / 2, mHeight / 2f, mPaint);
        }

        float bottom = mHeight - DensityUtilKt.dp2px(10);
        float batteryWidth = DensityUtilKt.dp2px(20);
        float batteryHeight = tipSize * 0.8f;
        canvas.drawRect(mMarginWidth, bottom - batteryHeight, mMarginWidth + batteryWidth, bottom, mOutlinePaint);
        canvas.drawRect(mMarginWidth, bottom - batteryHeight,
                mMarginWidth + batteryWidth * Math.max(0, Math.min(100, mBattery)) / 100f, bottom, mTipPaint);
        canvas.drawText(mTime, mMarginWidth + batteryWidth + DensityUtilKt.dp2px(8), bottom, mTipPaint);
        if (state == ReaderLoadState.LOAD_SUCCESS && mText != null) {
            String page = getCurrentPage() + "/" + getTotalPage();
            canvas.drawText(page, mWidth - mMarginWidth - mTipPaint.measureText(page), bottom, mTipPaint);
        }
    }

    /** Underlines the words that the word listener marks. */
    private void drawMarkedWords(Canvas canvas, String line, float y) {
        Matcher matcher = WORD.matcher(line);
        while (matcher.find()) {
            if (!mWordListener.isMarkWord(matcher.group())) continue;
            // The edges come from measuring the line's prefix with the text paint, so they match
            // where drawText put the word.
            float left = mMarginWidth + mPaint.measureText(line, 0, matcher.start());
            float right = mMarginWidth + mPaint.measureText(line, 0, matcher.end());
            // The underline sits 4 px below the baseline, in the text paint's colour.
            canvas.drawLine(left, y + 4, right, y + 4, mPaint);
        }
    }

    /**
     * In word mode, a tap on a word of the current page goes to the word listener. Returns
     * whether it did.
     */
    public boolean onWordTap(float x, float y) {
        if (!mIsOnDrawWord || mWordListener == null || mText == null) return false;
        float top = bodyTop();
        for (int[] line : pageLines()) {
            // Each line owns a band one line height tall, starting at bodyTop, so the band covers
            // the line's glyphs and the spacing below them.
            if (y >= top && y < top + lineHeight()) {
                String text = mText.substring(line[0], line[1]);
                Matcher matcher = WORD.matcher(text);
                while (matcher.find()) {
                    float left = mMarginWidth + mPaint.measureText(text, 0, matcher.start());
                    float right = mMarginWidth + mPaint.measureText(text, 0, matcher.end());
                    if (x >= left && x <= right) {
                        mWordListener.onWordClick(matcher.group());
                        return true;
                    }
                }
                // A tap in the right band but between words returns false without trying other
                // lines.
                return false;
            }
            top += lineHeight();
        }
        return false;
    }

    // ---- queries ----

    public ReaderLoadState getCurCanvasLoadState() {
        return mCurCanvasState;
    }

    public boolean getCurCanvasIsDrawAdvert() {
        return mCurCanvasIsDrawAdvert;
    }

    public boolean isFirstPage() {
        return mPageIndex == 0;
    }

    public boolean isLastPage() {
        return mPageIndex >= getTotalPage() - 1;
    }

    public int getCurChapter() {
        return mCurChapter;
    }

    public int getChapterSize() {
        return mChapterTitles.size();
    }

    /** 1-based. */
    public int getCurrentPage() {
        return mPageIndex + 1;
    }

    public int getCurBeginPos() {
        List<int[]> lines = mText == null ? new ArrayList<>() : pageLines();
        // 0 while the chapter is loading or the page is empty.
        return lines.isEmpty() ? 0 : lines.get(0)[0];
    }

    public int getCurEndPos() {
        List<int[]> lines = mText == null ? new ArrayList<>() : pageLines();
        return lines.isEmpty() ? 0 : lines.get(lines.size() - 1)[1];
    }

    public int getBufferLen() {
        return mText == null ? 0 : mText.length();
    }

    public int[] getPosition() {
        return new int[]{mCurChapter, getCurBeginPos(), getCurEndPos()};
    }

    public String getHeadLineStr() {
        if (mCurChapter >= 1 && mCurChapter <= mChapterTitles.size()) {
            // Chapters are 1-based and titles 0-based; a chapter outside the list gets an empty
            // headline.
            return mChapterTitles.get(mCurChapter - 1);
        }
        return "";
    }

    public void recycle() {
        mLines.clear();
    }
}
