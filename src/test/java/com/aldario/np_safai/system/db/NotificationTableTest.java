/*
 * Exercises NotificationTable over the app's SQLite database: inserts, reads by sender and by
 * message, viewed and replied updates, deletes, and the table definitions and drop statements in
 * SqliteConfig. Each test builds a new NotificationTable on the Robolectric application. The
 * helper builds each notification with every field derived from its sender and message, so rows
 * read back can be told apart.
 */
package com.aldario.np_safai.system.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.aldario.np_safai.NagarParishadApplication;
import com.aldario.np_safai.modal.Notification_NagarParishad;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationTableTest {

    Context context;
    NotificationTable table;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        table = new NotificationTable(context);
    }

    /**
     * The title holds the sender id; the other text fields are built from the message, so a value
     * read back shows which row it came from.
     */
    static Notification_NagarParishad notification(String sender, String message) {
        Notification_NagarParishad notification = new Notification_NagarParishad();
        notification.setTitle(sender);
        notification.setMessage(message);
        notification.setSubtitle("subtitle " + message);
        notification.setTickerText("ticker " + message);
        notification.setVibrate("1");
        notification.setSound("default");
        notification.setLargeIcon("large.png");
        notification.setSmallIcon("small.png");
        notification.setType("complaint");
        return notification;
    }

    /**
     * Renders each notification as "sender:message", so one assertion compares both order and
     * content.
     */
    static List<String> messages(List<Notification_NagarParishad> notifications) {
        List<String> messages = new ArrayList<>();
        for (Notification_NagarParishad notification : notifications) {
            messages.add(notification.getTitle() + ":" + notification.getMessage());
        }
        return messages;
    }

    @Test
    public void notificationsAreStoredReadByMessageAndSenderAndDeleted() {
        // Repeated calls return the same helper object, so every table uses one shared database.
        assertSame(NagarParishadApplication.getDbHelperInstance(context),
                NagarParishadApplication.getDbHelperInstance(context));
        table.insertData(notification("101", "काम शुरू हुआ"));
        table.insertData(notification("102", "काम शुरू हुआ"));
        table.insertData(notification("103", "काम पूरा हुआ"));
        assertEquals(3, table.getRowsCount());

        List<Notification_NagarParishad> all = table.getAllNotifications();
        // Rows come back in insertion order, with every field intact.
        assertEquals(List.of("101:काम शुरू हुआ", "102:काम शुरू हुआ", "103:काम पूरा हुआ"), messages(all));
        assertEquals("ticker काम पूरा हुआ", all.get(2).getTickerText());
        assertEquals("complaint", all.get(2).getType());

        assertEquals(List.of("102:काम शुरू हुआ"), messages(table.getSenderMessageNotifications("102")));
        // The three rows come from three senders but carry two distinct messages, and this call
        // returns two entries.
        assertEquals(2, table.getDifferentSenderNotifications().size());

        // Each write returns the rows it touched. Both rows with the repeated message are marked
        // replied, and 101's row and the 103 message row are deleted, leaving only 102's row for
        // deleteAll.
        assertEquals(2, table.updateMessageAsReplied("काम शुरू हुआ", "धन्यवाद"));
        assertEquals(1, table.deleteSenderNotifications("101"));
        assertEquals(1, table.deleteMessageNotifications("काम पूरा हुआ"));
        assertEquals(1, table.getRowsCount());
        assertEquals(1, table.deleteAll());
        assertEquals(0, table.getRowsCount());
    }

    @Test
    public void unviewedCountsSumTheUnviewedRowsAndViewingClearsThem() {
        table.insertData(notification("201", "पहला संदेश"));
        table.insertData(notification("202", "दूसरा संदेश"));
        table.insertData(notification("203", "दूसरा संदेश"));
        // Freshly inserted rows do not count as unviewed.
        assertEquals(0, table.getUnViewdMessageNotificationsCount());

        // a row counts as unviewed while notification_is_viewed holds 1
        ContentValues unviewed = new ContentValues();
        unviewed.put(SqliteConfig.DB_COLUMN_NOTIFICATION_IS_VIEWED, 1);
        // The flag is set on every row directly through the table's writable database, since
        // insertData leaves it unset.
        table.mWritableDatabase.update(SqliteConfig.DB_TABLE_NOTIFICATION, unviewed, null, null);
        assertEquals(3, table.getUnViewdMessageNotificationsCount());
        assertEquals(1, table.getUnViewdSenderMessageNotificationsCount("202"));

        // Both rows with that message, from 202 and 203, are marked viewed with the given time
        // value, leaving only 201's row unviewed.
        assertEquals(2, table.updateAsViewed("दूसरा संदेश", 1765900000000L));
        assertEquals(1, table.getUnViewdMessageNotificationsCount());
        assertEquals(0, table.getUnViewdSenderMessageNotificationsCount("202"));
        // Marking a row viewed leaves its other columns, such as the subtitle, unchanged.
        assertEquals("subtitle दूसरा संदेश", table.getSenderMessageNotifications("202").get(0).getSubtitle());
    }

    @Test
    public void tablesTakeTheirDeclaredColumnsAndTheDropListDropsEveryTable() {
        SQLiteDatabase db = table.mWritableDatabase;
        ContentValues ad = new ContentValues();
        ad.put(SqliteConfig.DB_COLUMN_AD_VENDOR_ID, "v1");
        ad.put(SqliteConfig.DB_COLUMN_AD_NAME, "विज्ञापन");
        ad.put(SqliteConfig.DB_COLUMN_AD_EPOINTS, "5");
        ad.put(SqliteConfig.DB_COLUMN_AD_FILE_TYPE, "image");
        ad.put(SqliteConfig.DB_COLUMN_AD_SERVER_ID, "s-17");
        // insert returns -1 on failure, so any other row id shows the ads table accepts all five
        // declared columns.
        assertNotEquals(-1, db.insert(SqliteConfig.DB_TABLE_ADS_UPLOAD_TABLE, null, ad));

        // After every drop statement no table remains; android_metadata and sqlite_sequence belong
        // to Android and SQLite themselves, so the query leaves them out.
        for (String drop : SqliteConfig.DB_SQL_DROP_TABLE_QUERIES) {
            db.execSQL(drop);
        }
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
        assertEquals(0, tables.getCount());
        tables.close();
    }
}
