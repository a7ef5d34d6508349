/*
 * Builds a RecyclerView of three books with BookListAdapter inside a Robolectric activity and lays
 * it out by hand at a fixed size, so every row is bound without waiting for a frame. It then
 * checks the name and rank text, the outer margins of the first and last rows, and the id passed
 * to the click listener.
 */
package com.selberen.library_business

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selberen.library_business.bean.book.BookNetBean
import com.selberen.library_business.interfaces.IOnBookClickListener
import com.selberen.library_business.ui.adapter.BookListAdapter
import com.selberen.library_common.util.dp2px

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookListAdapterTest {

    @Test
    fun rowsBindTheirBookAndReportAClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each bookId is an Int from 1 to 3, while the click listener receives the id as a String.
        val books = (1..3).map { i -> BookNetBean().apply { bookId = i; bookName = "book $i"; author = "a$i" } }
        val clicked = ArrayList<String>()
        val adapter = BookListAdapter(books.toMutableList(), object : IOnBookClickListener {
            override fun onBookClick(bookId: String, img: ImageView) { clicked.add(bookId) }
        })
        val rcv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(rcv)
        // A height of 4000 pixels leaves room for all three rows, so
        // findViewHolderForAdapterPosition finds a holder for each one; with a short height, later
        // rows could stay unbound and the !! below would throw.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rcv.layout(0, 0, 1080, 4000)

        val rows = (0 until 3).map { rcv.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("book 1", rows[0].findViewById<TextView>(R.id.business_tv_bookName).text.toString())
        assertEquals("1", rows[0].findViewById<TextView>(R.id.business_tv_rank).text.toString())
        // the first row has 10 dp on top, the last 10 dp at the bottom
        val params = rows.map { (it.findViewById<View>(R.id.business_book_item_cl_parent).layoutParams as ViewGroup.MarginLayoutParams) }
        assertEquals(dp2px(10), params[0].topMargin)
        // Only the middle row's bottom margin is checked here: at 5 dp, it is half of the outer 10
        // dp.
        assertEquals(dp2px(5), params[1].bottomMargin)
        assertEquals(dp2px(10), params[2].bottomMargin)

        rows[1].performClick()
        // Clicking the second row reports its Int id 2 as the String "2".
        assertEquals(listOf("2"), clicked)
    }
}
