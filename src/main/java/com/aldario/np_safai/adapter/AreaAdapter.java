/*
 * Binds a list of WardModel items to list rows: each row is the wardlist_item layout whose
 * wardValue text comes from the item's getValue. The ArrayList given to the constructor is both
 * the data held by ArrayAdapter and the list getView reads.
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
import com.aldario.np_safai.modal.WardModel;

import java.util.ArrayList;

public class AreaAdapter extends ArrayAdapter<WardModel>{
    int layoutid;
    ArrayList<WardModel> list;
    Context context;

    public AreaAdapter(Context context1, int resours, ArrayList<WardModel> list1) {
        super(context1, resours, list1);
        layoutid = resours;
        list=list1;
        context=context1;
    }
    /**
     * Inflates a new row on each call, using parent only for layout params and not attaching to
     * it; position must be a valid index into list.
     */
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Log.i("inAdapter ","cust");
        View singleRow;
        final WardModel wardModel = list.get(position);
        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        singleRow = inflator.inflate(R.layout.wardlist_item, parent, false);
        Log.i("inAdapter","cust");
        final TextView wardValues = (TextView) singleRow.findViewById(R.id.wardValue);
        wardValues.setText(wardModel.getValue());
        System.out.print("AdapterMyyy"+wardModel);
        return singleRow;
    }
}
