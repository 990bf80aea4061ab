/*
 * Stores Notification_NagarParishad records in notification_table and reads them back through one
 * writable database handle, which the constructor obtains and every query and write uses.
 * insertData turns a model into ContentValues with getContentValues, and the three list methods
 * map cursor rows back into new models by column name. The two unviewed-count methods sum
 * notification_is_viewed, which updateAsViewed sets to 0. Each public method except the
 * constructor catches its own exceptions and returns a default instead: an empty or partial list,
 * 0, -1 or the failure constant.
 */
package com.aldario.np_safai.system.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.aldario.np_safai.NagarParishadApplication;
import com.aldario.np_safai.modal.Notification_NagarParishad;

import java.util.ArrayList;

public class NotificationTable {
    protected SQLiteDatabase mWritableDatabase;
    /**
     * Used by the count, delete, update and insert methods. The three list queries spell the table
     * name out as a literal, so a rename must change both.
     */
    protected String mTableName = "notification_table";

    /**
     * The database is opened here outside any try, so a failure to open it reaches the caller
     * instead of being caught.
     */
    public NotificationTable(Context pContext) {
        MyCitySqliteOpenHelper sqLiteOpenHelper = NagarParishadApplication.getDbHelperInstance(pContext);
        mWritableDatabase = sqLiteOpenHelper.getWritableDatabase();

    }

    /**
     * Copies nine model fields into same-named columns. Columns it omits, such as
     * notification_is_viewed and notification_create_time, are filled by SQLite with their column
     * defaults or NULL.
     */
    protected ContentValues getContentValues(Notification_NagarParishad responseModel) {
        ContentValues contentValues = new ContentValues();

        contentValues.put("message", responseModel.getMessage());
        contentValues.put("title", responseModel.getTitle());
        contentValues.put("subtitle", responseModel.getSubtitle());
        contentValues.put("tickerText", responseModel.getTickerText());
        contentValues.put("vibrate", responseModel.getVibrate());
        contentValues.put("sound", responseModel.getSound());
        contentValues.put("largeIcon", responseModel.getLargeIcon());
        contentValues.put("smallIcon", responseModel.getSmallIcon());
        contentValues.put("type", responseModel.getType());
        return contentValues;
    }

    public ArrayList<Notification_NagarParishad> getAllNotifications() {
        ArrayList<Notification_NagarParishad> notificationList = new ArrayList<Notification_NagarParishad>();

        Cursor cur = null;
        try {
            // With every other argument null, this returns all columns of all rows in no
            // guaranteed order.
            cur = mWritableDatabase.query("notification_table", null, null, null, null, null, null);

            // The count check is needed because the do-while reads the current row before it tests
            // moveToNext, and on an empty cursor that first read would fail.
            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    Notification_NagarParishad responseModel = new Notification_NagarParishad();
                    responseModel.setMessage(cur.getString(cur.getColumnIndex("message")));
                    responseModel.setTitle(cur.getString(cur.getColumnIndex("title")));
                    responseModel.setSubtitle(cur.getString(cur.getColumnIndex("subtitle")));
                    responseModel.setTickerText(cur.getString(cur.getColumnIndex("tickerText")));
                    responseModel.setVibrate(cur.getString(cur.getColumnIndex("vibrate")));
                    responseModel.setSound(cur.getString(cur.getColumnIndex("sound")));
                    responseModel.setLargeIcon(cur.getString(cur.getColumnIndex("largeIcon")));
                    responseModel.setSmallIcon(cur.getString(cur.getColumnIndex("smallIcon")));
                    responseModel.setType(cur.getString(cur.getColumnIndex("type")));
                    notificationList.add(responseModel);
                }
                while (cur.moveToNext());
            }

        } catch (Exception e) {
            // Rows mapped before the exception stay in the list, so callers can get a partial
            // result instead of an error.
            e.printStackTrace();
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cur);
        }

        return notificationList;
    }

    /**
     * Returns one model per distinct message text, newest first by notification_create_time, and
     * fills only message, title, subtitle and largeIcon.
     */
    public ArrayList<Notification_NagarParishad> getDifferentSenderNotifications() {
        ArrayList<Notification_NagarParishad> notificationList = new ArrayList<Notification_NagarParishad>();
        Cursor cur = null;
        try {
            String sumVariableStr = "notifyCount";
            // With SELECT * and GROUP BY message, SQLite takes the other columns from one row of
            // each group. For example, three rows with message "A" and one with "B" yield two
            // models.
            String selectQuery = "SELECT *, SUM(notification_is_viewed) AS " + sumVariableStr + " FROM notification_table GROUP BY message ORDER BY notification_create_time DESC;";

            Log.e("selectQuery", "selectQuery: " + selectQuery);
            cur = mWritableDatabase.rawQuery(selectQuery, null);

            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    Notification_NagarParishad responseModel = new Notification_NagarParishad();
                    // getColumnIndexOrThrow throws when a column is missing, and the catch below
                    // then returns the rows already added.
                    responseModel.setMessage(cur.getString(cur.getColumnIndexOrThrow("message")));
                    responseModel.setTitle(cur.getString(cur.getColumnIndexOrThrow("title")));
                    responseModel.setSubtitle(cur.getString(cur.getColumnIndexOrThrow("subtitle")));
                    responseModel.setLargeIcon(cur.getString(cur.getColumnIndexOrThrow("largeIcon")));
                    notificationList.add(responseModel);
                }
                while (cur.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cur);
        }

        return notificationList;
    }

    /**
     * Returns every row whose title equals senderId, newest first, with all nine mapped fields.
     */
    public ArrayList<Notification_NagarParishad> getSenderMessageNotifications(String senderId) {
        ArrayList<Notification_NagarParishad> notificationList = new ArrayList<Notification_NagarParishad>();

        Cursor cur = null;
        try {
            // String.valueOf turns a null senderId into the text "null", so a null argument
            // matches rows titled "null" instead of throwing.
            cur = mWritableDatabase.query("notification_table", null, "title = ? ", new String[]{String.valueOf(senderId)}, null, null, "notification_create_time DESC");

            if (cur.getCount() > 0) {
                cur.moveToFirst();

                do {
                    Notification_NagarParishad responseModel = new Notification_NagarParishad();
                    responseModel.setMessage(cur.getString(cur.getColumnIndex("message")));
                    responseModel.setTitle(cur.getString(cur.getColumnIndex("title")));
                    responseModel.setSubtitle(cur.getString(cur.getColumnIndex("subtitle")));
                    responseModel.setTickerText(cur.getString(cur.getColumnIndex("tickerText")));
                    responseModel.setVibrate(cur.getString(cur.getColumnIndex("vibrate")));
                    responseModel.setSound(cur.getString(cur.getColumnIndex("sound")));
                    responseModel.setLargeIcon(cur.getString(cur.getColumnIndex("largeIcon")));
                    responseModel.setSmallIcon(cur.getString(cur.getColumnIndex("smallIcon")));
                    responseModel.setType(cur.getString(cur.getColumnIndex("type")));
                    notificationList.add(responseModel);
                }
                while (cur.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cur);
        }

        return notificationList;
    }

    /**
     * Sums notification_is_viewed over the whole table. updateAsViewed writes 0 to that column, so
     * rows it has marked add nothing: rows holding 1, 1 and 0 give 2.
     */
    public int getUnViewdMessageNotificationsCount() {

        String unViewedFeedsCountVariableStr = "notifyCount";
        String query = "select SUM(notification_is_viewed) AS " + unViewedFeedsCountVariableStr + " from " + mTableName;

        int rowsCount = 0;
        Cursor cursor = null;
        try {
            cursor = mWritableDatabase.rawQuery(query, null);
            // An aggregate query yields a single row, which moveToNext moves onto. If the query
            // throws, the result stays 0.
            if (cursor.moveToNext()) {
                rowsCount = cursor.getInt(cursor.getColumnIndex(unViewedFeedsCountVariableStr));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getUnViewdMessageNotificationsCount()", e);
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cursor);
        }
        return rowsCount;
    }

    /**
     * Computes the same sum as above, limited to rows whose title equals senderId, which is bound
     * as a query argument.
     */
    public int getUnViewdSenderMessageNotificationsCount(String senderId) {

        String unViewedFeedsCountVariableStr = "notifyCount";
        String query = "select SUM(notification_is_viewed) AS " + unViewedFeedsCountVariableStr + " from " + mTableName + " WHERE title = ?";

        int rowsCount = 0;
        Cursor cursor = null;
        try {
            cursor = mWritableDatabase.rawQuery(query, new String[]{senderId});
            if (cursor.moveToNext()) {
                rowsCount = cursor.getInt(cursor.getColumnIndex(unViewedFeedsCountVariableStr));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getUnViewdMessageNotificationsCount()", e);
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cursor);
        }
        return rowsCount;
    }

    /**
     * Passing "1" as the where clause matches every row, so the returned count is the number of
     * rows removed.
     */
    public final int deleteAll() {
        int noOfRowsDeleted = 0;
        try {
            noOfRowsDeleted = mWritableDatabase.delete(mTableName, "1", null);
        } catch (Exception e) {
            Log.e(mTableName, "deleteAll()", e);
        }
        return noOfRowsDeleted;
    }

    /**
     * Filters on the title column, the same column that getSenderMessageNotifications and the
     * sender count read.
     */
    public final int deleteSenderNotifications(String senderMobileNo) {
        int noOfRowsDeleted = 0;
        try {
            noOfRowsDeleted = mWritableDatabase.delete(mTableName, "title = ? ", new String[]{senderMobileNo});
            Log.e(mTableName, "deleteSenderNotificationsCount " + noOfRowsDeleted);
        } catch (Exception e) {
            Log.e(mTableName, "deleteSenderNotifications()");
        }
        return noOfRowsDeleted;
    }

    /**
     * Matches msgID against the message column, so every row with that exact message text is
     * removed.
     */
    public final int deleteMessageNotifications(String msgID) {
        int noOfRowsDeleted = 0;
        try {
            noOfRowsDeleted = mWritableDatabase.delete(mTableName, "message = ? ", new String[]{msgID});
            Log.e(mTableName, "deleteSenderNotificationsCount " + noOfRowsDeleted);
        } catch (Exception e) {
            Log.e(mTableName, "deleteSenderNotifications()");
        }
        return noOfRowsDeleted;
    }

    /**
     * Sets the flag to 0 and records viewedTime on every row whose message equals messageId. The
     * method returns -1 only if the update throws, while 0 means no row matched.
     */
    public final int updateAsViewed(String messageId, long viewedTime) {
        int noOfRowsUpdated = -1;

        try {

            ContentValues contentValues = new ContentValues();

            contentValues.put("notification_is_viewed", 0);
            Log.e("updateAsViewed", "" + viewedTime);
            contentValues.put("notification_viewed_time", viewedTime);
            noOfRowsUpdated = mWritableDatabase.update(mTableName, contentValues, "message = ? ", new String[]{messageId});
            Log.e(mTableName, "rowsEffected: " + noOfRowsUpdated);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(mTableName, "updateIsViewed()");
        }

        return noOfRowsUpdated;
    }

    /**
     * Sets the replied flag to 1 and stores the reply text on every row whose message equals
     * idStr. It returns -1 only if the update throws.
     */
    public final int updateMessageAsReplied(String idStr, String replyMessage) {
        int noOfRowsUpdated = -1;

        try {

            ContentValues contentValues = new ContentValues();

            contentValues.put("notification_is_replied", 1);
            contentValues.put("notification_reply_message", replyMessage);
            noOfRowsUpdated = mWritableDatabase.update(mTableName, contentValues, "message = ? ", new String[]{idStr});
            Log.e(mTableName, "rowsEffected: " + noOfRowsUpdated);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(mTableName, "updateIsViewed()");
        }

        return noOfRowsUpdated;
    }

    public final Object insertData(Notification_NagarParishad pModel) {
        // Starts as the failure value so that the exception path returns it with no further code.
        Object isSuccessObj = SqliteConfig.DB_OPERATION_FAILURE;

        try {

            mWritableDatabase.insert(mTableName, null, getContentValues(pModel));
            isSuccessObj = SqliteConfig.DB_OPERATION_SUCCESS;

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(mTableName, "insertData()", e);
        }

        return isSuccessObj;
    }

    /**
     * Returns -1 when the count query fails, so callers can tell a failure from an empty table,
     * which gives 0.
     */
    public final int getRowsCount() {
        String rowsCountStr = "rowsCount";
        String query = "select count(*) as " + rowsCountStr + "  from " + mTableName;

        int noOfRows = -1;
        Cursor cursor = null;
        try {
            cursor = mWritableDatabase.rawQuery(query, null);
            if (cursor.moveToNext()) {
                noOfRows = cursor.getInt(cursor.getColumnIndex(rowsCountStr));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getRowsCount()", e);
        } finally {
            //Making Sure Cursor is Closed in Any case
            closeCursor(cursor);
        }

        return noOfRows;
    }

    /**
     * The null check covers a cursor that was never assigned because its query threw, and the
     * isClosed check keeps a cursor from being closed twice.
     */
    protected final void closeCursor(Cursor pCursor) {
        if (pCursor != null && !pCursor.isClosed()) {
            pCursor.close();
        }
    }


}
