/*
 * Loads the complaint types for one category and lets the user pick one. onCreateView reads the
 * category id from the fragment arguments and starts an AsyncTask. The task posts that id as JSON
 * to the complaintTypeList endpoint with OkHttp on a background thread, then parses the reply on
 * the main thread and fills the ListView. Tapping an entry stores its id and value in
 * SharedValues. If GPS is on and fine-location permission is granted, it then asks HomeActivity to
 * show ComplaintTypeFragment.
 */
package com.aldario.nagarparishad.fragments;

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
import com.aldario.nagarparishad.R;
import com.aldario.np_safai.fragments.ComplaintTypeFragment;
import com.aldario.nagarparishad.adapter.ComplaintTypeAdapter;
import com.aldario.nagarparishad.constant.Constants;
import com.aldario.nagarparishad.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintTypeModel;
import com.aldario.nagarparishad.utility.LoginPrefrencesKeys;
import com.aldario.nagarparishad.utility.MarshMallowPermission;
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
    Context context;
    private ComplaintTypeModel complaintTypeModel;
    ArrayList<ComplaintTypeModel> listComplaint;
    private ComplaintTypeAdapter complaintTypeAdapter;
    LoginModel.UserDetail userInfo;
    /**
     * Empty by default and replaced in onCreateView before the request is sent.
     */
    String complaint_category_id="";
    public ComplaintCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaintcategory, container,
                false);
        complaintCategoryList=(ListView)v.findViewById(R.id.complaintCategoryList);
        listComplaint=new ArrayList<>();
        textViewChooseComplaint=(TextView)v.findViewById(R.id.chooseComplaint);
          // Must be read before execute() below, because doInBackground sends this value; it
          // expects an arguments bundle holding the key "complaint_category_id".
          complaint_category_id=getArguments().getString("complaint_category_id");
        context = getActivity();
        // A new task is started each time the view is created, so returning to this fragment
        // fetches the list again.
        RequestWastageCollection requestWastageCollection = new RequestWastageCollection();
        requestWastageCollection.execute();
        return  v;
    }

    class RequestWastageCollection extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable, so the user cannot dismiss the wait dialog while the request runs;
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("waiting");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        protected String doInBackground(String... params) {
            // Stays empty if building the JSON fails or the call throws IOException. onPostExecute
            // then calls new JSONObject(""), which throws JSONException and shows the connection
            // toast.
            String res = "";
            JSONObject jsonObject = new JSONObject();

            String json = "";
            try {

                // With a single key, accumulate gives the same result as put, for example
                // {"complaint_category_id":"5"} for id 5.
                jsonObject.accumulate("complaint_category_id", complaint_category_id);
                  json = jsonObject.toString();
                Log.i("request JSON", json
                );
            } catch (JSONException e) {
                e.printStackTrace();
                return res;
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, json);
            // Written out in full; it has the same base as Constants.Baseurl, followed by
            // complaintTypeList.
            Request request = new Request.Builder()
                    .url("https://api.municipal.example/aldario_nagar_parishad/web_service/complaintTypeList").
                            post(body).
                            build();
            Log.i("ComplaintLog", body+ "");

            try {
                // execute() blocks until the reply arrives, which is acceptable only because this
                // runs on the task's worker thread. It throws only on I/O failure, so an HTTP
                // error status still yields a body string.
                Response response = client.newCall(request).execute();
                res = response.body().string();
                System.out.print("Response" + res.toString());


            } catch (IOException e) {
                e.printStackTrace();
            }

            return res;
        }

        @Override
        protected void onPostExecute(String s) {
            // Once the fragment is detached, getActivity() can be null, so the method stops before
            // any UI work.
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getString throws JSONException when "code" is missing, which leads to the
                // connection toast in the catch block.
                String code = jsonObject.getString("code");
                // Only the exact string "1" counts as success; any other code, for example "0",
                // shows the "No Area available" toast.
                if (code.equals("1")) {
                    Gson gson = new Gson();
                    // The whole reply is mapped to one ComplaintTypeModel, whose
                    // getComplaintType() holds the entries as an array of the same model type.
                    complaintTypeModel = gson.fromJson(s.toString(), ComplaintTypeModel.class);

                    // Arrays.asList gives a fixed-size view; copying it into an ArrayList makes
                    // the adapter's list resizable.
                    listComplaint=new ArrayList<ComplaintTypeModel>(Arrays.asList(complaintTypeModel.getComplaintType()));
                    complaintTypeAdapter=new ComplaintTypeAdapter(context, android.R.layout.activity_list_item,listComplaint);
                    complaintCategoryList.setAdapter(complaintTypeAdapter);
                    // The click listener is set only after a successful load, so the rows cannot
                    // be tapped before data exists.
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            LoginPrefrencesKeys loginPrefrencesKey = new LoginPrefrencesKeys(getActivity());
                            loginPrefrencesKey.setLoggedinUser(userInfo);
                            MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());
                       // The tapped row's model comes from the adapter. Its id and value are saved
                       // before the checks below, so they are already stored even when the user is
                       // sent to enable GPS.
                       ComplaintTypeModel complaintTypeModel= (ComplaintTypeModel) parent.getItemAtPosition(position);
                            SharedValues.getInstance().ComplainTypeId=complaintTypeModel.getId();
                            SharedValues.getInstance().ComplaintType=complaintTypeModel.getValue();
                            // GPS is checked first, then permission, and the next screen opens
                            // only when both pass. After fixing either one, the user has to tap
                            // the row again.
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
