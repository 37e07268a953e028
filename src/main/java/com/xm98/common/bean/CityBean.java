/*
 * City tree node shown in a picker wheel. Two nodes count as equal when one name contains the
 * other, not when their ids match.
 */
package com.xm98.common.bean;

import androidx.annotation.Nullable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * City node that may hold child cities, exposing its name through getPickerViewText().
 */
public class CityBean implements IPickerViewData {

    private int id;
    private String name;
    private List<CityBean> cities;

    public void setId(int id) {
        this.id = id;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares only names, by substring: the shorter name must appear inside the longer one, so
     * "Hangzhou" equals "Hangzhou City", and id and cities are ignored. Names of equal length
     * match only when they are identical. Anything that is not a CityBean, including null, falls
     * through to Object.equals and is unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj == this) {
            return true;
        }

        if(obj instanceof CityBean) {
            CityBean item = (CityBean) obj;

            if(item.name.length() > name.length()) {
                return  item.name.contains(name);
            } else {
                return  name.contains(item.name);
            }
        }
        return super.equals(obj);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The picker shows this text for the entry, taken straight from name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
