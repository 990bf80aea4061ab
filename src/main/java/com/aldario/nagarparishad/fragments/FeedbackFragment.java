/*
 * Shows the logged-in user's earlier feedback and sends new suggestions to the server.
 * onCreateView reads the user id from LoginPrefrencesKeys and starts RequestFeedbackList. That
 * task posts the id as JSON and, when the reply's "code" is "1", fills the ListView through
 * FeedbackAdapter. The send button starts Request, which posts the id and the typed text and
 * reports the outcome with a toast. Both tasks read userID, and Request also reads
 * ratingSuggestion, from their background threads, so those fields are set before execute is
 * called. A network or parse failure leaves the task result as "", which the JSONObject
 * constructor rejects, giving the "Server Issue " toast.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.aldario.nagarparishad.R;
import com.aldario.nagarparishad.adapter.FeedbackAdapter;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.FeedBackList_Model;
import com.aldario.np_safai.modal.Feedback;
import com.aldario.np_safai.modal.ProfileModel;
import com.aldario.np_safai.utility.JSONParserClient;
import com.aldario.nagarparishad.utility.LoginPrefrencesKeys;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends Fragment {
    EditText editTextsuggestion;
    String ratingSuggestion;

    Button btnFeedback;
    LoginModel.UserDetail userInfo;
    /**
     * Set once in onCreateView from the stored login; both background tasks put it into their
     * request bodies.
     */
    String userID="";
    String feedbackUserID="";
    /**
     * Endpoint that Request posts a new suggestion to.
     */
    String suggestions="https://api.example/web_service/feedback";
    /**
     * Endpoint that RequestFeedbackList posts the user id to, to get the list of earlier feedback.
     */
    String stringFeedbackList="https://api.example/web_service/feedbackList";

    Context context;
    ListView listViewFeedback;
    private FeedbackAdapter feedbackAdapter;
    private FeedBackList_Model feedBackList_model;
    ArrayList<FeedBackList_Model> feedBackList_models;


    public FeedbackFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        userInfo = new LoginPrefrencesKeys(getActivity()).getLoggedinUser();
        // This must run before the list task starts on the next lines, because that task's
        // doInBackground reads userID.
        userID = userInfo.getId();

        listViewFeedback = (ListView) rootView.findViewById(R.id.feedbackList);
        RequestFeedbackList requestFeedbackList = new RequestFeedbackList();
        // The list is fetched again on every view creation, so returning to this screen reloads
        // it.
        requestFeedbackList.execute();


        btnFeedback = (Button) rootView.findViewById(R.id.suggeSend);
        editTextsuggestion = (EditText) rootView.findViewById(R.id.suggestion);

        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Kept in a field rather than passed to execute, because Request.doInBackground
                // reads it from here. It is assigned before the task starts, so the task sees the
                // current text.
                ratingSuggestion = editTextsuggestion.getText().toString();



                // Only an exactly empty entry is rejected; whitespace such as "  " is sent as it
                // is.
                if (ratingSuggestion.equals("")) {
                    editTextsuggestion.setError("enter your suggestion");
                }

                else {

                    Request requestFeedback = new Request();
                    requestFeedback.execute();

                }
            }
        });

        return rootView;


    }

    /**
     * Loads the user's earlier feedback. doInBackground blocks on the HTTP call, then
     * onPostExecute parses the JSON reply and binds it to listViewFeedback on the UI thread.
     */
    public class RequestFeedbackList extends AsyncTask<String, String, String> {
        OkHttpClient client;
        ProgressDialog progressDialogFeedback;

        public RequestFeedbackList() {
            client = new OkHttpClient();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialogFeedback = new ProgressDialog(getActivity());
            progressDialogFeedback.setMessage("waiting");
            // The back key cannot dismiss the dialog while the request runs.
            progressDialogFeedback.setCancelable(false);
            progressDialogFeedback.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            JSONParserClient jsonParser = new JSONParserClient();

            ProfileModel feedbackModel = new ProfileModel();
            // Only the user id is set; Gson turns the model into the JSON body sent to the list
            // endpoint.
            feedbackModel.setuId(userID);

            String urlParameters = new Gson().toJson(feedbackModel).toString();
            System.out.println("The reuest is " + urlParameters.toString());

            JSONObject responseObj;
            try {
                // If any of the three caught exceptions is thrown, result stays "" and
                // onPostExecute ends up in its JSONException branch.
                responseObj = jsonParser.makeHTTPRequest(stringFeedbackList, urlParameters);
                result = responseObj.toString();
                System.out.println("The resp is " + responseObj.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("ResultsData", "" + feedbackModel);
            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Log.e("response is", "" + values[0]);
            Toast.makeText(getActivity(), "response" + values[0], Toast.LENGTH_SHORT).show();
        }

        protected void onPostExecute(String s) {
            // Stops before touching the dialog or views once the fragment is detached, because
            // getActivity() would then be null.
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialogFeedback.dismiss();
            try {
                JSONObject responseObj = new JSONObject(s);
                // getString throws when "code" is missing, which also lands in the catch. Any
                // other code value leaves the list unchanged and shows no message.
                if (responseObj.getString("code").equals("1")) {

                    Gson gson = new Gson();
                    // Gson parses the same reply text a second time, into the typed model. Its
                    // feedback array is wrapped by Arrays.asList and copied into a new ArrayList
                    // for the adapter.
                    feedBackList_model = gson.fromJson(s.toString(), FeedBackList_Model.class);
                    feedBackList_models = new ArrayList<>(Arrays.asList(feedBackList_model.getFeedbackList()));
                    feedbackAdapter = new FeedbackAdapter(getActivity(),
                            android.R.layout.activity_list_item, feedBackList_models);

                    listViewFeedback.setAdapter(feedbackAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Server Issue ", Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * Sends one suggestion: posts the user id and text, then reports the server's answer with a
     * toast.
     */
    public class Request extends AsyncTask<String, String, String> {
        OkHttpClient client;
        ProgressDialog progressDialog;

        public Request() {
            client = new OkHttpClient();
        }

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
            String result = "";
            JSONParserClient jsonParser = new JSONParserClient();

            Feedback feedbackModel = new Feedback();
            feedbackModel.setUser_id(userID);
            // Reads the field that the click handler set just before execute; the body carries the
            // user id and the suggestion text.
            feedbackModel.setFeedback(ratingSuggestion);

            String urlParameters = new Gson().toJson(feedbackModel).toString();
            System.out.println("The reuest is " + urlParameters.toString());

            JSONObject responseObj;
            try {
                responseObj = jsonParser.makeHTTPRequest(suggestions, urlParameters);
                result = responseObj.toString();
                System.out.println("The resp is " + responseObj.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("ResultsData", "" + feedbackModel);
            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            Log.e("response is", "" + values[0]);
            Toast.makeText(getActivity(), "response" + values[0], Toast.LENGTH_SHORT).show();
        }

        protected void onPostExecute(String s) {
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                JSONObject responseObj = new JSONObject(s.toString());
                if (responseObj.getString("code").equals("1")) {
                    // The result is discarded. The call's only effect is that a missing or
                    // non-object "User" throws, so the success toast appears only when the reply
                    // holds a "User" object.
                    responseObj.getJSONObject("User");

                    Toast.makeText(getActivity(), "सुझाव देने के लिए धन्यवाद", Toast.LENGTH_SHORT).show();
                } else {
                    // For a non-"1" code the server's "message" is shown. If "message" is missing,
                    // getString throws and the "Server Issue " toast shows instead.
                    Toast.makeText(getActivity(), responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Also reached when the task result is "" after a failed request.
                Toast.makeText(getActivity(), "Server Issue ", Toast.LENGTH_LONG).show();
            }
        }

    }



    }
