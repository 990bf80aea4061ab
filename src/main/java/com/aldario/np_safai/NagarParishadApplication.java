/*
 * Keeps one MyCitySqliteOpenHelper in a static field. onCreate builds it when the application
 * starts, and getDbHelperInstance builds it from the application context only if it is still null.
 */
package com.aldario.np_safai;

import android.app.Application;
import android.content.Context;

import com.aldario.np_safai.system.db.MyCitySqliteOpenHelper;

public class NagarParishadApplication extends Application {

    private static MyCitySqliteOpenHelper dbHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new MyCitySqliteOpenHelper(this);
    }

    /**
     * The one database helper of the app.
     */
    public static synchronized MyCitySqliteOpenHelper getDbHelperInstance(Context context) {
        if (dbHelper == null) {
            // Uses the application context, so the helper never holds on to an Activity.
            dbHelper = new MyCitySqliteOpenHelper(context.getApplicationContext());
        }
        return dbHelper;
    }
}
