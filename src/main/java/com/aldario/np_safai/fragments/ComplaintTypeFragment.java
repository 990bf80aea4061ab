/*
 * Collects one complaint (ward, area, free-text detail, landmark, a camera photo and a GPS
 * position) and submits it in two network steps. On creation it reads the chosen category and type
 * from SharedValues and starts RequestWard to fill the ward spinner. Each ward choice then starts
 * RequestAreaList to fill the area spinner. The photo button gathers permissions and a location,
 * then launches the camera, which writes to a file whose path is kept in uri. onActivityResult
 * shows the preview and the submit button. Submit runs ValidateInput, then uploadImage sends the
 * photo through UploadImageHandler1; on success that task stores the server's image name and
 * starts HttpAsyncTask_updateProfile to post the complaint JSON. The tasks and listeners share the
 * fragment's fields instead of passing values, so the coordinates, ward and area ids and image
 * name must already be set by earlier steps when the complaint is posted.
 */
package com.aldario.np_safai.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.WardListAdapter;
import com.aldario.np_safai.adapter.SpinnerArealistAdapter;
import com.aldario.np_safai.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.entity.entity_request.entity_response.ResponseModel;
import com.aldario.np_safai.modal.ProfileModel;
import com.aldario.np_safai.modal.WardAreaModel;
import com.aldario.np_safai.modal.WardModel;
import com.aldario.np_safai.utility.JSONParserClient;
import com.aldario.np_safai.utility.LoginPrefrencesKeys;
import com.aldario.np_safai.utility.MarshMallowPermission;
import com.google.gson.Gson;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment registers itself as the LocationListener, so onLocationChanged keeps latitude and
 * longitude current while updates are requested from the photo button or onCreateView;
 * onDestroyView unregisters it.
 */
public class ComplaintTypeFragment extends Fragment implements LocationListener {
    private static final int REQUEST_CODE = 17;
    Button btnPhoto;
    ImageView imgPhoto;
    /**
     * Path of the photo to attach; UploadImageHandler1's constructor sets it and
     * getMultipartEntity reads it, so only one upload's path is held at a time.
     */
    private String mAttachedFilePath;
    private Uri fileUri;
    /**
     * Filesystem path of the camera output file; uploadImage prefers it over imgpath, and a
     * successful photo upload resets it to empty.
     */
    String uri = "";
    // null until a fix arrives, so the coordinates read "null" and the GPS check asks again
    Double latitude;
    Double longitude;
    /**
     * Text copies of the coordinates, refreshed by onLocationChanged and again right after the
     * camera is launched; the photo button reads them before that refresh, so they reflect the
     * position known as of the previous moment.
     */
    String stringLat;
    String stringLog;
    TextView textViewlat;
    TextView textViewlong;
    TextView tvdate;
    TextView textViewComplaintType;
    TextView textViewComplaintCategory;
    TextView textViewCity;
    /**
     * Endpoint that receives the multipart photo upload; UploadImageHandler1 posts to it.
     */
    public static String uploadProfileImage =
            "http://api.example/web_service/add_complaint_image";
    /**
     * Endpoint that receives the complaint as JSON; HttpAsyncTask_updateProfile posts to it.
     */
    public static String update_profile =
            "http://api.example/web_service/add_complaint";
    private SpinnerArealistAdapter spinnerArealistAdapter;

    /**
     * Timestamp taken when the photo button launches the camera; it is sent with the complaint and
     * saved into the user profile on success.
     */
    String currentDateandTime = "";

    EditText editTextComplainDetail;
    EditText editTextLandmark;
    String stringComplainDetail;
    String stringComplainLandMark;

    /**
     * Area entries for the current ward, with a placeholder of id "0" inserted at index 0 once
     * loaded.
     */
    ArrayList<WardAreaModel> listArea;
    Spinner spinnerWardList;
    Spinner spinnerAreaList;

    Bitmap bitmapResizedImage;
    Button buttonSubmit;

    /**
     * Static, so a path placed here is shared by every instance of this fragment and outlives any
     * one of them; uploadImage uses it only when uri is empty, and a successful upload clears it.
     */
    public static String imgpath = "";

    /**
     * True means validation failed; ValidateInput returns this flag and submit uploads only when
     * it is false.
     */
    boolean flagValidation;
    String stringErrorMessage;
    String stringComplaintTypeName;
    String stringComplaintFormName;
    LoginModel.UserDetail userInfo;

    String complainCategoryID = "";
    String complaintValue = "";

    String complaint_category_id = "";
    String complaint_type_id = "";

    /**
     * Hold the whole text of the coordinate views, prefix included, e.g. "lat:26.85"; these exact
     * strings are sent as latitude and longitude and checked against "lat:null" and "lon:null".
     */
    String stringLatitute = "";
    /**
     * Fixed value sent as the complaint's location field; nothing in this class changes it.
     */
    String stringLocation = "www.google.com";
    String stringLongitute = "";
    /**
     * Selected ward and area ids; "0" is the placeholder entry and fails validation, while the
     * initial "" passes the ward and area checks.
     */
    String stringspinnerWardList = "";
    String stringspinnerAreas = "";
    /**
     * Starts at 0 and is only incremented in the branch taken when it is negative, so every ward
     * selection, including the one the spinner reports when its adapter is set, requests the area
     * list.
     */
    int checkSpinner = 0;
    /**
     * Name the server returns for an uploaded photo; empty until UploadImageHandler1 succeeds, and
     * sent as complaint_image.
     */
    String stringImageName = "";

    Context context;
    private static final int PERMISSION_REQUEST_CODE_LOCATION = 6;
    /**
     * All location reads and update requests in this class use the network provider.
     */
    private String bestProvider = LocationManager.NETWORK_PROVIDER;

    FrameLayout imgLayout;
    /**
     * Ward id that RequestAreaList reads when it builds its request body; the ward spinner
     * listener sets it just before starting the task.
     */
    String stringWardID;

    WardListAdapter adapter;
    /**
     * UTF-8 round-tripped detail and landmark; kept as fields so the submit task's onPostExecute
     * can save the same values into the stored user.
     */
    String stringConvertedLandmark ="";
    String stringConvertedDetail ="";

    public ComplaintTypeFragment() {
    }

    /**
     * Wires the form to the values chosen on earlier screens, hides the coordinate and date
     * overlays until a photo is taken, then starts the ward request and, if fine location is
     * already granted, location updates.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_complainttype, container, false);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = getActivity();

        // toString throws if ComplainTypeId is null, so the type must be chosen before this
        // fragment's view is created.
        complaint_type_id = SharedValues.getInstance().ComplainTypeId.toString();
        complainCategoryID = SharedValues.getInstance().ComplainCategoryId;
        complaintValue = SharedValues.getInstance().ComplaintType;
        Log.i("ComplaintName:",""+complaintValue);

        stringComplaintTypeName = SharedValues.getInstance().ComplainCategoryType;
        spinnerWardList = (Spinner) v.findViewById(R.id.spinnerWardList);
        editTextComplainDetail = (EditText)v.findViewById(R.id.detail);
        imgLayout = (FrameLayout)v.findViewById(R.id.frame);
        // Maps the category id to its department label; an id outside these five leaves
        // stringComplaintFormName null, and the category line then shows "null" after its bold
        // prefix.
        if (complainCategoryID.equals("2")){
            stringComplaintFormName = "सफाई ";
        }else if (complainCategoryID.equals("10")){
            stringComplaintFormName = "निर्माण ";
        }else if (complainCategoryID.equals("4")){
            stringComplaintFormName = "बिजली  ";
        }else if (complainCategoryID.equals("11")) {
            stringComplaintFormName = "\u092b\u093c\u093e\u092f\u0930  ";
        }else if (complainCategoryID.equals("8")){
            stringComplaintFormName = "उद्यान  ";
        }
        textViewComplaintCategory = (TextView)v.findViewById(R.id.complaintCategory);
        textViewComplaintType = (TextView)v.findViewById(R.id.complaintType);
        textViewComplaintType.setText(Html.fromHtml("<b>"+ "चुनी गई शिकायत:" + "</b>" + complaintValue));
        textViewComplaintCategory.setText(Html.fromHtml("<b>"+ "चुना गया विभाग:" + "</b>" + stringComplaintFormName));
        editTextComplainDetail.setHint("कृपया समस्या का  पूरा  विवरण  लिखें :");

        editTextLandmark = (EditText)v.findViewById(R.id.landMark);

        tvdate = (TextView)v.findViewById(R.id.date);
        textViewlat = (TextView)v.findViewById(R.id.latitude);
        textViewlong = (TextView)v.findViewById(R.id.longitude);
        textViewlat.setVisibility(View.GONE);
        textViewlong.setVisibility(View.GONE);
        tvdate.setVisibility(View.GONE);
        btnPhoto = (Button) v.findViewById(R.id.photo);
        spinnerAreaList = (Spinner)v.findViewById(R.id.spinnerArea);
        imgPhoto = (ImageView) v.findViewById(R.id.captureImg);

        // The camera can start only when camera, storage and fine-location permissions are all
        // held; otherwise each missing one is requested on its own and the user has to tap again
        // once granted.
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(getActivity());

                if (!(marshMallowPermission.checkPermission(Manifest.permission.CAMERA) &&
                        marshMallowPermission.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        marshMallowPermission.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION))) {

                    if (!marshMallowPermission.checkPermission(Manifest.permission.CAMERA)) {
                        marshMallowPermission.requestPermission(Manifest.permission.CAMERA);
                    }
                    if (!marshMallowPermission.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        marshMallowPermission.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                    if (!marshMallowPermission.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        marshMallowPermission.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }else {
                    if (checkPermissionForLocation()){
                        LocationManager locationManager = (LocationManager) getActivity()
                                .getSystemService(Context.LOCATION_SERVICE);
                        try {
                            // A cached fix, when present, fills latitude and longitude at once;
                            // requestLocationUpdates then delivers new fixes at most every 20
                            // seconds with no minimum distance.
                            Location location = locationManager.getLastKnownLocation(bestProvider);
                            if (location != null) {
                                onLocationChanged(location);
                            }
                            locationManager.requestLocationUpdates(bestProvider, 20000, 0, ComplaintTypeFragment.this);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // the captured image is written to fileUri
                            fileUri = getOutputMediaFileUri(1);
                            uri = fileUri.getPath();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            // The timestamp is formatted with the device's default locale, in
                            // 12-hour form with an AM/PM marker.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd.MMM.yyyy  hh:mm aaa");
                            currentDateandTime = sdf.format(new Date());
                            tvdate.setText("Date" + currentDateandTime);
                            // The coordinate text is built from stringLat and stringLog as they
                            // stand now; with no fix yet they are null, so the views read
                            // "lat:null" and "lon:null" and ValidateInput will refuse the submit.
                            textViewlat.setText("lat:" + stringLat);
                            textViewlong.setText("lon:" + stringLog);
                            textViewlat.setVisibility(View.GONE);
                            tvdate.setVisibility(View.GONE);
                            textViewlong.setVisibility(View.GONE);
                            // These copies are what the complaint sends, so the position is fixed
                            // at the moment the camera is launched, not when it returns.
                            stringLatitute = textViewlat.getText().toString();
                            stringLongitute = textViewlong.getText().toString();

                            // Request code 100 routes the result to the branch in
                            // onActivityResult; the file path is already in uri for the decode
                            // there.
                            startActivityForResult(intent, 100);

                            // Refreshed after the snapshot above, so a fix obtained by now shows
                            // up on the next tap of the photo button.
                            stringLat = String.valueOf(latitude);
                            stringLog = String.valueOf(longitude);
                        } catch (SecurityException e) {
                        }
                    }else {
                        requestPermissionForLocation();
                    }
                }
            }
        });


        buttonSubmit = (Button)v.findViewById(R.id.submitHomeFragment);

        // ValidateInput returns true on failure, so true shows the error message and false
        // proceeds to the photo upload, which in turn submits the complaint.
        buttonSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                flagValidation = ValidateInput(v);
                if (flagValidation) {
                    Toast.makeText(context, stringErrorMessage.toString(), Toast.LENGTH_LONG).show();
                } else {
                    uploadImage();
                }
            }
        });

        // Loads the ward spinner on each view creation; its listener then chains to the area
        // request.
        RequestWard requestWard = new RequestWard();
        requestWard.execute();

        LocationManager locationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);

        // Starts tracking position as soon as the view exists so a fix may already be available
        // when the photo button is tapped.
        if (checkPermissionForLocation()){
            try{
                Location location = locationManager.getLastKnownLocation(bestProvider);
                if(location != null){
                    onLocationChanged(location);
                }
                locationManager.requestLocationUpdates(bestProvider, 20000, 0, this);
            } catch(SecurityException e){
            }
        }

        return v;
    }

    /**
     * Stops the location updates registered from onCreateView or the photo button, which name this
     * fragment as listener, once its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
    }

    /**
     * Checks fine location only; the camera and storage checks happen in the photo button's
     * listener.
     */
    public boolean checkPermissionForLocation(){
        int result = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Request code 6 identifies this request in the activity's permission result.
     */
    public void requestPermissionForLocation(){
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_LOCATION);
    }
    public Uri getOutputMediaFileUri(int type) {
        return Uri.fromFile(getOutputMediaFile(type));
    }

    /**
     * returning a new image file
     */
    @SuppressLint("SimpleDateFormat")
    private File getOutputMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), "Android file upload");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    /**
     * A fresh camera path wins over imgpath. With neither present, an empty stringImageName means
     * no photo was ever uploaded, and the complaint is not sent.
     */
    private void uploadImage() {
        if (uri != null && uri != "") {
            sendFileUploadRequest(uri);
        } else if (imgpath != null && !imgpath.isEmpty()) {
            sendFileUploadRequest(imgpath);
        } else if (stringImageName.equals("")){
            Toast.makeText(getActivity(), "NO IMAGE SELECTED TO UPLOAD", Toast.LENGTH_LONG).show();
        } else {
            // the photo went up but the complaint did not: send the complaint again
            new HttpAsyncTask_updateProfile().execute();
        }
    }

    /**
     * The AsyncTask is created and executed from a runnable on the main looper, because AsyncTask
     * must be started on the UI thread and its onPreExecute shows a dialog.
     */
    private void sendFileUploadRequest(final String filePath) {
        final Handler mHandler = new Handler(getActivity().getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                UploadImageHandler1 uploadImageHandler = new UploadImageHandler1(filePath);
                uploadImageHandler.execute(uploadProfileImage, "");

            }
        });
    }

    /**
     * Reads only the image bounds first, then decodes at a power-of-two sample size that keeps
     * both sides at least 200 pixels. Example: 1600x1200 fails the check at scale 1 (800, 600) and
     * at 2 (400, 300), stops at 4 because 1200/4/2 = 150 < 200, and decodes to about 400x300. A
     * missing file yields null.
     */
    private Bitmap decodeFileIntoBitmap(File f) {
        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(f), null, o);
            //The new size we want to scale to
            final int REQUIRED_SIZE = 200;
            //find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                // The loop stops when halving again would bring either side below the target.
                if (width_tmp / scale / 2 < REQUIRED_SIZE || height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }
            //decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            return BitmapFactory.decodeStream(new FileInputStream(f), null, o2);
        } catch (FileNotFoundException e) {
        }
        return null;
    }

    /**
     * Shows a non-cancellable dialog, posts the multipart photo on a background thread, and on a
     * success code hands over to the complaint submission.
     */
    private class UploadImageHandler1 extends AsyncTask<String, Void, String> {

        String sResponse = null;
        ProgressDialog dialog;

        /**
         * Stores the path in the fragment's mAttachedFilePath rather than in this task, because
         * getMultipartEntity reads it from there.
         */
        public UploadImageHandler1(String pAttachedFilePath) {

            mAttachedFilePath = pAttachedFilePath;
        }


        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Uploading picture");
            dialog.show();
            dialog.setCancelable(false);
        }

        /**
         * params[0] is the upload URL; the whole response body is read line by line, and any
         * failure is logged and returns null, which onPostExecute reports as a connection problem.
         */
        protected String doInBackground(String... params) {

            try {
                System.out.println("RequestJson : " + params[1]);
                DefaultHttpClient httpClient = new DefaultHttpClient();

                HttpPost httpPost = new HttpPost(params[0]);

                httpPost.setEntity(getMultipartEntity(params[1]));
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream inputStream = httpEntity.getContent();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder stringBuilder = new StringBuilder();

                String line = null;
                // Each line gets a newline appended, so the joined text keeps the body's line
                // breaks.
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line + "\n");
                }
                inputStream.close();
                sResponse = stringBuilder.toString();
            } catch (Exception e) {
                Log.e("Buffer Error", "Error converting result : " + e.toString());
            }

            return sResponse;
        }

        @Override
        protected void onPostExecute(String sResponse) {
            // Returns when the fragment is no longer attached, since the toasts and the follow-up
            // task below need its activity.
            if (!isAdded()) return;
            dialog.dismiss();
            try {
                if (sResponse != null) {
                    Log.d("Response", sResponse);
                    Gson gson = new Gson();
                    ResponseModel responseEntity = gson.fromJson(sResponse, ResponseModel.class);
                    // Code "1" means the photo was accepted; the image name returned here is what
                    // the complaint request later sends as complaint_image.
                    if (responseEntity.getCode().equalsIgnoreCase("1")) {
                        stringImageName = responseEntity.getImage_name();
                        Log.d("imageName",stringImageName);
                        Toast.makeText(getActivity(), "फोटो को सफलतापूर्वक अपलोड कर दिया गया है|", Toast.LENGTH_LONG).show();
                        // Clearing both paths makes a later uploadImage call skip the photo and
                        // resend only the complaint if that step fails.
                        uri = "";
                        imgpath = "";
                        new HttpAsyncTask_updateProfile().execute();
                    } else {
                        // Any other code shows the server's response text and stops; the complaint
                        // is not sent.
                        Toast.makeText(context, responseEntity.getResponse().toString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Please Check Your Internet Connections.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                Log.e(e.getClass().getName(), e.getMessage(), e);
            }
        }
    }



    /**
     * Splits the path at its last "/", encodes spaces as %20 so the file: URI parses, and decodes
     * a downscaled bitmap. It re-encodes that bitmap as PNG under the part name complaint_image.
     * Example: ".../Android file upload/IMG_1.jpg" becomes
     * ".../Android%20file%20upload/IMG_1.jpg". With no path the entity carries no parts; any
     * exception returns null instead.
     */
    private MultipartEntity getMultipartEntity(String pRequestJson) {
        MultipartEntity oMultipartEntity = null;
        try {
            oMultipartEntity = new MultipartEntity();
            if (mAttachedFilePath != null && !mAttachedFilePath.equals("")) {
                int iIndex = mAttachedFilePath.toString().lastIndexOf("/");
                String sFolderPath = mAttachedFilePath.toString().substring(0, iIndex);
                String sFileName = mAttachedFilePath.toString().substring(iIndex + 1, mAttachedFilePath.length());
                sFolderPath = sFolderPath.replaceAll(" ", "%20");
                sFileName = sFileName.replaceAll(" ", "%20");
                File oImageFile = new File(new URI("file://" + sFolderPath + "/" + sFileName));
                bitmapResizedImage = decodeFileIntoBitmap(oImageFile);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect on the output; the
                // body's file name is always image.png whatever the source file is called.
                bitmapResizedImage.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] data = bos.toByteArray();
                ByteArrayBody bab = new ByteArrayBody(data, "image.png");
                try {
                    oMultipartEntity.addPart("complaint_image", bab);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            oMultipartEntity = null;
            e.printStackTrace();
        }
        return oMultipartEntity;
    }

    /**
     * Called both for cached fixes, directly, and for live updates; it stores the numeric
     * coordinates and their text forms used by the photo button.
     */
    @Override
    public void onLocationChanged(Location location){
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        stringLat = Double.toString(latitude);
        stringLog = Double.toString(longitude);
        Log.i("Value of Lat",""+stringLat);
        Log.i("Value of Log",""+stringLog);
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {
    }

    @Override
    public void onProviderDisabled(String s) {
    }

    /**
     * Only request code 100, the camera launch, is handled. On success the saved file is decoded
     * at one-eighth width and height, e.g. 4000x3000 to 500x375, for the preview, and the overlays
     * and submit button become visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            try {
                // With EXTRA_OUTPUT set, the photo is read from the path in uri rather than from
                // the returned intent.
                if (resultCode == getActivity().RESULT_OK) {

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    Bitmap bitmap1 = BitmapFactory.decodeFile(uri, options);
                    imgPhoto.setImageBitmap(bitmap1);
                    textViewlat.setVisibility(View.VISIBLE);
                    textViewlong.setVisibility(View.VISIBLE);
                    tvdate.setVisibility(View.VISIBLE);
                    buttonSubmit.setVisibility(View.VISIBLE);
                    imgLayout.setVisibility(View.VISIBLE);


                } else if (resultCode == getActivity().RESULT_CANCELED) {
                    Toast.makeText(getActivity(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Checks in a fixed order (ward, area, detail, landmark, photo, GPS), and the first failure
     * sets stringErrorMessage and leaves the flag true. It returns false only when every check
     * passes, including coordinate strings not ending in null. The photo check looks only at
     * whether the preview has a drawable.
     */
    public boolean ValidateInput(View v) {
        flagValidation = true;
        stringComplainDetail = editTextComplainDetail.getText().toString();
        stringComplainLandMark= editTextLandmark.getText().toString();



        // The placeholder entries added to both spinners carry id "0", so leaving either
        // unselected fails here.
        if (stringspinnerWardList.equals("0")) {
            stringErrorMessage = "कृपया अपने वार्ड का चयन करें।";
        }
      else if(stringspinnerAreas.equals("0")) {
            stringErrorMessage = "कृपया अपने क्षेत्र का चयन करें।";
        }


        else if(stringComplainDetail.equals("")){
            stringErrorMessage = "कृपया समस्या का  पूरा  विवरण  लिखें.";
            editTextComplainDetail.requestFocus();
        }

        else if(stringComplainLandMark.equals("")){
            stringErrorMessage = "लैण्डमार्क  दर्ज करें";
            editTextLandmark.requestFocus();
        }


        else if (imgPhoto.getDrawable() == null) {

            stringErrorMessage = "कृपया शिकायत छवि चुनें।";

        }else if (!stringLatitute.equals("lat:null") && !stringLongitute.equals("lon:null")){
            flagValidation = false;
        }

         else {
            stringErrorMessage = "आपका जीपीएस कनेक्शन ठीक से सक्रिय नहीं है, कृपया फिर तस्वीर क्लिक करें.";
        }

        return flagValidation;
    }



    /**
     * Returns both spinners to their placeholder entries, clears the text fields and hides the
     * photo frame and submit button, so another photo is needed before the next submit.
     */
    private void resetAll() {
        spinnerAreaList.setSelection(0);
        spinnerWardList.setSelection(0);
        editTextComplainDetail.setText("");
        editTextLandmark.setText("");

        imgLayout.setVisibility(View.GONE);
        buttonSubmit.setVisibility(View.GONE);

    }

    /**
     * Builds the complaint from fields set earlier (user id, image name, category and type ids,
     * ward and area ids, landmark, detail, location, coordinates and timestamp), posts it as JSON,
     * and on success clears the chosen category and type, resets the form and saves the values
     * into the stored user.
     */
    class HttpAsyncTask_updateProfile extends AsyncTask<String, String, String> {

        ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            // do stuff before posting data
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Uploading profile data...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            String result = "";
            JSONParserClient jsonParser = new JSONParserClient();

            try {
                // getBytes uses the platform default charset and the bytes are decoded back as
                // UTF-8; the result goes into fields that onPostExecute also saves.
                stringConvertedDetail = new String(stringComplainDetail.getBytes(), "UTF-8");
                stringConvertedLandmark = new String(stringComplainLandMark.getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The logged-in user is read from preferences on the background thread; its id
            // identifies who files the complaint.
            userInfo = new LoginPrefrencesKeys(context).getLoggedinUser();
            ProfileModel request = new ProfileModel();

            request.setuser_id(userInfo.getId());
            request.setComplaint_image(stringImageName);
            request.setComplaint_category_id(complainCategoryID);
            request.setComplaint_type_id(complaint_type_id);
            request.setWard_id(stringspinnerWardList);
            request.setArea_id(stringspinnerAreas);
            request.setLandmark(stringConvertedLandmark);
            request.setDetails(stringConvertedDetail);
            request.setLocation(stringLocation);
            request.setLatitude(stringLatitute);
            request.setLongitude(stringLongitute);
            request.setTimeDate(currentDateandTime);

            String urlParameters = new Gson().toJson(request).toString();
            System.out.println("The reuest is " + urlParameters.toString());

            try {
                // On any of the caught exceptions result stays empty, and onPostExecute then
                // reports a server error.
                JSONObject respObj = jsonParser.makeHTTPRequest(update_profile, urlParameters);
                result = respObj.toString();
                System.out.println("The resp is " + respObj.toString());

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("ResultsData", "" + request);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Returns when detached, since getActivity would be null for the dialog, toasts and
            // preferences below.
            if (!isAdded()) return;
            // do stuff after posting data
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // For Gson model
            ResponseModel responseEntity = new ResponseModel();

            try {
                // Parsing with JSONObject first makes an empty or non-JSON result throw
                // JSONException and land in the server-error branch before Gson reads it.
                JSONObject jsonObject = new JSONObject(result);
                Gson gson = new Gson();
                responseEntity = gson.fromJson(result, ResponseModel.class);
                if (responseEntity.getCode().equalsIgnoreCase("1")) {
                    // Clearing these shared ids on success means a later onCreateView needs a new
                    // category and type choice.
                    SharedValues.getInstance().ComplainCategoryId ="";
                    SharedValues.getInstance().ComplainTypeId ="";
                    Toast.makeText(context, responseEntity.getMessage().toString(), Toast.LENGTH_LONG).show();
                    resetAll();
                    // The submitted values are copied onto the stored user and written back, so
                    // preferences keep the last successful complaint.
                    userInfo = new LoginPrefrencesKeys(getActivity()).getLoggedinUser();
                    userInfo.setLatitude(stringLatitute);
                    userInfo.setLongitude(stringLongitute);
                    userInfo.setTimeDate(currentDateandTime);
                    userInfo.setWard_id(stringspinnerWardList);
                    userInfo.setArea_id(stringspinnerAreas);
                    userInfo.setComplaint_image(stringImageName);
                    userInfo.setComplaint_category_id(complainCategoryID);
                    userInfo.setComplaint_type_id(complaint_type_id);
                    userInfo.setLandmark(stringConvertedLandmark);
                    userInfo.setDetails(stringConvertedDetail);
                    new LoginPrefrencesKeys(getActivity()).setLoggedinUser(userInfo);
                } else {
                    Toast.makeText(context, responseEntity.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
                Log.d("InputStream", e.getLocalizedMessage());
            }

        }
    }


    /**
     * Fetches all wards with an empty JSON POST, fills the ward spinner with a placeholder first,
     * and attaches the listener that loads areas for the chosen ward.
     */
    class RequestWard extends AsyncTask<String, String, String> {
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
            String param = "";
            String res = "";
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, param);
            Request request = new Request.Builder()
                    .url("http://api.example/web_service/wardList")
                    .post(body)
                    .build();
            try {
                Response response = client.newCall(request).execute();

                // Network failures leave res empty, which makes the JSONObject parse in
                // onPostExecute throw and show the network-error toast.
                res = response.body().string();
                System.out.print("Response" + res.toString());

            } catch (IOException e) {
                e.printStackTrace();
            }
            return res;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values[0]);
            Log.i("WardList", values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                // Only code "1" fills the spinner; each ward entry must carry string fields id and
                // value.
                if (jsonObject.getString("code").equals("1")) {
                    JSONArray jsonMainArr = jsonObject.getJSONArray("Ward");
                    ArrayList<WardModel> list = new ArrayList<WardModel>();
                    for (int i = 0; i < jsonMainArr.length(); i++) {
                        JSONObject innerJson = jsonMainArr.getJSONObject(i);
                        WardModel wardModel = new WardModel();
                        wardModel.setId(innerJson.getString("id"));
                        wardModel.setValue(innerJson.getString("value"));
                        Log.i("WardList", "" + innerJson);
                        list.add(wardModel);
                    }
                    WardModel wardModelDefault = new WardModel();
                    wardModelDefault.setId("0");
                    wardModelDefault.setValue("वार्ड चुने");
                    // The placeholder with id "0" goes in front so the spinner starts on it and
                    // ValidateInput can tell that no ward was chosen.
                    list.add(0, wardModelDefault);
                   adapter = new WardListAdapter(getActivity(), android.R.layout.simple_spinner_item, list);
                    spinnerWardList.setAdapter(adapter);


                    spinnerWardList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            // Stores the selected ward's id for validation and submission, then
                            // requests the areas for that ward.
                            WardModel wardModel = (WardModel) parent.getItemAtPosition(position);
                            stringspinnerWardList = wardModel.getId();
                            Log.e("spinnerWardList", "" + stringspinnerWardList);

                            if (checkSpinner >= 0) {
                                // load the areas of the selected ward
                                stringWardID = wardModel.getId();
                                if (listArea != null && listArea.size() == 0) {
                                    listArea.clear();
                                }
                                RequestAreaList requestAreaList = new RequestAreaList();
                                requestAreaList.execute();
                            } else {
                                checkSpinner++;
                            }
                        }


                        @Override
                        public void onNothingSelected(AdapterView<?> adapter) {

                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "no ward available", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Network issue or Server Error", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts the current stringWardID, parses the area list with Gson, fills the area spinner with
     * a placeholder in front, and records the chosen area id on each selection.
     */
    class RequestAreaList extends AsyncTask<String, String, String> {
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
            String param = "";
            try {
                // accumulate on an empty object stores ward_id as a single value; a JSONException
                // ends the task with an empty result.
                jsonObject.accumulate("ward_id", stringWardID);
                param = jsonObject.toString();
                Log.i("request JSON", param);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient client = new OkHttpClient();

            RequestBody body = RequestBody.create(JSON, param);
            Request request = new Request.Builder()
                    .url("http://api.example/web_service/areaList")
                    .post(body)
                    .build();
            try {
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
            if (!isAdded()) return;
            super.onPostExecute(s);
            progressDialog.dismiss();

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(s);
                // A code other than "1" leaves the area spinner and listener unchanged and shows
                // no message.
                if (jsonObject.getString("code").equals("1")) {

                    // For Gson
                    Gson gson = new Gson();
                    WardAreaModel model = gson.fromJson(s.toString(), WardAreaModel.class);
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // to allow the placeholder insert below.
                    listArea = new ArrayList<WardAreaModel>(Arrays.asList(model.getArea()));
                    spinnerArealistAdapter = new SpinnerArealistAdapter(getActivity(), android.R.layout.simple_spinner_item, listArea);
                    spinnerAreaList.setAdapter(spinnerArealistAdapter);
                    WardAreaModel wardAreaModelDefault = new WardAreaModel();
                    wardAreaModelDefault.setId("0");
                    wardAreaModelDefault.setValue("क्षेत्र चुने");
                    // The placeholder of id "0" is inserted after the adapter was built on
                    // listArea; selecting it keeps the area check in ValidateInput failing.
                    listArea.add(0, wardAreaModelDefault);

                    spinnerAreaList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {
                            WardAreaModel wardAreaModel2 = (WardAreaModel) parent.getItemAtPosition(position);
                            // Only the id is kept; it is sent as area_id and checked against "0"
                            // by ValidateInput.
                            stringspinnerAreas = wardAreaModel2.getId();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Network issue or Server Error", Toast.LENGTH_LONG).show();
            }
        }
    }
}
