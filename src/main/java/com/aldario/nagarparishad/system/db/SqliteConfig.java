/*
 * Holds the SQLite schema for the app's local database as static constants: ten table names, the
 * column names of each table, a CREATE TABLE IF NOT EXISTS script and a DROP TABLE IF EXISTS
 * script for every table, plus the database name, version and result codes. Each script is built
 * by concatenating the name constants, so a table or column name is defined once and reused by
 * every query that refers to it. The create and drop scripts are gathered into two arrays that
 * list the ten tables in the same order. The class is abstract and declares only static members,
 * so it is read through its constants and never instantiated.
 */
package com.aldario.nagarparishad.system.db;

/**
 * A common class consisting of the SQL configuration, the table name constants and the table column name
 * constants used whenever a database operation is required.
 */
public abstract class SqliteConfig {

	// -------------------------------------------------------------------------------------------------------
	// TABLE NAMES
	// ------------------------------------------------------------------------------------------------------
	/**
	 * @category TABLE NAMES
	 */

	public static final String DB_TABLE_PRODUCT_CART = "product_cart_table";
	/**
	 * Each table name appears in both that table's create script and its drop script. Because
	 * these are compile-time String constants, Java inlines them into the classes that use them,
	 * so changing one requires recompiling those classes. Renaming a table also points every new
	 * query at a different physical table, so rows kept under the old name are no longer reached.
	 */
	public static final String DB_TABLE_NOTIFICATION = "notification_table";
	public static final String DB_TABLE_VENDOR_LIST_TABLE = "vendor_list_table";
	public static final String DB_TABLE_EARN_POINT = "earn_point_table";
	public static final String DB_TABLE_SHOPPING_PRODUCT = "shopping_product_table";
	public static final String DB_TABLE_PROFESSIONAL_ARTICLE = "professional_article_table";
	public static final String DB_TABLE_SENT_MSG_TABLE = "sent_msg_table";
	public static final String DB_TABLE_CATALOGUE_UPLOAD_TABLE = "catalogue_upload_table";
	public static final String DB_TABLE_ADS_UPLOAD_TABLE = "ads_upload_table";
	public static final String DB_TABLE_CLASSIFIED_UPLOAD_TABLE = "classified_upload_table";

	// ------------------------------------------------------------------------------------------------------
	// DB variables and constants
	// ------------------------------------------------------------------------------------------------------

	public static final boolean IS_DB_DROP_NEEDED = false;

	/** Name of database. */
	public static final String DB_NAME = "myCityDb";

	/** database version. */
	public static final int DB_VERSION = 28;

	/** database operation success indication. */
	public static final int DB_OPERATION_SUCCESS = 1;

	/** database operation failure indication. */
	public static final int DB_OPERATION_FAILURE = -1;

	// -----------------------------------------------------------------------------------------------------
	// column_names for NOTIFICATION table
	// ----------------------------------------------------------------------------------------------------
	/** @category NOTIFICATION TABLE */
	public static final String DB_COLUMN_NOTIFICATION_TITLE = "title";
	/**
	 * Unlike most other tables, the first eight notification column names carry no table prefix,
	 * for example "title" and "message". Their names must not collide with one another, because
	 * they all belong to the same table.
	 */
	public static final String DB_COLUMN_NOTIFICATION_SUB_TITLE = "subtitle";
	public static final String DB_COLUMN_NOTIFICATION_TICKER_TEXT = "tickerText";
	public static final String DB_COLUMN_NOTIFICATION_VIBRATE = "vibrate";
	public static final String DB_COLUMN_NOTIFICATION_SOUND = "sound";
	public static final String DB_COLUMN_NOTIFICATION_MESSAGE = "message";
	public static final String DB_COLUMN_NOTIFICATION_LARGE_ICON = "largeIcon";
	public static final String DB_COLUMN_NOTIFICATION_SMALL_ICON = "smallIcon";
	public static final String DB_COLUMN_NOTIFICATION_TYPE = "type";
	/**
	 * The viewed and replied flags and the two timestamps are declared as integer columns in the
	 * notification create script. Flags are therefore stored as numbers, for example 0 or 1, and
	 * not as text.
	 */
	public static final String DB_COLUMN_NOTIFICATION_IS_VIEWED = "notification_is_viewed";
	public static final String DB_COLUMN_NOTIFICATION_IS_REPLIED = "notification_is_replied";
	public static final String DB_COLUMN_NOTIFICATION_REPLY_MESSAGE = "notification_reply_message";
	public static final String DB_COLUMN_NOTIFICATION_CREATE_TIME = "notification_create_time";
	public static final String DB_COLUMN_NOTIFICATION_VIEWED_TIME = "notification_viewed_time";

	// -----------------------------------------------------------------------------------------------------
	// column_names for EARN_POINT table
	// ----------------------------------------------------------------------------------------------------
	/** @category EARN_POINT TABLE */
	public static final String DB_COLUMN_EARN_POINT_ADD_ID = "earn_point_add_id";
	/**
	 * In the earn point create script, only IS_VIEWED and END_TIME are integer columns; the other
	 * columns, including POINTS and FBPOINTS, are text. With text affinity, SQLite compares stored
	 * numbers as strings, so '10' < '9' is true and ORDER BY on points does not give numeric
	 * order. ADD_ID is the text primary key, so inserting the same id twice hits a uniqueness
	 * conflict.
	 */
	public static final String DB_COLUMN_EARN_POINT_ADD_TYPE = "earn_point_add_type";
	public static final String DB_COLUMN_EARN_POINT_POINTS = "earn_point_points";
	public static final String DB_COLUMN_EARN_POINT_URL = "earn_point_url";
	public static final String DB_COLUMN_EARN_POINT_VENDOR_ID = "earn_point_vendor_id";
	public static final String DB_COLUMN_EARN_POINT_IS_VIEWED = "earn_point_is_viewed";
	public static final String DB_COLUMN_EARN_POINT_END_TIME = "earn_point_end_time";
	public static final String DB_COLUMN_EARN_POINT_VENDOR_NAME = "earn_point_vendor_name";
	public static final String DB_COLUMN_EARN_POINT_ISFACEBOOK = "earn_point_is_facebook";
	public static final String DB_COLUMN_EARN_POINT_FBPOINTS = "earn_point_fb_point";
	public static final String DB_COLUMN_EARN_POINT_WEB_URL = "earn_point_web_url";

	// -----------------------------------------------------------------------------------------------------
	// column_names for SHOPPING_PRODUCT table
	// ----------------------------------------------------------------------------------------------------
	/** @category SHOPPING_PRODUCT TABLE */
	public static final String DB_COLUMN_SHOPPING_PRODUCT_ID = "shopping_product_id";
	/**
	 * The shopping product table holds just these two columns. The id is the text primary key, and
	 * the enquiry end time is an integer declared not null, so an insert that leaves the end time
	 * out fails.
	 */
	public static final String DB_COLUMN_SHOPPING_ENQUIRY_END_TIME = "shopping_enquiry_end_time";

	// -----------------------------------------------------------------------------------------------------
	// column_names for PROFESSIONAL_ARTICLE table
	// ----------------------------------------------------------------------------------------------------
	/** @category PROFESSIONAL_ARTICLE TABLE */
	public static final String DB_COLUMN_PROFESSIONAL_ARTICLE_ID = "professional_article_id";
	/**
	 * This has the same shape as the shopping product table: a text primary key plus an integer
	 * end time that is not null.
	 */
	public static final String DB_COLUMN_PROFESSIONAL_ARTICLE_END_TIME = "professional_article_end_time";

	// -----------------------------------------------------------------------------------------------------
	// column_names for VENDOR_LIST table
	// ----------------------------------------------------------------------------------------------------
	/** @category VENDOR_LIST TABLE */
	public static final String DB_COLUMN_VENDOR_LIST_VENDOR_ID = "vendor_list_vendor_id";
	/**
	 * The vendor list table is keyed by vendor id, and the icon and name columns are both declared
	 * not null. The constant names are spelled VENDRO, but their values are spelled
	 * vendor_list_vendor_icon and vendor_list_vendor_name.
	 */
	public static final String DB_COLUMN_VENDOR_LIST_VENDRO_ICON = "vendor_list_vendor_icon";
	public static final String DB_COLUMN_VENDOR_LIST_VENDRO_NAME = "vendor_list_vendor_name";

	// -----------------------------------------------------------------------------------------------------
	// column_names for CART table
	// ----------------------------------------------------------------------------------------------------

	public static final String DB_COLUMN_ID = "id";
	/**
	 * CART_ID is the cart table's integer autoincrement key, so callers leave it out on insert and
	 * SQLite assigns the next number.
	 */
	public static final String DB_COLUMN_CART_ID = "cart_id";
	public static final String DB_COLUMN_CART_PRODUCT_ID = "cart_product_id";
	public static final String DB_COLUMN_CART_PRODUCT_CODE = "cart_product_code";
	public static final String DB_COLUMN_CART_PRODUCT_DESCRIPTION = "cart_product_description";
	public static final String DB_COLUMN_CART_PRODUCT_RATE = "cart_product_rate";
	/**
	 * These constants have no COLUMN in their names, but they still name cart table columns, and
	 * each value starts with "cart_".
	 */
	public static final String DB_PRODUCT_IMAGE_URL = "cart_product_image_url";
	public static final String DB_PRODUCT_BRAND_ID = "cart_product_brand_id";
	public static final String DB_PRODUCT_SERVICE_ID = "cart_product_service_id";
	public static final String DB_COLUMN_CART_VENDOR_ID = "cart_vendor_id";
	public static final String DB_VENDOR_NAME = "cart_vendor_name";
	public static final String DB_MOBILE_NO = "cart_mobile_no";
	public static final String DB_IS_PAY_ONLINE = "cart_is_pay_online";
	public static final String DB_SUB_CAT = "cart_sub_cat";
	public static final String DB_ABOUT_US = "cart_about_us";
	/**
	 * Quantity and the COD flag are declared integer default 0, so a cart insert that omits them
	 * stores 0 rather than NULL.
	 */
	public static final String DB_COLUMN_CART_PRODUCT_QUANTITY = "cart_product_quantity";
	public static final String DB_COLUMN_CART_VENDOR_IS_COD = "cart_vendor_is_cod";
	public static final String DB_COLUMN_CART_PRODUCT_NAME = "cart_product_name";

	// -----------------------------------------------------------------------------------------------------
	// column_names for SENT_MESSAGE_TABLE table
	// ----------------------------------------------------------------------------------------------------
	/** @category SENT_MESSAGE_TABLE TABLE */
	public static final String DB_COLUMN_SENT_MSG_ID = "sent_msg_id";
	/**
	 * In the sent message table, SENT_MSG_ID is the autoincrement key. Vendor id, send-to,
	 * recipient name and type are declared not null, so an insert missing any of them fails.
	 * IS_SENT is an integer that defaults to 0.
	 */
	public static final String DB_COLUMN_SENT_MSG_CREATE_TIME = "sent_msg_create_time";
	public static final String DB_COLUMN_SENT_MSG_VENDOR_ID = "sent_msg_vendor_id";
	public static final String DB_COLUMN_SENT_MSG_SEND_TO = "sent_msg_send_to";
	public static final String DB_COLUMN_SENT_MSG_RECIPIENT_NAME = "sent_msg_recipient_name";
	public static final String DB_COLUMN_SENT_MSG_HEADING = "sent_msg_heading";
	public static final String DB_COLUMN_SENT_MSG_DESCRIPTION = "sent_msg_description";
	/**
	 * The reply and validity columns are declared text, not integer, so the values read back from
	 * them are strings.
	 */
	public static final String DB_COLUMN_SENT_MSG_IS_REPLY = "sent_msg_is_reply";
	public static final String DB_COLUMN_SENT_MSG_VALIDITY = "sent_msg_validity";
	public static final String DB_COLUMN_SENT_MSG_TYPE = "sent_msg_type";
	public static final String DB_COLUMN_SENT_MSG_FILE_PATH = "sent_msg_file_path";
	public static final String DB_COLUMN_SENT_MSG_IS_SENT = "sent_msg_is_sent";

	// -----------------------------------------------------------------------------------------------------
	// column_names for CATALOGUE_UPLOAD_TABLE table
	// ----------------------------------------------------------------------------------------------------
	/** @category CATALOGUE_UPLOAD_TABLE TABLE */
	public static final String DB_COLUMN_CATALOGUE_ID = "catalogue_id";
	/**
	 * In the catalogue upload table, CATALOGUE_ID is the autoincrement key. Vendor id, product
	 * name and file type are not null. Quantity and rate are text, and STATUS is an integer that
	 * defaults to 0.
	 */
	public static final String DB_COLUMN_CATALOGUE_VENDOR_ID = "catalogue_vendor_id";
	public static final String DB_COLUMN_CATALOGUE_PROD_ID = "catalogue_prod_id";
	public static final String DB_COLUMN_CATALOGUE_PROD_NAME = "catalogue_prod_name";
	public static final String DB_COLUMN_CATALOGUE_PROD_DESC = "catalogue_prod_desc";
	public static final String DB_COLUMN_CATALOGUE_QTY = "catalogue_qty";
	public static final String DB_COLUMN_CATALOGUE_RATE = "catalogue_rate";
	public static final String DB_COLUMN_CATALOGUE_CATEGORY_ID = "catalogue_category_id";
	public static final String DB_COLUMN_CATALOGUE_BRAND_ID = "catalogue_brand_id";
	public static final String DB_COLUMN_CATALOGUE_ACTIVE_STATUS = "catalogue_active_status";
	public static final String DB_COLUMN_CATALOGUE_FILE_TYPE = "catalogue_file_type";
	public static final String DB_COLUMN_CATALOGUE_IS_FILE_UPDATE = "catalogue_is_file_update";
	public static final String DB_COLUMN_CATALOGUE_ACTION = "catalogue_action";
	public static final String DB_COLUMN_CATALOGUE_FILE_PATH = "catalogue_file_path";
	public static final String DB_COLUMN_CATALOGUE_STATUS = "catalogue_status";

	// -----------------------------------------------------------------------------------------------------
	// column_names for ADS_UPLOAD_TABLE_TABLE table
	// ----------------------------------------------------------------------------------------------------
	/** @category ADS_UPLOAD_TABLE TABLE */
	public static final String DB_COLUMN_AD_DB_ID = "ad_db_id";
	/**
	 * The ads table has two id columns. AD_DB_ID is the local autoincrement key, and AD_SERVER_ID
	 * is a nullable text column. In the create script AD_SERVER_ID is the last column, even though
	 * it is declared second here, so code that reads columns by position must follow the script's
	 * order, not the order of these constants.
	 */
	public static final String DB_COLUMN_AD_SERVER_ID = "ad_server_id";
	public static final String DB_COLUMN_AD_VENDOR_ID = "ad_vendor_id";
	public static final String DB_COLUMN_AD_NAME = "ad_name";
	public static final String DB_COLUMN_AD_EPOINTS = "ad_epoints";
	public static final String DB_COLUMN_AD_FILE_TYPE = "ad_file_type";
	public static final String DB_COLUMN_AD_FILE_PATH = "ad_file_path";
	public static final String DB_COLUMN_AD_TYPE = "ad_type";
	public static final String DB_COLUMN_AD_STATUS = "ad_status";

	// -----------------------------------------------------------------------------------------------------
	// column_names for CLASSIFIED_UPLOAD_TABLE_TABLE table
	// ----------------------------------------------------------------------------------------------------
	/** @category CLASSIFIEDS_UPLOAD_TABLE TABLE */
	public static final String DB_COLUMN_CLASSIFIED_UNIQUE_ID = "classified_unique_id";
	/**
	 * CLASSIFIED_UNIQUE_ID is the autoincrement key. UPLOAD_STATUS is an integer that defaults to
	 * 0, and UPLOAD_TIME is a nullable integer. The other four columns are text with no
	 * constraints.
	 */
	public static final String DB_COLUMN_CLASSIFIED_CAT_ID = "classified_cat_id";
	public static final String DB_COLUMN_CLASSIFIED_DESC = "classified_desc";
	public static final String DB_COLUMN_CLASSIFIED_FILE_PATH = "classified_file_path";
	public static final String DB_COLUMN_CLASSIFIED_FILE_TYPE = "classified_file_type";
	public static final String DB_COLUMN_CLASSIFIED_UPLOAD_STATUS = "classified_upload_status";
	public static final String DB_COLUMN_CLASSIFIED_UPLOAD_TIME = "classified_upload_time";

	// ------------------------------------------------------------------------------------------------------
	// table create and upgrade scripts
	// ------------------------------------------------------------------------------------------------------

	public static final String DB_SQL_CREATE_PRODUCT_CART_TABLE = "create table if not exists "
			+ DB_TABLE_PRODUCT_CART
			+ "("
			+ DB_COLUMN_CART_ID
			+ " integer primary key autoincrement "
			+ ","
			+ DB_COLUMN_CART_PRODUCT_ID + " text " + "," + DB_COLUMN_CART_PRODUCT_CODE + " text " + ","
			+ DB_COLUMN_CART_PRODUCT_DESCRIPTION + " text " + "," + DB_COLUMN_CART_PRODUCT_RATE + " text " + ","
			+ DB_PRODUCT_IMAGE_URL + " text " + "," + DB_PRODUCT_BRAND_ID + " text " + "," + DB_PRODUCT_SERVICE_ID
			+ " text " + "," + DB_COLUMN_CART_VENDOR_ID + " text " + "," + DB_VENDOR_NAME + " text " + "," + DB_MOBILE_NO
			+ " text " + "," + DB_IS_PAY_ONLINE + " text " + "," + DB_SUB_CAT + " text " + "," + DB_ABOUT_US + " text "
			+ "," + DB_COLUMN_CART_PRODUCT_QUANTITY + " integer default 0 " + "," + DB_COLUMN_CART_VENDOR_IS_COD
			+ " integer default 0 " + ", " + DB_COLUMN_CART_PRODUCT_NAME + " text " + ");";

	/**
	 * The vendor list script yields "create table if not exists
	 * vendor_list_table(vendor_list_vendor_id text primary key ,...);". Because of IF NOT EXISTS,
	 * running it against an existing table leaves that table's columns unchanged.
	 */
	public static final String DB_SQL_CREATE_VENDOR_LIST_TABLE = "create table if not exists "
			+ DB_TABLE_VENDOR_LIST_TABLE + "(" + DB_COLUMN_VENDOR_LIST_VENDOR_ID + " text primary key " + ","
			+ DB_COLUMN_VENDOR_LIST_VENDRO_ICON + " text not null " + "," + DB_COLUMN_VENDOR_LIST_VENDRO_NAME
			+ " text not null " + ");";

	/**
	 * The first notification column, DB_COLUMN_NOTIFICATION_TITLE, is declared integer primary key
	 * autoincrement, so values stored under it must be integers, or the column must be omitted so
	 * SQLite assigns one. Sub title, ticker text, sound, message and large icon are not null,
	 * while vibrate, small icon and type may be NULL.
	 */
	public static final String DB_SQL_CREATE_NOTIFICATION_TABLE = "create table if not exists " + DB_TABLE_NOTIFICATION
			+ "(" + DB_COLUMN_NOTIFICATION_TITLE + " integer primary key autoincrement " + ","
			+ DB_COLUMN_NOTIFICATION_SUB_TITLE + " text not null " + "," + DB_COLUMN_NOTIFICATION_TICKER_TEXT
			+ " text not null " + "," + DB_COLUMN_NOTIFICATION_VIBRATE + " text " + "," + DB_COLUMN_NOTIFICATION_SOUND
			+ " text not null " + "," + DB_COLUMN_NOTIFICATION_MESSAGE + " text not null " + ","
			+ DB_COLUMN_NOTIFICATION_LARGE_ICON + " text not null " + "," + DB_COLUMN_NOTIFICATION_SMALL_ICON + " text "
			+ "," + DB_COLUMN_NOTIFICATION_TYPE + " text " + "," + DB_COLUMN_NOTIFICATION_IS_VIEWED + " integer " + ","
			+ DB_COLUMN_NOTIFICATION_IS_REPLIED + " integer " + "," + DB_COLUMN_NOTIFICATION_REPLY_MESSAGE + " text "
			+ "," + DB_COLUMN_NOTIFICATION_CREATE_TIME + " integer " + "," + DB_COLUMN_NOTIFICATION_VIEWED_TIME + " integer "
			+ ");";

	/**
	 * This script declares no not null constraints, so every column except the primary key accepts
	 * NULL on insert.
	 */
	public static final String DB_SQL_CREATE_EARN_POINT_TABLE = "create table if not exists " + DB_TABLE_EARN_POINT
			+ "(" + DB_COLUMN_EARN_POINT_ADD_ID + " text primary key " + "," + DB_COLUMN_EARN_POINT_ADD_TYPE
			+ " text " + "," + DB_COLUMN_EARN_POINT_POINTS + " text " + "," + DB_COLUMN_EARN_POINT_URL + " text " + ","
			+ DB_COLUMN_EARN_POINT_VENDOR_ID + " text " + "," + DB_COLUMN_EARN_POINT_IS_VIEWED + " integer " + ","
			+ DB_COLUMN_EARN_POINT_END_TIME + " integer " + "," + DB_COLUMN_EARN_POINT_VENDOR_NAME + " text " + ","
			+ DB_COLUMN_EARN_POINT_ISFACEBOOK + " text " + "," + DB_COLUMN_EARN_POINT_FBPOINTS + " text " + ","
			+ DB_COLUMN_EARN_POINT_WEB_URL + " text " + ");";

	/**
	 * Because the id is the primary key, storing an id that already exists conflicts with the
	 * existing row. Refreshing an entry's end time therefore needs an update or a replace, not a
	 * plain insert.
	 */
	public static final String DB_SQL_CREATE_SHOPPING_PRODUCT_TABLE = "create table if not exists "
			+ DB_TABLE_SHOPPING_PRODUCT + "(" + DB_COLUMN_SHOPPING_PRODUCT_ID + " text primary key " + ","
			+ DB_COLUMN_SHOPPING_ENQUIRY_END_TIME + " integer not null " + ");";

	/**
	 * The professional article script mirrors the shopping product script, with a text key and a
	 * not null integer end time.
	 */
	public static final String DB_SQL_CREATE_PROFESSIONAL_ARTICLE_TABLE = "create table if not exists "
			+ DB_TABLE_PROFESSIONAL_ARTICLE + "(" + DB_COLUMN_PROFESSIONAL_ARTICLE_ID + " text primary key " + ","
			+ DB_COLUMN_PROFESSIONAL_ARTICLE_END_TIME + " integer not null " + ");";

	/**
	 * The column order in this script places PROD_NAME before PROD_ID, which differs from the
	 * order of the constants above. This matters for any positional read of the columns.
	 */
	public static final String DB_SQL_CREATE_CATALOGUE_UPLOAD_TABLE = "create table if not exists "
			+ DB_TABLE_CATALOGUE_UPLOAD_TABLE + "(" + DB_COLUMN_CATALOGUE_ID
			+ " integer primary key autoincrement " + "," + DB_COLUMN_CATALOGUE_VENDOR_ID + " text not null " + ","
			+ DB_COLUMN_CATALOGUE_PROD_NAME + " text not null " + "," + DB_COLUMN_CATALOGUE_PROD_ID + " text " + ","
			+ DB_COLUMN_CATALOGUE_PROD_DESC + " text " + "," + DB_COLUMN_CATALOGUE_QTY + " text " + ","
			+ DB_COLUMN_CATALOGUE_RATE + " text " + "," + DB_COLUMN_CATALOGUE_CATEGORY_ID + " text " + ","
			+ DB_COLUMN_CATALOGUE_BRAND_ID + " text " + "," + DB_COLUMN_CATALOGUE_ACTIVE_STATUS + " text " + ","
			+ DB_COLUMN_CATALOGUE_FILE_TYPE + " text not null " + "," + DB_COLUMN_CATALOGUE_IS_FILE_UPDATE + " text "
			+ "," + DB_COLUMN_CATALOGUE_ACTION + " text " + "," + DB_COLUMN_CATALOGUE_FILE_PATH + " text " + ","
			+ DB_COLUMN_CATALOGUE_STATUS + " integer default 0 " + ");";

	/**
	 * The table's columns come out in this order: ad_db_id, ad_vendor_id, ad_name, ad_epoints,
	 * ad_file_type, ad_file_path, ad_type, ad_status, ad_server_id. Vendor id, name, epoints and
	 * file type are not null.
	 */
	public static final String DB_SQL_CREATE_AD_UPLOAD_TABLE = "create table if not exists " + DB_TABLE_ADS_UPLOAD_TABLE
			+ "(" + DB_COLUMN_AD_DB_ID + " integer primary key autoincrement " + "," + DB_COLUMN_AD_VENDOR_ID
			+ " text not null " + "," + DB_COLUMN_AD_NAME + " text not null " + "," + DB_COLUMN_AD_EPOINTS
			+ " text not null " + "," + DB_COLUMN_AD_FILE_TYPE + " text not null " + "," + DB_COLUMN_AD_FILE_PATH
			+ " text " + "," + DB_COLUMN_AD_TYPE + " integer default 0 " + "," + DB_COLUMN_AD_STATUS
			+ " integer default 0 " + "," + DB_COLUMN_AD_SERVER_ID + " text " + ");";

	/**
	 * "integer default 0" has no trailing space, but the "," that follows still yields valid SQL:
	 * "... classified_upload_status integer default 0,classified_upload_time integer );".
	 */
	public static final String DB_SQL_CREATE_CLASSIFIEDS_TABLE = "create table if not exists "
			+ DB_TABLE_CLASSIFIED_UPLOAD_TABLE + "(" + DB_COLUMN_CLASSIFIED_UNIQUE_ID
			+ " integer primary key autoincrement " + "," + DB_COLUMN_CLASSIFIED_CAT_ID + " text " + ","
			+ DB_COLUMN_CLASSIFIED_DESC + " text " + "," + DB_COLUMN_CLASSIFIED_FILE_PATH + " text " + ","
			+ DB_COLUMN_CLASSIFIED_FILE_TYPE + " text " + "," + DB_COLUMN_CLASSIFIED_UPLOAD_STATUS
			+ " integer default 0" + "," + DB_COLUMN_CLASSIFIED_UPLOAD_TIME + " integer " + ");";

	/**
	 * SENT_MSG_TYPE is declared "text not null" with no trailing space, and the next "," joins it
	 * directly to the file path column. The resulting SQL is still valid.
	 */
	public static final String DB_SQL_CREATE_SENT_MSG_TABLE = "create table if not exists " + DB_TABLE_SENT_MSG_TABLE
			+ "(" + DB_COLUMN_SENT_MSG_ID + " integer primary key autoincrement " + ","
			+ DB_COLUMN_SENT_MSG_CREATE_TIME + " integer " + "," + DB_COLUMN_SENT_MSG_VENDOR_ID + " text not null "
			+ "," + DB_COLUMN_SENT_MSG_SEND_TO + " text not null " + "," + DB_COLUMN_SENT_MSG_RECIPIENT_NAME
			+ " text not null " + "," + DB_COLUMN_SENT_MSG_HEADING + " text " + "," + DB_COLUMN_SENT_MSG_DESCRIPTION
			+ " text " + "," + DB_COLUMN_SENT_MSG_IS_REPLY + " text " + "," + DB_COLUMN_SENT_MSG_VALIDITY + " text "
			+ "," + DB_COLUMN_SENT_MSG_TYPE + " text not null" + "," + DB_COLUMN_SENT_MSG_FILE_PATH + " text " + ","
			+ DB_COLUMN_SENT_MSG_IS_SENT + " integer default 0 " + ");";

	/**
	 * Each drop script uses IF EXISTS, so dropping a table that was never created is a no-op and
	 * not an error.
	 */
	public static final String DB_SQL_DROP_CART_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_PRODUCT_CART + ";";

	/**
	 * This drop script removes the notification table together with all of its rows.
	 */
	public static final String DB_SQL_DROP_NOTIFICATION_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_NOTIFICATION
			+ ";";

	public static final String DB_SQL_DROP_EARN_POINT_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_EARN_POINT + ";";

	public static final String DB_SQL_DROP_PROFESSIONAL_ARTICLE_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_PROFESSIONAL_ARTICLE + ";";

	/**
	 * This drop script removes the vendor list table, whose rows are keyed by the text vendor id.
	 */
	public static final String DB_SQL_DROP_VENDOR_LIST_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_VENDOR_LIST_TABLE + ";";

	public static final String DB_SQL_DROP_SENT_MSG_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_SENT_MSG_TABLE
			+ ";";

	public static final String DB_SQL_DROP_SHOPPING_PRODUCT_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_SHOPPING_PRODUCT + ";";

	/**
	 * This drop script removes the catalogue upload table, including rows whose STATUS is still 0.
	 */
	public static final String DB_SQL_DROP_CATALOGUE_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_CATALOGUE_UPLOAD_TABLE + ";";

	public static final String DB_SQL_DROP_ADS_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_ADS_UPLOAD_TABLE + ";";

	/**
	 * This drop script removes the classified upload table.
	 */
	public static final String DB_SQL_DROP_CLASSIFIED_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS "
			+ DB_TABLE_CLASSIFIED_UPLOAD_TABLE + ";";

	/**
	 * The array lists all ten create scripts. None of the shown scripts declares a foreign key, so
	 * the scripts do not depend on each other's order. Because each uses IF NOT EXISTS, running
	 * the whole array on a database that already has some tables creates only the missing ones. A
	 * column added to a script therefore reaches only tables created afterwards, never tables that
	 * already exist.
	 */
	public static final String[] DB_SQL_CREATE_TABLE_QUERIES = { DB_SQL_CREATE_NOTIFICATION_TABLE,
			DB_SQL_CREATE_EARN_POINT_TABLE, DB_SQL_CREATE_SHOPPING_PRODUCT_TABLE,
			DB_SQL_CREATE_PROFESSIONAL_ARTICLE_TABLE, DB_SQL_CREATE_VENDOR_LIST_TABLE, DB_SQL_CREATE_SENT_MSG_TABLE,
			DB_SQL_CREATE_CATALOGUE_UPLOAD_TABLE, DB_SQL_CREATE_AD_UPLOAD_TABLE, DB_SQL_CREATE_CLASSIFIEDS_TABLE,
			DB_SQL_CREATE_PRODUCT_CART_TABLE

	};

	/**
	 * This array lists the same ten tables in the same order as DB_SQL_CREATE_TABLE_QUERIES, so
	 * index i in both arrays refers to the same table; for example, index 0 is the notification
	 * table and index 9 is the product cart table. Running every drop and then every create
	 * rebuilds all ten tables empty, with the current columns.
	 */
	public static final String[] DB_SQL_DROP_TABLE_QUERIES = { DB_SQL_DROP_NOTIFICATION_TABLE_QUERY,
			DB_SQL_DROP_EARN_POINT_TABLE_QUERY, DB_SQL_DROP_SHOPPING_PRODUCT_TABLE_QUERY,
			DB_SQL_DROP_PROFESSIONAL_ARTICLE_TABLE_QUERY, DB_SQL_DROP_VENDOR_LIST_TABLE_QUERY,
			DB_SQL_DROP_SENT_MSG_TABLE_QUERY, DB_SQL_DROP_CATALOGUE_UPLOAD_TABLE_QUERY,
			DB_SQL_DROP_ADS_UPLOAD_TABLE_QUERY, DB_SQL_DROP_CLASSIFIED_UPLOAD_TABLE_QUERY, DB_SQL_DROP_CART_TABLE_QUERY };
}
