// Replacement of the LitePal ORM, written from this app's callers: the base class of the stored beans.
package org.litepal.crud;

/**
 * A subclass maps to one table (see {@link Tables}). The id of the row this object was saved to
 * or read from is kept here and is not a column of its own beyond the table's "id".
 */
public abstract class LitePalSupport {
    /** Row id; 0 while the object is not saved. */
    long id;

    /** Forgets the saved state, so the next save inserts a new row. */
    public void clearSavedState() {
        id = 0;
    }

    /** Inserts (or, once saved, updates) the row on a worker thread; see {@link SaveExecutor}. */
    public SaveExecutor saveAsync() {
        SaveExecutor executor = new SaveExecutor();
        Tables.WORKER.execute(() -> {
            boolean success;
            try {
                success = Tables.save(this);
            } catch (Exception e) {
                success = false;
            }
            executor.finish(success);
        });
        return executor;
    }
}
