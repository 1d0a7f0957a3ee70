/*
 * Thin wrapper over one ORMLite RuntimeExceptionDao that forwards each call unchanged. ORMLite's
 * RuntimeExceptionDao rethrows SQL failures as unchecked exceptions, so none of these methods
 * declare checked exceptions. The int results are ORMLite's counts of rows changed.
 */
package app.prefs;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.Collection;
import java.util.List;

/**
 * The DAO of one manuals.db table: create, update, refresh, delete and list its rows.
 */
public final class TableDao {
    private final RuntimeExceptionDao dao;

    public TableDao(RuntimeExceptionDao dao) {
        this.dao = dao;
    }

    public final List queryForAll() {
        return this.dao.queryForAll();
    }

    public final int create(Object row) {
        return this.dao.create(row);
    }

    public final int create(Collection rows) {
        return this.dao.create(rows);
    }

    public final int update(Object row) {
        return this.dao.update(row);
    }

    public final int refresh(Object row) {
        return this.dao.refresh(row);
    }

    public final int delete(Object row) {
        return this.dao.delete(row);
    }

    /**
     * Deleting a collection is one call to ORMLite and returns the total count over all the given
     * rows.
     */
    public final int delete(Collection rows) {
        return this.dao.delete(rows);
    }

    public final String getTableName() {
        return this.dao.getTableName();
    }
}
