/*
 * Shows the complaint types for one complaint category and records the user's choice. onCreateView
 * reads the category id from the fragment arguments and starts RequestFire, an AsyncTask that
 * posts the id as JSON on a background thread and hands the raw reply back to the UI thread.
 * There, a reply with code "1" is parsed by Gson into ComplaintTypeModel, whose array fills the
 * ListView through ComplaintTypeAdapter, and any other reply only shows a toast. Tapping a row
 * asks HomeActivity to swap in ComplaintTypeFragment and writes the row's id and value into the
 * SharedValues singleton.
 */
package com.aldario.np_safai.fragments;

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
import com.aldario.np_safai.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintTypeModel;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class UdhyanFragment extends Fragment {

    ListView complaintCategoryList;
    private ComplaintTypeModel complaintTypeModel;
    /**
     * Holds the category id read from the arguments, and it becomes the only field of the request
     * JSON.
     */
    String complaint_category_id="";
    private ComplaintTypeAdapter complaintTypeAdapter ;
    ArrayList<ComplaintTypeModel> listComplaint;
    Context context;
    String stringName;
    String complaintType="";
    TextView textViewChooseComplaint;
    LoginModel.UserDetail userInfo;

    public final String MY_PREF = "myPref";

    /**
     * Starts the request on every call, so each recreation of the view, such as a return from the
     * back stack, fetches the list again. getArguments() returns null when the fragment was
     * created without a Bundle, so callers must pass one carrying "complaint_category_id".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaintcategory, container, false);
        complaintCategoryList = (ListView) v.findViewById(R.id.complaintCategoryList);
        listComplaint = new ArrayList<>();

        textViewChooseComplaint = (TextView) v.findViewById(R.id.chooseComplaint);

        complaint_category_id = getArguments().getString("complaint_category_id");

        // Kept so onPostExecute can hand the activity to the adapter.
        context = getActivity();

        RequestFire requestFire = new RequestFire();
        requestFire.execute();

        return v;
    }


    /**
     * A non-static inner task, so it reads complaint_category_id, context and the list view
     * directly from the enclosing fragment.
     */
    class RequestFire extends AsyncTask<String, String, String>{

        ProgressDialog progressDialog;

        /**
         * setCancelable(false) stops the back key from dismissing the dialog, so it closes only in
         * onPostExecute.
         */
        protected void onPreExecute()
        {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("waiting");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        /**
         * Returns the raw response body, or "" when the call fails with an IOException, and leaves
         * all parsing to onPostExecute. For an id of "5" the posted body is
         * {"complaint_category_id":"5"}.
         */
        @Override
        protected String doInBackground(String... params) {

            String stringResponse = "";
            JSONObject jsonObject = new JSONObject();
            String Message;

            try {
                jsonObject.accumulate( "complaint_category_id", complaint_category_id);

                Message = jsonObject.toString();
                Log.i("request JSON", Message);

            } catch (JSONException e) {
                e.printStackTrace();
                // An empty string makes new JSONObject(s) in onPostExecute throw JSONException.
                // That exception is caught there, so the list stays empty and the connection toast shows.
                return "";
            }

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            // execute() below blocks until the server answers, which is allowed only because
            // doInBackground runs off the main thread.
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, Message);

            com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder()
                    .url("http://api.example/council/web_service/complaintTypeList").post(body).build();


            Log.i("ComplaintLog", "" + body);

            try {
                com.squareup.okhttp.Response response = client.newCall(request).execute();
                stringResponse = response.body().string();
                System.out.print("Response" + stringResponse.toString());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return stringResponse;
        }

        protected void onPostExecute(String s)
        {
            // If the fragment was detached while the request ran, getActivity() and the views are
            // no longer usable, so the method stops before touching them.
            if (!isAdded()) return;
            super.onPostExecute(s);

            // Dismissed before parsing so that the dialog closes on the success, toast and error
            // paths alike.
            progressDialog.dismiss();

            try {
                JSONObject responseObj = new JSONObject(s);
                // Only code "1" populates the list and every other code shows the toast. A
                // response without "code" throws and is caught, with the connection toast.
                if (responseObj.getString("code").equals("1"))
                {

                    Gson gson = new Gson();
                    // The same reply is read twice: once as a JSONObject for the code check and
                    // again by Gson for the typed model.
                    complaintTypeModel = gson.fromJson(s.toString(), ComplaintTypeModel.class);

                    // Arrays.asList gives a fixed-size view of the array, and copying it into an
                    // ArrayList makes the list resizable.
                    listComplaint = new ArrayList<>(Arrays.asList(complaintTypeModel.getComplaintType()));

                    complaintTypeAdapter = new ComplaintTypeAdapter(context, android.R.layout.activity_list_item, listComplaint);

                    complaintCategoryList.setAdapter(complaintTypeAdapter);

                    // The listener is attached only after a successful reply, so a failed load
                    // leaves the list with no click handling.
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            ((HomeActivity) getActivity()).replaceFragment(new ComplaintTypeFragment(), "tag_complaint_type_fragment", null);

                            new LoginPrefrencesKeys(getActivity()).setLoggedinUser(userInfo);

                            ComplaintTypeModel model = (ComplaintTypeModel) parent.getItemAtPosition(position);

                            // The SharedValues singleton carries the choice to any code that reads
                            // it after this click.
                            SharedValues.getInstance().ComplainTypeId = model.getId();
                            SharedValues.getInstance().ComplaintType = model.getValue();

                        }
                    });



                }else {
                    Toast.makeText(getActivity(), "No Area available", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Please Check Your Internet Connections.", Toast.LENGTH_LONG).show();
            }

        }
    }

}
