/*
 * Request body turned into JSON with Gson: each field name becomes a key and unset (null) fields
 * are left out. StatusFragment sets only uId, and the complaint test expects the filed complaint
 * to carry user_id, the category, type, ward and area ids, landmark, details, latitude, longitude,
 * TimeDate and complaint_image. There are setters only, so a body is written here and never read
 * back.
 */
package com.aldario.np_safai.modal;

/**
 * The body of an add_complaint request, and with uId alone of the requests that list a user's
 * feedback or complaints.
 */
public class ProfileModel {
    String user_id;
    String uId;
    String complaint_image;
    String complaint_category_id;
    String complaint_type_id;
    String ward_id;
    String area_id;
    String landmark;
    String details;
    String location;
    String latitude;
    String longitude;
    String TimeDate;

    /**
     * Lower-case setuser_id, unlike setuId; user_id and uId are different fields sent under their
     * own keys.
     */
    public void setuser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setComplaint_image(String complaint_image) {
        this.complaint_image = complaint_image;
    }

    public void setComplaint_category_id(String complaint_category_id) {
        this.complaint_category_id = complaint_category_id;
    }

    public void setComplaint_type_id(String complaint_type_id) {
        this.complaint_type_id = complaint_type_id;
    }

    public void setWard_id(String ward_id) {
        this.ward_id = ward_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The parameter is timeDate, so the field TimeDate is assigned directly and keeps its capital
     * T as the JSON key.
     */
    public void setTimeDate(String timeDate) {
        TimeDate = timeDate;
    }
}
