package com.aldario.np_safai.entity.entity_request.entity_response;

/**
 * One banner of the web service's banner list: the image URL and the text shown over it.
 */
public class BannerModel {
    String image;
    String details;

    public String getImage() {
        return image;
    }

    public String getDetails() {
        return details;
    }
}
