/*
 * Plain Gson model for one academic year: the JSON keys in each @SerializedName fill the private
 * fields directly, and the getters and setters only expose them. Unlike the Parcelable models
 * beside it, it has no Parcel support.
 */
package com.selnetia.school_admin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcademicYear {

    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("end_year")
    @Expose
    private String endYear;
    /**
     * Gson fills this field by its key is_current, whatever the getCurrent and setCurrent method
     * names say.
     */
    @SerializedName("is_current")
    @Expose
    private Boolean isCurrent;
    /**
     * Start and end years are kept as strings exactly as received, so any numeric comparison needs
     * parsing first.
     */
    @SerializedName("start_year")
    @Expose
    private String startYear;
    @SerializedName("academic_year_id")
    @Expose
    private String academicYearId;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getEndYear() {
        return endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public Boolean getCurrent() {
        return isCurrent;
    }

    public void setCurrent(Boolean current) {
        isCurrent = current;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getAcademicYearId() {
        return academicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        this.academicYearId = academicYearId;
    }
}
