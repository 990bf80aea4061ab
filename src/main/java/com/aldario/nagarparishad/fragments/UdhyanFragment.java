/*
 * Shows a list of complaint types for the category passed in the fragment arguments, fetched from
 * a web service. onCreateView reads complaint_category_id and starts RequestFire, whose
 * doInBackground posts that id as JSON off the main thread. Its onPostExecute parses the reply
 * with Gson into ComplaintTypeModel entries for ComplaintTypeAdapter. Tapping an entry asks
 * HomeActivity to swap in ComplaintTypeFragment and writes the chosen id and value into the
 * SharedValues singleton. The category id field must be set before the task starts, because the
 * background thread reads it.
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

public class UdhyanFragment extends Fragment{
    ListView complaintCategoryList;
    ArrayList<ComplaintTypeModel> listComplaint;
    String complaint_category_id="";
    String complaintType="";
    TextView textViewChooseComplaint;
    String stringName;
    Context context;
    LoginModel.UserDetail userInfo;

    public final String MY_PREF="myPref";



    private ComplaintTypeAdapter complaintTypeAdapter;
    private ComplaintTypeModel complaintTypeModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_complaintcategory,container,false);
        complaintCategoryList = (ListView)v.findViewById(R.id.complaintCategoryList);
        listComplaint=new ArrayList<>();
        textViewChooseComplaint = (TextView)v.findViewById(R.id.chooseComplaint);

        // The fragment must be created with an arguments Bundle; with none, bundle is null and the
        // getString call throws.
        Bundle bundle = getArguments();
        complaint_category_id = bundle.getString("complaint_category_id");

        context = getActivity();

        // An AsyncTask instance can run only once, so each onCreateView builds a new one.
        RequestFire requestFire = new RequestFire();
        requestFire.execute();

        return v;
    }

    /**
     * Works in three steps: a blocking dialog on the UI thread, the HTTP POST on a worker thread,
     * then parsing and list setup back on the UI thread. The result is the raw response body, or
     * an empty string when no body was read.
     */
    class RequestFire extends AsyncTask<String,String,String>{
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Not cancelable, so the user cannot dismiss it; only onPostExecute closes it.
            progressDialog= new ProgressDialog(getActivity());
            progressDialog.setMessage("waiting");
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {

            String res = "";
            String param = "";
            JSONObject jsonObject= new JSONObject();
            try {
                // The body is a one-key object, e.g. an id of 5 gives
                // {"complaint_category_id":"5"}.
                jsonObject.accumulate("complaint_category_id",complaint_category_id);

                param = jsonObject.toString();
                Log.i("request JSON",param);

            } catch (JSONException e) {
                e.printStackTrace();
                // An empty result skips the network call; onPostExecute then fails to parse it and
                // shows the connection toast.
                return res;
            }

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            // A new client is built for each request, and execute below is synchronous, which is
            // acceptable only because this runs on the worker thread.
            OkHttpClient client= new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, param);
            com.squareup.okhttp.Request request = new Request.Builder().url("https://api.city-services.example/web_service/complaintTypeList").post(body).build();
            Log.i("ComplaintLog", body + "");
            try {
                Response response= client.newCall(request).execute();
                // If the call throws, res stays empty and is handled as above: no list, and the
                // connection toast.
                res=response.body().string();

                System.out.print("Response"+res.toString());

            } catch (IOException e) {
                e.printStackTrace();
            }


            return res;
        }

        @Override
        protected void onPostExecute(String s) {
            // If the fragment was detached meanwhile, getActivity would be null, so the result is
            // dropped before any dialog, toast or list work.
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();

            try {
                // The body is first parsed only to read code, where "1" means success. A body that
                // is empty, is not JSON, or lacks code throws JSONException and ends in the
                // connection toast.
                JSONObject jsonObject = new JSONObject(s);
                String code = jsonObject.getString("code");
                if (code.equals("1")){

                    Gson gson = new Gson();
                    // On success Gson maps the same text onto ComplaintTypeModel, and its
                    // complaint type array is copied into a new ArrayList that replaces the empty
                    // one made in onCreateView.
                    complaintTypeModel = gson.fromJson(s.toString(),ComplaintTypeModel.class);
                    listComplaint=new ArrayList<>(Arrays.asList(complaintTypeModel.getComplaintType()));



                    complaintTypeAdapter=new ComplaintTypeAdapter(context,android.R.layout.activity_list_item, listComplaint);

                    complaintCategoryList.setAdapter(complaintTypeAdapter);


                    // Set only on the success path; for any other code the list gets no adapter
                    // and no listener.
                    complaintCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        // Requests the switch to ComplaintTypeFragment first, then saves userInfo
                        // through LoginPrefrencesKeys and records the tapped entry. The cast
                        // requires the adapter to return ComplaintTypeModel objects.
                        public void onItemClick(AdapterView<?> list, View view, int position, long id) {

                            ((HomeActivity)getActivity()).replaceFragment(new ComplaintTypeFragment(),"tag_complaint_type_fragment",null);
                            LoginPrefrencesKeys loginPrefrencesKeys=new LoginPrefrencesKeys(getActivity());
                            loginPrefrencesKeys.setLoggedinUser(userInfo);
                            ComplaintTypeModel complaintModel = (ComplaintTypeModel) list.getItemAtPosition(position);


                            // The id and display value go into the process-wide SharedValues
                            // singleton instead of being passed to replaceFragment, whose last
                            // argument is null here.
                            SharedValues.getInstance().ComplainTypeId=complaintModel.getId();
                            SharedValues.getInstance().ComplaintType=complaintModel.getValue();

                        }

                    });
                }else {
                    // Reached when the reply is valid JSON but code is anything other than "1",
                    // e.g. "0".
                    Toast.makeText(getActivity(), "No Area available", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Covers both parse failures and the empty string left by a failed or skipped
                // request.
                Toast.makeText(getActivity(), "Please Check Your Internet Connections.", Toast.LENGTH_LONG).show();
            }
        }
    }

}
