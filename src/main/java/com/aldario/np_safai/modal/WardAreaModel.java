package com.aldario.np_safai.modal;

/**
 * One area of a ward; the areaList answer holds them in area.
 */
public class WardAreaModel {
    String id;
    String value;
    WardAreaModel[] area;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public WardAreaModel[] getArea() {
        return area;
    }

    /**
     * The spinner's drop-down rows show this text.
     */
    @Override
    public String toString() {
        return value;
    }
}
