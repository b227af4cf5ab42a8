/*
 * Models a week of lessons as days, each holding a list of divisions with a break flag, subject
 * and staff, filled by Gson and passed between components as a Parcel. Parcelling nests downward:
 * the timetable writes its days as a typed list, each day writes its name and its divisions, and
 * each division writes its name, break flag and two nested objects. Each Parcel constructor must
 * read in its writer's order, and each nested type's CREATOR is what the reader uses to rebuild
 * it.
 */
package com.selnetia.school_admin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weekly timetable of a class section.
 */
public class TimeTable implements Parcelable {

    @Expose
    @SerializedName("days")
    private List<Day> days;

    public TimeTable() {
    }

    public List<Day> getDays() {
        return days;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TimeTable(Parcel in) {
        // Returns null when a null days list was written; an empty list comes back empty.
        days = in.createTypedArrayList(Day.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(days);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeTable> CREATOR = new Creator<TimeTable>() {
        @Override
        public TimeTable createFromParcel(Parcel in) {
            return new TimeTable(in);
        }

        @Override
        public TimeTable[] newArray(int size) {
            return new TimeTable[size];
        }
    };

    /**
     * One weekday: its name and its divisions in list order.
     */
    public static class Day implements Parcelable {

        @Expose
        @SerializedName("day_name")
        private String dayName;
        @Expose
        @SerializedName("division")
        private List<Division> division;

        public Day() {
        }

        public String getDayName() {
            return dayName;
        }

        public List<Division> getDivision() {
            return division;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Day(Parcel in) {
            dayName = in.readString();
            division = in.createTypedArrayList(Division.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dayName);
            dest.writeTypedList(division);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Day> CREATOR = new Creator<Day>() {
            @Override
            public Day createFromParcel(Parcel in) {
                return new Day(in);
            }

            @Override
            public Day[] newArray(int size) {
                return new Day[size];
            }
        };
    }

    /**
     * One slot of a day: its name, whether it is a break, and the subject and staff assigned to
     * it.
     */
    public static class Division implements Parcelable {

        @Expose
        @SerializedName("division_name")
        private String divisionName;
        /**
         * Boxed, so it has three states: true, false, or null when the key is missing.
         */
        @Expose
        @SerializedName("is_break")
        private Boolean isBreak;
        @Expose
        @SerializedName("subject")
        private Subject subject;
        @Expose
        @SerializedName("staff")
        private Staff staff;

        public Division() {
        }

        public String getDivisionName() {
            return divisionName;
        }

        /**
         * Returns the boxed value, so a caller testing it in an if must handle null first.
         */
        public Boolean getBreak() {
            return isBreak;
        }

        public Subject getSubject() {
            return subject;
        }

        public Staff getStaff() {
            return staff;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Division(Parcel in) {
            divisionName = in.readString();
            // writeValue and readValue tag the value with its type, so null survives the round
            // trip instead of turning into false.
            isBreak = (Boolean) in.readValue(Boolean.class.getClassLoader());
            // Subject then staff, matching writeToParcel; either may be null and reads back as
            // null.
            subject = in.readParcelable(Subject.class.getClassLoader());
            staff = in.readParcelable(Staff.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(divisionName);
            dest.writeValue(isBreak);
            dest.writeParcelable(subject, flags);
            dest.writeParcelable(staff, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Division> CREATOR = new Creator<Division>() {
            @Override
            public Division createFromParcel(Parcel in) {
                return new Division(in);
            }

            @Override
            public Division[] newArray(int size) {
                return new Division[size];
            }
        };
    }
}
