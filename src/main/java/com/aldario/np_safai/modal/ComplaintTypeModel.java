package com.aldario.np_safai.modal;

/**
 * One complaint type of a category; the complaintTypeList answer holds them in complaintType.
 */
public class ComplaintTypeModel {
    String id;
    String value;
    ComplaintTypeModel[] complaintType;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public ComplaintTypeModel[] getComplaintType() {
        return complaintType;
    }
}
