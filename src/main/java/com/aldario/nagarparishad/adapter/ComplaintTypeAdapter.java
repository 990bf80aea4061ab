/*
 * Binds ComplaintTypeModel items to rows of the wardlist_item layout. For each position, getView
 * writes the item's getValue() into the wardValue TextView, so complaint types appear as single
 * lines of text.
 */
package com.aldario.nagarparishad.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldario.nagarparishad.R;
import com.aldario.np_safai.modal.ComplaintTypeModel;

import java.util.ArrayList;

public class ComplaintTypeAdapter extends ArrayAdapter<ComplaintTypeModel> {

    int layoutid;
    ArrayList<ComplaintTypeModel> list;
    Context context;
    public ComplaintTypeAdapter(Context context, int resours, ArrayList<ComplaintTypeModel> list) {
        super(context, resours, list);
        this.layoutid = resours;
        this.list = list;
        this.context = context;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        Log.i("inAdapter ", "cust");

        ComplaintTypeModel complaintTypeModel;
        // Reads from the same list handed to ArrayAdapter, whose size sets the count, so positions
        // requested by the widget stay inside it.
        complaintTypeModel = list.get(position);


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // The row layout is fixed here rather than taken from the constructor argument, and a new
        // row is inflated on every call.
        View viewRow = mInflater.inflate(R.layout.wardlist_item, parent, false);
        Log.i("inAdapter", "cust");

        TextView complaintValues = (TextView) viewRow.findViewById(R.id.wardValue);
        complaintValues.setText(complaintTypeModel.getValue());
        System.out.print("AdapterMyyy" + complaintTypeModel);

        return viewRow;
    }
}
