/*
 * Lists the complaint types of one category and lets the user pick one. onCreateView reads
 * complaint_category_id from the fragment arguments, which HomeFragment's fire tile sets, and
 * starts RequestFire. RequestFire posts that ID as JSON with OkHttp, and on a code "1" reply Gson
 * turns the body into a ComplaintTypeModel whose types fill the ListView. Tapping a row asks
 * HomeActivity to show ComplaintTypeFragment and stores the chosen type's id and value in the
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
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FireFragment extends Fragment {
    /**
     * Set to the hosting activity in onCreateView and later passed to the adapter built in
     * onPostExecute.
     */
    Context context;
    TextView textViewChooseComplaint;
    /**
     * Category whose types are requested; it is read from the arguments before RequestFire starts
     * because doInBackground reads this field.
     */
    String complaint_category_id = "";
    String complaintType = "";
    ArrayList<ComplaintTypeModel> listComplaint;
    private ComplaintTypeAdapter complaintTypeAdapter;
    ListView complaintCategoryList;
    private ComplaintTypeModel complaintTypeModel;
    LoginModel.UserDetail userInfo;


    public final String MY_PREF = "myPref";


    String stringName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complaintcategory, container, false);
        complaintCategoryList = (ListView) v.findViewById(R.id.complaintCategoryList);
        listComplaint = new ArrayList<>();
        textViewChooseComplaint = (TextView) v.findViewById(R.id.chooseComplaint);
        // getArguments() must not be null here, so this fragment has to be created with a Bundle,
        // as HomeFragment does.
        complaint_category_id = getArguments().getString("complaint_category_id");

        context = getActivity();
        // The type list is fetched each time the view is created.
        RequestFire requestFire = new RequestFire();
        requestFire.execute();
        return v;
    }

//Request for ComplaintType using OkHttp......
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
        protected String doInBackground(String...
                                                strings) {
            // Left empty if building the JSON or the network call throws; onPostExecute then
            // cannot parse it and shows the connection message.
            String res = "";
            JSONObject jsonObject = new JSONObject();
            try {
                // On a fresh object, accumulate stores the single value, giving a body such as
                // {"complaint_category_id":"11"} when the fire tile opened this screen.
                jsonObject.accumulate("complaint_category_id", complaint_category_id);
                String requestJson = jsonObject.toString();
                Log.i("request JSON", requestJson);

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                OkHttpClient client = new OkHttpClient();

                RequestBody body = RequestBody.create(JSON, requestJson);
                Request request = new Request.Builder()
                        .url("http://api.example/aldario_nagar_parishad/web_service/complaintTypeList")
                        .post(body)
                        .build();

                Log.i("ComplaintLog", "" + body);
                try {
                    // execute() is synchronous and blocks only this worker thread, not the UI
                    // thread.
                    Response response = client.newCall(request).execute();
                    // string() reads the whole body into memory; a response body can be consumed
                    // only once.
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
                protected void onPostExecute(final String jsonResposne) {
            // Skips all UI work when the fragment has been detached, since getActivity() would
            // then return null.
            if (!isAdded()) return;
            super.onPostExecute(jsonResposne);
            progressDialog.dismiss();
            try {
                JSONObject responseObj = new JSONObject(jsonResposne);
                // Code "1" means the type list is present; any other code shows a fixed no-data
                // toast and leaves the list empty.
                if (responseObj.getString("code").equals("1")) {
                    Gson gson = new Gson();
                    complaintTypeModel = gson.fromJson(jsonResposne.toString(), ComplaintTypeModel.class);
                    // The parsed array is copied into an ArrayList so the adapter receives a
                    // resizable list.
                    listComplaint = new ArrayList<ComplaintTypeModel>(Arrays.asList(complaintTypeModel.getComplaintType()));
                    complaintTypeAdapter = new ComplaintTypeAdapter(context, android.R.layout.activity_list_item, listComplaint);

                    complaintCategoryList.setAdapter(complaintTypeAdapter);
                    //On selecting a complaint type, open its fragment and remember the selection
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ((HomeActivity) getActivity()).replaceFragment(new ComplaintTypeFragment(), "tag_complaint_type_fragment", null);
                            new LoginPrefrencesKeys(getActivity()).setLoggedinUser(userInfo);
                            // The row object comes from the adapter, so its id and value belong to
                            // the tapped type.
                            ComplaintTypeModel complaintModel = (ComplaintTypeModel) parent.getItemAtPosition(position);
                            // These singleton fields hold the choice for later reads, the same way
                            // HomeFragment stores ComplainCategoryId before opening this screen.
                            SharedValues.getInstance().ComplainTypeId = complaintModel.getId();
                            SharedValues.getInstance().ComplaintType = complaintModel.getValue();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "No Area available", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // Also reached when the reply is valid JSON but has no code key, not only when the
                // connection failed.
                e.printStackTrace();
                Toast.makeText(getActivity(), "Please Check Your Internet Connections.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
