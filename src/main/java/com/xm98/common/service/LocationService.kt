/*
 * Looks up the device's location and turns it into an address. locate picks a location provider
 * and asks for the location permission. On grant, the code takes the last known fix or waits for
 * one new fix and hands it to reverseGeocode, which stores the city and calls back with the
 * address. LocationPermissionCallback carries the manager, provider and callback from the request
 * to the permission result, so the lookup runs later, after the user answers.
 */
package com.xm98.common.service

import android.Manifest
import android.content.Context.LOCATION_SERVICE
import android.content.pm.PackageManager
import android.location.Address
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.xm98.common.R
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.ToastHelper

object LocationService {

    @JvmStatic
    fun locate(call: (Address) -> Unit) {
        val locationManager =
            Utils.getApp().getSystemService(LOCATION_SERVICE) as? LocationManager
        locationManager?.let {
            val criteria = Criteria()
            //设置精确度
            criteria.accuracy = Criteria.ACCURACY_COARSE
            //设置是否需要获得海拔信息
            criteria.isAltitudeRequired = false
            //设置是否需要获得方向信息
            criteria.isBearingRequired = false
            //设置是否允许有花费
            criteria.isCostAllowed = true
            //设置电池需求
            criteria.powerRequirement = Criteria.POWER_LOW

            val providers = locationManager.getProviders(true)
            // getBestProvider considers only enabled providers. When it finds none, the fallback
            // prefers GPS, then network, among the enabled ones: with no best match and only
            // network enabled, network is used.
            var provider = locationManager.getBestProvider(criteria, true)
            if (provider == null) {
                provider = if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    LocationManager.GPS_PROVIDER
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    null
                }
            }
            if (provider == null) {
                ToastHelper.showToast("请打开定位服务权限")
            } else {
                requestLocation(locationManager, provider, call)
            }
        }
    }

    private fun requestLocation(manager: LocationManager, provider: String, call: (Address) -> Unit) {
        // The request returns at once; the location work happens in the callback after the user
        // answers.
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(LocationPermissionCallback(manager, provider, call)).request()
    }

    class LocationPermissionCallback(private val manager: LocationManager, private val provider: String, private val call: (Address) -> Unit) : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.LOCATION_HARDWARE) == PackageManager.PERMISSION_GRANTED) {
                return
            }
            // The last known fix is null when the provider has none cached, and only then are
            // updates requested.
            val location = manager.getLastKnownLocation(provider)
            if (location != null) {
                reverseGeocode(location, call)
            } else {
                // 监视地理位置变化
                manager.requestLocationUpdates(provider, 1000, 0f, object : LocationListener {
                    override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {
                    }

                    override fun onProviderEnabled(s: String) {
                    }

                    override fun onProviderDisabled(s: String) {
                    }

                    override fun onLocationChanged(location: Location) {
                        reverseGeocode(location, call)
                        manager.removeUpdates(this)
                    }
                })
            }
        }

        override fun onDenied() {
            // A denied request sends code 3 with the location-permission text through MessageUtils
            // instead of locating.
            MessageUtils.sendMessageWithObject(3, R.string.permission_location)
        }
    }

}
