/*
 * Parcelable bean carried in Android Parcels: a title, text, image ids or URL, a style id, a
 * selected flag and an optional nested TextBean. The many constructors each fill only a subset of
 * fields, leaving the rest null, zero or false. writeToParcel, the Parcel constructor and
 * readFromParcel must keep one field order, since a Parcel is read back by position.
 */
package com.st.aixzjqr.requests.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TextBean implements Parcelable
{

    public String text;
    public String firstContent;
    public String firstAsk;
    public String contentKey;
    public String title;
    public String title2;
    public int type;
    public int id;

    public int imgId;
    public int imgId2;

    public String imgIdKey;

    public String imgUrl;

    public String styleId;

    public boolean selected = false;

    /**
     * Optional child bean; when set it is parcelled recursively, so the whole chain down to a null
     * link travels with the parent.
     */
    public TextBean mTextBean;

    public TextBean()
    {
    }

    /**
     * Refills this existing object in the same order as the Parcel constructor; a change to one
     * must be mirrored in the other and in writeToParcel.
     */
    public void readFromParcel(Parcel in)
    {
        this.text = in.readString();
        this.firstContent = in.readString();
        this.firstAsk = in.readString();
        this.contentKey = in.readString();
        this.title = in.readString();
        this.title2 = in.readString();
        this.type = in.readInt();
        this.id = in.readInt();
        this.imgId = in.readInt();
        this.imgId2 = in.readInt();
        this.imgIdKey = in.readString();
        this.imgUrl = in.readString();
        this.styleId = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.selected = in.readByte() != 0;
        this.mTextBean = in.readParcelable(TextBean.class.getClassLoader());
    }

    /**
     * Flips the flag in place: false becomes true, and a second call restores false.
     */
    public void toggleSelected()
    {
        selected = !selected;
    }

    /**
     * Zero means the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Order here defines the layout: six strings, four ints, three strings, a byte for selected,
     * then the nested bean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.text);
        dest.writeString(this.firstContent);
        dest.writeString(this.firstAsk);
        dest.writeString(this.contentKey);
        dest.writeString(this.title);
        dest.writeString(this.title2);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.imgId);
        dest.writeInt(this.imgId2);
        dest.writeString(this.imgIdKey);
        dest.writeString(this.imgUrl);
        dest.writeString(this.styleId);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // Passes the same flags down to the nested bean; a null child is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.mTextBean, flags);
    }

    /**
     * The detail argument is stored in text, not in a field of its own.
     */
    public TextBean(String title, String detail, int id, int imgId)
    {
        this.text = detail;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

    /**
     * Same effect as the (String, int) constructor; only the parameter order differs.
     */
    public TextBean(int id, String title)
    {
        this.title = title;
        this.id = id;
    }

    public TextBean(String title, int id)
    {
        this.title = title;
        this.id = id;
    }

    public TextBean(String title, int id, boolean selected)
    {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    public TextBean(int id, String title, String text, int imgId)
    {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, TextBean mTextBean)
    {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String styleId, String title, int imgId, TextBean mTextBean)
    {
        this.id = id;
        this.styleId = styleId;
        this.title = title;
        this.imgId = imgId;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId, boolean selected, TextBean mTextBean)
    {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.selected = selected;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String styleId, String title, int imgId, boolean selected,
            TextBean mTextBean)
    {
        this.id = id;
        this.styleId = styleId;
        this.title = title;
        this.imgId = imgId;
        this.selected = selected;
        this.mTextBean = mTextBean;
    }

    public TextBean(int id, String title, int imgId)
    {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, int imgId2)
    {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.imgId2 = imgId2;
    }

    public TextBean(String title, String imgUrl)
    {
        this.title = title;
        this.imgUrl = imgUrl;
    }

    /**
     * Used by CREATOR; reads fields in exactly the order writeToParcel wrote them.
     */
    protected TextBean(Parcel in)
    {
        this.text = in.readString();
        this.firstContent = in.readString();
        this.firstAsk = in.readString();
        this.contentKey = in.readString();
        this.title = in.readString();
        this.title2 = in.readString();
        this.type = in.readInt();
        this.id = in.readInt();
        this.imgId = in.readInt();
        this.imgId2 = in.readInt();
        this.imgIdKey = in.readString();
        this.imgUrl = in.readString();
        this.styleId = in.readString();
        this.selected = in.readByte() != 0;
        this.mTextBean = in.readParcelable(TextBean.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild beans and typed arrays from
     * a Parcel.
     */
    public static final Creator<TextBean> CREATOR = new Creator<TextBean>()
    {
        @Override
        public TextBean createFromParcel(Parcel source)
        {
            return new TextBean(source);
        }

        @Override
        public TextBean[] newArray(int size)
        {
            return new TextBean[size];
        }
    };
}
