/*
 * Shows a fixed Hindi message and a button that places a phone call straight from the app, once
 * CALL_PHONE has been granted.
 */
package com.aldario.nagarparishad.fragments;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.aldario.nagarparishad.R;
import com.aldario.nagarparishad.utility.MarshMallowPermission;

public class ContactUsFragment extends Fragment {
    Button btnCall;
    TextView tvCall;
    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        btnCall=(Button)rootView.findViewById(R.id.controlRoomCall);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials without asking the user and needs CALL_PHONE, so that is
                // asked for first, and the user taps again once it is granted.
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
                if (!marshMallowPermission.checkPermission(Manifest.permission.CALL_PHONE)) {
                    marshMallowPermission.requestPermission(Manifest.permission.CALL_PHONE);
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The "tel:" scheme is what lets the call action treat the data as a phone
                    // number.
                    callIntent.setData(Uri.parse("tel:1234567898"));
                    startActivity(callIntent);
                }
            }
        });
        // The message is set in code, so it replaces whatever text the layout gives this view.
        tvCall=(TextView)rootView.findViewById(R.id.contactControlRoom);
        tvCall.setText(" अपनी समस्या को पंजीकृत करें हमारी अप्प पे एवं पाएं जल्द सुनिश्चित  समाधान..!!\n" +
                "अब भीलवा\u095cा के नागरिक अपनी समस्या को दर्ज कर सकते है नगर परिषद की कंप्लेन एप्प के द्वारा। " +
                "समस्या का समाधान सीधे नगर परिषद के विभाग में पहुँचाया जायेगा, जिस पर अतिशीघ्र समाधान अब नागरिकों को प्राप्त होगा।\n" +
                "कृपया अपना सुझाव देवें ! ");
        return rootView;
    }



}
