/*
 * Maps a response whose "data" object bundles three separate models: a Bootstrap, an AcademicYear
 * under "academic_year" and a SchoolData under "school". BootstrapData is a static nested class,
 * so it can be built without an enclosing response, and each getter returns null when its key was
 * absent.
 */
package com.selnetia.school_admin.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selnetia.school_admin.model.AcademicYear;
import com.selnetia.school_admin.model.Bootstrap;
import com.selnetia.school_admin.model.SchoolData;

public class BootstrapGetResponse extends GenericResponse{
    @Expose
    @SerializedName("data")
    private BootstrapData data;

    public BootstrapData getData() {
        return data;
    }

    public void setData(BootstrapData data) {
        this.data = data;
    }

    public static class BootstrapData {
        @Expose
        @SerializedName("bootstrap")
        private Bootstrap bootstrap;

        /**
         * The Java field name differs from the key "academic_year"; the annotation carries the
         * mapping.
         */
        @Expose
        @SerializedName("academic_year")
        private AcademicYear academicYear;

        @Expose
        @SerializedName("school")
        private SchoolData school;


        public SchoolData getSchool() {
            return school;
        }

        public void setSchool(SchoolData school) {
            this.school = school;
        }

        public AcademicYear getAcademicYear() {
            return academicYear;
        }

        public void setAcademicYear(AcademicYear academicYear) {
            this.academicYear = academicYear;
        }

        public Bootstrap getBootstrap() {
            return bootstrap;
        }

        public void setBootstrap(Bootstrap bootstrap) {
            this.bootstrap = bootstrap;
        }
    }
}
