/*
 * Serializable holder for one house: code, room number, floor, owner and phone, all kept as
 * strings. Values are set only through setters, and only the default constructor exists, so every
 * field starts null.
 */
package com.mitano.employee.bean;

import java.io.Serializable;

public class HouseBean implements Serializable {
    private String houseCode;
    private String roomNo;
    /**
     * floor is a String, so it is never parsed or compared numerically here.
     */
    private String floor;
    private String owner;
    private String phone;

    public String getFloor() {
        return floor;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getOwner() {
        return owner;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }
}
