package com.aldario.np_safai.entity.entity_request.entity_response;

/**
 * The web service's plain answer: code "1" for success, its message, and for an image upload the
 * stored image's name, or the reason it was refused.
 */
public class ResponseModel {
    String code;
    String message;
    String image_name;
    String response;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getResponse() {
        return response;
    }
}
