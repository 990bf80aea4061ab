/*
 * Holds a single request-type string behind a getter and setter.
 */
package com.aldario.nagarparishad.entity.entity_request.entity_request;

public class RequestModel {

    String reqtype;

    public String getReqtype() {
        return reqtype;
    }

    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }
}
