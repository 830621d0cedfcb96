// Stand-in for LitePal's query builder (see LitePal.java).
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private String orderBy;

    FluentQuery where(String... conditions) {
        selection = conditions[0];
        args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return query(modelClass, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private <T> List<T> query(Class<T> modelClass, String limit) {
        List<T> rows = new ArrayList<>();
        // With no order() set, rows sort by id here; LitePal's fluent find sends no ORDER BY then.
        try (Cursor c = LitePal.db(modelClass).query(LitePal.table(modelClass), null, selection, args,
                null, null, orderBy != null ? orderBy : "id", limit)) {
            while (c.moveToNext()) rows.add(LitePal.read(modelClass, c));
        }
        return rows;
    }
}
