/*
 * Reverse-geocodes a location, saves the locality of each address found as the city and passes
 * that address to the callback.
 */
package com.xm98.common.service

import timber.log.Timber

import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.blankj.utilcode.util.Utils
import com.xm98.common.util.DaoSharedPreferences
import java.util.Locale

fun reverseGeocode(location: Location, call: (Address) -> Unit) {
    try {
        // At most one address is asked for. A null or empty result, or any exception (which is
        // only printed), means call is never invoked.
        val addressList: List<Address> = Geocoder(Utils.getApp(), Locale.CHINA).getFromLocation(location.latitude, location.longitude, 1) ?: emptyList()
        for (address in addressList) {
            DaoSharedPreferences.getInstance().setCity(address.locality)
            call(address)
            Timber.i(address.toString())
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
