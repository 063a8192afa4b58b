/*
 * Holds one location fix: the coordinates plus city, city code, district and area code, all set by
 * the constructor.
 */
package com.mitano.employee.bean;

/**
 * 定位结果：经纬度、城市、城市编码、区县、区域编码
 */
public class GetLocationBean {

    private double longitude;

    private double latitude;

    private String city;

    private String cityCode;

    private String district;

    private String adCode;

    /**
     * longitude comes before latitude, and both are double, so swapped arguments still compile and
     * only show up as wrong coordinates.
     */
    public GetLocationBean(double longitude, double latitude, String city, String cityCode, String district, String adCode) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
