package com.aldario.np_safai.modal;

/**
 * One ward of the wardList answer.
 */
public class WardModel {
    String id;
    String value;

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

    /**
     * The spinner's drop-down rows show this text.
     */
    @Override
    public String toString() {
        return value;
    }
}
