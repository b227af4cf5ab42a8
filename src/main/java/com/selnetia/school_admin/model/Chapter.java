/*
 * Holds a Gson-mapped chapter id and name that can also cross a Parcel, with the Parcel
 * constructor and writeToParcel mirroring each other field by field.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One completed chapter. Parcelable, since SubjectData writes its chapters with writeList.
 */
public class Chapter implements Parcelable {

    /**
     * Read and written with the parcel but has no getter, so outside this class only the name can
     * be read.
     */
    @Expose
    @SerializedName("chapter_id")
    private String chapterId;
    @Expose
    @SerializedName("chapter_name")
    private String chapterName;

    public Chapter() {
    }

    public String getChapterName() {
        return chapterName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Chapter(Parcel in) {
        chapterId = in.readString();
        chapterName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeString(chapterName);
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable classes must expose this static CREATOR, which Android calls to rebuild a Chapter
     * from the bytes written above.
     */
    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };
}
