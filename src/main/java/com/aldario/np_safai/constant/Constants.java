/*
 * Gathers the app's shared constants in one class: web service endpoint URLs made by appending a
 * path to a common base, storage folder paths, notification payload keys, shared preference and
 * local broadcast names, intent extra keys, request and result codes, and fragment tags. No member
 * has behaviour, and callers read the fields directly. For example, the complaint category screen
 * passes TAG_COMPLAINT_TYPE_FRAGMENT when it swaps in the complaint type screen. Every value is a
 * plain string or int, so a key must match exactly on the writing and reading side for an extra,
 * broadcast or tag lookup to succeed.
 */
package com.aldario.np_safai.constant;

public class Constants {

    /**
     * This field is not final, so it can be reassigned at runtime. The endpoint fields below copy
     * its value once, when the class is initialised, so reassigning it later leaves them
     * unchanged.
     */
    public static String Baseurl = "https://api.example/web_service/";

    /**
     * Each endpoint is the base plus a method name with no separator. The base ends in a slash so
     * that this one becomes the base URL followed directly by getVersion.
     */
    public static String getVersion = Baseurl + "getVersion";
    public static String login = Baseurl + "login";

    /**
     * Unlike the endpoints around it, this value has no base URL prefix, so it is a bare name
     * rather than an address.
     */
    public static String banner = "BannerList";

    public static String sign_up_url = Baseurl + "sign_up";

    public static String banner_url = Baseurl + "banners";

    public static String forgot_password = Baseurl + "forgot_password";

    public static String validate_otp = Baseurl + "validate_otp";

    public static String reset_password = Baseurl + "reset_password";

    public static final String SPLASH_IMAGE_DIRECTORY = "/EverythingMedia/splash";

    public static final String CAPTURED_IMAGE_DIRECTORY = "/EverythingMedia/captured";

    public static final String FILE_SENT_DIRECTORY = "/EverythingMedia/sent";

    /**
     * The sent sub-folders are built from FILE_SENT_DIRECTORY, so this one resolves to
     * /EverythingMedia/sent/Images, and changing the sent folder moves all three together.
     */
    public static final String IMAGE_SENT_DIRECTORY = FILE_SENT_DIRECTORY + "/Images";

    public static final String VIDEO_SENT_DIRECTORY = FILE_SENT_DIRECTORY + "/Video";

    public static final String PDF_SENT_DIRECTORY = FILE_SENT_DIRECTORY + "/Pdf";

    public static final String VIDEOS_MYCITY_DIRECTORY = "/EverythingMedia/videos";

    public static final String FILE_DOWNLOAD_MYCITY_DIRECTORY = "/EverythingMedia";

    public static final String WALL_PAPER_NAME = "home_wallpaper";

    public static final String NOTIFICATION_VIBRATE = "vibrate";

    public static final String NOTIFICATION_TICKER_TEXT = "tickerText";

    public static final String NOTIFICATION_SENDER_ICON_SMALL_ICON = "smallIcon";

    public static final String NOTIFICATION_SENDER_ICON_LARGE = "largeIcon";

    public static final String NOTIFICATION_TITLE = "title";

    public static final String NOTIFICATION_SUB_TITLE = "subtitle";

    public static final String NOTIFICATION_MESSAGE = "message";

    public static final String NOTIFICATION_SOUND = "sound";

    public static final String MYCITY_SHARED_PREFRENCES = "mycity_shared_prefrences";

    /**
     * Unlike the other folder paths, this one has no leading slash, so it reads as relative to
     * whatever root the caller joins it to.
     */
    public static final String IMAGE_CACHE_DIRECTORY_STRUCTURE = "EverythingMedia/myCity";

    public static final String LOCAL_BROADCAST_MESSAGE_VIDEO_DOWNLOAD = "DOWNLOAD_SERVICE";

    /**
     * The video request code and the success result code are separate numbers. A result handler
     * compares the request code against 1 and the result code against 1001.
     */
    public static final int REQUEST_CODE_VIDEO=1;

    public static final int RESULT_CODE_VIDEO_SUCCESS=1001;

    public static final int FILECHOOSER_RESULTCODE = 0;

    public static final String NOTIFICATION_TYPE="type";

    public static final String LOCAL_BROADCAST_SMS = "local_broadcast_sms";

    public static final String LOCAL_BROADCAST_FILE_UPLOAD = "file_upload";

    public static final String LOCAL_BROADCAST_POINT_UPDATE = "point_update";

    public static final String LOCAL_BROADCAST_CLASSIFIED_UPLOAD = "classified_upload";

    public static final String LOCAL_BROADCAST_CATALOGUE_UPLOAD = "catalogue_upload";

    public static final String LOCAL_BROADCAST_EARN_POINT_VIDEO_DOWNLOAD = "earn_pount_video_download";

    public static final String LOCAL_BROADCAST_AD_UPLOAD = "ad_upload";

    public static final String EXTRA_OTP_REACHED = "extra_otp_reached";

    public static final String EXTRA_REGISTERED_USER_INFO = "extra_registered_user_info";

    public static final String EXTRA_COUNTRY_INFO = "extra_country_info";

    public static final String EXTRA_CATALOG_INFO = "extra_catalog_info";

    public static final String EXTRA_APP_VERSION = "extra_app_version";

    public static final String EXTRA_FB_USER_NAME = "extra_fb_user_name";

    public static final String EXTRA_USER_MODE = "extra_user_mode";

    public static final String EXTRA_PHONE_NUM = "extra_phone_num";

    public static final String EXTRA_PASSWORD = "extra_password";

    public static final String EXTRA_RANDOM_INT = "extra_random_int";

    public static final String EXTRA_IS_REGISTERED = "extra_is_registered";

    public static final String EXTRA_COUNTRY_JSON = "extra_country_json";

    public static final String EXTRA_SHOPPING_SERVICE_ID = "extra_shopping_service_id";

    public static final String EXTRA_STATE_JSON = "extra_state_json";

    public static final String EXTRA_CITY_JSON = "extra_city_json";

    public static final String EXTRA_UNREAD_NOTICATION_COUNT = "extra_unread_notication_count";

    public static final String EXTRA_CITY_STATE_INFO = "extra_city_state_info";

    public static final String EXTRA_REGISTRATION_ID = "extra_registration_id";

    public static final String EXTRA_WEB_URL = "extra_web_url";

    public static final String EXTRA_IS_VERIFIED = "extra_is_verified";

    public static final String EXTRA_HOME_CCAT_PRODUCT_LIST = "extra_product_list";

    public static final String EXTRA_NOTIFICATION_SOUND="extra_notification_sound";

    public static final String EXTRA_SHIPPING_ADDRESS="extra_shipping_address";

    public static final String EXTRA_EARN_POINTS="extra_earn_points";

    public static final String EXTRA_USER_ADDRESS="extra_user_address";

    //------------------------fragment name----------------//

    public static final String TAG_COMPLAINT_CATEGORY_FRAGMENT = "tag_complaint_cat_fragment";

    /**
     * These tags name fragments when they are swapped in. The complaint category screen passes
     * this one to replaceFragment, so any later lookup by tag must use the same string.
     */
    public static final String TAG_COMPLAINT_TYPE_FRAGMENT = "tag_complaint_type_fragment";

    public static final String TAG_STATUS_FRAGMENT = "tag_status_fragment";

    public static final String TAG_FEEDBACK_FRAGMENT = "tag_feedback_fragment";

    public static final String TAG_ABOUT_FRAGMENT = "tag_about_fragment";

    public static final String TAG_HOME_FRAGMENT = "tag_home_fragment";

    public static final String TAG_PROFILE_FRAGMENT = "tag_profile_fragment";

    public static final String TAG_STREET_LIGHT_FRAGMENT = "tag_street_light_fragment";

    public static final String TAG_STREET_SWEEPING_FRAGMENT = "tag_stree_sweeping_fragment";

    public static final String TAG_UDHYAAN_FRAGMENT = "tag_udhyaan_fragment";

    public static final String TAG_FIRE_FRAGMENT = "tag_fire_fragment";


}
