package com.mibefen.absenpegawaigos.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mibefen.absenpegawaigos.models.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the notifications that arrive by push message.
 */
public class dbHandler extends SQLiteOpenHelper {
    private static final String DB_NAME = "absent_system.db";
    private static final String TABLE = "notification";

    public dbHandler(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void addNotif(String title, String desc) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("description", desc);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteNotif(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * All notifications, newest first.
     */
    public List<Notification> listNotif() {
        List<Notification> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id DESC");
        while (c.moveToNext()) {
            list.add(new Notification(c.getInt(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }
}
