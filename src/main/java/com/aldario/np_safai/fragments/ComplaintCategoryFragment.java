/*
 * Shows the complaint types for one complaint category and moves the user on to the complaint type
 * screen when one is picked. onCreateView reads the category id from the fragment arguments and
 * starts RequestWastageCollection. That task posts the id as JSON to the complaint type list
 * service on a background thread and hands the raw body back to the UI thread. There, a code of
 * "1" makes Gson map the body into a list shown through ComplaintTypeAdapter. A tap stores the
 * picked id and label in SharedValues, then checks GPS and location permission before swapping
 * screens.
 */
package com.aldario.np_safai.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldario.np_safai.HomeActivity;
import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.ComplaintTypeAdapter;
import com.aldario.np_safai.constant.Constants;
import com.aldario.np_safai.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintTypeModel;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.aldario.np_safai.utility.MarshMallowPermission;
import com.aldario.np_safai.utility.Utilities;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintCategoryFragment extends Fragment {
    ListView complaintCategoryList;
    TextView textViewChooseComplaint;
    ArrayList<ComplaintTypeModel> listComplaint;
    Context context;
    String complaint_category_id="";
    private ComplaintTypeModel complaintTypeModel;
    private ComplaintTypeAdapter complaintTypeAdapter;
    LoginModel.UserDetail userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaintcategory, container, false);
        complaintCategoryList = (ListView) v.findViewById(R.id.complaintCategoryList);
        listComplaint = new ArrayList<>();
        textViewChooseComplaint = (TextView)v.findViewById(R.id.chooseComplaint);

        Bundle bundle = this.getArguments();
        // The arguments bundle is required, because without one getString is called on null and
        // creation fails. Callers must pass a bundle holding complaint_category_id.
        complaint_category_id = bundle.getString("complaint_category_id");
        context = getActivity();
        RequestWastageCollection requestWastageCollection = new RequestWastageCollection();
        requestWastageCollection.execute();
        return v;
    }

    class RequestWastageCollection extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("waiting");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            String res = "";
            JSONObject jsonObject = new JSONObject();
            try {
                // On a fresh object, accumulate acts like put, giving a body such as
                // {"complaint_category_id":"3"}.
                jsonObject.accumulate("complaint_category_id", complaint_category_id);
                String param = jsonObject.toString();
                Log.i("request JSON", param);
                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                OkHttpClient client = new OkHttpClient();
                RequestBody body = RequestBody.create(JSON, param);
                Request request = new Request.Builder()
                        .url("https://api.example/web_service/complaintTypeList")
                        .post(body)
                        .build();
                Log.i("ComplaintLog", "" + body);
                Response response = null;
                try {
                    // execute blocks this background thread until the call completes. Any HTTP
                    // status is accepted and its body is read whole, while an IOException leaves
                    // res as the empty string.
                    response = client.newCall(request).execute();
                    res = response.body().string();
                    System.out.print("Response" + res.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String res) {
            // The response may arrive after the fragment has left its activity, when getActivity
            // would be null and the views unusable, so the result is dropped in that case.
            if (!isAdded()) return;
            super.onPostExecute(res);
            progressDialog.dismiss();
            JSONObject jsonObject = null;
            try {
                // An empty or non-JSON body from a failed request throws JSONException here, which
                // ends in the internet connection toast rather than a crash.
                jsonObject = new JSONObject(res);
                String code = jsonObject.getString("code");
                // The code is read as a string, so only the string "1" takes this branch. A
                // missing code key throws and shows the connection toast, and any other value
                // shows the no area toast.
                if (code.equals("1")) {
                    Gson gson = new Gson();
                    complaintTypeModel = gson.fromJson(res.toString(), ComplaintTypeModel.class);
                    // getComplaintType returns an array, and Arrays.asList gives only a fixed-size
                    // view of it, so the view is copied into a resizable ArrayList for the
                    // adapter.
                    listComplaint = new ArrayList<>(Arrays.asList(complaintTypeModel.getComplaintType()));
                    complaintTypeAdapter = new ComplaintTypeAdapter(context, android.R.layout.activity_list_item, listComplaint);
                    complaintCategoryList.setAdapter(complaintTypeAdapter);
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            new LoginPrefrencesKeys(getActivity()).setLoggedinUser(userInfo);
                            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
                            ComplaintTypeModel complaintTypeModel = (ComplaintTypeModel) parent.getItemAtPosition(position);
                            // The choice is stored in the singleton before the checks below, so it
                            // is kept even when the user is first sent to enable GPS or grant
                            // permission.
                            SharedValues.getInstance().ComplainTypeId = complaintTypeModel.getId();
                            SharedValues.getInstance().ComplaintType = complaintTypeModel.getValue();
                            // Only one step runs per tap. If GPS is off, the enable dialog opens;
                            // if fine location permission is missing, the request starts. Only
                            // when both checks pass is the complaint type screen swapped in, so
                            // the user taps again after fixing either.
                            if (!Utilities.isGpsEnabled(getActivity())) {
                                ((HomeActivity) getActivity()).showGpsEnableDialog();
                            } else if (!marshMallowPermission.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                marshMallowPermission.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                            } else {
                                ((HomeActivity) getActivity()).replaceFragment(new ComplaintTypeFragment(), Constants.TAG_COMPLAINT_TYPE_FRAGMENT, null);
                            }
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "No Area available", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Please Check Your Internet Connections.", Toast.LENGTH_LONG).show();
            }
        }
    }


}
