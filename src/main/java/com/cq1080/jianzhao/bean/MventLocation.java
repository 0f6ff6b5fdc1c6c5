/*
 * Plain mutable carrier with a setter for every field, so a sender fills it step by step before
 * passing it on.
 */
package com.cq1080.jianzhao.bean;

/** Filter and coordinates handed from LocationRecommandActivity to its near-position and near-major lists. */
public class MventLocation {
    private String salary;
    private String distance;
    /**
     * The coordinates are doubles, so an unset one reads 0.0 rather than null, and a missing
     * position cannot be told apart from a real zero.
     */
    private double lat;
    private double lng;

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
