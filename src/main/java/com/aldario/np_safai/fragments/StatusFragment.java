/*
 * Shows the logged-in user's complaints in a list. onCreateView reads the stored user's id and
 * starts RequestStatusList. That task shows a modal progress dialog, then posts the id as JSON to
 * the statusList address through JSONParserClient on a background thread. Back on the main thread,
 * it either fills the ListView with a StatusAdapter over the answer's statusList rows or toasts
 * the answer's message.
 */
package com.aldario.np_safai.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.StatusAdapter;
import com.aldario.np_safai.modal.ProfileModel;
import com.aldario.np_safai.modal.StatusModel;
import com.aldario.np_safai.utility.JSONParserClient;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the stored user's complaints with their state; each row can complain again.
 */
public class StatusFragment extends Fragment {
    ListView listViewStatus;
    String userID = "";
    String stringStatusList = "http://api.example/aldario_nagar_parishad/web_service/statusList";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_status, container, false);
        // Must run before the task starts, because doInBackground reads userID.
        userID = new LoginPrefrencesKeys(getActivity()).getLoggedinUser().getId();
        listViewStatus = (ListView) rootView.findViewById(R.id.statusList);
        new RequestStatusList().execute();
        return rootView;
    }

    public class RequestStatusList extends AsyncTask<String, String, String> {
        /**
         * Created in onPreExecute on the main thread and dismissed in onPostExecute.
         */
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("waiting");
            // Not cancelable, so the user cannot dismiss it while the request is running.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            ProfileModel statusRequest = new ProfileModel();
            // Only uId is set, and Gson omits null fields by default, so for the user AppRun
            // stores the body is {"uId":"7"}.
            statusRequest.setuId(userID);
            try {
                // On an IOException or JSONException, result stays "". onPostExecute cannot parse
                // that, so the user sees the "Server Issue" toast.
                result = new JSONParserClient().makeHTTPRequest(stringStatusList,
                        new Gson().toJson(statusRequest)).toString();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String jsonResponse) {
            // If the fragment was detached while the request ran, getActivity() can be null, so
            // this returns before any UI work.
            if (!isAdded()) return;
            super.onPostExecute(jsonResponse);
            progressDialog.dismiss();
            try {
                JSONObject responseObj = new JSONObject(jsonResponse);
                if (responseObj.getString("code").equals("1")) {
                    // Code "1" means success; the whole answer is parsed again with Gson so that
                    // its statusList array becomes the rows.
                    StatusModel statusModel = new Gson().fromJson(jsonResponse, StatusModel.class);
                    ArrayList<StatusModel> statusModels = new ArrayList<>(Arrays.asList(statusModel.getStatusList()));
                    listViewStatus.setAdapter(new StatusAdapter(getActivity(), R.layout.statuslist, statusModels));
                } else {
                    // On any other code, the server's own message is shown.
                    Toast.makeText(getActivity(), responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Server Issue ", Toast.LENGTH_LONG).show();
            }
        }
    }
}
