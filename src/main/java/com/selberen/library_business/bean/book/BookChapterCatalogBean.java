/*
 * Each chapter in data is a Parcelable DataBean, written and read as id, then title, so chapters
 * can be put in a Parcel.
 */
package com.selberen.library_business.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

import com.selberen.library_network.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A book's chapters, in order.
 */
public class BookChapterCatalogBean extends BaseBean {
    /**
     * Starts empty, so getData is non-null until setData stores null.
     */
    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() { return data; }

    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Parcelable {
        /** The id that /api/getChapterInfo/{chapterId} takes. */
        private int id;
        /**
         * Starts empty, but readString can still store null here if a null title was parcelled.
         */
        private String chapterTitle = "";

        public DataBean() {
        }

        /**
         * Reads id before title, the order writeToParcel uses; a Parcel is read back by position.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            chapterTitle = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(chapterTitle);
        }

        @Override
        public int describeContents() {
            // No file descriptors among the contents.
            return 0;
        }

        /**
         * Lets Parcel rebuild chapters, one at a time or as a typed array.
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

        public int getId() { return id; }

        public void setId(int id) { this.id = id; }

        public String getChapterTitle() { return chapterTitle; }

        public void setChapterTitle(String chapterTitle) { this.chapterTitle = chapterTitle; }
    }
}
