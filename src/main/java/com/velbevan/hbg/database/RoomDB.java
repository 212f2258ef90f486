/*
 * Provides one shared Room database for the app, built on the first request and returned on every
 * later call. Schema version 1 is upgraded to version 2 by adding Arabic text columns. That
 * upgrade also clears the stored sync time, so the next sync fetches all data again. Version
 * changes without a matching migration rebuild the database empty, and a create callback touches
 * the DAO when the database file is first created.
 */
package com.velbevan.hbg.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velbevan.hbg.R;

import app.dao.ProductDao;

public abstract class RoomDB extends RoomDatabase {
    private static RoomDB instance;
    private static Context appContext;

    /**
     * synchronized, so concurrent first calls still build only one instance.
     */
    public static synchronized RoomDB getDatabase(Context context) {
        // Updated on every call, which lets the migration reach preferences through getAppContext,
        // since Migration itself receives no context.
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = Room
                    .databaseBuilder(context.getApplicationContext(), RoomDB.class, "hair_brush_guide.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .addMigrations(migration12)
                    .addCallback(createCallback)//warmup
                    .build();
            return instance;
        }
        return instance;
    }

    //region warmUp and migration

    static RoomDB currentInstance() {
        return instance;
    }

    static Context getAppContext() {
        return appContext;
    }

    private static RoomDatabase.Callback createCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase
                              db) {
            super.onCreate(db);
            // WarmUpTask does its work in its constructor, on the thread that opens the database;
            // its doInBackground does nothing.
            new WarmUpTask(RoomDB.currentInstance()).execute();
        }
    };

    private static class WarmUpTask extends AsyncTask<Void, Void, Void> {
        WarmUpTask(RoomDB mRoomInstance) {
            //warmup
            mRoomInstance.getDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }


    private static final Migration migration12 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase
                              database) {
            // Each ALTER adds a nullable TEXT column, so existing rows hold null there until new
            // data is inserted.
            database.execSQL("ALTER TABLE tbl_products ADD COLUMN title_arabic TEXT");
            database.execSQL("ALTER TABLE tbl_products ADD COLUMN desc_arabic TEXT");

            database.execSQL("ALTER TABLE tbl_questions ADD COLUMN que_title_ar TEXT");
            database.execSQL("ALTER TABLE tbl_questions ADD COLUMN que_description_ar TEXT");

            database.execSQL("ALTER TABLE tbl_answers ADD COLUMN ans_ar TEXT");

            //Force an update to "refresh" the db!
            SharedPreferences sp = RoomDB.getAppContext().getSharedPreferences(
                    RoomDB.getAppContext().getResources().getString(R.string.sp_file_name),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // An empty sync time makes HomeActivity.syncData request the bare endpoint without a
            // since parameter, so the next sync asks for the full data set.
            editor.putString(RoomDB.getAppContext().getResources().getString( R.string.sp_sync_time), "");
            editor.apply();
        }
    };

    //endregion

    public abstract ProductDao getDao();
}
