/*
 * Defines the schema of a local SQLite database as constants: the database name and version, two
 * result codes, and, for each of ten tables, the table name, its column names, a CREATE TABLE IF
 * NOT EXISTS statement and a DROP TABLE IF EXISTS statement. Each SQL string is built by
 * concatenating the name constants, so changing a name's value changes the real table or column in
 * the schema. The column constants are public, so other code can refer to columns with the same
 * values the SQL uses. The two arrays at the end list all ten create statements and all ten drop
 * statements in the same table order, which is enough to rebuild the schema by running every drop
 * and then every create. There are no methods and no mutable fields; every member is a static
 * final value.
 */
package com.aldario.np_safai.system.db;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and its
 * values are read through the class name.
 */
public abstract class SqliteConfig
{
	public static final String DB_NAME = "myCityDb";
	/**
	 * The CREATE statements below all use "if not exists", so on an existing database they leave
	 * the old table and its old columns in place; a changed column list only takes effect after
	 * that table is dropped and created again. As a compile-time constant, this int is copied into
	 * every class that reads it, so those classes must be recompiled when it changes.
	 */
	public static final int DB_VERSION = 28;

	/**
	 * Fixed result codes, 1 for success and -1 for failure, kept here so every caller compares
	 * against the same two values.
	 */
	public static final int DB_OPERATION_SUCCESS = 1;
	public static final int DB_OPERATION_FAILURE = -1;


	// Global column names
	public static final String DB_COLUMN_ID = "id";

	
	// Product cart table
	public static final String DB_TABLE_PRODUCT_CART = "product_cart_table";

	// Table columns for Product Cart
	public static final String DB_COLUMN_CART_ID = "cart_id";
	/**
	 * Declared first, but it is emitted as the last column of DB_SQL_CREATE_PRODUCT_CART_TABLE;
	 * only the order of the concatenation sets the table's column order, not the order of these
	 * constants.
	 */
	public static final String DB_COLUMN_CART_PRODUCT_NAME = "cart_product_name";
	public static final String DB_COLUMN_CART_PRODUCT_ID = "cart_product_id";
	public static final String DB_COLUMN_CART_PRODUCT_CODE = "cart_product_code";
	public static final String DB_COLUMN_CART_PRODUCT_DESCRIPTION = "cart_product_description";
	/**
	 * Created as text, so SQLite compares and sorts rates as strings unless a query casts them;
	 * for example "100" sorts before "20".
	 */
	public static final String DB_COLUMN_CART_PRODUCT_RATE = "cart_product_rate";
	/**
	 * This constant and the following ones up to DB_ABOUT_US have no COLUMN in their names, but
	 * they are still columns of the cart table, each created as text.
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
	 * Quantity and the COD flag are the only integer columns of the cart apart from the key, and
	 * both default to 0 when an insert omits them.
	 */
	public static final String DB_COLUMN_CART_PRODUCT_QUANTITY = "cart_product_quantity";
	public static final String DB_COLUMN_CART_VENDOR_IS_COD = "cart_vendor_is_cod";
	/**
	 * Each fragment ends with " ," so the pieces join into a comma-separated column list, and the
	 * final column has no comma before ");". An added column must keep that shape or the statement
	 * fails to parse. Because cart_id is autoincrement, SQLite never reuses the id of a deleted
	 * row.
	 */
	public static final String DB_SQL_CREATE_PRODUCT_CART_TABLE = "create table if not exists " + DB_TABLE_PRODUCT_CART +
			"(" +
			DB_COLUMN_CART_ID + " integer primary key autoincrement ," +
			DB_COLUMN_CART_PRODUCT_ID + " text ," +
			DB_COLUMN_CART_PRODUCT_CODE + " text ," +
			DB_COLUMN_CART_PRODUCT_DESCRIPTION + " text ," +
			DB_COLUMN_CART_PRODUCT_RATE + " text ," +
			DB_PRODUCT_IMAGE_URL + " text ," +
			DB_PRODUCT_BRAND_ID + " text ," +
			DB_PRODUCT_SERVICE_ID + " text ," +
			DB_COLUMN_CART_VENDOR_ID + " text ," +
			DB_VENDOR_NAME + " text ," +
			DB_MOBILE_NO + " text ," +
			DB_IS_PAY_ONLINE + " text ," +
			DB_SUB_CAT + " text ," +
			DB_ABOUT_US + " text ," +
			DB_COLUMN_CART_PRODUCT_QUANTITY + " integer default 0 ," +
			DB_COLUMN_CART_VENDOR_IS_COD + " integer default 0 , " +
			DB_COLUMN_CART_PRODUCT_NAME + " text " +
			");";
	/**
	 * With IF EXISTS the drop does nothing when the table is absent, so it runs without error on a
	 * fresh database.
	 */
	public static final String DB_SQL_DROP_CART_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_PRODUCT_CART + ";";

	// Classifieds table
	public static final String DB_TABLE_CLASSIFIED_UPLOAD_TABLE = "classified_upload_table";
	
	// Table columns for classified upload table
	public static final String DB_COLUMN_CLASSIFIED_UNIQUE_ID = "classified_unique_id";
	public static final String DB_COLUMN_CLASSIFIED_CAT_ID = "classified_cat_id";
	public static final String DB_COLUMN_CLASSIFIED_DESC = "classified_desc";
	public static final String DB_COLUMN_CLASSIFIED_FILE_PATH = "classified_file_path";
	public static final String DB_COLUMN_CLASSIFIED_FILE_TYPE = "classified_file_type";
	/**
	 * Integer flag that is 0 when an insert leaves it out.
	 */
	public static final String DB_COLUMN_CLASSIFIED_UPLOAD_STATUS = "classified_upload_status";
	/**
	 * Integer with no default, so it stays null when an insert leaves it out.
	 */
	public static final String DB_COLUMN_CLASSIFIED_UPLOAD_TIME = "classified_upload_time";
	
	/**
	 * Apart from the generated key, every column is nullable, so an insert can name any subset of
	 * columns and still succeed.
	 */
	public static final String DB_SQL_CREATE_CLASSIFIEDS_TABLE = "create table if not exists " + DB_TABLE_CLASSIFIED_UPLOAD_TABLE + 
			"(" +
			DB_COLUMN_CLASSIFIED_UNIQUE_ID + " integer primary key autoincrement ," +
			DB_COLUMN_CLASSIFIED_CAT_ID + " text ," +
			DB_COLUMN_CLASSIFIED_DESC + " text ," +
			DB_COLUMN_CLASSIFIED_FILE_PATH + " text ," +
			DB_COLUMN_CLASSIFIED_FILE_TYPE + " text ," +
			DB_COLUMN_CLASSIFIED_UPLOAD_STATUS + " integer default 0," +
			DB_COLUMN_CLASSIFIED_UPLOAD_TIME + " integer " +
			");";
	public static final String DB_SQL_DROP_CLASSIFIED_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_CLASSIFIED_UPLOAD_TABLE + ";";
	
	// ads upload table and catalogue upload table with table creation and drop queries
    
    
	// This is the table that keeps the ADS
	public static final String DB_TABLE_ADS_UPLOAD_TABLE = "ads_upload_table";

	
	// Table columns for ads upload table
	public static final String DB_COLUMN_AD_DB_ID = "ad_db_id";
	public static final String DB_COLUMN_AD_VENDOR_ID = "ad_vendor_id";
	public static final String DB_COLUMN_AD_NAME = "ad_name";
	public static final String DB_COLUMN_AD_EPOINTS = "ad_epoints";
	public static final String DB_COLUMN_AD_FILE_TYPE = "ad_file_type";
	public static final String DB_COLUMN_AD_FILE_PATH = "ad_file_path";
	public static final String DB_COLUMN_AD_TYPE = "ad_type";
	public static final String DB_COLUMN_AD_STATUS = "ad_status";
	public static final String DB_COLUMN_AD_SERVER_ID = "ad_server_id";

	
	/**
	 * Vendor id, name, epoints and file type are text not null, so SQLite rejects an insert that
	 * lacks any of them with a constraint error. File path and server id may be null, and type and
	 * status default to 0.
	 */
	public static final String DB_SQL_CREATE_AD_UPLOAD_TABLE = "create table if not exists " + DB_TABLE_ADS_UPLOAD_TABLE +
			"(" +
			DB_COLUMN_AD_DB_ID + " integer primary key autoincrement ," +
			DB_COLUMN_AD_VENDOR_ID + " text not null ," +
			DB_COLUMN_AD_NAME + " text not null ," +
			DB_COLUMN_AD_EPOINTS + " text not null ," +
			DB_COLUMN_AD_FILE_TYPE + " text not null ," +
			DB_COLUMN_AD_FILE_PATH + " text ," +
			DB_COLUMN_AD_TYPE + " integer default 0 ," +
			DB_COLUMN_AD_STATUS + " integer default 0 ," +
			DB_COLUMN_AD_SERVER_ID + " text " +
			");";
	public static final String DB_SQL_DROP_ADS_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_ADS_UPLOAD_TABLE + ";";
	
	// Catalogue Upload Table with column values
	public static final String DB_TABLE_CATALOGUE_UPLOAD_TABLE = "catalogue_upload_table";

	
	// Table columns for Catalogue upload table
	public static final String DB_COLUMN_CATALOGUE_ID = "catalogue_id";
	public static final String DB_COLUMN_CATALOGUE_VENDOR_ID = "catalogue_vendor_id";
	public static final String DB_COLUMN_CATALOGUE_PROD_NAME = "catalogue_prod_name";
	public static final String DB_COLUMN_CATALOGUE_PROD_ID = "catalogue_prod_id";
	public static final String DB_COLUMN_CATALOGUE_PROD_DESC = "catalogue_prod_desc";
	/**
	 * Quantity and rate are text here as well, so numeric comparisons on them need a cast in the
	 * query.
	 */
	public static final String DB_COLUMN_CATALOGUE_QTY = "catalogue_qty";
	public static final String DB_COLUMN_CATALOGUE_RATE = "catalogue_rate";
	public static final String DB_COLUMN_CATALOGUE_CATEGORY_ID = "catalogue_category_id";
	public static final String DB_COLUMN_CATALOGUE_BRAND_ID = "catalogue_brand_id";
	/**
	 * Declared among the text columns, but it is the only integer column of the catalogue table
	 * besides the key. It defaults to 0 and is placed last in the CREATE statement, whereas active
	 * status is plain text.
	 */
	public static final String DB_COLUMN_CATALOGUE_STATUS = "catalogue_status";
	public static final String DB_COLUMN_CATALOGUE_ACTIVE_STATUS = "catalogue_active_status";
	public static final String DB_COLUMN_CATALOGUE_FILE_TYPE = "catalogue_file_type";
	public static final String DB_COLUMN_CATALOGUE_IS_FILE_UPDATE = "catalogue_is_file_update";
	public static final String DB_COLUMN_CATALOGUE_ACTION = "catalogue_action";
	public static final String DB_COLUMN_CATALOGUE_FILE_PATH = "catalogue_file_path";
	
	
	/**
	 * Vendor id, product name and file type are not null; all other columns except the key and
	 * status may be null.
	 */
	public static final String DB_SQL_CREATE_CATALOGUE_UPLOAD_TABLE = "create table if not exists " + DB_TABLE_CATALOGUE_UPLOAD_TABLE +
			"(" +
			DB_COLUMN_CATALOGUE_ID + " integer primary key autoincrement ," +
			DB_COLUMN_CATALOGUE_VENDOR_ID + " text not null ," +
			DB_COLUMN_CATALOGUE_PROD_NAME + " text not null ," +
			DB_COLUMN_CATALOGUE_PROD_ID + " text ," +
			DB_COLUMN_CATALOGUE_PROD_DESC + " text ," +
			DB_COLUMN_CATALOGUE_QTY + " text ," +
			DB_COLUMN_CATALOGUE_RATE + " text ," +
			DB_COLUMN_CATALOGUE_CATEGORY_ID + " text ," +
			DB_COLUMN_CATALOGUE_BRAND_ID + " text ," +
			DB_COLUMN_CATALOGUE_ACTIVE_STATUS + " text ," +
			DB_COLUMN_CATALOGUE_FILE_TYPE + " text not null ," +
			DB_COLUMN_CATALOGUE_IS_FILE_UPDATE + " text ," +
			DB_COLUMN_CATALOGUE_ACTION + " text ," +
			DB_COLUMN_CATALOGUE_FILE_PATH + " text ," +
			DB_COLUMN_CATALOGUE_STATUS + " integer default 0 " +
			");";
	public static final String DB_SQL_DROP_CATALOGUE_UPLOAD_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_CATALOGUE_UPLOAD_TABLE + ";";

	// Sent message table with table columns and table creation and drop queries
	public static final String DB_TABLE_SENT_MSG_TABLE = "sent_msg_table";
	public static final String DB_COLUMN_SENT_MSG_ID = "sent_msg_id";
	/**
	 * Stored as an integer, so times compare and sort numerically.
	 */
	public static final String DB_COLUMN_SENT_MSG_CREATE_TIME = "sent_msg_create_time";
	public static final String DB_COLUMN_SENT_MSG_VENDOR_ID = "sent_msg_vendor_id";
	public static final String DB_COLUMN_SENT_MSG_SEND_TO = "sent_msg_send_to";
	public static final String DB_COLUMN_SENT_MSG_RECIPIENT_NAME = "sent_msg_recipient_name";
	public static final String DB_COLUMN_SENT_MSG_HEADING = "sent_msg_heading";
	public static final String DB_COLUMN_SENT_MSG_DESCRIPTION = "sent_msg_description";
	public static final String DB_COLUMN_SENT_MSG_IS_REPLY = "sent_msg_is_reply";
	public static final String DB_COLUMN_SENT_MSG_VALIDITY = "sent_msg_validity";
	public static final String DB_COLUMN_SENT_MSG_TYPE = "sent_msg_type";
	public static final String DB_COLUMN_SENT_MSG_FILE_PATH = "sent_msg_file_path";
	public static final String DB_COLUMN_SENT_MSG_IS_SENT = "sent_msg_is_sent";
	
	/**
	 * Vendor id, recipient, recipient name and message type are required; the sent flag defaults
	 * to 0 and create time stays null unless supplied.
	 */
	public static final String DB_SQL_CREATE_SENT_MSG_TABLE = "create table if not exists " + DB_TABLE_SENT_MSG_TABLE +
			"(" +
			DB_COLUMN_SENT_MSG_ID + " integer primary key autoincrement ," +
			DB_COLUMN_SENT_MSG_CREATE_TIME + " integer ," +
			DB_COLUMN_SENT_MSG_VENDOR_ID + " text not null ," +
			DB_COLUMN_SENT_MSG_SEND_TO + " text not null ," +
			DB_COLUMN_SENT_MSG_RECIPIENT_NAME + " text not null ," +
			DB_COLUMN_SENT_MSG_HEADING + " text ," +
			DB_COLUMN_SENT_MSG_DESCRIPTION + " text ," +
			DB_COLUMN_SENT_MSG_IS_REPLY + " text ," +
			DB_COLUMN_SENT_MSG_VALIDITY + " text ," +
			DB_COLUMN_SENT_MSG_TYPE + " text not null,"+
			DB_COLUMN_SENT_MSG_FILE_PATH + " text ," +
			DB_COLUMN_SENT_MSG_IS_SENT + " integer default 0 " +
			");";
	public static final String DB_SQL_DROP_SENT_MSG_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_SENT_MSG_TABLE + ";";
	
	public static final String DB_TABLE_VENDOR_LIST_TABLE = "vendor_list_table";
	/**
	 * Text primary key, so each vendor id appears at most once; inserting an id that already
	 * exists fails with a uniqueness error unless the caller chooses a replace or ignore conflict
	 * policy.
	 */
	public static final String DB_COLUMN_VENDOR_LIST_VENDOR_ID = "vendor_list_vendor_id";
	public static final String DB_COLUMN_VENDOR_LIST_VENDRO_ICON = "vendor_list_vendor_icon";
	public static final String DB_COLUMN_VENDOR_LIST_VENDRO_NAME = "vendor_list_vendor_name";
	/**
	 * Unlike the tables above, this one has no generated key; its rows are identified by the
	 * vendor id text, and icon and name are both required.
	 */
	public static final String DB_SQL_CREATE_VENDOR_LIST_TABLE = "create table if not exists " + DB_TABLE_VENDOR_LIST_TABLE +
			"(" +
			DB_COLUMN_VENDOR_LIST_VENDOR_ID + " text primary key ," +
			DB_COLUMN_VENDOR_LIST_VENDRO_ICON + " text not null ," +
			DB_COLUMN_VENDOR_LIST_VENDRO_NAME + " text not null " +
			");";
	public static final String DB_SQL_DROP_VENDOR_LIST_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_VENDOR_LIST_TABLE + ";";
	
	// Shopping product table with enquiry end time
	public static final String DB_TABLE_SHOPPING_PRODUCT = "shopping_product_table";
	public static final String DB_COLUMN_SHOPPING_PRODUCT_ID = "shopping_product_id";
	public static final String DB_COLUMN_SHOPPING_ENQUIRY_END_TIME = "shopping_enquiry_end_time";
	/**
	 * One row per product id, and each row must carry an integer end time because that column is
	 * not null.
	 */
	public static final String DB_SQL_CREATE_SHOPPING_PRODUCT_TABLE = "create table if not exists " + DB_TABLE_SHOPPING_PRODUCT +
			"(" +
			DB_COLUMN_SHOPPING_PRODUCT_ID + " text primary key ," +
			DB_COLUMN_SHOPPING_ENQUIRY_END_TIME + " integer not null " +
			");";
	/**
	 * Drops the shopping product table; as with the other drops, it does nothing when the table is
	 * missing.
	 */
	public static final String DB_SQL_DROP_SHOPPING_PRODUCT_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_SHOPPING_PRODUCT + ";";
	
	// Professional article table with article end time
	public static final String DB_TABLE_PROFESSIONAL_ARTICLE = "professional_article_table";
	public static final String DB_COLUMN_PROFESSIONAL_ARTICLE_ID = "professional_article_id";
	public static final String DB_COLUMN_PROFESSIONAL_ARTICLE_END_TIME = "professional_article_end_time";
	/**
	 * Same shape as the shopping product table: a unique text id and a required integer end time.
	 */
	public static final String DB_SQL_CREATE_PROFESSIONAL_ARTICLE_TABLE = "create table if not exists " + DB_TABLE_PROFESSIONAL_ARTICLE +
			"(" +
			DB_COLUMN_PROFESSIONAL_ARTICLE_ID + " text primary key ," +
			DB_COLUMN_PROFESSIONAL_ARTICLE_END_TIME + " integer not null " +
			");";
	public static final String DB_SQL_DROP_PROFESSIONAL_ARTICLE_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_PROFESSIONAL_ARTICLE + ";";
	
	public static final String DB_TABLE_EARN_POINT = "earn_point_table";
	public static final String DB_COLUMN_EARN_POINT_ADD_ID = "earn_point_add_id";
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
	/**
	 * The add id is the unique text key and every other column may be null. The viewed flag and
	 * end time are integers with no default, so they are null rather than 0 when an insert omits
	 * them.
	 */
	public static final String DB_SQL_CREATE_EARN_POINT_TABLE = "create table if not exists " + DB_TABLE_EARN_POINT +
			"(" +
			DB_COLUMN_EARN_POINT_ADD_ID + " text primary key ," +
			DB_COLUMN_EARN_POINT_ADD_TYPE + " text ," +
			DB_COLUMN_EARN_POINT_POINTS + " text ," +
			DB_COLUMN_EARN_POINT_URL + " text ," +
			DB_COLUMN_EARN_POINT_VENDOR_ID + " text ," +
			DB_COLUMN_EARN_POINT_IS_VIEWED + " integer ," +
			DB_COLUMN_EARN_POINT_END_TIME + " integer ," +
			DB_COLUMN_EARN_POINT_VENDOR_NAME + " text ," +
			DB_COLUMN_EARN_POINT_ISFACEBOOK + " text ," +
			DB_COLUMN_EARN_POINT_FBPOINTS + " text ," +
			DB_COLUMN_EARN_POINT_WEB_URL + " text " +
			");";
	/**
	 * Drops the earn point table, and with it every stored row, when executed.
	 */
	public static final String DB_SQL_DROP_EARN_POINT_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_EARN_POINT + ";";
	
	public static final String DB_TABLE_NOTIFICATION = "notification_table";
	// Columns for storing type, message, sub title, ticker text and title
	public static final String DB_COLUMN_NOTIFICATION_TITLE = "title";
	public static final String DB_COLUMN_NOTIFICATION_SUB_TITLE = "subtitle";
	public static final String DB_COLUMN_NOTIFICATION_TICKER_TEXT = "tickerText";
	public static final String DB_COLUMN_NOTIFICATION_VIBRATE= "vibrate";
	public static final String DB_COLUMN_NOTIFICATION_SOUND = "sound";
	public static final String DB_COLUMN_NOTIFICATION_MESSAGE = "message";
	public static final String DB_COLUMN_NOTIFICATION_LARGE_ICON= "largeIcon";
	public static final String DB_COLUMN_NOTIFICATION_SMALL_ICON = "smallIcon";
	public static final String DB_COLUMN_NOTIFICATION_TYPE= "type";
	/**
	 * The viewed and replied flags are integers with no default, so an omitted flag reads as null,
	 * not 0.
	 */
	public static final String DB_COLUMN_NOTIFICATION_IS_VIEWED = "notification_is_viewed";
	public static final String DB_COLUMN_NOTIFICATION_IS_REPLIED = "notification_is_replied";
	/**
	 * Declared before the two time columns but placed last in the CREATE statement.
	 */
	public static final String DB_COLUMN_NOTIFICATION_REPLY_MESSAGE = "notification_reply_message";
	public static final String DB_COLUMN_NOTIFICATION_CREATE_TIME = "notification_create_time";
	public static final String DB_COLUMN_NOTIFICATION_VIEWED_TIME = "notification_viewed_time";
	/**
	 * The column named by DB_COLUMN_NOTIFICATION_TITLE is declared as the integer autoincrement
	 * key, so SQLite assigns its value when an insert omits it. Subtitle, ticker text, sound,
	 * message and large icon are not null, so an insert missing any of them is rejected.
	 */
	public static final String DB_SQL_CREATE_NOTIFICATION_TABLE = "create table if not exists " + DB_TABLE_NOTIFICATION +
			"(" +
			DB_COLUMN_NOTIFICATION_TITLE + " integer primary key autoincrement ," +
			DB_COLUMN_NOTIFICATION_SUB_TITLE + " text not null ," +
			DB_COLUMN_NOTIFICATION_TICKER_TEXT + " text not null ," +
			DB_COLUMN_NOTIFICATION_VIBRATE+ " text ," +
			DB_COLUMN_NOTIFICATION_SOUND + " text not null ," +
			DB_COLUMN_NOTIFICATION_MESSAGE + " text not null ," +
			DB_COLUMN_NOTIFICATION_LARGE_ICON+ " text not null ," +
			DB_COLUMN_NOTIFICATION_SMALL_ICON + " text ," +
			DB_COLUMN_NOTIFICATION_TYPE + " text ," +
			DB_COLUMN_NOTIFICATION_IS_VIEWED + " integer ," +
			DB_COLUMN_NOTIFICATION_IS_REPLIED + " integer ," +
			DB_COLUMN_NOTIFICATION_CREATE_TIME + " integer ," +
			DB_COLUMN_NOTIFICATION_VIEWED_TIME + " integer ," +
			DB_COLUMN_NOTIFICATION_REPLY_MESSAGE + " text " +
			");";
	public static final String DB_SQL_DROP_NOTIFICATION_TABLE_QUERY = "DROP TABLE IF EXISTS " + DB_TABLE_NOTIFICATION + ";";
	
	/**
	 * Holds the ten create statements in a fixed table order; the same index in
	 * DB_SQL_DROP_TABLE_QUERIES names the same table, for example index 0 is the notification
	 * table in both arrays. No table declares a foreign key, so the order does not matter for
	 * creation, and running the whole array again on an existing database changes nothing.
	 */
	public static final String[] DB_SQL_CREATE_TABLE_QUERIES = {
			DB_SQL_CREATE_NOTIFICATION_TABLE,
			DB_SQL_CREATE_EARN_POINT_TABLE,
			DB_SQL_CREATE_SHOPPING_PRODUCT_TABLE,
			DB_SQL_CREATE_PROFESSIONAL_ARTICLE_TABLE,
			DB_SQL_CREATE_VENDOR_LIST_TABLE,
			DB_SQL_CREATE_SENT_MSG_TABLE,
			DB_SQL_CREATE_CATALOGUE_UPLOAD_TABLE,
			DB_SQL_CREATE_AD_UPLOAD_TABLE,
			DB_SQL_CREATE_CLASSIFIEDS_TABLE,
			DB_SQL_CREATE_PRODUCT_CART_TABLE
	};
	
	/**
	 * Running every drop here and then every create in DB_SQL_CREATE_TABLE_QUERIES yields all ten
	 * tables empty and with the current column lists. A table added to one array must also be
	 * added to the other at the same index, or the two lists stop matching.
	 */
	public static final String[] DB_SQL_DROP_TABLE_QUERIES = {
			DB_SQL_DROP_NOTIFICATION_TABLE_QUERY,
			DB_SQL_DROP_EARN_POINT_TABLE_QUERY,
			DB_SQL_DROP_SHOPPING_PRODUCT_TABLE_QUERY,
			DB_SQL_DROP_PROFESSIONAL_ARTICLE_TABLE_QUERY,
			DB_SQL_DROP_VENDOR_LIST_TABLE_QUERY,
			DB_SQL_DROP_SENT_MSG_TABLE_QUERY,
			DB_SQL_DROP_CATALOGUE_UPLOAD_TABLE_QUERY,
			DB_SQL_DROP_ADS_UPLOAD_TABLE_QUERY,
			DB_SQL_DROP_CLASSIFIED_UPLOAD_TABLE_QUERY,
			DB_SQL_DROP_CART_TABLE_QUERY
	};

	/**
	 * Whether all tables need to be dropped
	 */
	public static final boolean IS_DB_DROP_NEEDED = false;
	
}
