/*
 * Opens the book reader as soon as this screen is created and again on each tap of its button,
 * each time passing it the same hard-coded book.
 */
package com.selberen.module_bookreader.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selberen.library_business.bean.book.BookBean;
import com.selberen.library_common.util.JumpUtil;
import com.selberen.module_bookreader.R;
import com.selberen.module_bookreader.ui.activity.reader.BookReadActivity;
import com.selberen.module_bookreader.ui.activity.sdcard_novel_select.SDCardNovelSelectActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookreader_activity_main);

        // The reader starts on top of this screen, so this layout is seen only after the user
        // leaves the reader.
        toBookReader();

        // This launch runs on every tap, so each tap starts a new reader.
        findViewById(R.id.bookreader_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBookReader();
            }
        });
    }

    private void toBookReader() {
        toBookReaderById();
    }

    private void toBookReaderById() {
        // The id, name and SD-card flag are fixed values, not user input.
        BookBean bookBean = new BookBean();
        bookBean.setId("4539");
        bookBean.setBookName("111");
        bookBean.setFromSDCard(false);
        Intent intent = new Intent(this, BookReadActivity.class);
        // Intent only accepts objects that are Serializable or Parcelable, so BookBean must be one
        // of these.
        intent.putExtra("book", bookBean);
        startActivity(intent);
    }

    private void toSDCardNovelSelect() {
        JumpUtil.toActivity(this, SDCardNovelSelectActivity.class);
    }
}
