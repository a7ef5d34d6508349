/*
 * Carries a book as a Parcelable. The String fields start empty, so their getters return non-null
 * on a new bean.
 */
package com.selberen.library_business.bean.book;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The book that the reader opens (the "book" extra): from the server by id, or a text file on the
 * SD card by path.
 */
public class BookBean implements Parcelable {
    private String id = "";
    private String bookName = "";
    private String author = "";
    private int textCount;
    private String thumb = "";
    private String path = "";
    private boolean fromSDCard;

    public BookBean() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, because a Parcel is read back by
     * position. A new field goes at the same place in both.
     */
    protected BookBean(Parcel in) {
        id = in.readString();
        bookName = in.readString();
        author = in.readString();
        textCount = in.readInt();
        thumb = in.readString();
        path = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        fromSDCard = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bookName);
        dest.writeString(author);
        dest.writeInt(textCount);
        dest.writeString(thumb);
        dest.writeString(path);
        dest.writeByte((byte) (fromSDCard ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors among the contents.
        return 0;
    }

    /**
     * Parcel looks up this public static field to rebuild a BookBean from its bytes.
     */
    public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel in) {
            return new BookBean(in);
        }

        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getBookName() { return bookName; }

    public void setBookName(String bookName) { this.bookName = bookName; }

    public String getAuthor() { return author; }

    public void setAuthor(String author) { this.author = author; }

    public int getTextCount() { return textCount; }

    public void setTextCount(int textCount) { this.textCount = textCount; }

    public String getThumb() { return thumb; }

    public void setThumb(String thumb) { this.thumb = thumb; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    /**
     * Named getFromSDCard rather than isFromSDCard, so Kotlin sees the property as fromSDCard.
     */
    public boolean getFromSDCard() { return fromSDCard; }

    public void setFromSDCard(boolean fromSDCard) { this.fromSDCard = fromSDCard; }
}
