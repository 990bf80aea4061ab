/*
 * Its nested UserDetail holds one user's account fields next to the fields of a complaint:
 * category, type, ward and area ids, position, time, landmark, details and image name. Every field
 * is a String with a plain getter and setter and no checks, so ids and coordinates stay text.
 * AppRun fills id, mobile and first_name and hands the object to LoginPrefrencesKeys, and
 * StatusFragment reads getId back as the user's id.
 */
package com.aldario.np_safai.entity.entity_request.entity_response;

/**
 * The logged-in user as LoginPrefrencesKeys keeps it, with the last complaint that user filed.
 */
public class LoginModel {

    /**
     * Static nested, so it is built without any LoginModel, as AppRun does with new
     * LoginModel.UserDetail().
     */
    public static class UserDetail {
        /**
         * The user's id. StatusFragment sends this value as uId in its statusList request; AppRun
         * stores "7" here.
         */
        String id;
        /**
         * A separate field from id, and setting one leaves the other unchanged.
         */
        String uId;
        String username;
        String first_name;
        String password;
        String email;
        String mobile;
        String address;
        /**
         * The complaint fields use the same names as ProfileModel's request fields, including the
         * capitalised TimeDate.
         */
        String complaint_category_id;
        String complaint_type_id;
        String ward_id;
        String area_id;
        /**
         * Coordinates are held as text, not double, so a value is stored in whatever form the
         * caller built it.
         */
        String latitude;
        String longitude;
        String TimeDate;
        String landmark;
        String details;
        String complaint_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessor names keep the field's lower-case u, as getuId and setuId.
         */
        public String getuId() {
            return uId;
        }

        public void setuId(String uId) {
            this.uId = uId;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getComplaint_category_id() {
            return complaint_category_id;
        }

        public void setComplaint_category_id(String complaint_category_id) {
            this.complaint_category_id = complaint_category_id;
        }

        public String getComplaint_type_id() {
            return complaint_type_id;
        }

        public void setComplaint_type_id(String complaint_type_id) {
            this.complaint_type_id = complaint_type_id;
        }

        public String getWard_id() {
            return ward_id;
        }

        public void setWard_id(String ward_id) {
            this.ward_id = ward_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTimeDate() {
            return TimeDate;
        }

        /**
         * The parameter is spelled timeDate, so the field TimeDate is assigned without this.
         */
        public void setTimeDate(String timeDate) {
            TimeDate = timeDate;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getComplaint_image() {
            return complaint_image;
        }

        public void setComplaint_image(String complaint_image) {
            this.complaint_image = complaint_image;
        }
    }
}
