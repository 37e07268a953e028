/*
 * Carries a reward period's begin and end time strings plus a total, and can be written to and
 * rebuilt from an Android Parcel.
 */
package com.xm98.chatroom.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardTime(
    var begin_time: String = "",
    var total: Double = 0.0,
    var end_time: String = ""
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them (string, double, string); a
     * null string is read back as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(begin_time)
        parcel.writeDouble(total)
        parcel.writeString(end_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardTime> {
        override fun createFromParcel(parcel: Parcel): RewardTime {
            return RewardTime(parcel)
        }

        override fun newArray(size: Int): Array<RewardTime?> {
            return arrayOfNulls(size)
        }
    }
}
