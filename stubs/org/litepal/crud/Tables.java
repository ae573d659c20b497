// Replacement of the LitePal ORM, written from this app's callers: the tables behind LitePal and
// LitePalSupport, on android.database.sqlite.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One table per LitePalSupport subclass, named after the class, made on first use: an
 * "id INTEGER PRIMARY KEY AUTOINCREMENT" column plus one column per non-static, non-transient
 * field of the class (int/long/short/byte/boolean as INTEGER, float/double as REAL, String as
 * TEXT; other field types are not stored). Columns a table lacks are added. Condition values are
 * always bound as parameters. Every exception thrown here carries a message.
 */
public final class Tables {
    /**
     * The database name is fixed here and the version passed to SQLiteOpenHelper is always 1 with
     * an empty onUpgrade, unlike LitePal, which takes both the name and the version from
     * litepal.xml and upgrades its tables when the version rises.
     */
    private static final String DATABASE_NAME = "video_life.db";

    /** The one worker that runs the asynchronous saves, in order. */
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "litepal-save");
        thread.setDaemon(true);
        return thread;
    });

    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> READY = new HashMap<>();

    private Tables() {
    }

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null) helper.close();
        helper = null;
        READY.clear();
    }

    /** The shared database, opened (and created) on first use. */
    public static synchronized SQLiteDatabase database() {
        if (helper == null) {
            if (appContext == null) {
                throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
            }
            helper = new SQLiteOpenHelper(appContext, DATABASE_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are made per class on first use
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String orderBy, String limit) {
        List<Field> fields = columns(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().query(quote(tableName(modelClass)), null, where(conditions),
                whereArgs(conditions), null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                rows.add(read(modelClass, fields, cursor));
            }
        }
        return rows;
    }

    /** The row with the lowest (first) or highest (last) id, or null when the table is empty. */
    public static <T> T findEnd(Class<T> modelClass, boolean last) {
        List<T> rows = find(modelClass, null, last ? "id desc" : "id asc", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static int count(Class<?> modelClass) {
        columns(modelClass);
        return (int) DatabaseUtils.queryNumEntries(database(), quote(tableName(modelClass)));
    }

    public static int delete(Class<?> modelClass, String[] conditions) {
        columns(modelClass);
        return database().delete(quote(tableName(modelClass)), where(conditions), whereArgs(conditions));
    }

    /** Inserts the object, or updates its row once it is saved; true when a row was written. */
    static boolean save(LitePalSupport model) {
        List<Field> fields = columns(model.getClass());
        ContentValues values = new ContentValues();
        for (Field field : fields) {
            put(values, field, model);
        }
        SQLiteDatabase db = database();
        String table = quote(tableName(model.getClass()));
        if (model.id > 0) {
            return db.update(table, values, "id=?", new String[]{String.valueOf(model.id)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        model.id = id;
        return true;
    }

    /** The mapped fields of modelClass, after making sure its table exists with those columns. */
    private static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = READY.get(modelClass);
        if (fields != null) return fields;
        fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (sqlType(field.getType()) == null || field.getName().equalsIgnoreCase("id")) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        SQLiteDatabase db = database();
        String table = quote(tableName(modelClass));
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            create.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(create.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int name = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) existing.add(cursor.getString(name).toLowerCase());
        }
        // Columns are only ever added to a table here, never dropped or retyped, unlike LitePal,
        // which on a version upgrade also removes the columns of fields that a model no longer
        // has.
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(field.getName()) + ' ' + sqlType(field.getType()));
            }
        }
        READY.put(modelClass, fields);
        return fields;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) return null;
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        if (type == String.class) return "TEXT";
        return null;
    }

    private static void put(ContentValues values, Field field, Object model) {
        String name = field.getName();
        Object value;
        try {
            value = field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + name + ": " + e, e);
        }
        if (value == null) values.putNull(name);
        else if (value instanceof String) values.put(name, (String) value);
        else if (value instanceof Boolean) values.put(name, (Boolean) value ? 1 : 0);
        else if (value instanceof Float || value instanceof Double) values.put(name, ((Number) value).doubleValue());
        else values.put(name, ((Number) value).longValue());
    }

    private static <T> T read(Class<T> modelClass, List<Field> fields, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            ((LitePalSupport) model).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            for (Field field : fields) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) continue;
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) field.set(model, null);
                } else if (type == String.class) field.set(model, cursor.getString(index));
                else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                else if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                else if (type == byte.class || type == Byte.class) field.set(model, (byte) cursor.getInt(index));
                else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                else field.set(model, cursor.getDouble(index));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + modelClass.getName() + " from a row: " + e, e);
        }
    }
}
