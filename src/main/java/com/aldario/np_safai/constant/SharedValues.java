/*
 * Keeps one process-wide holder of the user's complaint selections, such as the picked type's id
 * and label, which screens write and later read instead of passing them as arguments.
 */
package com.aldario.np_safai.constant;

import com.aldario.np_safai.modal.ComplaintTypeModel;

import java.util.ArrayList;

public class SharedValues {
    private static SharedValues sharedValues = null;

    public String ComplainCategoryType = "";
    public String ComplainCategoryId = "";
    public String ComplainTypeId = "";
    public boolean flagNotification;
    public String type = "";
    public ArrayList<ComplaintTypeModel> complaintType = null;
    public String ComplaintType = "";
    public String SelectedCompany = "";

    /**
     * The instance is created lazily on the first call, and the null check is not synchronised.
     */
    public static SharedValues getInstance() {
        if (sharedValues == null) {
            sharedValues = new SharedValues();
        }
        return sharedValues;
    }
}
