/*
 * Shows the home screen: a banner slider and six image tiles that lead to complaint screens. Each
 * tile click puts a category ID into a Bundle under complaint_category_id, writes the same ID to
 * SharedValues.getInstance().ComplainCategoryId, and calls HomeActivity.replaceFragment with a
 * target fragment and tag, so the host activity must be a HomeActivity. setcontentview finds the
 * slider, and setBanners then fills it from the static HomeActivity.bannerlist. setBanners is
 * public and clears old slides first, so it can be called again with a newer list.
 */
package com.aldario.np_safai.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldario.np_safai.HomeActivity;
import com.aldario.np_safai.R;
import com.aldario.np_safai.adapter.ComplaintCategoryAdapter;
import com.aldario.np_safai.adapter.WardListAdapter;
import com.aldario.np_safai.constant.SharedValues;
import com.aldario.np_safai.entity.entity_request.entity_response.BannerModel;
import com.aldario.np_safai.entity.entity_request.entity_response.LoginModel;
import com.aldario.np_safai.modal.ComplaintCategoryModel;
import com.aldario.np_safai.modal.WardAreaModel;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment {
    WardListAdapter adapter;
    Context context;
    double latitude;
    double longitude;
    Button btnPhoto;

    private ComplaintCategoryModel complaintCategoryModel;

    //Define onject for Image Sliding
    SliderLayout mDemoSlider;

    boolean flagValidation;

    Spinner spinnerAreaList;
    Spinner spinnerWardList;
    Button buttonSubmit;

    //Get screen List of all Modules.......
    ImageView imgSafai;
    ImageView imgNirman;
    ImageView imgStreetLight;
    ImageView imgFire;
    ImageView imgUdhyan;
    ImageView imgStatus;
    ImageView imgPhoto;
    TextView textViewComplaintTypeName;

    ArrayList<WardAreaModel> listArea;
    ArrayList<ComplaintCategoryModel> categorylist;
    private ComplaintCategoryAdapter complaintCategoryAdapter;
    LoginModel.UserDetail userInfo;

    EditText editTextLandmark;
    EditText editTextComplainDetail;
    String stringWardID, stringLat, stringLog, stringErrorMessage;
    String stringComplainDetail;
    String stringComplainLandMark, currentDateandTime = "";
    Bitmap bitmapResizedImage;

    String uri = "";
    int checkSpinner = 0;

    String stringImageName = "", complaint_type_id = "", stringLatitute = "",
            stringLocation = "www.google.com",
            stringLongitute = "", stringspinnerWardList = "", stringspinnerAreas = "";

    String userId = "24";

    String complainCategoryID = "";

    public final String MY_PREF = "myPref";
    private String mAttachedFilePath;

    private static final int REQUEST_CODE = 17;

    public static String imgpath = "";
    public static String uploadProfileImage = "http://api.example/aldario_nagar_parishad/web_service/add_complaint_image";

    private Uri fileUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Keeps the soft keyboard closed when this screen opens.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = getActivity();
        // Must run before setBanners below, which uses the mDemoSlider found here.
        setcontentview(v);

        imgSafai = (ImageView) v.findViewById(R.id.safai);
        imgSafai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category ID goes both into the Bundle for the target fragment's arguments
                // and into SharedValues; this first tile sends "2" to ComplaintCategoryFragment.
                Bundle bundle = new Bundle();
                bundle.putString("complaint_category_id", "2");
                SharedValues.getInstance().ComplainCategoryId = "2";

                ((HomeActivity) getActivity()).replaceFragment(new ComplaintCategoryFragment(), "tag_complaint_cat_fragment", bundle);
            }
        });

        imgNirman = (ImageView) v.findViewById(R.id.nirman);
        imgNirman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Same routing as the first tile, with ID "10" and its own tag.
                bundle.putString("complaint_category_id", "10");
                SharedValues.getInstance().ComplainCategoryId = "10";

                ((HomeActivity) getActivity()).replaceFragment(new ComplaintCategoryFragment(), "tag_stree_sweeping_fragment", bundle);
            }
        });
        imgStreetLight = (ImageView) v.findViewById(R.id.streetLight);
        imgStreetLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("complaint_category_id", "4");
                SharedValues.getInstance().ComplainCategoryId = "4";
                ((HomeActivity) getActivity()).replaceFragment(new ComplaintCategoryFragment(), "tag_street_light_fragment", bundle);
            }
        });
        imgFire = (ImageView) v.findViewById(R.id.fire);
        imgFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // FireFragment reads this "11" from its arguments and posts it to fetch that
                // category's complaint types.
                bundle.putString("complaint_category_id", "11");
                SharedValues.getInstance().ComplainCategoryId = "11";
                ((HomeActivity) getActivity()).replaceFragment(new FireFragment(), "tag_fire_fragment", bundle);
            }
        });
        imgUdhyan = (ImageView) v.findViewById(R.id.udhyan);
        imgUdhyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("complaint_category_id", "8");
                SharedValues.getInstance().ComplainCategoryId = "8";
                ((HomeActivity) getActivity()).replaceFragment(new UdhyanFragment(), "tag_udhyaan_fragment", bundle);
            }
        });

        imgStatus = (ImageView) v.findViewById(R.id.condition);
        imgStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The status tile sends the same ID "2" as the first tile but opens StatusFragment
                // instead.
                bundle.putString("complaint_category_id", "2");
                SharedValues.getInstance().ComplainCategoryId = "2";
                ((HomeActivity) getActivity()).replaceFragment(new StatusFragment(), "tag_status_fragment", bundle);
            }
        });

        // Banners come from a static field on HomeActivity; while that field is still null,
        // setBanners does nothing and the slider stays empty.
        setBanners(HomeActivity.bannerlist);
        return v;
    }

    private void setcontentview(View v) {
        mDemoSlider = (SliderLayout) v.findViewById(R.id.slider);
    }

    /**
     * Rebuilds the slider from bannerlist with one slide per entry in list order, using each
     * entry's image as the picture and its details as the caption.
     */
    public void setBanners(ArrayList<BannerModel> bannerlist){

        // A null list leaves the slider untouched; an empty list clears it and adds no slides.
        if (bannerlist != null) {
            if (mDemoSlider != null) {
                // Clearing first stops repeated calls from stacking duplicate slides.
                mDemoSlider.removeAllSliders();
            }
            // Each map holds one pair keyed by the banner's index, so two banners give
            // [{0=image0}, {1=image1}].
            ArrayList<HashMap<Integer, String>> listimagesNamesUrl = new ArrayList<>();
            for (int j = 0; j < bannerlist.size(); j++) {
                HashMap<Integer, String> url_imagesNames = new HashMap<>();
                url_imagesNames.put(j, bannerlist.get(j).getImage());
                listimagesNamesUrl.add(url_imagesNames);
            }
            for (int j = 0; j < listimagesNamesUrl.size(); j++) {
                // Each map has exactly one key, equal to its position j, so keyIntValue indexes
                // bannerlist directly to fetch the matching details.
                for (Integer keyIntValue : listimagesNamesUrl.get(j).keySet()) {
                    TextSliderView textSliderView = new TextSliderView(context);
                    textSliderView.description(bannerlist.get(keyIntValue).getDetails()).image(listimagesNamesUrl.get(j).get(keyIntValue)).setScaleType(BaseSliderView.ScaleType.Fit);
                    textSliderView.bundle(new Bundle());
                    // The banner's index is stored under "extra" so a slide can be matched back to
                    // its BannerModel.
                    textSliderView.getBundle().putInt("extra", keyIntValue);
                    mDemoSlider.addSlider(textSliderView);
                }
            }
            // Transition, indicator position, description animation and the 4000 ms duration are
            // applied after the slides are added, on every non-null call, including one with an
            // empty list.
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
            mDemoSlider.setCustomAnimation(new DescriptionAnimation());
            mDemoSlider.setDuration(4000);
            mDemoSlider.addOnPageChangeListener(new ViewPagerEx.SimpleOnPageChangeListener());
        }

    }
}
