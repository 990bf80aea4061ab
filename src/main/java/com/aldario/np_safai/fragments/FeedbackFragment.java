/*
 * Lets the logged-in user send a text suggestion and see a list of feedback entries from the
 * server. On view creation it reads the user ID from LoginPrefrencesKeys and starts
 * RequestFeedbackList, which posts that ID as Gson-built JSON and, on a code "1" reply, fills the
 * ListView through FeedbackAdapter. The send button starts Request, which posts the user ID and
 * the typed text the same way and shows a toast with the outcome. Both tasks read fragment fields
 * (userID, ratingSuggestion, view references) that are set on the main thread before execute. Each
 * task blocks the screen with a non-cancelable progress dialog until its reply is handled.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.FeedbackAdapter;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.FeedBackList_Model;
import com.aldario.np_safai.modal.Feedback;
import com.aldario.np_safai.modal.ProfileModel;
import com.aldario.np_safai.utility.JSONParserClient;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends Fragment {
    /**
     * Rows shown in listViewFeedback, rebuilt from each successful list reply; this stays null
     * until the first such reply arrives.
     */
    ArrayList<FeedBackList_Model> feedBackList_models;
    private FeedBackList_Model feedBackList_model;
    ListView listViewFeedback;
    private FeedbackAdapter feedbackAdapter;
    LoginModel.UserDetail userInfo;
    /**
     * userID is filled from the stored login in onCreateView and read by both background tasks to
     * build their request bodies.
     */
    String userID="",feedbackUserID="";
    Context context;
    /**
     * Endpoint that accepts a new suggestion; stringFeedbackList below returns the list. Both take
     * a JSON body built by Gson through JSONParserClient.
     */
    String suggestions = "https://api.example/aldario_nagar_parishad/web_service/feedback";
    String stringFeedbackList = "https://api.example/aldario_nagar_parishad/web_service/feedbackList";
    /**
     * Text of the last accepted suggestion, set in the click handler before Request starts so that
     * doInBackground can read it off the main thread.
     */
    String ratingSuggestion;
    Button btnFeedback;
    EditText editTextsuggestion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        // A stored logged-in user is required here, because getId() is called on the result
        // straight away.
        userInfo = new LoginPrefrencesKeys(getActivity()).getLoggedinUser();
        userID = userInfo.getId();
        listViewFeedback=(ListView) rootView.findViewById(R.id.feedbackList);
        // The list is requested on every view creation, so coming back to this screen reloads it.
        RequestFeedbackList requestFeedbackList = new RequestFeedbackList();
        requestFeedbackList.execute();
        btnFeedback=(Button) rootView.findViewById(R.id.suggeSend);
        editTextsuggestion=(EditText) rootView.findViewById(R.id.suggestion);
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingSuggestion = editTextsuggestion.getText().toString();
                // Empty input shows an inline error and sends nothing; text made only of spaces is
                // not equal to "" and is sent as typed.
                if (ratingSuggestion.equals("")){
                    editTextsuggestion.setError("enter your suggestion");
                } else
                {
                    // A new task is built on each click because an AsyncTask instance can be
                    // executed only once.
                    Request  requestFeedback = new Request();
                    requestFeedback.execute();
                }
            }
        });

        return rootView;
    }

    //Async Request sending to send Feedback.
    public class Request extends AsyncTask<String, String, String> {
        ProgressDialog progressDialog;
        OkHttpClient client = new OkHttpClient();
        /**
         * Runs on the main thread before doInBackground; the non-cancelable dialog stays up until
         * onPostExecute dismisses it, which stops further taps on send meanwhile.
         */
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
            // Stays empty when any request or parse exception is caught; onPostExecute then fails
            // to parse "" as JSON and shows the Server Issue toast.
            String result = "";
            JSONParserClient jsonParser = new JSONParserClient();
            Feedback feedbackModel = new Feedback();
            feedbackModel.setUser_id(userID);
            feedbackModel.setFeedback(ratingSuggestion);

            Gson gson = new Gson();
            // The body is the Gson form of a Feedback object carrying only the user ID and the
            // suggestion text, under the keys Gson derives from that class.
            String urlParameters = gson.toJson(feedbackModel).toString();
            System.out.println("The reuest is " + urlParameters.toString());
            JSONObject responseObj = null;
            try {
                responseObj = jsonParser.makeHTTPRequest(suggestions, urlParameters);
                result = responseObj.toString();
                System.out.println("The resp is " + responseObj.toString());
            } catch (MalformedURLException u) {
                u.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException j) {
                j.printStackTrace();
            }
            Log.e("ResultsData", "" + feedbackModel);
            return result;
        }


        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            Log.e("response is", "" + progress[0]);
            Toast.makeText(getActivity(), "response" + progress[0], Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPostExecute(String jsonResposne) {
            // When the fragment is no longer attached, getActivity() would be null, so the reply
            // is dropped before any dialog or toast work.
            if (!isAdded()) return;
            super.onPostExecute(jsonResposne);
            progressDialog.dismiss();
            try {
                JSONObject responseObj = new JSONObject(jsonResposne.toString());
                // Only code "1" counts as success; any other code shows the server's message field
                // as the toast.
                if (responseObj.getString("code").equals("1")) {
                    // getJSONObject throws if a success reply has no User object, which sends
                    // control to the catch and its Server Issue toast instead of the thank-you
                    // message.
                    JSONObject userObj = responseObj.getJSONObject("User");
                    Toast.makeText(getActivity(),"सुझाव देने के लिए धन्यवाद",Toast.LENGTH_SHORT).show();
                }
                 else {
                    Toast.makeText(getActivity(), responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // Reached for an empty result from a failed request, a body that is not JSON, or a
                // reply with no code key.
                e.printStackTrace();
                Toast.makeText(getActivity(), "Server Issue " , Toast.LENGTH_LONG).show();
            }
        }
    }

    //Async request for fetching of feedbackList from server
    public class RequestFeedbackList extends AsyncTask<String, String, String> {
        ProgressDialog progressDialogFeedback;
        OkHttpClient client = new OkHttpClient();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialogFeedback = new ProgressDialog(getActivity());
            progressDialogFeedback.setMessage("waiting");
            progressDialogFeedback.setCancelable(false);
            progressDialogFeedback.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            JSONParserClient jsonParser = new JSONParserClient();
            // ProfileModel is used here only as a carrier for the user ID in the list request
            // body.
            ProfileModel feedbackModel = new ProfileModel();
            feedbackModel.setuId(userID);

            Gson gson = new Gson();
            String urlParameters = gson.toJson(feedbackModel).toString();
            System.out.println("The reuest is " + urlParameters.toString());
            JSONObject responseObj = null;
            try {
                responseObj = jsonParser.makeHTTPRequest(stringFeedbackList, urlParameters);
                result = responseObj.toString();
                System.out.println("The resp is " + responseObj.toString());
            } catch (MalformedURLException u) {
                u.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException j) {
                j.printStackTrace();
            }
            Log.e("ResultsData", "" + feedbackModel);
            return result;
        }


        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            Log.e("response is", "" + progress[0]);
            Toast.makeText(getActivity(), "response" + progress[0], Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPostExecute(String jsonResposne) {
            if (!isAdded()) return;
            super.onPostExecute(jsonResposne);
            progressDialogFeedback.dismiss();
            try {

                JSONObject responseObj = new JSONObject(jsonResposne.toString());
                // With any code other than "1" nothing is shown and the list keeps whatever
                // adapter it already had.
                if (responseObj.getString("code").equals("1")) {

                    Gson gson = new Gson();
                    // The same reply is parsed a second time, now by Gson into FeedBackList_Model,
                    // whose feedback array supplies the rows.
                    feedBackList_model = gson.fromJson(jsonResposne.toString(), FeedBackList_Model.class);

                    // Arrays.asList returns a fixed-size view of the array, so it is copied into a
                    // resizable ArrayList before being handed to the adapter.
                    feedBackList_models=new ArrayList<FeedBackList_Model>(Arrays.asList(feedBackList_model.getFeedbackList()));
                    // A fresh adapter replaces the old one on every successful load, so rows never
                    // pile up across reloads.
                    feedbackAdapter=new FeedbackAdapter(getActivity(),android.R.layout.activity_list_item,feedBackList_models);
                    listViewFeedback.setAdapter(feedbackAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Server Issue " , Toast.LENGTH_LONG).show();
            }
        }
    }
}
