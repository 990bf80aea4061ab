package com.aldario.np_safai.modal;

/**
 * One complaint category, shown by ComplaintCategoryAdapter as its image.
 */
public class ComplaintCategoryModel {
    String image;

    public String getImage() {
        return image;
    }
}
