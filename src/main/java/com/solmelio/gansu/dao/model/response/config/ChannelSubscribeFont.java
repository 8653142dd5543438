/*
 * Holds no state, so Gson has nothing to fill and its parcel form is empty.
 */
package com.solmelio.gansu.dao.model.response.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The style block for channel subscriptions; the app reads no field of it yet.
 */
public class ChannelSubscribeFont implements Parcelable {

    public static final Creator<ChannelSubscribeFont> CREATOR = new Creator<ChannelSubscribeFont>() {
        @Override
        public ChannelSubscribeFont createFromParcel(Parcel in) {
            // Reads nothing because writeToParcel wrote nothing; each unparcel yields a fresh
            // empty object.
            return new ChannelSubscribeFont();
        }

        @Override
        public ChannelSubscribeFont[] newArray(int size) {
            return new ChannelSubscribeFont[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; any field added later needs a matching read in createFromParcel above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
