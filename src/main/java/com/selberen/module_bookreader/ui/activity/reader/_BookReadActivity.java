package com.selberen.module_bookreader.ui.activity.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selberen.library_base.base.BaseActivity;
import com.selberen.library_business.provider.IOnWordStarProvider;
import com.selberen.library_business.proxy.teenager.TeenagerManager;
import com.selberen.library_common.ui.dialog.InputDialog;
import com.selberen.library_common.util.ProcessUtil;
import com.selberen.library_common.util.StatusBarUtil;
import com.selberen.module_bookreader.R;
import com.selberen.module_bookreader.bean.BookMixAToc;
import com.selberen.module_bookreader.bean.ChapterRead;
import com.selberen.module_bookreader.bean.QueryWordBean;
import com.selberen.module_bookreader.bean._Books;
import com.selberen.module_bookreader.bean.support.BookMark;
import com.selberen.module_bookreader.bean.support.ReadTheme;
import com.selberen.module_bookreader.manager.CacheManager;
import com.selberen.module_bookreader.manager.CollectionsManager;
import com.selberen.module_bookreader.manager.EventManager;
import com.selberen.module_bookreader.manager.SettingManager;
import com.selberen.module_bookreader.ui.contract.BookReadContract;
import com.selberen.module_bookreader.ui.dialog.QueryWordDialog;
import com.selberen.module_bookreader.ui.presenter.BookReadPresenter;
import com.selberen.module_bookreader.ui.view.readview.BaseReadView;
import com.selberen.module_bookreader.utils.FileUtils;
import com.selberen.module_bookreader.utils.LogUtils;
import com.selberen.module_bookreader.utils.SharedPreferencesUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * 进入阅读界面先读取本地缓存，再请求网络数据
 */
@Deprecated
public class _BookReadActivity extends BaseActivity
        implements BookReadContract.View, BaseReadView.IOnWordListener, QueryWordDialog.IOnWordStarListener {

    public static final String INTENT_BEAN = "recommendBooksBean";
    public static final String INTENT_SD = "isFromSD";

    @Override
    public int getLayoutId() {
        return 0;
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

    private _Books.BookBean mBook;
    private List<BookMixAToc.mixToc.Chapters> mChapterList = new ArrayList<>();

    private String bookId;

    FrameLayout flReadWidget;

    /*当前章节*/
    private int currentChapter = 1;
    private boolean startRead = false;

    private int curTheme = -1;
    private List<ReadTheme> themes;

    private Receiver receiver = new Receiver();
    private IntentFilter intentFilter = new IntentFilter();

    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    BookReadPresenter mPresenter;

    private boolean isAutoLightness = false;
    private List<BookMark> mMarkList;

    private boolean mIsFromSD = false;

    private QueryWordDialog mQueryWordDialog;

    private String mFontPath = "";

    private IOnWordStarProvider mOnWordStarProvider = (IOnWordStarProvider) ARouter.getInstance().build("/sakura/WordStarImpl").navigation();

    private List<String> mStarWordList = new ArrayList<>();

    private boolean mIsDrawOnWord = false;

    /**
     * Shortcut for online books: not from SD and an empty font path.
     */
    public static void startActivity(Context context, _Books.BookBean bookBean) {
        startActivity(context, bookBean, false, "");
    }

    public static void startActivity(Context context, _Books.BookBean bookBean,
                                     boolean isFromSD, String fontPath) {
        context.startActivity(new Intent(context, _BookReadActivity.class)
                .putExtra(INTENT_BEAN, bookBean)
                .putExtra(INTENT_SD, isFromSD)
                .putExtra("font_path", fontPath)
        );
    }

    public void initData() {
        // The intent must carry INTENT_BEAN; without it mBook is null and the next line throws.
        mBook = (_Books.BookBean) getIntent().getSerializableExtra(INTENT_BEAN);
        bookId = mBook._id;

        mIsFromSD = getIntent().getBooleanExtra(INTENT_SD, false);

        // getStringExtra returns null when the extra is absent, so the font path can be null if
        // the intent came from elsewhere.
        mFontPath = getIntent().getStringExtra("font_path");

        curTheme = SettingManager.getInstance().getReadTheme();
        SettingManager.getInstance().getReadFontSize();

        // Actions must be added before initPagerWidget registers the receiver, which is why
        // initView runs initData first.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);//监听电量广播
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//监听时间广播

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.fullScreenForever(this);

        // initPagerWidget reads mBook, so the intent data has to be loaded before it.
        initData();

        initPagerWidget();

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
            showChapterRead(null, currentChapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkTeenagerModeUseTime();
    }

    /**
     * Runs on every resume, but only in teenager mode.
     */
    private void checkTeenagerModeUseTime() {
        if (!TeenagerManager.Companion.isTeenagerMode()) return;

        // Time is counted in whole seconds, so the limit of 2400 equals 40 minutes of accumulated
        // use.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        int currentUseTime = currentTime - TeenagerManager.Companion.getLastUseTime();
        TeenagerManager.Companion.addUseTime(currentUseTime);
        if (TeenagerManager.Companion.getUseTime() >= 2400) {
            InputDialog dialog = new InputDialog(this);
            dialog.setDialogMsg("请输入青少年模式密码继续使用");
            dialog.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD);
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
                        TeenagerManager.Companion.resetUseTime();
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

        if (TeenagerManager.Companion.isTeenagerMode()) {
            // Stores the pause moment that checkTeenagerModeUseTime subtracts from the current
            // time on the next resume.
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

        flReadWidget.removeAllViews();
    }

    @Override
    public boolean isNeedShowLoad() {
        return true;
    }

    private void setPageWidget(int flipStyle) {

    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }

    @Override
    public void showBookToc(List<BookMixAToc.mixToc.Chapters> list) {
        mChapterList.clear();
        mChapterList.addAll(list);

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

    @Override
    public synchronized void showChapterRead(final ChapterRead.Chapter data, final int chapter) {
        //缓存章节内容
        if (null != data) {
            CacheManager.getInstance().saveChapterFile(bookId, chapter, data.body, false);
        }

        if (!startRead) {
            startRead = true;
            currentChapter = chapter;
        }
    }

    @Override
    public void netError(int chapter) {
        int offset = chapter - currentChapter;
        Math.abs(offset);
    }

    @Override
    public void showQueryWordDialog(String word) {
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

    }

    /**
     * 显示阅读界面的菜单显示
     */
    private synchronized void showReadBar() {
    }

    /**
     * 切换菜单栏的可视状态
     */
    private synchronized void toggleReadBar() {
    }


    /**
     * 切换视图
     */
    private void switchFlipStyle(int flipStyle) {
        setPageWidget(flipStyle);
        flReadWidget.removeAllViews();
        SharedPreferencesUtil.getInstance().putInt("flipStyle", flipStyle);
    }

    /**
     * 修改阅读模式
     *
     * @param isNightMode
     */
    private void changedMode(boolean isNightMode, int theme) {
        try {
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
                            R.drawable.ic_menu_mode_day_manual : R.drawable.ic_menu_mode_night_manual);
            modeDwaImg.setBounds(0, 0, modeDwaImg.getMinimumWidth(), modeDwaImg.getMinimumHeight());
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

    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Override
    public boolean isMarkWord(String word) {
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
