/*
 * Builds rows from the profile_update layout for a list of ProfileUpdate_Model items. On each
 * call, getView reads the logged-in user from LoginPrefrencesKeys and takes the list item at the
 * position. It then inflates the layout, looks up its profileMobile EditText and returns the row
 * as inflated.
 */
package com.aldario.nagarparishad.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.aldario.nagarparishad.R;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ProfileUpdate_Model;
import com.aldario.nagarparishad.utility.LoginPrefrencesKeys;

import java.util.ArrayList;

public class ProfileUpdateAdapter extends ArrayAdapter {

    int layoutid;
    ArrayList<ProfileUpdate_Model> list;
    Context context;

    public ProfileUpdateAdapter(Context context, int resours, ArrayList<ProfileUpdate_Model> list) {
        super(context, resours, list);
        this.layoutid = resours;
        this.list = list;
        this.context = context;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        Log.i("inAdapter ", "cust");
        // The stored user is read again for every row, and the result is dereferenced immediately,
        // so getLoggedinUser has to return an object or this call throws.
        LoginModel.UserDetail userDetail = new LoginPrefrencesKeys(context).getLoggedinUser();
        String fName=userDetail.getFirst_name();
        String mobile=userDetail.getMobile();

        ProfileUpdate_Model profileUpdate_model = list.get(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated against parent without attaching, so the widget can attach the returned row
        // itself.
        View viewRow = mInflater.inflate(R.layout.profile_update, parent, false);
        Log.i("inAdapter", "cust");
        EditText editTextProfileMobile=(EditText) viewRow.findViewById(R.id.profileMobile);

        return viewRow;
    }

}
