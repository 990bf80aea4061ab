/*
 * Reads and writes rows of the notification_table SQLite table for Notification_NagarParishad
 * objects. The constructor opens one writable database from the application-wide helper, and every
 * method reuses it. getContentValues maps a model to columns for insertData, and the read methods
 * map cursor rows back to models. Rows are selected by the title column (the senderId parameters)
 * or the message column (the msgId parameters), and view and reply state live in separate
 * notification_ columns. Each method catches its own exceptions and returns an empty list or a
 * sentinel number, closing any cursor in finally.
 */
package com.aldario.nagarparishad.system.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.aldario.np_safai.NagarParishadApplication;
import com.aldario.np_safai.system.db.MyCitySqliteOpenHelper;
import com.aldario.np_safai.modal.Notification_NagarParishad;

import java.util.ArrayList;

public class NotificationTable {


    /**
     * Obtained once in the constructor and never closed by this class.
     */
    protected SQLiteDatabase mWritableDatabase;

    protected String mTableName = "notification_table";

    public NotificationTable(Context context) {
        MyCitySqliteOpenHelper MCitysqliteOpenHelper = NagarParishadApplication.getDbHelperInstance(context);
        mWritableDatabase = MCitysqliteOpenHelper.getWritableDatabase();
        
    }

    /**
     * Writes only the nine content columns; the view, reply and time columns are not set here. The
     * keys must match the names that the get methods read back.
     */
    protected ContentValues getContentValues(Notification_NagarParishad responseModel)
    {
        ContentValues values = new ContentValues();

        values.put("message",responseModel.getMessage());
        values.put("title",responseModel.getTitle());
        values.put("subtitle",responseModel.getSubtitle());
        values.put("tickerText",responseModel.getTickerText());
        values.put("vibrate",responseModel.getVibrate());
        values.put("sound",responseModel.getSound());
        values.put("largeIcon",responseModel.getLargeIcon());
        values.put("smallIcon",responseModel.getSmallIcon());

        values.put("type",responseModel.getType());

        return values;
    }

    /**
     * Returns every row with all nine content fields. An empty table gives an empty list. If a
     * column is missing, getColumnIndex returns -1, reading that index throws, and the rows read
     * so far are returned.
     */
    public ArrayList<Notification_NagarParishad> getAllNotifications() {
        ArrayList<Notification_NagarParishad> arrayList = new ArrayList<>();
        Cursor cur = null;
        try {

            cur = mWritableDatabase.query(mTableName, null, null, null, null,
                    null, null);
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

                    arrayList.add(responseModel);
                } while (cur.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cur);
        }
        return arrayList;
    }

    public ArrayList<Notification_NagarParishad> getDifferentSenderNotifications() {
        ArrayList<Notification_NagarParishad> arrayList = new ArrayList<>();
        Cursor cur = null;
        try {
            String columnName = "notifyCount";
            // Returns one row per distinct message value, in descending notification_create_time;
            // e.g. five rows with messages A, A, A, B, B yield two entries. Columns other than
            // message come from one row of each group as SQLite picks it.
            String selectQuery = "SELECT *, SUM(notification_is_viewed) AS " + columnName + " FROM "  + mTableName + " GROUP BY " + "message" + " ORDER BY " + "notification_create_time" + " DESC;";
            Log.e("selectQuery","selectQuery: " + selectQuery);
            cur = mWritableDatabase.rawQuery( selectQuery, null);
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    Notification_NagarParishad responseModel = new Notification_NagarParishad();

                    // getColumnIndexOrThrow sends a missing column straight to the catch instead
                    // of reading index -1; only message, title, subtitle and largeIcon are copied.
                    responseModel.setMessage(cur.getString(cur.getColumnIndexOrThrow("message")));
                    responseModel.setTitle(cur.getString(cur.getColumnIndexOrThrow("title")));
                    responseModel.setSubtitle(cur.getString(cur.getColumnIndexOrThrow("subtitle")));
                    responseModel.setLargeIcon(cur.getString(cur.getColumnIndexOrThrow("largeIcon")));

                    arrayList.add(responseModel);
                } while (cur.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cur);
        }
        return arrayList;
    }

    public ArrayList<Notification_NagarParishad> getSenderMessageNotifications(String SenderId) {
        ArrayList<Notification_NagarParishad> arrayList = new ArrayList<>();
        Cursor cur = null;
        try {

            // Matches rows whose title equals SenderId exactly, as a bound argument, sorted by
            // descending notification_create_time. String.valueOf turns a null SenderId into the
            // text "null", which is then matched literally.
            cur = mWritableDatabase.query(mTableName, null, "title" + " = ? ", new String[]{String.valueOf(SenderId)}, null, null, "notification_create_time DESC");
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

                    arrayList.add(responseModel);
                } while (cur.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeCursor(cur);
        }
        return arrayList;
    }

    /**
     * Sums notification_is_viewed over the whole table. updateAsViewed writes 0 there, so the
     * total counts rows that still hold a non-zero flag; e.g. flags 1, 1, 0 give 2. An aggregate
     * without GROUP BY always yields one row, so moveToNext succeeds even on an empty table. A
     * failure returns 0.
     */
    public int getUnViewdMessageNotificationsCount() {
        String columnName = "notifyCount";
        String query = "select SUM(" + "notification_is_viewed" + ") AS " + columnName +" from " + mTableName;
        Cursor cursor = null;
        int rowsCount = 0;
        try {
            cursor = mWritableDatabase.rawQuery(query, null);
            if (cursor.moveToNext()) {
                rowsCount = cursor.getInt(cursor.getColumnIndex(columnName));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getUnViewdMessageNotificationsCount()", e);
        } finally {
            closeCursor(cursor);
        }
        return rowsCount;
    }

    /**
     * Same sum, limited to rows whose title equals senderId.
     */
    public int getUnViewdSenderMessageNotificationsCount(String senderId) {
        String columnName = "notifyCount";
        String query = "select SUM(" + "notification_is_viewed" + ") AS " + columnName +" from " + mTableName + " WHERE " + "title" + " = ?";
        Cursor cursor = null;
        int rowsCount = 0;
        try {
            cursor = mWritableDatabase.rawQuery(query, new String[]{senderId});
            if (cursor.moveToNext()) {
                rowsCount = cursor.getInt(cursor.getColumnIndex(columnName));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getUnViewdMessageNotificationsCount()", e);
        } finally {
            closeCursor(cursor);
        }
        return rowsCount;
    }


    public final int deleteAll() {
        int rowsEffected;
        try {
            // The where clause "1" is true for every row, so all rows are removed and their count
            // is returned; an exception gives 0.
            rowsEffected = mWritableDatabase.delete(mTableName, "1", null);
        } catch (Exception ex) {
            Log.e(mTableName, "deleteAll()", ex);
            rowsEffected = 0;
        }

        return rowsEffected;
    }

    public final int deleteSenderNotifications(String senderId) {
        int rowsEffected;
        try {
            // Returns how many rows were removed; this is 0 both when nothing matches and when the
            // delete throws.
            rowsEffected = mWritableDatabase.delete(mTableName, "title" + " = ? ", new String[] {senderId});
            Log.e(mTableName, "deleteSenderNotificationsCount " + rowsEffected);

        } catch (Exception ex) {
            Log.e(mTableName, "deleteSenderNotifications()");
            rowsEffected = 0;
        }
        return rowsEffected;
    }

    public final int deleteMessageNotifications(String msgID) {
        int rowsEffected;
        try {
            // Matches on the message column, so every row sharing that message text is removed,
            // not just one.
            rowsEffected = mWritableDatabase.delete(mTableName, "message" + " = ? ", new String[] {msgID});
            Log.e(mTableName, "deleteSenderNotificationsCount " + rowsEffected);

        } catch (Exception ex) {
            Log.e(mTableName, "deleteSenderNotifications()");
            rowsEffected = 0;
        }
        return rowsEffected;
    }

    /**
     * Writes 0 to notification_is_viewed, plus the viewed time, on each row whose message equals
     * msgId. Returns the number of rows changed, 0 when none match, or -1 if the update throws, so
     * callers can tell these cases apart.
     */
    public final int updateAsViewed(String msgId, long viewedTime) {
        int rowsEffected;
        try {
            ContentValues values = new ContentValues();
            values.put("notification_is_viewed", 0);
            Log.e("updateAsViewed",""+viewedTime);
            values.put("notification_viewed_time", viewedTime);


            rowsEffected = mWritableDatabase.update(mTableName, values, "message" + " = ? ", new String[]{msgId});
            Log.e(mTableName, "rowsEffected: " + rowsEffected);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(mTableName, "updateIsViewed()");
            rowsEffected = -1;
        }

        return rowsEffected;
    }
    /**
     * Sets notification_is_replied to 1 and stores the reply text on each row whose message equals
     * msgId; the return values match updateAsViewed.
     */
    public final int updateMessageAsReplied(String msgId, String replyMessage) {
        int rowsEffected;
        try {
            ContentValues values = new ContentValues();
            values.put("notification_is_replied", 1);
            values.put("notification_reply_message", replyMessage);


            rowsEffected = mWritableDatabase.update(mTableName, values, "message" + " = ? ", new String[]{msgId});
            Log.e(mTableName, "rowsEffected: " + rowsEffected);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(mTableName, "updateIsViewed()");
            rowsEffected = -1;
        }

        return rowsEffected;
    }

    /**
     * The boxed result reflects only whether insert threw: DB_OPERATION_SUCCESS if it did not,
     * DB_OPERATION_FAILURE if it did.
     */
    public final Object insertData(Notification_NagarParishad pModel) {
        Integer isSuccessObj;
        try {

            mWritableDatabase.insert(mTableName, null,
                    getContentValues(pModel));
            isSuccessObj = SqliteConfig.DB_OPERATION_SUCCESS;

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(mTableName, "insertData()", e);
            isSuccessObj = SqliteConfig.DB_OPERATION_FAILURE;
        }
        return isSuccessObj;
    }

    public final int getRowsCount() {
        // Starts at -1 so a failed query can be told apart from an empty table, which yields 0.
        int rowsCount = -1;
        String columnName = "rowsCount";
        String query = "select count(*) as " + columnName + "  from "
                + mTableName;

        Cursor cursor = null;
        try {

            cursor = mWritableDatabase.rawQuery(query, null);
            if (cursor.moveToNext()) {
                rowsCount = cursor.getInt(cursor.getColumnIndex(columnName));
            }
        } catch (Exception e) {
            Log.e(mTableName, "getRowsCount()", e);

        } finally {

            closeCursor(cursor);
        }
        return rowsCount;

    }

    /**
     * Accepts null and already-closed cursors, so finally blocks can call it even when the query
     * threw before a cursor existed.
     */
    protected final void closeCursor(Cursor pCursor) {
        if (pCursor != null && !pCursor.isClosed()) {
            pCursor.close();
        }
    }
}
