/*
 * Shows the user's feedback entries together with the replies. For each position, getView inflates
 * feedback_list and fills two TextViews, message and reply. Each starts with a bold Hindi label
 * and is rendered through Html.fromHtml.
 */
package com.aldario.nagarparishad.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.aldario.nagarparishad.R;
import com.aldario.np_safai.modal.FeedBackList_Model;

import java.util.ArrayList;

public class FeedbackAdapter extends ArrayAdapter {

    int layoutid;
    ArrayList<FeedBackList_Model> list;
    Context context;
    FeedBackList_Model feedBackList_model;
    TextView textViewMessage,textViewReply;

    public FeedbackAdapter(Context context, int resours, ArrayList<FeedBackList_Model> list) {
        super(context, resours, list);
        this.layoutid = resours;
        this.list = list;
        this.context = context;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        Log.i("inAdapter ", "cust");

        // feedBackList_model and the two TextView fields are shared and reassigned by every call,
        // so after a call they refer to the row built last.
        feedBackList_model = list.get(position);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View viewRow = mInflater.inflate(R.layout.feedback_list, parent, false);
        Log.i("inAdapter", "cust");
        textViewMessage =(TextView) viewRow.findViewById(R.id.feedbackMessage);
        textViewReply =(TextView) viewRow.findViewById(R.id.feedbackReply);
        // The model text is concatenated into the same HTML string as the <b> label, so any tags
        // inside it are interpreted too, and a null value shows as the text null.
        textViewMessage.setText(Html.fromHtml("<b>सुझाव संदेश: </b>"+feedBackList_model.getFeedback()));
        textViewReply.setText(Html.fromHtml("<b>आपके सुझाव पर हमारे जवाब: </b>" + feedBackList_model.getReply()));

        return viewRow;
    }

}
