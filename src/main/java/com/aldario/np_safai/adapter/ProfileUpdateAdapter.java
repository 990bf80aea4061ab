/*
 * Builds rows from the profile_update layout for a list of ProfileUpdate_Model items. On every
 * getView call it looks up the logged-in user through LoginPrefrencesKeys before inflating the
 * row.
 */
package com.aldario.np_safai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.aldario.np_safai.R;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ProfileUpdate_Model;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;

import java.util.ArrayList;

public class ProfileUpdateAdapter extends ArrayAdapter {
    int layoutid;
    ArrayList<ProfileUpdate_Model> list;
    Context context;

    public ProfileUpdateAdapter(Context context1, int resours, ArrayList<ProfileUpdate_Model> list1) {
        super(context1, resours, list1);
        layoutid = resours;
        list = list1;
        context = context1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("inAdapter ", "cust");
        View singleRow;
        // The user is fetched from preferences on each call, so rows built after a login change
        // see the new user. If getLoggedinUser returns null, the next line throws.
        LoginModel.UserDetail userInfo=new LoginPrefrencesKeys(context).getLoggedinUser();
        String firstName=userInfo.getFirst_name();
        String mobile=userInfo.getMobile();
        // position must be a valid index into list, which is the same list ArrayAdapter was given.
        final ProfileUpdate_Model profileUpdate_model = list.get(position);
        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        singleRow = inflator.inflate(R.layout.profile_update, parent, false);
        Log.i("inAdapter", "cust");
        final EditText editTextProfileMobile = (EditText) singleRow.findViewById(R.id.profileMobile);
        return singleRow;
    }
}
