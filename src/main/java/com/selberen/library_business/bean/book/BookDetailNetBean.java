/*
 * data holds one book's fields as a DataBean that can be put in a Parcel. Its eight fields go into
 * the Parcel in one fixed order, each by its own typed write, and come back by the matching typed
 * reads in the same order.
 */
package com.selberen.library_business.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.selberen.library_network.bean.BaseBean;

/**
 * A book's details from the server.
 */
public class BookDetailNetBean extends BaseBean {
    /**
     * No default, unlike the list beans: getData returns null until setData is called.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Parcelable {
        /**
         * Kept as an int here, while BookBean keeps its id as a String.
         */
        private int bookId;
        /**
         * The Strings start empty, so a new bean's getters return non-null.
         */
        private String bookName = "";
        private String cover = "";
        private String author = "";
        private int words;
        private int status;
        private String description = "";
        private float averageRating;

        public DataBean() {
        }

        /**
         * Mirrors writeToParcel: an int, three Strings, two ints, a String, then a float. A read
         * out of order or of the wrong type misaligns every later field.
         */
        protected DataBean(Parcel in) {
            bookId = in.readInt();
            bookName = in.readString();
            cover = in.readString();
            author = in.readString();
            words = in.readInt();
            status = in.readInt();
            description = in.readString();
            averageRating = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(bookId);
            dest.writeString(bookName);
            dest.writeString(cover);
            dest.writeString(author);
            dest.writeInt(words);
            dest.writeInt(status);
            dest.writeString(description);
            dest.writeFloat(averageRating);
        }

        @Override
        public int describeContents() {
            // No file descriptors among the contents.
            return 0;
        }

        /**
         * Parcel needs this public static CREATOR to rebuild a DataBean from the bytes
         * writeToParcel wrote.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getBookId() { return bookId; }

        public void setBookId(int bookId) { this.bookId = bookId; }

        public String getBookName() { return bookName; }

        public void setBookName(String bookName) { this.bookName = bookName; }

        public String getCover() { return cover; }

        public void setCover(String cover) { this.cover = cover; }

        public String getAuthor() { return author; }

        public void setAuthor(String author) { this.author = author; }

        public int getWords() { return words; }

        public void setWords(int words) { this.words = words; }

        public int getStatus() { return status; }

        public void setStatus(int status) { this.status = status; }

        public String getDescription() { return description; }

        public void setDescription(String description) { this.description = description; }

        public float getAverageRating() { return averageRating; }

        public void setAverageRating(float averageRating) { this.averageRating = averageRating; }
    }
}
