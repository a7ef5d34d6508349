/*
 * Handles the reader's local storage. Search history is kept in shared preferences, the collected
 * book list and per-book tables of contents in ACache, and chapter text in files through
 * FileUtils. Readers return null when nothing usable is stored, so callers must handle null rather
 * than an empty list. getCacheSize and clearCache are synchronized on the instance and work over
 * the cache folders, preferences, collections and ACache together.
 */
package com.selberen.module_bookreader.manager;

import android.content.Context;
import android.text.TextUtils;

import com.selberen.module_bookreader.ModuleBookReaderApplication;
import com.selberen.module_bookreader.base.Constant;
import com.selberen.module_bookreader.bean.BookLists;
import com.selberen.module_bookreader.bean.BookMixAToc;
import com.selberen.module_bookreader.utils.ACache;
import com.selberen.module_bookreader.utils.AppUtils;
import com.selberen.module_bookreader.utils.FileUtils;
import com.selberen.module_bookreader.utils.LogUtils;
import com.selberen.module_bookreader.utils.SharedPreferencesUtil;
import com.selberen.module_bookreader.utils.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    
    private static CacheManager manager;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static CacheManager getInstance() {
        if (manager == null) {
            manager = new CacheManager();
        }
        return manager;
    }
    
    //获取搜索历史
    public List<String> getSearchHistory() {
        return SharedPreferencesUtil.getInstance().getObject(getSearchHistoryKey(), List.class);
    }

    //保存搜索历史
    public void saveSearchHistory(Object mSearchHistoryBeans) {
        SharedPreferencesUtil.getInstance().putObject(getSearchHistoryKey(), mSearchHistoryBeans);
    }

    //获取收藏图书列表
    public List<BookLists.BookListsBean> getCollectionList() {
        // Expects the object under my_book_lists to be an ArrayList; returns null when nothing is
        // stored.
        ArrayList<BookLists.BookListsBean> list = (ArrayList<BookLists.BookListsBean>) ACache.get(ModuleBookReaderApplication.getContext()).getAsObject(getCollectionKey());
        if (list == null) return null;
        return list;
    }

    //从收藏图书列表中删除一本
    public void removeCollection(String bookId) {
        List<BookLists.BookListsBean> list = getCollectionList();
        if (list == null) return;
        // Only the first bean whose _id matches is removed. Breaking right after the removal stops
        // the for-each on the list it just changed, and the shortened list is written back under
        // the same key.
        for (BookLists.BookListsBean bean : list) {
            if (bean != null && TextUtils.equals(bean._id, bookId)) {
                list.remove(bean);
                ACache.get(ModuleBookReaderApplication.getContext()).put(getCollectionKey(), (Serializable) list);
                break;
            }
        }
    }

    public List<BookMixAToc.mixToc.Chapters> getTocList(Context context, String bookId) {
        // The key is the bookId plus -bookToc; for example, book 42 uses 42-bookToc.
        Object bookMixAToc = ACache.get(context).getAsObject(getTocListKey(bookId));
        if (bookMixAToc != null) {
            try {
                BookMixAToc cachedToc = (BookMixAToc) bookMixAToc;
                // A cached table whose chapter list is null or empty counts as absent and yields
                // null.
                return cachedToc.mixToc.chapters != null && !cachedToc.mixToc.chapters.isEmpty() ?
                        cachedToc.mixToc.chapters : null;
            } catch (Exception e) {
                // Reached when the cached object is not a BookMixAToc or its mixToc is null. The
                // entry is dropped so later reads do not hit the same failure.
                ACache.get(context).remove(getTocListKey(bookId));
            }
        }
        return null;
    }

    public void saveTocList(Context context, String bookId, BookMixAToc bookMixAToc) {
        ACache.get(context).put(getTocListKey(bookId), bookMixAToc);
    }

    public void removeTocList(Context context, String bookId) {
        ACache.get(context).remove(getTocListKey(bookId));
    }

    private String getTocListKey(String bookId) {
        String key = bookId + "-bookToc";
        return key;
    }

    public File getChapterFile(String bookId, final int chapter) {
        File file = FileUtils.getChapterFile(bookId, chapter);
        // Files of 50 bytes or fewer count as not cached: a 30-byte file returns null, while a
        // 51-byte file is returned.
        if (file != null && file.length() > 50) {
            return file;
        }
        return null;
    }

    public void saveChapterFile(String bookId, int chapter, String content, boolean isOverwrite) {
        // Chapter numbers below 1 are ignored, so numbering starts at 1.
        if (chapter < 1) {
            return;
        }
        File file = FileUtils.getChapterFile(bookId, chapter);
        // Without isOverwrite, an existing non-empty file is kept, but a missing or empty file is
        // still written.
        if (!isOverwrite && file.exists() && file.length() > 0) {
            return;
        }
        FileUtils.writeFile(file.getAbsolutePath(), StringUtils.formatContent(content), false);
    }

    public synchronized String getCacheSize() {
        long fileSize = 0;
        try {
            // Adds the base data folder and, when an SD card is available, the external cache
            // folder. On an exception the error is logged and the total so far is formatted.
            fileSize = fileSize + FileUtils.getFolderSize(Constant.BASE_PATH);
            if (FileUtils.isSdCardAvailable()) {
                fileSize = fileSize + FileUtils.getFolderSize(AppUtils.getAppContext().getExternalCacheDir().getPath());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        return FileUtils.formatFileSizeToString(fileSize);
    }

    public synchronized void clearCache(boolean isClearUser, boolean isClearCollections) {
        try {
            // Steps run in order: the internal cache dir, the data path with an SD card, then
            // preferences and collections if requested, and finally ACache. An exception stops the
            // remaining steps and is only logged.
            FileUtils.deleteFileOrDirectory(new File(AppUtils.getAppContext().getCacheDir().getPath()));
            if (FileUtils.isSdCardAvailable()) {
                FileUtils.deleteFileOrDirectory(new File(Constant.PATH_DATA));
            }
            if (isClearUser) {
                // The chosen sex setting is read before removeAll and written back afterwards, so
                // it survives clearing user data.
                String sex = SettingManager.getInstance().getUserChooseSex();
                SharedPreferencesUtil.getInstance().removeAll();
                SettingManager.getInstance().saveUserChooseSex(sex);
            }
            if (isClearCollections) {
                CollectionsManager.getInstance().clear();
            }
            ACache.get(AppUtils.getAppContext()).clear();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    private String getCollectionKey() {
        String key = "my_book_lists";
        return key;
    }

    private String getSearchHistoryKey() {
        String key = "searchHistory";
        return key;
    }
}
