/*
 * Gson fills one object from the whole statusList answer, and its statusList array holds the rows,
 * each a StatusModel with the same fields. Every value is text, including work_status and
 * date_time, so StatusAdapter shows them as they arrive.
 */
package com.aldario.np_safai.modal;

/**
 * One of the user's complaints with its state; the statusList answer holds them in statusList.
 */
public class StatusModel {
    String id;
    String complaint_type;
    String complaint_category;
    String details;
    String landmark;
    String work_status;
    String ward_name;
    String area_name;
    String date_time;
    String reply;
    String complaint_image;
    /**
     * The same type nests inside itself, so one class describes both the answer and its rows; a
     * row's own statusList stays null unless the answer nests one.
     */
    StatusModel[] statusList;

    public String getId() {
        return id;
    }

    public String getComplaint_type() {
        return complaint_type;
    }

    public String getComplaint_category() {
        return complaint_category;
    }

    public String getDetails() {
        return details;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getWork_status() {
        return work_status;
    }

    public String getWard_name() {
        return ward_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getDate_time() {
        return date_time;
    }

    public String getReply() {
        return reply;
    }

    public String getComplaint_image() {
        return complaint_image;
    }

    public StatusModel[] getStatusList() {
        return statusList;
    }
}
