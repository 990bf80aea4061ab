/*
 * Adapter for the area spinner. The closed spinner's view is built here from wardlist_item showing
 * each WardAreaModel's value, while ArrayAdapter builds the drop-down rows from the resource
 * passed in and each item's toString.
 */
package com.aldario.np_safai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldario.np_safai.R;
import com.aldario.np_safai.modal.WardAreaModel;

import java.util.ArrayList;

public class SpinnerArealistAdapter extends ArrayAdapter<WardAreaModel> {
    ArrayList<WardAreaModel> list;
    Context context;

    public SpinnerArealistAdapter(Context context1, int resours, ArrayList<WardAreaModel> list1) {
        super(context1, resours, list1);
        list = list1;
        context = context1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call; convertView is not reused.
        View singleRow = inflator.inflate(R.layout.wardlist_item, parent, false);
        TextView areaValues = (TextView) singleRow.findViewById(R.id.wardValue);
        areaValues.setText(list.get(position).getValue());
        return singleRow;
    }
}
