/*
 * Holds one display-mode window that Gson fills through the public no-argument constructor and
 * that parcels carry as two longs and an int. Value equality over all three fields lets a caller
 * tell whether a newly received record differs from a saved one.
 */
package com.solmelio.gansu.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The special display mode record: darkMode applies from startTime to endTime (epoch ms).
 */
public class ExpandInfoResponse implements Parcelable {
    private long startTime;
    private long endTime;
    /**
     * The tests treat 1 as solemn, 2 as festive and 3 as party.
     */
    private int darkMode;

    public ExpandInfoResponse() {
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getDarkMode() {
        return darkMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpandInfoResponse)) {
            return false;
        }
        ExpandInfoResponse that = (ExpandInfoResponse) o;
        // All three fields must match; two records with the same window but a different darkMode
        // are unequal.
        return startTime == that.startTime && endTime == that.endTime && darkMode == that.darkMode;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records hash alike.
        return java.util.Objects.hash(startTime, endTime, darkMode);
    }

    public static final Creator<ExpandInfoResponse> CREATOR = new Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel in) {
            return new ExpandInfoResponse(in);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };

    /**
     * Reads startTime, endTime, darkMode in the order writeToParcel writes them.
     */
    protected ExpandInfoResponse(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        darkMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(darkMode);
    }
}
