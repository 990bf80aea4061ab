/*
 * Builds the home screen: a banner slider and a grid of image tiles that navigate through
 * HomeActivity.replaceFragment. Five category tiles each put a fixed id under
 * "complaint_category_id" in a Bundle and also into SharedValues.ComplainCategoryId before
 * swapping in their screen. The status tile passes no bundle. setcontentview must run before
 * setBanners, because it assigns mDemoSlider, which setBanners fills with one slide per entry of
 * HomeActivity.bannerlist.
 */
package com.aldario.nagarparishad.fragments;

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
import com.aldario.nagarparishad.R;
import com.aldario.np_safai.fragments.StatusFragment;
import com.aldario.nagarparishad.adapter.ComplaintCategoryAdapter;
import com.aldario.nagarparishad.adapter.WardListAdapter;
import com.aldario.nagarparishad.constant.SharedValues;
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
    ImageView imgNirman, imgFire, imgSafai, imgPhoto, imgStreetLight, imgUdhyan, imgStatus;
    Context context;
    ArrayList<ComplaintCategoryModel> categorylist;
    private ComplaintCategoryAdapter complaintCategoryAdapter;
    private ComplaintCategoryModel complaintCategoryModel;
    private static final int REQUEST_CODE = 17;
    public final String MY_PREF = "myPref";
    WardListAdapter adapter;
    String currentDateandTime = "";
    ArrayList<WardAreaModel> listArea;
    Spinner spinnerWardList, spinnerAreaList;
    LoginModel.UserDetail userInfo;
    String uri = "";
    int checkSpinner = 0;
    EditText editTextComplainDetail, editTextLandmark;
    Button btnPhoto, buttonSubmit;
    boolean flagValidation;
    String stringImageName = "";
    String complaint_type_id = "";
    String stringComplainDetail, stringComplainLandMark, stringWardID, stringErrorMessage;
    Bitmap bitmapResizedImage;
    String stringLatitute = "";
    String stringLocation = "www.google.com";
    String stringLongitute = "";
    TextView textViewComplaintTypeName;
    private Uri fileUri;
    private String mAttachedFilePath;
    double latitude, longitude;
    String stringLat, stringLog;
    String stringspinnerWardList = "";
    String stringspinnerAreas = "";
    SliderLayout mDemoSlider;
    String userId = "24";
    String complainCategoryID = "";
    public static String uploadProfileImage = "http://api.example/web_service/add_complaint_image";
    public static String imgpath = "";

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Keeps the soft keyboard hidden when this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        context = getActivity();
        // Looks up the slider view; setBanners at the end of this method depends on it being
        // assigned.
        setcontentview(v);
        imgSafai = (ImageView) v.findViewById(R.id.safai);
        imgSafai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id travels two ways: in the argument bundle, which the target fragment
                // reads, and in the SharedValues singleton, which stays set for later screens.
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
                // Goes to the same ComplaintCategoryFragment as the safai tile, only with category
                // "10" and its own tag.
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
                bundle.putString("complaint_category_id", "11");
                // FireFragment reads this "complaint_category_id" argument in its onCreateView, so
                // the bundle must be passed.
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
                // Category "8" is handed to UdhyanFragment rather than to the shared category
                // screen.
                SharedValues.getInstance().ComplainCategoryId = "8";
                ((HomeActivity) getActivity()).replaceFragment(new UdhyanFragment(), "tag_udhyaan_fragment", bundle);
            }
        });
        imgStatus = (ImageView) v.findViewById(R.id.condition);
        imgStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).replaceFragment(new StatusFragment(), "tag_status_fragment", null);
            }
        });
        // Uses the banner list held statically by HomeActivity; if it is still null here,
        // setBanners adds no slides.
        setBanners(HomeActivity.bannerlist);

        return v;

    }

    /**
     * Only assigns mDemoSlider from the inflated view.
     */
    private void setcontentview(View v) {
        mDemoSlider = (SliderLayout) v.findViewById(R.id.slider);
    }

    /**
     * Builds one single-entry map per banner, keyed by its index, then one TextSliderView per
     * entry. For three banners this gives the maps {0:image0}, {1:image1}, {2:image2} and three
     * slides in that order. An empty list clears the slider, adds nothing and still applies the
     * settings below; a null list changes nothing.
     */
    public void setBanners(ArrayList<BannerModel> bannerlist) {
        if (bannerlist != null) {

            if (mDemoSlider != null) {
                // Clears earlier slides, so calling this public method again replaces the banners
                // instead of adding duplicates.
                mDemoSlider.removeAllSliders();
            }
            ArrayList<HashMap<Integer, String>> url_maps_array;
                url_maps_array = new ArrayList<>();
                HashMap<Integer, String> url_maps;
                // i runs from 0 to size-1, so each key used in the second loop is a valid index
                // into bannerlist.
                for (int i = 0; i < bannerlist.size(); i++) {
                    url_maps = new HashMap<>();
                    url_maps.put(i, bannerlist.get(i).getImage());
                    url_maps_array.add(url_maps);
                }
                for (int i = 0; i < url_maps_array.size(); i++) {
                    // Each map holds exactly one key, so this inner loop runs once per banner.
                    for (Integer name : url_maps_array.get(i).keySet()) {
                        TextSliderView textSliderView = new TextSliderView(context);
                        // The map key is reused as an index into bannerlist, so slide i always pairs
                        // banner i's details with banner i's image.
                        textSliderView.description(bannerlist.get(name).getDetails())
                                .image(url_maps_array.get(i).get(name))
                                .setScaleType(BaseSliderView.ScaleType.Fit);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        // Each slide carries its banner index under "extra" in its bundle.
                        textSliderView.getBundle().putInt("extra", name);

                        // Slides are added in list order, so banner 0 is shown first.
                        mDemoSlider.addSlider(textSliderView);
                    }
                }
                // Slides use the default transition, a bottom-centred indicator and the
                // description animation.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                // Each slide stays for 4000 ms before the slider advances.
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(new ViewPagerEx.SimpleOnPageChangeListener() {
                });


            }
        }

}
