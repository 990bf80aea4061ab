/*
 * Lists the user's complaints with their full status and lets the user file a re-complaint from
 * any row. getView fills the statuslist layout from a StatusModel, the logged-in user's mobile
 * number and the complaint image. It wires the row's button to start HttpAsyncTask_reUploadData
 * with the user id and that row's complaint id. The task shows a blocking progress dialog and
 * POSTs uId and cId as JSON on a background thread. It then dismisses the dialog and toasts the
 * server's message, or Server Error if the reply cannot be parsed.
 */
package com.aldario.np_safai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldario.np_safai.R;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.entity.entity_request.entity_response.ResponseModel;
import com.aldario.np_safai.modal.StatusModel;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusAdapter extends ArrayAdapter {
    int layoutid;
    ArrayList<StatusModel> list;
    Context context;
    /**
     * Shared by all rows: each getView call replaces it, so it only holds the item of the last row
     * built.
     */
    StatusModel statusModel;
    TextView textViewStatusDetails, textViewComplaintType, textViewStatusLandmark, textViewReply, showimages, statusUserName, statusValues, statusWardid, statusCategoryName, statusDate, textViewArea, textViewContactNo;
    Button buttonReCOmplaint;
    LoginModel.UserDetail userInfo;
    String stringComplaintNumber="";
    String userID="";
    String reComplaintDate="";

    public StatusAdapter(Context context1, int resours, ArrayList<StatusModel> list1) {
        super(context1, resours, list1);
        layoutid = resours;
        list = list1;
        context = context1;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("inAdapter ", "cust");
        View singleRow;
        // Formats the current time as day, short month name, year and 12-hour clock with an AM/PM
        // marker, in the default locale, and stores it on every row build.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MMM.yyyy  hh:mm aaa");
        reComplaintDate = sdf.format(new Date());
        // The user is read from preferences for each row and userID is refreshed from it; a null
        // user would throw here.
        userInfo=new LoginPrefrencesKeys(context).getLoggedinUser();
        userID=userInfo.getId();
        statusModel = list.get(position);
        stringComplaintNumber = statusModel.getId();
        // the fields are overwritten for every row, so each button keeps its own complaint number
        final String rowComplaintNumber = stringComplaintNumber;

        LayoutInflater inflator = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        singleRow = inflator.inflate(R.layout.statuslist, parent, false);
        Log.i("inAdapter", "cust");
        buttonReCOmplaint = (Button) singleRow.findViewById(R.id.reComplaint);

        textViewStatusDetails = (TextView) singleRow.findViewById(R.id.statusDetails);
        textViewStatusLandmark = (TextView) singleRow.findViewById(R.id.statusLandMark);
        showimages = (TextView) singleRow.findViewById(R.id.showimages);

        textViewContactNo = (TextView) singleRow.findViewById(R.id.statuscontactNo);
        textViewContactNo.setText(Html.fromHtml("<b>मोबाइल नंबर: </b>" + userInfo.getMobile()));

        textViewArea = (TextView) singleRow.findViewById(R.id.statusAreaId);
        textViewComplaintType = (TextView) singleRow.findViewById(R.id.statusComplaintType);
        statusWardid = (TextView) singleRow.findViewById(R.id.statuswardID);
        statusCategoryName = (TextView) singleRow.findViewById(R.id.statusAddress);
        statusValues = (TextView) singleRow.findViewById(R.id.statusId);
        statusDate = (TextView) singleRow.findViewById(R.id.dateStatus);
        textViewReply = (TextView) singleRow.findViewById(R.id.statusReply);
        // Every label is a bold Hindi prefix followed by the model value, run through
        // Html.fromHtml. Markup in the server text is therefore rendered, and a null value prints
        // as null.
        textViewComplaintType.setText(Html.fromHtml("<b>चुने हुए शिकायत: </b>" + statusModel.getComplaint_type()));
        textViewStatusDetails.setText(Html.fromHtml("<b>शिकायत विवरण: </b>" + statusModel.getDetails()));
        textViewStatusLandmark.setText(Html.fromHtml("<b>लैंडमार्क: </b>" + statusModel.getLandmark()));
        statusCategoryName.setText(Html.fromHtml("<b>विभाग: </b>" + statusModel.getComplaint_category()));
        statusValues.setText(Html.fromHtml("<b>काम की स्थिति: </b>" + statusModel.getWork_status()));
        statusWardid.setText(Html.fromHtml("<b>वार्ड: </b>" + statusModel.getWard_name()));
        statusDate.setText(Html.fromHtml("<b>तारीख: </b>" + statusModel.getDate_time()));
        textViewArea.setText(Html.fromHtml("<b>क्षेत्र: </b>" + statusModel.getArea_name()));
        textViewReply.setText(Html.fromHtml("<b>अधिकारी से जवाब: </b>" + statusModel.getReply()));
        final ImageView imageView = (ImageView) singleRow.findViewById(R.id.imgProductList);
        buttonReCOmplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpAsyncTask_reUploadData rUploadData = new HttpAsyncTask_reUploadData();
                // userID is read from the field at click time, so it holds the id set by the
                // latest getView; each call takes that id from the logged-in user.
                rUploadData.execute(userID, rowComplaintNumber);
            }
        });
        // Picasso shows the loading drawable both while the complaint image downloads and if the
        // download fails.
        String stringLoad = list.get(position).getComplaint_image();
        Picasso.with(context)
                .load(stringLoad)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(imageView);

        System.out.print("AdapterMyyy" + statusModel);
        return singleRow;
    }

    /**
     * The dialog is shown on the UI thread, the network call runs on a worker thread, and the
     * result is handled back on the UI thread. params must be the user id, then the complaint id.
     */
    class HttpAsyncTask_reUploadData extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("waiting...");
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String res = "";
            JSONObject jsonObject = new JSONObject();
            String param;
            try {
                // accumulate on a fresh object just sets each key, giving a body such as
                // {"uId":"7","cId":"42"}.
                jsonObject.accumulate("uId", params[0]);
                jsonObject.accumulate("cId", params[1]);
                param = jsonObject.toString();
                Log.i("request JSON", param);
            } catch (JSONException e) {
                e.printStackTrace();
                // The empty result reaches onPostExecute, where parsing fails and the Server Error
                // toast is shown.
                return "";
            }
            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, param);
            Request request = new Request.Builder()
                    .url("http://api.civicapp.example/city_council/web_service/recomplaint")
                    .post(body)
                    .build();
            try {
                // execute blocks this worker thread until the reply arrives. On an IOException res
                // stays empty, which also ends in the Server Error toast.
                Response response = client.newCall(request).execute();
                res = response.body().string();
                System.out.print("Response" + res.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {

            // Dismissed before parsing, so the dialog closes whatever the outcome.
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();

            JSONObject jsonObject;
            try {
                // This parse only checks that the text is a JSON object: an empty or non-JSON
                // reply throws here and is caught below, before Gson runs.
                jsonObject = new JSONObject(result);
                Gson gson = new Gson();
                ResponseModel responseEntity = gson.fromJson(result, ResponseModel.class);
                // A code of 1 and any other code both toast the server's message, so the user sees
                // the same kind of toast either way.
                if (responseEntity.getCode().equalsIgnoreCase("1")) {
                    Toast.makeText(context, responseEntity.getMessage().toString(),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, responseEntity.getMessage().toString(),
                            Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                Toast.makeText(context, "Server Error",
                        Toast.LENGTH_LONG).show();
                Log.d("InputStream", e.getLocalizedMessage());
            }


        }
    }
}
