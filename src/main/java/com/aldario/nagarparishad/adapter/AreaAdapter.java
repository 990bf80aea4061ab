/*
 * Feeds an ArrayList of WardModel items to an Android list or spinner widget. The constructor
 * hands the list to ArrayAdapter, which uses it for counting. getView builds each row from
 * wardlist_item and shows the item's getValue() text in its wardValue TextView.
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
import com.aldario.np_safai.modal.WardModel;

import java.util.ArrayList;

public class AreaAdapter  extends ArrayAdapter<WardModel> {

    int layoutid;
    ArrayList<WardModel> list;
    Context context;

    public AreaAdapter(Context context, int resours, ArrayList<WardModel> list) {
        super(context, resours, list);
        this.layoutid = resours;
        this.list = list;
        this.context = context;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        Log.i("inAdapter ", "cust");

        WardModel wardModel;
        wardModel = list.get(position);


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

        // Passing parent with false applies the parent's layout parameters without attaching the
        // row, because the widget attaches the returned view itself; a new row is inflated on each
        // call.
        View viewRow = mInflater.inflate(R.layout.wardlist_item, parent, false);
        Log.i("inAdapter", "cust");

        TextView wardValues = (TextView) viewRow.findViewById(R.id.wardValue);
        wardValues.setText(wardModel.getValue());
        System.out.print("AdapterMyyy" + wardModel);

        return viewRow;
    }

}
