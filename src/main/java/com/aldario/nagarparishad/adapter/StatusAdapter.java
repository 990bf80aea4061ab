/*
 * Lists the user's complaints with their status and lets the user raise a complaint again. getView
 * builds one statuslist row per StatusModel: labelled TextViews, the logged-in user's mobile
 * number, the complaint image via Picasso and a reComplaint button. A click starts
 * HttpAsyncTask_reUploadData with the user id and that row's complaint id. The task shows a
 * blocking progress dialog, POSTs both ids as JSON, then parses the reply into a ResponseModel and
 * shows its message as a Toast.
 */
package com.aldario.nagarparishad.adapter;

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

import com.aldario.nagarparishad.R;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.entity.entity_request.entity_response.ResponseModel;
import com.aldario.np_safai.modal.StatusModel;
import com.aldario.nagarparishad.utility.LoginPrefrencesKeys;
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

    /**
     * This button, the model, the user and string fields and the TextViews below are shared fields
     * reassigned by each getView call, so they only describe the row built last.
     */
    Button buttonReCOmplaint;

    int layoutid;
    ArrayList<StatusModel> list;
    Context context;
    StatusModel statusModel;
    LoginModel.UserDetail userInfo;

    String stringComplaintNumber = "";
    String userID = "";
    String reComplaintDate = "";

    TextView statusValues,textViewComplaintType,statusCategoryName,statusWardid,statusUserName,statusDate,textViewReply,textViewArea,textViewStatusDetails,textViewStatusLandmark,textViewContactNo,showimages;

    public StatusAdapter(Context context, int resours, ArrayList<StatusModel> objects) {
        super(context, resours, objects);
        this.layoutid = resours;
        this.list = objects;
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        Log.i("inAdapter ", "cust");

        // The pattern gives day, short month name and four-digit year separated by dots, then two
        // spaces and 12-hour time with an AM/PM marker; the month name and marker follow the
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MMM.yyyy  hh:mm aaa");
        reComplaintDate = sdf.format(new Date());

        // The user is re-read from LoginPrefrencesKeys per row; its id becomes the uId sent on
        // re-complaint, and its mobile fills the contact line, so each row shows the user's own
        // number.
        userInfo = new LoginPrefrencesKeys(context).getLoggedinUser();
        userID = userInfo.getId();
        statusModel = list.get(position);
        stringComplaintNumber = statusModel.getId();
        // the fields are overwritten for every row, so keep this row's complaint id for its button
        final String rowComplaintNumber = stringComplaintNumber;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View viewRow = mInflater.inflate(R.layout.statuslist, parent, false);
        Log.i("inAdapter", "cust");

        buttonReCOmplaint = (Button) viewRow.findViewById(R.id.reComplaint);
        textViewStatusDetails = (TextView) viewRow.findViewById(R.id.statusDetails);
        textViewStatusLandmark = (TextView) viewRow.findViewById(R.id.statusLandMark);
        showimages = (TextView) viewRow.findViewById(R.id.showimages);
        textViewContactNo = (TextView) viewRow.findViewById(R.id.statuscontactNo);
        textViewContactNo.setText(Html.fromHtml("<b>मोबाइल नंबर: </b>"+userInfo.getMobile()));
        textViewArea = (TextView) viewRow.findViewById(R.id.statusAreaId);
        textViewComplaintType = (TextView) viewRow.findViewById(R.id.statusComplaintType);
        statusWardid = (TextView) viewRow.findViewById(R.id.statuswardID);

        statusCategoryName = (TextView) viewRow.findViewById(R.id.statusAddress);

        statusValues = (TextView) viewRow.findViewById(R.id.statusId);
        statusDate = (TextView) viewRow.findViewById(R.id.dateStatus);
        textViewReply = (TextView) viewRow.findViewById(R.id.statusReply);

        // Each line is a bold Hindi label followed by a model value, rendered by Html.fromHtml; a
        // null value is concatenated as the text null.
        textViewComplaintType.setText(Html.fromHtml("<b>चुने हुए शिकायत: </b>"+statusModel.getComplaint_type()));
        textViewStatusDetails.setText(Html.fromHtml("<b>शिकायत विवरण: </b>"+statusModel.getDetails()));

        textViewStatusLandmark.setText(Html.fromHtml("<b>लैंडमार्क: </b>"+statusModel.getLandmark()));

        statusCategoryName.setText(Html.fromHtml("<b>विभाग: </b>"+statusModel.getComplaint_category()));

        statusValues.setText(Html.fromHtml("<b>काम की स्थिति: </b>"+statusModel.getWork_status()));
        statusWardid.setText(Html.fromHtml("<b>वार्ड: </b>"+statusModel.getWard_name()));

        statusDate.setText(Html.fromHtml("<b>तारीख: </b>"+statusModel.getDate_time()));
        textViewArea.setText(Html.fromHtml("<b>क्षेत्र: </b>"+statusModel.getArea_name()));
        textViewReply.setText(Html.fromHtml("<b>अधिकारी से जवाब: </b>"+statusModel.getReply()));


        ImageView imageView = (ImageView) viewRow.findViewById(R.id.imgProductList);
        // rowComplaintNumber is fixed per row, but userID is read from the field at click time, so
        // it carries the id set by the latest getView call.
        buttonReCOmplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new task is created per click because an AsyncTask instance can be executed
                // only once; the two arguments arrive as params[0] and params[1].
                StatusAdapter.HttpAsyncTask_reUploadData httpAsyncTask = new StatusAdapter.HttpAsyncTask_reUploadData();
                httpAsyncTask.execute(userID,rowComplaintNumber);

            }
        });

        final String stringLoad = list.get(position).getComplaint_image();
        // The loading drawable is shown both while the image downloads and if it fails; Picasso
        // fills imageView later on the main thread.
        Picasso.with(context).load(stringLoad)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(imageView);

        System.out.print("AdapterMyyy" + statusModel);

        return viewRow;
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread; params must be the user id followed by the complaint id.
     */
    class HttpAsyncTask_reUploadData extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            // The dialog is built on the adapter's context, which must be able to host a dialog,
            // and is non-cancelable, so it stays up until onPostExecute dismisses it.
            super.onPreExecute();
            /*
             * ProgressDialog(Context context) Constructor
			 */
            pDialog = new ProgressDialog(getContext());
            pDialog.setMessage("waiting...");
            pDialog.setCancelable(false);
            pDialog.show();
        }


        @Override
        protected String doInBackground(String... params) {


            String requestString = "";
            String response = "";
            JSONObject jsonObject = new JSONObject();
            try {

                // With ids 12 and 34 this yields {"uId":"12","cId":"34"}; if building the JSON
                // fails, an empty string is returned, and onPostExecute reports that as Server
                // Error.
                jsonObject.accumulate("uId", params[0]);
                jsonObject.accumulate("cId", params[1]);


                requestString = jsonObject.toString();
                Log.i("request JSON", requestString);

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, requestString);

            Request request = new Request.Builder()
                    .url("http://api.civicapp.example/web_service/recomplaint")
                    .post(body)
                    .build();
            try {
                // execute blocks this worker thread until the server answers; the body is read
                // whatever the HTTP status, and an IOException leaves response empty, which also
                // ends in the Server Error toast.
                Response httpResponse = client.newCall(request).execute();

                response = httpResponse.body().string();

                System.out.print("Response" + response.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed first, so it closes whether the parsing below succeeds or
            // fails.
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }

            ResponseModel responseEntity = new ResponseModel();
            try {
                // new JSONObject throws on empty or non-JSON text, jumping to the catch before
                // Gson runs; a null code or message after Gson parsing likewise ends there through
                // a NullPointerException.
                JSONObject serverResponse = new JSONObject(result);

                Gson gson = new Gson();
                responseEntity = gson.fromJson(result, ResponseModel.class);
                if (responseEntity.getCode().equalsIgnoreCase("1")) {
                    Toast.makeText(context,responseEntity.getMessage().toString(),Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(context,responseEntity.getMessage().toString(),Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(context,"Server Error",Toast.LENGTH_LONG).show();
                Log.d("InputStream", e.getLocalizedMessage());

            }
        }
    }
}
