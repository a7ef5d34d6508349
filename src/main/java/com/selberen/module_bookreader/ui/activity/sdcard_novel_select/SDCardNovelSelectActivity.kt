/*
 * Shows a scrolling list of novel names held by the view model and opens the reader for the one
 * tapped. onGetData asks the view model to load the names. ComposeRootView collects the view
 * model's novelList state flow, so the list redraws whenever that value is replaced. A tap builds
 * a BookBean that points back at the matching .txt file in the app's external cache directory and
 * passes it to BookReadActivity.
 */
package com.selberen.module_bookreader.ui.activity.sdcard_novel_select

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selberen.library_base.compose.BaseComposeMvvmActivity
import com.selberen.library_business.bean.book.BookBean
import com.selberen.library_common.R
import com.selberen.module_bookreader.ui.activity.reader.BookReadActivity

class SDCardNovelSelectActivity : BaseComposeMvvmActivity<SDCardNovelSelectViewModel>() {

    override fun onGetData() {
        viewModel.getData()
    }

    @Composable
    override fun ComposeRootView() {
        // The list is empty until getData assigns a new value, and each assignment triggers
        // recomposition.
        val novelList by viewModel.novelList.collectAsState()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.page_background))
        ) {
            // Each item is a bare file name with its extension already removed, for example
            // "story" for story.txt.
            itemsIndexed(novelList) { index, item ->
                Box(
                    modifier = Modifier
                        .padding(bottom = 10.dp)
                        .fillMaxSize()
                        .height(50.dp)
                        .background(Color.White)
                        .clickable { onBookItemClick(item) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 0.dp)
                            .fillMaxWidth(),
                        color = Color.Black,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the file path from the name alone, so it depends on the view model having removed
     * exactly ".txt" from a file in this same cache directory; "story" becomes <cache>/story.txt.
     */
    private fun onBookItemClick(item: String){
        var bean = BookBean()
        // The file name serves as both the id and the displayed book name.
        bean.id = item
        bean.bookName = item
        bean.path = "${externalCacheDir!!.absolutePath}/${item}.txt"
        bean.fromSDCard = true
        Intent(context, BookReadActivity::class.java).apply {
            // The bean travels under the "book" extra key, so the receiving screen must read that
            // same key.
            putExtra("book", bean)
            startActivity(this)
        }
    }
}
