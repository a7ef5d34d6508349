/*
 * Full-screen reading screen. It loads the book from the intent and builds a page widget in the
 * chosen flip style. It then fetches the table of contents, or treats an SD-card file as a
 * one-chapter book, and opens the current chapter from cache or from the network through
 * BookReadPresenter. The presenter calls back showBookToc and showChapterRead, and the widget
 * calls back page, chapter, word and ad events. currentChapter (1-based) is the shared position:
 * both sides update it, and it is saved with the reading time on every pause. Setup runs initData,
 * initPagerWidget and initBars, and only then attaches the presenter.
 */
package com.selberen.module_bookreader.ui.activity.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selberen.library_base.base.BaseActivity;
import com.selberen.library_business.bean.book.BookBean;
import com.selberen.library_business.bean.book.BookChapterCatalogBean;
import com.selberen.library_business.config.FunctionConfig;
import com.selberen.library_business.config.VarConfig;
import com.selberen.library_business.helper.AdvertCoverHelper;
import com.selberen.library_business.helper.AdvertHelper;
import com.selberen.library_business.helper.BookShelfHelper;
import com.selberen.library_business.provider.IOnWordStarProvider;
import com.selberen.library_business.proxy.database.BookLastReadDaoManager;
import com.selberen.library_business.proxy.database.BookReadProgressDaoManager;
import com.selberen.library_business.proxy.database.BookShelfDaoManager;
import com.selberen.library_business.proxy.database.BookTodayReadChapterCountDaoManager;
import com.selberen.library_business.proxy.database.BookTodayReadTimeDaoManager;
import com.selberen.library_business.proxy.teenager.TeenagerManager;
import com.selberen.library_common.ui.dialog.InputDialog;
import com.selberen.library_common.util.ProcessUtil;
import com.selberen.library_common.util.ScreenUtil;
import com.selberen.library_common.util.StatusBarUtil;
import com.selberen.library_common.util.TimeUtil;
import com.selberen.library_common.util.ToastUtil;
import com.selberen.module_bookreader.R;
import com.selberen.module_bookreader.bean.BookMixAToc;
import com.selberen.module_bookreader.bean.ChapterRead;
import com.selberen.module_bookreader.bean.QueryWordBean;
import com.selberen.module_bookreader.bean._Books;
import com.selberen.module_bookreader.bean.support.BookMark;
import com.selberen.module_bookreader.bean.support.ReadTheme;
import com.selberen.module_bookreader.databinding.BookreaderActivityRead2Binding;
import com.selberen.module_bookreader.databinding.BookreaderIncludeReadSettingBinding;
import com.selberen.module_bookreader.event.ChapterSelectedEvent;
import com.selberen.module_bookreader.manager.CacheManager;
import com.selberen.module_bookreader.manager.CollectionsManager;
import com.selberen.module_bookreader.manager.EventManager;
import com.selberen.module_bookreader.manager.SettingManager;
import com.selberen.module_bookreader.manager.ThemeManager;
import com.selberen.module_bookreader.ui.contract.BookReadContract;
import com.selberen.module_bookreader.ui.dialog.QueryWordDialog;
import com.selberen.module_bookreader.ui.fragment.slide.BookReadSlideFragment;
import com.selberen.module_bookreader.ui.presenter.BookReadPresenter;
import com.selberen.module_bookreader.ui.view.readview.BaseReadView;
import com.selberen.module_bookreader.ui.view.readview.NoAnimReadWidget;
import com.selberen.module_bookreader.ui.view.readview.OverlappedReadWidget;
import com.selberen.module_bookreader.ui.view.readview.TranslateReadWidget;
import com.selberen.module_bookreader.utils.FileUtils;
import com.selberen.module_bookreader.utils.LogUtils;
import com.selberen.module_bookreader.utils.SharedPreferencesUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 进入阅读界面先读取本地缓存，再请求网络数据
 */
public class BookReadActivity extends BaseActivity
        implements BookReadContract.View, BaseReadView.IOnWordListener, QueryWordDialog.IOnWordStarListener,
        BaseReadView.IOnReadStateChangeListener, BaseReadView.IOnChapterAdvertListener {

    /** The book (BookBean), and the 1-based chapter to open at; 0 or none opens the saved position. */
    public static final String INTENT_BEAN = "book";
    public static final String INTENT_CHAPTER = "chapter";

    @Override
    public int getLayoutId() {
        return R.layout.bookreader_activity_read2;
    }

    @Override
    public boolean isImmerseStatusBar() {
        return true;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initStatusBar(savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * The reader's own copy of the book, built from the intent's BookBean in initData. Its id,
     * title, path and SD flag drive every later step.
     */
    private _Books.BookBean mBook;
    /**
     * Table of contents in reading order, where index i holds chapter i+1. showBookToc fills it,
     * and its size bounds every chapter jump.
     */
    private List<BookMixAToc.mixToc.Chapters> mChapterList = new ArrayList<>();

    private String bookId;

    FrameLayout flReadWidget;

    /*当前章节*/
    private int currentChapter = 1;
    /**
     * Stays false until the first chapter arrives. That call initialises the widget at the saved
     * position, and later calls jump within it.
     */
    private boolean startRead = false;

    /**
     * Set from the stored reading theme in initData, then set again by each changedMode call.
     */
    private int curTheme = -1;
    private List<ReadTheme> themes;

    private Receiver receiver = new Receiver();
    private IntentFilter intentFilter = new IntentFilter();

    /**
     * Formats the clock shown on the page each time the receiver fires.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    BookReadPresenter mPresenter;

    private boolean isAutoLightness = false;
    private List<BookMark> mMarkList;

    private boolean mIsFromSD = false;

    private QueryWordDialog mQueryWordDialog;

    private String mFontPath = "";

    private IOnWordStarProvider mOnWordStarProvider = (IOnWordStarProvider) ARouter.getInstance().build("/sakura/WordStarImpl").navigation();

    /**
     * In-memory copy of the starred words in lower case. It is loaded only when word lookup is on,
     * and onWordStar and onWordUnStar keep it in step with the provider.
     */
    private List<String> mStarWordList = new ArrayList<>();

    private boolean mIsDrawOnWord = false;

    private BookreaderActivityRead2Binding mBinding;
    private BookBean mBookBean;
    private BaseReadView mPageWidget;
    /**
     * Catalogue entries for the slide drawer, built from mChapterList in the same order and with
     * the same size.
     */
    private final ArrayList<BookChapterCatalogBean.DataBean> mCatalog = new ArrayList<>();
    private BookReadSlideFragment mSlideFragment;
    /** Where a chapter being fetched is to open. */
    private int mPendingBegin = 0;
    /**
     * Set by onLoadChapterFailure and reset to 0 by jumpChapter. showChapterRead passes both
     * values to jumpToChapter once a fetched chapter arrives.
     */
    private int mPendingEnd = 0;
    /** Reading since: the time and chapter at the last resume. */
    private long mReadStartTime;
    /**
     * saveReading turns this pair into today's reading time and chapter count, then restarts both
     * from now, so two saves never count the same span twice.
     */
    private int mReadStartChapter;

    /**
     * Reads everything from the intent and the settings, and touches no views.
     */
    public void initData() {
        // The intent must carry INTENT_BEAN; without it mBook is null and the next line throws.
        mBookBean = getIntent().getParcelableExtra(INTENT_BEAN);
        mBook = new _Books.BookBean();
        mBook._id = mBookBean.getId();
        mBook.title = mBookBean.getBookName();
        mBook.path = mBookBean.getPath();
        mBook.isFromSD = mBookBean.getFromSDCard();
        bookId = mBook._id;

        mIsFromSD = mBook.isFromSD;
        int chapter = getIntent().getIntExtra(INTENT_CHAPTER, 0);
        // An explicit chapter wins; otherwise element 0 of the stored progress, the saved chapter,
        // is used. Example: extra 3 opens chapter 3, while extra 0 with progress {7, ...} opens
        // chapter 7.
        currentChapter = chapter > 0 ? chapter : BookReadProgressDaoManager.getReadProgress(bookId)[0];

        // getStringExtra returns null when the extra is absent, so the font path can be null if
        // the intent came from elsewhere.
        mFontPath = getIntent().getStringExtra("font_path");

        curTheme = SettingManager.getInstance().getReadTheme();

        // Actions must be added before initPagerWidget registers the receiver, which is why
        // initView runs initData first.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);//监听电量广播
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//监听时间广播

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.fullScreenForever(this);
        mBinding = BookreaderActivityRead2Binding.bind(getMRootView());
        flReadWidget = mBinding.bookreaderFlReader;
        // The presenter is attached below, after the widget and bars exist and just before its
        // first request.
        mPresenter = new BookReadPresenter();

        // initPagerWidget reads mBook, so the intent data has to be loaded before it.
        initData();

        initPagerWidget();
        initBars();
        // Receives ChapterSelectedEvent from the catalogue drawer, and is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        AdvertCoverHelper.loadAdvertByCoverBanner(this, VarConfig.Companion.getADVERT_READER_BANNER_INFO(), mBinding.bookreaderFlAdvert, 0f);

        mPresenter.attachView(this);

        // An SD-card book is treated as one chapter titled after the book. Its file is copied to
        // the cache path of chapter 1, so it reads like a cached chapter.
        if (mIsFromSD) {
            BookMixAToc.mixToc.Chapters chapter = new BookMixAToc.mixToc.Chapters();
            chapter.title = mBook.title;
            mChapterList.add(chapter);

            FileUtils.fileChannelCopy(new File(mBook.path),
                    new File(FileUtils.getChapterPath(mBook._id, 1)));
        }

        if (mIsFromSD) {
            // Data is null, so nothing is written to the cache; the copied file above serves as
            // chapter 1.
            currentChapter = 1;
            // A copy is passed because showBookToc clears mChapterList before adding the given
            // list; passing mChapterList itself would empty it.
            showBookToc(new ArrayList<>(mChapterList));
        } else {
            // The table of contents comes back through showBookToc.
            mPresenter.getBookMixAToc(bookId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the span that saveReading adds to today's reading time and chapter count.
        mReadStartTime = TimeUtil.getCurrentTime();
        mReadStartChapter = currentChapter;

        checkTeenagerModeUseTime();
    }

    /**
     * Runs on every resume, but only in teenager mode.
     */
    private void checkTeenagerModeUseTime() {
        if (!TeenagerManager.Companion.isTeenagerMode()) return;

        // Reading is counted from this resume to the next pause. Time is counted in whole seconds,
        // so the limit MAX_USE_TIME of 2400 equals 40 minutes of accumulated use.
        TeenagerManager.Companion.setLastUseTime();
        // This is checked only on resume, while time keeps adding up in onPause. The dialog
        // therefore appears on the first resume after the limit is reached.
        if (TeenagerManager.Companion.getUseTime() >= TeenagerManager.MAX_USE_TIME) {
            InputDialog dialog = new InputDialog(this);
            dialog.setDialogMsg("请输入青少年模式密码继续使用");
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelText("退出");
            // Declining the password ends the whole process, not just this screen.
            dialog.setOnCancelListener(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    ProcessUtil.exitProcess();
                    return false;
                }
            });
            dialog.setOnConfirmListener(new Function0<Boolean>() {
                @Override
                public Boolean invoke() {
                    // Empty or mismatched input returns false. Only the correct password resets
                    // the accumulated time and returns true.
                    if (dialog.getInput().equals("")
                            || !dialog.getInput().equals(TeenagerManager.Companion.getTeenagerPwd())) {
                        return false;
                    } else {
                        // Resetting and restamping starts a fresh period from the moment the
                        // password is accepted.
                        TeenagerManager.Companion.resetUseTime();
                        TeenagerManager.Companion.setLastUseTime();
                        return true;
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the stored position current even if the activity never
        // reaches onDestroy.
        saveReading();

        if (TeenagerManager.Companion.isTeenagerMode()) {
            // Adds the time read since the resume (or the password) that stamped the last use time.
            int currentTime = (int) (System.currentTimeMillis() / 1000);
            // Example: with the last use stamped at 1000 s and a pause at 1600 s, 600 seconds are
            // added. Restamping keeps the next pause from adding them again.
            TeenagerManager.Companion.addUseTime(currentTime - TeenagerManager.Companion.getLastUseTime());
            TeenagerManager.Companion.setLastUseTime();
        }
    }

    /**
     * 初始化PageWidget
     */
    private void initPagerWidget() {
        // Word lookup and starring apply only to SD-card files whose path ends with "_en.txt".
        // Otherwise the star list stays empty.
        mIsDrawOnWord = mBook.isFromSD && mBook.path.endsWith("_en.txt");
        /**获取配置*/
        int flipStyle = SharedPreferencesUtil.getInstance().getInt("flipStyle", 0);
        /**初始化配置*/
        setPageWidget(flipStyle);

        if (mIsDrawOnWord) {
            mStarWordList = mOnWordStarProvider.getStarWordList();
        }

        /**进行注册广播*/
        registerReceiver(receiver, intentFilter);

        /**初始化夜间模式*/
        boolean isNightMode = SharedPreferencesUtil.getInstance().getBoolean("isNight", false);
        // Passing -1 keeps the stored theme and applies only the stored night flag, which also
        // sets the mode button's icon and text.
        changedMode(isNightMode, -1);

        // Clearing the frame first leaves only the newest widget in it.
        flReadWidget.removeAllViews();
        flReadWidget.addView(mPageWidget);
    }

    @Override
    public boolean isNeedShowLoad() {
        return true;
    }

    /**
     * 0: overlapping pages, 1: sliding pages, 2: no animation. A widget that replaces another
     * opens at its position.
     */
    private void setPageWidget(int flipStyle) {
        // The old widget's position is read before mPageWidget is replaced. It is null on first
        // setup, and init then waits for the first chapter in showChapterRead.
        int[] position = mPageWidget != null && mPageWidget.isPrepared ? mPageWidget.getReadPos() : null;
        int width = ScreenUtil.getScreenWidth();
        int height = ScreenUtil.getScreenHeight();
        boolean isPreLoad = VarConfig.Companion.getADVERT_READER_CHAPTER_XXL_INFO().getPreload();
        if (flipStyle == 1) {
            mPageWidget = new TranslateReadWidget(this, width, height, bookId, this, mIsFromSD, mFontPath, false, isPreLoad, this);
        } else if (flipStyle == 2) {
            mPageWidget = new NoAnimReadWidget(this, width, height, bookId, this, mIsFromSD, mFontPath, false, isPreLoad, this);
        } else {
            mPageWidget = new OverlappedReadWidget(this, width, height, bookId, this, mIsFromSD, mFontPath, false, isPreLoad, this);
        }
        mPageWidget.setOnWordListener(this);
        mPageWidget.setIsOnDrawWord(mIsDrawOnWord);
        mPageWidget.setLineSpaceRatio(SettingManager.getInstance().getLineSpaceRatio());
        // Theme and text colours are applied to every new widget, since a flip-style switch builds
        // a fresh one.
        applyTheme();
        // Only a replacement widget is initialised here, with the chapter titles and the old
        // position, so reading resumes where it was. Example: switching styles at chapter 4
        // reopens chapter 4 with the same three-part position.
        if (position != null) {
            mPageWidget.setChapterList(chapterTitles());
            mPageWidget.init(ThemeManager.getThemeDrawable(pageTheme()), position);
        }
    }

    /**
     * Titles follow mChapterList's order, so title i belongs to chapter i+1.
     */
    private List<String> chapterTitles() {
        List<String> titles = new ArrayList<>();
        for (BookMixAToc.mixToc.Chapters chapter : mChapterList) {
            titles.add(chapter.title);
        }
        return titles;
    }

    /**
     * Read from preferences on every call, so a write in changedMode takes effect at once.
     */
    private boolean isNight() {
        return SharedPreferencesUtil.getInstance().getBoolean("isNight", false);
    }

    /** The page's background: night's, else the chosen one. */
    private int pageTheme() {
        // Example: theme 3 by day gives 3, while any theme at night gives NIGHT (5), the dark
        // colour.
        return isNight() ? ThemeManager.NIGHT : curTheme;
    }

    /** The page's background and text colours for the theme and night mode. */
    private void applyTheme() {
        boolean isNight = isNight();
        mPageWidget.setTheme(pageTheme());
        mPageWidget.setTextColor(
                ContextCompat.getColor(this, isNight ? R.color.chapter_content_night : R.color.chapter_content_day),
                ContextCompat.getColor(this, isNight ? R.color.chapter_title_night : R.color.chapter_title_day));
    }

    @Override
    public void showError() {
        ToastUtil.show("目录加载失败", null);
    }

    @Override
    public void complete() {
    }

    @Override
    public void showBookToc(List<BookMixAToc.mixToc.Chapters> list) {
        // Both lists are replaced rather than extended, so a repeated table of contents does not
        // duplicate entries.
        mChapterList.clear();
        mChapterList.addAll(list);
        mCatalog.clear();
        for (BookMixAToc.mixToc.Chapters chapter : list) {
            BookChapterCatalogBean.DataBean bean = new BookChapterCatalogBean.DataBean();
            bean.setChapterTitle(chapter.title);
            // The link is taken as the numeric chapter id for the catalogue; a null link leaves
            // the id unset.
            if (chapter.link != null) bean.setId(Integer.parseInt(chapter.link));
            mCatalog.add(bean);
        }
        mPageWidget.setChapterList(chapterTitles());
        // A saved or passed chapter outside the new list falls back to chapter 1. Example:
        // progress at chapter 40 with a 30-chapter list opens chapter 1.
        if (currentChapter < 1 || currentChapter > list.size()) currentChapter = 1;

        readCurrentChapter();
    }

    /**
     * currentChapter is 1-based and the list is 0-based: chapter 1 reads index 0.
     */
    public void readCurrentChapter() {
        File bookPath = CacheManager.getInstance().getChapterFile(bookId, currentChapter);

        // A cached chapter file is shown directly; only a cache miss goes to the network.
        if (bookPath != null) {
            showChapterRead(null, currentChapter);
        } else {
            // 直接请求网络
            mPresenter.getChapterRead(mChapterList.get(currentChapter - 1).link, currentChapter);
        }
    }

    /**
     * Synchronized on the activity, like the bar methods, so the startRead check and its update
     * happen as one step.
     */
    @Override
    public synchronized void showChapterRead(final ChapterRead.Chapter data, final int chapter) {
        //缓存章节内容
        if (null != data) {
            // Writing the body to the chapter cache makes a later visit to this chapter a cache
            // hit in readCurrentChapter.
            CacheManager.getInstance().saveChapterFile(bookId, chapter, data.body, false);
        }

        if (!startRead) {
            startRead = true;
            currentChapter = chapter;
            int[] progress = BookReadProgressDaoManager.getReadProgress(bookId);
            // The saved position is used only when it belongs to this chapter; otherwise the
            // chapter opens at its start. Example: saved {5, x, y} with chapter 5 keeps x and y,
            // while chapter 6 opens at {6, 0, 0}.
            int[] position = progress[0] == chapter ? progress : new int[]{chapter, 0, 0};
            mPageWidget.init(ThemeManager.getThemeDrawable(pageTheme()), position);
        } else {
            // Chapters fetched later, after a cache miss in the widget, open at the pending begin
            // and end.
            mPageWidget.jumpToChapter(chapter, true, mPendingBegin, mPendingEnd);
        }
    }

    @Override
    public void netError(int chapter) {
        mPageWidget.onLoadError();
        ToastUtil.show("章节加载失败", null);
    }

    @Override
    public void showQueryWordDialog(String word) {
        // A new dialog is built for each word, and it replaces the reference that the query
        // callbacks write to.
        mQueryWordDialog = new QueryWordDialog(this, word);
        mQueryWordDialog.setOnWordStarListener(this);
        // The detail query starts only once the dialog is visible, so the result has a dialog to
        // fill.
        mQueryWordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mPresenter.queryWordDetail(word);
            }
        });
        // Starred words are kept in lower case, so "Apple" and "apple" count as the same word.
        if (mStarWordList.contains(word.toLowerCase())) {
            mQueryWordDialog.setIsStar(true);
        }
        mQueryWordDialog.show();
    }

    @Override
    public void onQueryWordSuccess(QueryWordBean queryWordBean) {
        // Results can arrive before any dialog has been created, so they are dropped then.
        if (mQueryWordDialog == null) return;

        // A response without entries leaves the dialog unchanged.
        if (queryWordBean.getData().getEntries() != null) {
            mQueryWordDialog.showWordDetail(queryWordBean);
        }
    }

    @Override
    public void onQueryWordError(Throwable throwable) {
        if (mQueryWordDialog == null) return;

        mQueryWordDialog.onQueryWordError();
    }

    /**
     * 隐藏阅读界面的菜单显示
     */
    private synchronized void hideReadBar() {
        // The button row is left as it is here; showReadBar sets it again.
        mBinding.bookreaderLlTopbar.setVisibility(View.GONE);
        mBinding.bookreaderFlBottombar.setVisibility(View.GONE);
        mBinding.includeSetting.getRoot().setVisibility(View.GONE);
    }

    /**
     * 显示阅读界面的菜单显示
     */
    private synchronized void showReadBar() {
        mBinding.bookreaderLlTopbar.setVisibility(View.VISIBLE);
        mBinding.bookreaderFlBottombar.setVisibility(View.VISIBLE);
        // Restores the button row, which the settings button hides while the panel is open.
        mBinding.bookreaderLlBottombar.setVisibility(View.VISIBLE);
        // The menu always opens on the buttons, not on the settings panel.
        mBinding.includeSetting.getRoot().setVisibility(View.GONE);
        // Progress and shelf state are refreshed on each opening, since reading and the shelf
        // button change them.
        showChapterProgress();
        showInShelf();
    }

    /**
     * 切换菜单栏的可视状态
     */
    private synchronized void toggleReadBar() {
        // The top bar's visibility stands for the whole menu's.
        if (mBinding.bookreaderLlTopbar.getVisibility() == View.VISIBLE) {
            hideReadBar();
        } else {
            showReadBar();
        }
    }

    private void showChapterProgress() {
        // An empty list counts as one chapter to avoid dividing by zero. Example: chapter 3 of 12
        // gives 3 * 100 / 12 = 25, and the last chapter gives 100.
        int size = mChapterList.isEmpty() ? 1 : mChapterList.size();
        mBinding.bookreaderCpb.setProgress(currentChapter * 100 / size);
    }

    private void showInShelf() {
        mBinding.bookreaderTvAddtoShelf.setText(BookShelfDaoManager.isInBookShelf(bookId) ? "已在书架" : "加入书架");
    }

    /** The bars' and the settings panel's buttons. */
    private void initBars() {
        // The menu and the drawer start hidden; a centre tap or the menu key opens the menu.
        hideReadBar();
        mBinding.bookreaderFlSlideParent.setVisibility(View.GONE);
        mBinding.bookreaderTvTitle.setText(mBook.title);
        mBinding.bookreaderIvBack.setOnClickListener(v -> finish());
        mBinding.bookreaderLlAddtoShelf.setOnClickListener(v -> {
            BookShelfHelper.addToShelf(bookId);
            showInShelf();
        });
        // jumpChapter drops targets outside 1 to the list size, so these buttons do nothing at the
        // first or last chapter.
        mBinding.bookreaderTvPrePage.setOnClickListener(v -> jumpChapter(currentChapter - 1));
        mBinding.bookreaderTvNextPage.setOnClickListener(v -> jumpChapter(currentChapter + 1));
        mBinding.bookreaderLlCatalog.setOnClickListener(v -> showCatalog());
        mBinding.bookreaderFlSlideParent.setOnClickListener(v -> hideCatalog());
        // Flips the stored night flag and keeps the stored theme.
        mBinding.bookreaderLlSwitchDayNight.setOnClickListener(v -> changedMode(!isNight(), -1));
        mBinding.bookreaderLlSetting.setOnClickListener(v -> {
            mBinding.bookreaderLlBottombar.setVisibility(View.GONE);
            mBinding.includeSetting.getRoot().setVisibility(View.VISIBLE);
        });

        BookreaderIncludeReadSettingBinding setting = mBinding.includeSetting;
        showFontSize();
        // setFontSize ignores values outside its range, so repeated presses stop at the ends.
        setting.bookreaderBtnAddFontSize.setOnClickListener(v -> setFontSize(SettingManager.getInstance().getReadFontSize() + 1));
        setting.bookreaderBtnSubFontSize.setOnClickListener(v -> setFontSize(SettingManager.getInstance().getReadFontSize() - 1));
        setting.bookreaderCclDefaultFontSize.setOnClickListener(v -> setFontSize(SettingManager.DEFAULT_FONT_SIZE));
        View[] lineSpaces = {setting.bookreaderCclLineSpace2, setting.bookreaderCclLineSpace3,
                setting.bookreaderCclLineSpace4, setting.bookreaderCclLineSpace5};
        // The buttons map in order to ratios 2 to 5. ratio is a fresh variable on each pass, so
        // each lambda captures its own value.
        for (int i = 0; i < lineSpaces.length; i++) {
            int ratio = i + 2;
            lineSpaces[i].setOnClickListener(v -> {
                SettingManager.getInstance().saveLineSpaceRatio(ratio);
                mPageWidget.setLineSpaceRatio(ratio);
            });
        }
        View[] backgrounds = {setting.bookreaderCclReaderBackgroundColor1, setting.bookreaderCclReaderBackgroundColor2,
                setting.bookreaderCclReaderBackgroundColor3, setting.bookreaderCclReaderBackgroundColor4};
        // Swatches 1 to 4 switch to day mode with that theme; the dark swatch turns night on and
        // keeps the stored theme.
        for (int i = 0; i < backgrounds.length; i++) {
            int theme = i + 1;
            backgrounds[i].setOnClickListener(v -> changedMode(false, theme));
        }
        setting.bookreaderCclReaderBackgroundColorDark.setOnClickListener(v -> changedMode(true, -1));
        setting.bookreaderCclFlipStyleOverlap.setOnClickListener(v -> switchFlipStyle(0));
        setting.bookreaderCclFlipStyleTranslate.setOnClickListener(v -> switchFlipStyle(1));
        // A stored -1 means system brightness: the seek bar shows 0, but the window keeps the
        // system level.
        int brightness = SettingManager.getInstance().getReadBrightness();
        setting.bookreaderSeekbarBrightness.setProgress(Math.max(0, brightness));
        setBrightness(brightness);
        setting.bookreaderSeekbarBrightness.setMax(100);
        setting.bookreaderSeekbarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are saved and applied.
                if (!fromUser) return;
                SettingManager.getInstance().saveReadBrightness(progress);
                setBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setting.bookreaderCclBrightnessSystem.setOnClickListener(v -> {
            SettingManager.getInstance().saveReadBrightness(-1);
            setBrightness(-1);
        });
    }

    private void showFontSize() {
        mBinding.includeSetting.bookreaderTvFontSize.setText(String.valueOf(SettingManager.getInstance().getReadFontSize()));
    }

    /** Text sizes from 12 to 30 sp. */
    private void setFontSize(int fontSize) {
        if (fontSize < 12 || fontSize > 30) return;
        SettingManager.getInstance().saveReadFontSize(fontSize);
        mPageWidget.setFontSize(fontSize);
        showFontSize();
    }

    /** 0 to 100, or -1 for the system's brightness. */
    private void setBrightness(int brightness) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: 50 gives 0.5, and 0 is raised to 1, giving 0.01 rather than zero. -1 hands
        // brightness back to the system.
        params.screenBrightness = brightness < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : Math.max(1, brightness) / 100f;
        getWindow().setAttributes(params);
    }

    private void jumpChapter(int chapter) {
        // Out-of-range targets are dropped, which keeps currentChapter within the list.
        if (chapter < 1 || chapter > mChapterList.size()) return;
        currentChapter = chapter;
        // A manual jump opens at the chapter start, so pending offsets left from an earlier fetch
        // are cleared.
        mPendingBegin = 0;
        mPendingEnd = 0;
        mPageWidget.jumpToChapter(chapter, true, 0, 0);
        showChapterProgress();
    }

    /** The catalogue drawer. */
    private void showCatalog() {
        // Nothing opens before the table of contents has loaded.
        if (mCatalog.isEmpty()) return;
        hideReadBar();
        Bundle args = new Bundle();
        // The drawer gets the book, the current mode and background, and a copy of the catalogue.
        args.putParcelable("book", mBookBean);
        args.putBoolean("is_dark", isNight());
        args.putInt("bg_idx", curTheme);
        args.putParcelableArrayList("chapters", new ArrayList<>(mCatalog));
        mSlideFragment = new BookReadSlideFragment();
        mSlideFragment.setArguments(args);
        mSlideFragment.setCloseListener(() -> {
            hideCatalog();
            return kotlin.Unit.INSTANCE;
        });
        // commitNow attaches the fragment at once, so it is live before any switchMode call from
        // changedMode.
        getSupportFragmentManager().beginTransaction().replace(R.id.bookreader_fl_slide, mSlideFragment).commitNow();
        mBinding.bookreaderFlSlideParent.setVisibility(View.VISIBLE);
    }

    private void hideCatalog() {
        mBinding.bookreaderFlSlideParent.setVisibility(View.GONE);
        if (mSlideFragment != null) {
            // Allowing state loss lets the drawer be removed even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction().remove(mSlideFragment).commitNowAllowingStateLoss();
            mSlideFragment = null;
        }
    }

    @Subscribe
    public void onChapterSelected(ChapterSelectedEvent event) {
        // The drawer closes first; then the reader jumps to the chapter that the event carries.
        hideCatalog();
        jumpChapter(event.getChapter());
    }

    /** The position, the last-read book, and today's reading time and chapters. */
    private void saveReading() {
        // Nothing is saved before the first chapter has prepared the widget, so an early exit
        // keeps the old progress.
        if (mPageWidget == null || !mPageWidget.isPrepared) return;
        int[] position = mPageWidget.getReadPos();
        BookReadProgressDaoManager.saveReadProgress(bookId, position[0], position[1], position[2], mChapterList.size());
        BookLastReadDaoManager.saveLastReadBook(bookId);
        long now = TimeUtil.getCurrentTime();
        BookTodayReadTimeDaoManager.addTodayReadTime(mReadStartTime, now);
        BookTodayReadChapterCountDaoManager.addTodayReadChapterCount(mReadStartChapter, currentChapter);
        mReadStartTime = now;
        mReadStartChapter = currentChapter;
    }


    /**
     * 切换视图
     */
    private void switchFlipStyle(int flipStyle) {
        // The new widget starts at the old one's position. The frame then holds only the new
        // widget, and the style is stored for the next launch.
        setPageWidget(flipStyle);
        flReadWidget.removeAllViews();
        flReadWidget.addView(mPageWidget);
        SharedPreferencesUtil.getInstance().putInt("flipStyle", flipStyle);
    }

    /**
     * 修改阅读模式
     *
     * @param isNightMode
     */
    private void changedMode(boolean isNightMode, int theme) {
        try {
            // The flag is stored first because applyTheme reads it back through isNight.
            SharedPreferencesUtil.getInstance().putBoolean("isNight", isNightMode);

            // A negative theme means none was chosen, so the stored reading theme is used.
            if (theme >= 0) {
                curTheme = theme;
            } else {
                curTheme = SettingManager.getInstance().getReadTheme();
            }

            // The icon is the opposite of the current mode: night mode shows the day icon.
            final Drawable modeDwaImg = ContextCompat.getDrawable(this,
                    isNightMode ?
                            R.mipmap.bookreader_icon_tolight : R.mipmap.bookreader_icon_todark);
            modeDwaImg.setBounds(0, 0, modeDwaImg.getMinimumWidth(), modeDwaImg.getMinimumHeight());
            mBinding.bookreaderIvSwitchMode.setImageDrawable(modeDwaImg);
            mBinding.bookreaderTvSwitchMode.setText(isNightMode ? "日间" : "夜间");
            // The theme is saved in night mode too, so the chosen day theme returns when night
            // mode is turned off.
            SettingManager.getInstance().saveReadTheme(curTheme);
            applyTheme();
            // An open drawer is restyled as well.
            if (mSlideFragment != null) mSlideFragment.switchMode(isNightMode, curTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys are consumed only when volume flipping is on, so the system volume
                // stays unchanged then.
                if (SettingManager.getInstance().isVolumeFlipEnable()) {
                    // Volume down turns forward and volume up turns back.
                    if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) mPageWidget.nextPage(); else mPageWidget.prePage();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                toggleReadBar();
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (CollectionsManager.getInstance().isCollected(bookId)) return super.onKeyDown(keyCode, event);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

        EventManager.refreshCollectionIcon();
        EventManager.refreshCollectionList();

        try {
            // unregisterReceiver throws if the receiver was never registered, for example when
            // setup stopped before initPagerWidget.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            LogUtils.e("Receiver not registered");
        }

        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Handles battery and clock broadcasts alike: a battery broadcast also updates the level, and
     * every broadcast refreshes the time and redraws the page.
     */
    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mPageWidget == null) return;
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // 100 is used when the broadcast carries no level.
                mPageWidget.setBattery(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100));
            }
            mPageWidget.setTime(sdf.format(new Date()));
            mPageWidget.updateAll();
        }
    }

    @Override
    public void onChapterChanged(int chapter) {
        // The widget reports moves across chapters, and the menu's progress bar follows them.
        currentChapter = chapter;
        showChapterProgress();
    }

    /** A chapter that isn't cached: fetch it, then open it at begin. */
    @Override
    public void onLoadChapterFailure(int chapter, boolean isChapterChange, int begin, int end) {
        // Chapters outside the list cannot be fetched and are ignored.
        if (chapter < 1 || chapter > mChapterList.size()) return;
        mPendingBegin = begin;
        mPendingEnd = end;
        mPresenter.getChapterRead(mChapterList.get(chapter - 1).link, chapter);
    }

    @Override
    public void onPageChanged(int chapter, int page) {
        // Unlike onChapterChanged, this does not redraw the progress bar; showReadBar refreshes it
        // when the menu opens.
        currentChapter = chapter;
    }

    @Override
    public void onFlip() {
        hideReadBar();
    }

    @Override
    public void onCenterClick() {
        toggleReadBar();
    }

    @Override
    public boolean isShowChapterAdvert() {
        // Chapter ads need ads enabled and a reader feed slot whose type is not 0.
        return FunctionConfig.Companion.getIS_ADVERT_ENABLED() && VarConfig.Companion.getADVERT_READER_CHAPTER_XXL_INFO().getType() != 0;
    }

    @Override
    public void onShowChapterAdvert() {
    }

    @Override
    public void onHideChapterAdvert() {
    }

    /** A feed ad between pages, in a frame of its own. */
    @Override
    public void getChapterAdvertView(int page, BaseReadView.IOnGetChapterAdvertView listener) {
        // The frame is full width and as tall as its content. On success it is handed to the
        // widget, whatever view the ad loader reports.
        FrameLayout container = new FrameLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        AdvertCoverHelper.loadAdvertByCover(this, AdvertHelper.ADVERT_TYPE_XXL, VarConfig.Companion.getADVERT_READER_CHAPTER_XXL_INFO(),
                container, 0f, new AdvertHelper.ILoadAdvertCommonListener() {
                    @Override
                    public void onSuccess(int type, int height, View view) {
                        listener.onSuccess(container);
                    }

                    @Override
                    public void onError(int type, int code, String msg) {
                        listener.onFailed();
                    }

                    @Override
                    public void onClose(int type) {
                    }
                });
    }

    @Override
    public void onChapterAdvertCountDown(int second) {
    }

    @Override
    public boolean isMarkWord(String word) {
        // The page's word is lower-cased, so starred words match in any letter case.
        return mStarWordList.contains(word.toLowerCase());
    }

    @Override
    public void onWordClick(String word) {
        showQueryWordDialog(word);
    }

    @Override
    public void onWordStar(String word) {
        // Stores the lower-case form once, which keeps duplicates out. The provider still gets the
        // word as clicked.
        if (!mStarWordList.contains(word.toLowerCase())) {
            mStarWordList.add(word.toLowerCase());
        }

        mOnWordStarProvider.onWordStar(word);
    }

    @Override
    public void onWordUnStar(String word) {
        // Removes the lower-case form to match how words are stored in onWordStar.
        if (mStarWordList.contains(word.toLowerCase())) {
            mStarWordList.remove(word.toLowerCase());
        }

        mOnWordStarProvider.onWordUnStar(word);
    }
}
