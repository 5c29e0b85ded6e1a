/*
 * Maps plain beans to SQLite tables by reflection. On each use, table() issues CREATE TABLE IF NOT
 * EXISTS from the class's columns(), so save, findAll and deleteAll work for any class with a
 * public long _id and need no schema set up beforehand. Rows are written from and read back into
 * public String, int, long and boolean fields, with booleans stored as 1 or 0. All access goes
 * through one lazily created instance whose public methods are synchronized on it.
 */
package com.bralefen.sdk.hjbase.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bralefen.sdk.base.utils.AppConfig;
import com.bralefen.sdk.base.utils.IoUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores beans in the SDK's database "hj_sdk.db": one table per class, named after it, with a
 * column for each public String, int, long or boolean field; the bean's "_id" field is its row id.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static DatabaseManager instance;

    private DatabaseManager() {
        super(AppConfig.getAppContext(), "hj_sdk.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        return instance;
    }

    /**
     * Left empty because tables are created per class on first use in table(), not when the
     * database is created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Picks the persisted fields. getFields() returns public fields, inherited ones included, and
     * only non-static fields of the four mapped types pass; _id is handled separately as the key.
     * For a bean with public String name, public int age and public double score, the columns are
     * name and age.
     */
    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : cls.getFields()) {
            Class<?> type = field.getType();
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("_id")
                    && (type == String.class || type == int.class || type == long.class || type == boolean.class)) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The table name is the class's simple name, so two classes with the same simple name share
     * one table. Because the statement only creates a table that is missing, its columns stay as
     * they were when it was first created, and a field added to the class later has no column.
     */
    private SQLiteDatabase table(Class<?> cls) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + cls.getSimpleName()
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(cls)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    /** Inserts the bean, or updates its row when its _id is set; the new row id goes into _id. */
    public synchronized void save(Object bean) {
        try {
            Class<?> cls = bean.getClass();
            SQLiteDatabase db = table(cls);
            ContentValues values = new ContentValues();
            for (Field field : columns(cls)) {
                Object value = field.get(bean);
                if (value instanceof Boolean) {
                    value = ((Boolean) value) ? 1 : 0;
                }
                values.put(field.getName(), value == null ? null : value.toString());
            }
            // Requires a public _id field readable as long; if there is none, NoSuchFieldException
            // is raised and rethrown below as IllegalStateException.
            Field idField = cls.getField("_id");
            long id = idField.getLong(bean);
            // An _id of 0 or less means the bean is not stored yet. SQLiteDatabase.insert returns
            // the new row id, or -1 when the insert fails, and that value is written back into
            // _id.
            if (id > 0) {
                db.update(cls.getSimpleName(), values, "_id = ?", new String[]{String.valueOf(id)});
            } else {
                idField.setLong(bean, db.insert(cls.getSimpleName(), null, values));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<?> findAll(Class<?> cls) {
        List<Object> list = new ArrayList<Object>();
        Cursor cursor = null;
        try {
            cursor = table(cls).query(cls.getSimpleName(), null, null, null, null, null, "_id");
            while (cursor.moveToNext()) {
                // Needs a public no-argument constructor; rows come back in _id order.
                Object bean = cls.newInstance();
                cls.getField("_id").setLong(bean, cursor.getLong(cursor.getColumnIndex("_id")));
                for (Field field : columns(cls)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (field.getType() == String.class) {
                        field.set(bean, cursor.getString(index));
                    } else if (field.getType() == int.class) {
                        field.setInt(bean, cursor.getInt(index));
                    } else if (field.getType() == long.class) {
                        field.setLong(bean, cursor.getLong(index));
                    } else {
                        field.setBoolean(bean, cursor.getInt(index) != 0);
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            IoUtils.close(cursor);
        }
        return list;
    }

    public synchronized void deleteAll(Class<?> cls) {
        // table() runs first, so deleting for a class that was never saved does not fail.
        // AUTOINCREMENT keeps later ids above the deleted ones.
        table(cls).delete(cls.getSimpleName(), null, null);
    }
}
