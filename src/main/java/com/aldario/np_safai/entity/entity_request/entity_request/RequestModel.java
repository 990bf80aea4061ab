/*
 * Holds one request-type string behind a getter and setter; it is null until set.
 */
package com.aldario.np_safai.entity.entity_request.entity_request;

public class RequestModel {

    String reqtype;

    public String getReqtype() {
        return reqtype;
    }

    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }
}
