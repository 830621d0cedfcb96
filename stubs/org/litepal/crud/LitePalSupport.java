// Stand-in for LitePal's model base class (see org/litepal/LitePal.java).
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private long baseObjId;

    /** Inserts the model, or updates its row once it has been saved or read; sets its id. */
    public boolean save() {
        long id = LitePal.store(this, baseObjId);
        if (id <= 0) return false;
        assignId(id);
        return true;
    }

    /** Sets the row id here and in the model's own "id" field, where it has one. */
    public void assignId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                if (f.getType() == long.class || f.getType() == Long.class) f.set(this, id);
                else if (f.getType() == int.class || f.getType() == Integer.class) f.set(this, (int) id);
                return;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
