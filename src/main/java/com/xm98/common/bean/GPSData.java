/*
 * Holds a single city name string with a getter and a setter.
 */
package com.xm98.common.bean;

public class GPSData {

    String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
