/*
 * Keeps one process-wide object whose public fields carry the user's complaint choices from one
 * screen to the next, such as the type id and name stored when a list item is tapped.
 */
package com.aldario.nagarparishad.constant;

import com.aldario.np_safai.modal.ComplaintTypeModel;

import java.util.ArrayList;

public class SharedValues {
    public boolean flagNotification;
    /**
     * Created lazily by getInstance.
     */
    private static SharedValues sharedValues = null;
    public String ComplainCategoryType="";
    public String ComplainCategoryId="";
    public String ComplainTypeId="";

    public String type="";
    /**
     * Stays null until some caller assigns a list.
     */
    public ArrayList<ComplaintTypeModel> complaintType = null;

    public String ComplaintType = "";
    public String SelectedCompany = "";


    /**
     * Get Instance of this class
     */
    public static SharedValues getInstance() {
        // The first call creates the object and later calls return that same object, so values
        // written on one screen are read back on another.
        if (sharedValues == null) {
            sharedValues = new SharedValues();
        }
        return sharedValues;
    }


}
