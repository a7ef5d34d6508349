/*
 * Keeps the reader's starred words in shared preferences, stored under one key as a string array.
 * Each change reads the whole list, edits it and writes the whole list back, so the stored list is
 * the only state. Words are compared and stored in lower case.
 */
package com.selberen.module_bookreader.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selberen.library_business.provider.IOnWordStarProvider;
import com.selberen.module_bookreader.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The starred words of the reader's word lookup, kept in lower case.
 */
@Route(path = "/sakura/WordStarImpl")
public class WordStarImpl implements IOnWordStarProvider {

    private static final String KEY = "star_words";

    @Override
    public List<String> getStarWordList() {
        String[] words = SharedPreferencesUtil.getInstance().getObject(KEY, String[].class);
        // With no stored data the result is an empty list, and it is always a fresh ArrayList, so
        // callers may add and remove.
        return words == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(words));
    }

    @Override
    public void onWordStar(String word) {
        List<String> words = getStarWordList();
        // A word already present in any letter case is skipped, which keeps duplicates out of the
        // stored list.
        if (words.contains(word.toLowerCase())) return;
        words.add(word.toLowerCase());
        SharedPreferencesUtil.getInstance().putObject(KEY, words);
    }

    @Override
    public void onWordUnStar(String word) {
        List<String> words = getStarWordList();
        words.remove(word.toLowerCase());
        SharedPreferencesUtil.getInstance().putObject(KEY, words);
    }

    @Override
    public void init(Context context) {
    }
}
