/*
 * Maps a response that carries a "count" value and a "data" list of ClassData objects.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.ClassData;

import java.util.List;

public class ClassGetResponse extends GenericResponse {

    /**
     * The count is taken as sent; nothing ties it to the list's size, and it stays null if the key
     * is absent.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("data")
    private List<ClassData> mClassDataList = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<ClassData> getClassDataList() {
        return mClassDataList;
    }

    public void setClassDataList(List<ClassData> classDataList) {
        this.mClassDataList = classDataList;
    }

}
