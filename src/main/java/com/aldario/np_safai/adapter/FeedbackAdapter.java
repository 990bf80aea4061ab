/*
 * Renders each feedback entry as two lines, the user's message and the reply. Each line gets a
 * bold Hindi label, built as HTML and passed through Html.fromHtml. The item and both TextViews
 * are kept in fields that getView overwrites for every row, so they only describe the row built
 * most recently.
 */
package com.aldario.np_safai.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldario.np_safai.R;
import com.aldario.np_safai.modal.FeedBackList_Model;

import java.util.ArrayList;

public class FeedbackAdapter extends ArrayAdapter {
    int layoutid;
    ArrayList<FeedBackList_Model> list;
    Context context;
    FeedBackList_Model feedBackList_model;
    TextView textViewMessage, textViewReply;

    public FeedbackAdapter(Context context1, int resours, ArrayList<FeedBackList_Model> list1) {
        super(context1, resours, list1);
        layoutid = resours;
        list = list1;
        context = context1;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("inAdapter ", "cust");
        View singleRow;
         feedBackList_model = list.get(position);
        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        singleRow = inflator.inflate(R.layout.feedback_list, parent, false);
        Log.i("inAdapter", "cust");
         textViewMessage = (TextView) singleRow.findViewById(R.id.feedbackMessage);
        textViewReply = (TextView) singleRow.findViewById(R.id.feedbackReply);
        // The model text is concatenated into the HTML, so any markup in the feedback or reply is
        // rendered too, and a null value appears as the word null.
        textViewMessage.setText(Html.fromHtml("<b>सुझाव संदेश: </b>"+feedBackList_model.getFeedback()));
        textViewReply.setText(Html.fromHtml("<b>आपके सुझाव पर हमारे जवाब: </b>"+feedBackList_model.getReply()));
        return singleRow;
    }
}
