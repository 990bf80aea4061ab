/*
 * Lists the complaint types of one category and records the user's choice. onCreateView takes
 * "complaint_category_id" from the fragment's arguments and starts RequestFire. RequestFire posts
 * that id as JSON with OkHttp on a background thread and, when the reply's "code" is "1", binds
 * the returned types to the ListView. Tapping a type asks HomeActivity to show
 * ComplaintTypeFragment and stores the chosen type's id and value in the SharedValues singleton.
 * Any other code shows "No Area available". A reply that is not JSON, including "" after a network
 * error, shows the connection toast.
 */
package com.aldario.nagarparishad.fragments;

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
import com.aldario.nagarparishad.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintTypeModel;
import com.aldario.nagarparishad.utility.LoginPrefrencesKeys;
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

public class FireFragment extends Fragment {
    Context context;

    ArrayList<ComplaintTypeModel> listComplaint;
    private ComplaintTypeAdapter complaintTypeAdapter;
    private ComplaintTypeModel complaintTypeModel;

    TextView textViewChooseComplaint;
    ListView complaintCategoryList;

    /**
     * Category sent in the request; HomeFragment's fire tile passes "11" here through the argument
     * bundle.
     */
    String complaint_category_id ="";
    String complaintType ="";
    String stringName;
    LoginModel.UserDetail userInfo;
    public final String MY_PREF = "myPref";

    public FireFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaintcategory, container, false);
        complaintCategoryList=(ListView)v.findViewById(R.id.complaintCategoryList);
        listComplaint=new ArrayList<ComplaintTypeModel>();
        textViewChooseComplaint=(TextView)v.findViewById(R.id.chooseComplaint);


        // The fragment needs an argument Bundle: without one, getArguments() returns null and this
        // line throws.
        complaint_category_id = getArguments().getString("complaint_category_id");
        context=getActivity();
        RequestFire requestFire = new RequestFire();
        // The request runs on each view creation, so coming back to this screen fetches the types
        // again.
        requestFire.execute();

        return v;

    }
    class RequestFire extends AsyncTask<String, String, String> {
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
            String param;

            try {
                // accumulate on a fresh object just stores the value, giving a body such as
                // {"complaint_category_id":"11"}.
                jsonObject.accumulate("complaint_category_id",complaint_category_id);
                param = jsonObject.toString();
                Log.i("request JSON", param);
            } catch (JSONException e) {
                e.printStackTrace();
                // If the body cannot be built, "" is returned. onPostExecute then fails to parse
                // it and shows the connection toast.
                return "";
            }

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, param);
            Request request = new Request.Builder()
                    .url("http://api.example/web_service/complaintTypeList")
                    .post(body)
                    .build();
            Log.i("ComplaintLog", "" + body);
            try {
                // execute() blocks, which is allowed here because doInBackground runs off the UI
                // thread. The HTTP status is not checked, so any returned body is passed on to be
                // parsed.
                Response response = client.newCall(request).execute();
                res = response.body().string();
                System.out.print("Response" + res.toString());
            } catch (IOException e) {
                // On a network error res stays "", and onPostExecute shows the connection toast.
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String s) {
            // Returns before using the dialog or views once the fragment is detached, because
            // getActivity() would then be null.
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                JSONObject responseObj = new JSONObject(s);
                if (responseObj.getString("code").equals("1")) {

                    Gson gson = new Gson();
                    // The reply is parsed twice: first as a JSONObject to read "code", then by
                    // Gson into ComplaintTypeModel. That model's type array is copied into a new
                    // ArrayList for the adapter.
                    complaintTypeModel = gson.fromJson(s.toString(), ComplaintTypeModel.class);
                    listComplaint=new ArrayList<ComplaintTypeModel>(Arrays.asList(complaintTypeModel.getComplaintType()));
                    complaintTypeAdapter=new ComplaintTypeAdapter(context,android.R.layout.activity_list_item,listComplaint);
                    complaintCategoryList.setAdapter(complaintTypeAdapter);
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ((HomeActivity)getActivity()).replaceFragment(new ComplaintTypeFragment(),"tag_complaint_type_fragment",null);
                            new LoginPrefrencesKeys(getActivity()).setLoggedinUser(userInfo);
                            // The cast relies on the adapter's items being ComplaintTypeModel
                            // objects, as the list passed to it is.
                            ComplaintTypeModel complaintModel = (ComplaintTypeModel) parent.getItemAtPosition(position);
                            // The singleton keeps the chosen id and value for other screens, since
                            // the new fragment is given no argument bundle.
                            SharedValues.getInstance().ComplainTypeId=complaintModel.getId();
                            SharedValues.getInstance().ComplaintType=complaintModel.getValue();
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
