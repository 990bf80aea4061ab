/*
 * Shows complaint types as single-line rows, using the wardlist_item layout and its wardValue
 * TextView to display each ComplaintTypeModel's getValue.
 */
package com.aldario.np_safai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldario.np_safai.R;
import com.aldario.np_safai.modal.ComplaintTypeModel;

import java.util.ArrayList;

public class ComplaintTypeAdapter extends ArrayAdapter<ComplaintTypeModel> {
    int layoutid;
    ArrayList<ComplaintTypeModel> list;
    Context context;

    /**
     * The layout resource goes to ArrayAdapter and is kept in layoutid, but getView always
     * inflates wardlist_item.
     */
    public ComplaintTypeAdapter(Context context1, int resours, ArrayList<ComplaintTypeModel> list1) {
        super(context1, resours, list1);
        layoutid = resours;
        list=list1;
        context=context1;
    }
    /**
     * A new row is inflated for every position. The item is read from the same list ArrayAdapter
     * holds, so items added through the adapter are visible here.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Log.i("inAdapter ","cust");
        View singleRow;
        final ComplaintTypeModel complaintTypeModel = list.get(position);
        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        singleRow = inflator.inflate(R.layout.wardlist_item, parent, false);
        Log.i("inAdapter","cust");
        final TextView complaintValues = (TextView) singleRow.findViewById(R.id.wardValue);
        complaintValues.setText(complaintTypeModel.getValue());
        System.out.print("AdapterMyyy"+complaintTypeModel);
        return singleRow;
    }
}
