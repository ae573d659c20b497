// Replacement of the LitePal ORM, written from this app's callers: the static entry points, on
// android.database.sqlite (see org.litepal.crud.Tables).
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.Tables;

import java.util.List;

/**
 * Conditions are the SQL WHERE text with '?' placeholders first, then the values bound to them.
 * initialize(Context) must run once (from the Application) before the first query.
 */
public class LitePal {

    public static void initialize(Context context) {
        Tables.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Tables.database();
    }

    public static Query where(String... conditions) {
        Query query = new Query();
        query.conditions = conditions;
        return query;
    }

    public static Query order(String orderBy) {
        Query query = new Query();
        query.orderBy = orderBy;
        return query;
    }

    /** The row with the lowest id, or null when there is none. */
    public static <T> T findFirst(Class<T> modelClass) {
        return Tables.findEnd(modelClass, false);
    }

    /** The row with the highest id, or null when there is none. */
    public static <T> T findLast(Class<T> modelClass) {
        return Tables.findEnd(modelClass, true);
    }

    public static int count(Class<?> modelClass) {
        return Tables.count(modelClass);
    }

    /** Deletes the rows matching the conditions, or every row without conditions. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return Tables.delete(modelClass, conditions);
    }

    /** A query built from where() or order(). */
    public static class Query {
        String[] conditions;
        String orderBy;
        String limit;

        public Query limit(int value) {
            limit = String.valueOf(value);
            return this;
        }

        /** The matching rows as new objects; an empty list when none match. */
        public <T> List<T> find(Class<T> modelClass) {
            return Tables.find(modelClass, conditions, orderBy, limit);
        }
    }
}
