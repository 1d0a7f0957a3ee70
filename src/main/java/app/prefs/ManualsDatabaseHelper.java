/*
 * Opens the SQLite database "manuals.db" at schema version 15 through OrmLite and keeps one
 * TableDao wrapper per entity, built once in the constructor and handed out by getters. A new
 * install goes through onCreate, which creates all sixteen entity tables. An existing install goes
 * through onUpgrade, which runs every numbered migration step newer than the stored version, in
 * ascending order. Each step only adds tables or columns and never removes data. VehiclesList and
 * Extension get tables but no DAO field, so this helper offers no accessor for them.
 */
package app.prefs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sysalio.driversguidecore.exceptions.DriversGuideDatabaseException;
import com.sysalio.driversguidecore.model.api.account.AccountResponse;
import com.sysalio.driversguidecore.model.api.account.Customer;
import com.sysalio.driversguidecore.model.api.account.Extension;
import com.sysalio.driversguidecore.model.api.account.Parameter;
import com.sysalio.driversguidecore.model.api.account.Vehicle;
import com.sysalio.driversguidecore.model.api.account.VehiclesList;
import com.sysalio.driversguidecore.model.data.Animation;
import com.sysalio.driversguidecore.model.data.Bookmark;
import com.sysalio.driversguidecore.model.data.IndexEntry;
import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualConfig;
import com.sysalio.driversguidecore.model.data.ManualEntry;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.model.data.PdfMetadata;
import com.sysalio.driversguidecore.model.data.PictureSearchEntry;
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import ii.h_2;
import ii.p_2;

import java.sql.SQLException;

public final class ManualsDatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static final Companion Companion = new Companion(null);
    /**
     * Fourteen wrappers, one per entity read through a getter. Each is assigned once in the
     * constructor, so every getter call returns the same instance for the helper's lifetime.
     */
    private final TableDao accountResponseDao;
    private final TableDao animationDao;
    private final TableDao bookmarkDao;
    private final TableDao customerDao;
    private final TableDao indexEntryDao;
    private final TableDao manualConfigDao;
    private final TableDao manualDao;
    private final TableDao manualEntryDao;
    private final TableDao manualLinkDao;
    private final TableDao parameterDao;
    private final TableDao pdfMetadataDao;
    private final TableDao pictureSearchEntryDao;
    private final TableDao pictureSearchHotspotDao;
    private final TableDao vehicleDao;

    public ManualsDatabaseHelper(Context context) {
        // The version passed here must match the highest step in onUpgrade, which is currently
        // oldVersion < 15. A new migration step only runs on existing databases if this number is
        // raised with it.
        super(context, "manuals.db", null, 15);
        // RuntimeExceptionDao rethrows OrmLite's checked SQLException as an unchecked exception,
        // so the wrappers and their callers need no throws clauses. Each wrapper also supplies the
        // table name that onUpgrade builds its ALTER statements from.
        RuntimeExceptionDao animationRuntimeDao = getRuntimeExceptionDao(Animation.class);
        p_2.g(animationRuntimeDao, "getRuntimeExceptionDao(...)");
        this.animationDao = new TableDao(animationRuntimeDao);
        RuntimeExceptionDao indexEntryRuntimeDao = getRuntimeExceptionDao(IndexEntry.class);
        p_2.g(indexEntryRuntimeDao, "getRuntimeExceptionDao(...)");
        this.indexEntryDao = new TableDao(indexEntryRuntimeDao);
        RuntimeExceptionDao manualRuntimeDao = getRuntimeExceptionDao(Manual.class);
        p_2.g(manualRuntimeDao, "getRuntimeExceptionDao(...)");
        this.manualDao = new TableDao(manualRuntimeDao);
        RuntimeExceptionDao manualConfigRuntimeDao = getRuntimeExceptionDao(ManualConfig.class);
        p_2.g(manualConfigRuntimeDao, "getRuntimeExceptionDao(...)");
        this.manualConfigDao = new TableDao(manualConfigRuntimeDao);
        RuntimeExceptionDao manualEntryRuntimeDao = getRuntimeExceptionDao(ManualEntry.class);
        p_2.g(manualEntryRuntimeDao, "getRuntimeExceptionDao(...)");
        this.manualEntryDao = new TableDao(manualEntryRuntimeDao);
        RuntimeExceptionDao manualLinkRuntimeDao = getRuntimeExceptionDao(ManualLink.class);
        p_2.g(manualLinkRuntimeDao, "getRuntimeExceptionDao(...)");
        this.manualLinkDao = new TableDao(manualLinkRuntimeDao);
        RuntimeExceptionDao pictureSearchEntryRuntimeDao = getRuntimeExceptionDao(PictureSearchEntry.class);
        p_2.g(pictureSearchEntryRuntimeDao, "getRuntimeExceptionDao(...)");
        this.pictureSearchEntryDao = new TableDao(pictureSearchEntryRuntimeDao);
        RuntimeExceptionDao pictureSearchHotspotRuntimeDao = getRuntimeExceptionDao(PictureSearchHotspot.class);
        p_2.g(pictureSearchHotspotRuntimeDao, "getRuntimeExceptionDao(...)");
        this.pictureSearchHotspotDao = new TableDao(pictureSearchHotspotRuntimeDao);
        RuntimeExceptionDao bookmarkRuntimeDao = getRuntimeExceptionDao(Bookmark.class);
        p_2.g(bookmarkRuntimeDao, "getRuntimeExceptionDao(...)");
        this.bookmarkDao = new TableDao(bookmarkRuntimeDao);
        RuntimeExceptionDao pdfMetadataRuntimeDao = getRuntimeExceptionDao(PdfMetadata.class);
        p_2.g(pdfMetadataRuntimeDao, "getRuntimeExceptionDao(...)");
        this.pdfMetadataDao = new TableDao(pdfMetadataRuntimeDao);
        RuntimeExceptionDao customerRuntimeDao = getRuntimeExceptionDao(Customer.class);
        p_2.g(customerRuntimeDao, "getRuntimeExceptionDao(...)");
        this.customerDao = new TableDao(customerRuntimeDao);
        RuntimeExceptionDao vehicleRuntimeDao = getRuntimeExceptionDao(Vehicle.class);
        p_2.g(vehicleRuntimeDao, "getRuntimeExceptionDao(...)");
        this.vehicleDao = new TableDao(vehicleRuntimeDao);
        RuntimeExceptionDao accountResponseRuntimeDao = getRuntimeExceptionDao(AccountResponse.class);
        p_2.g(accountResponseRuntimeDao, "getRuntimeExceptionDao(...)");
        this.accountResponseDao = new TableDao(accountResponseRuntimeDao);
        RuntimeExceptionDao parameterRuntimeDao = getRuntimeExceptionDao(Parameter.class);
        p_2.g(parameterRuntimeDao, "getRuntimeExceptionDao(...)");
        this.parameterDao = new TableDao(parameterRuntimeDao);
    }

    /**
     * Like every getter below, this returns the shared wrapper from the constructor and never a
     * new DAO.
     */
    public final TableDao getAccountResponseDao() {
        return this.accountResponseDao;
    }

    public final TableDao getAnimationDao() {
        return this.animationDao;
    }

    public final TableDao getBookmarkDao() {
        return this.bookmarkDao;
    }

    public final TableDao getCustomerDao() {
        return this.customerDao;
    }

    public final TableDao getIndexEntryDao() {
        return this.indexEntryDao;
    }

    public final TableDao getManualConfigDao() {
        return this.manualConfigDao;
    }

    public final TableDao getManualDao() {
        return this.manualDao;
    }

    public final TableDao getManualEntryDao() {
        return this.manualEntryDao;
    }

    public final TableDao getManualLinkDao() {
        return this.manualLinkDao;
    }

    public final TableDao getParameterDao() {
        return this.parameterDao;
    }

    public final TableDao getPdfMetadataDao() {
        return this.pdfMetadataDao;
    }

    public final TableDao getPictureSearchEntryDao() {
        return this.pictureSearchEntryDao;
    }

    public final TableDao getPictureSearchHotspotDao() {
        return this.pictureSearchHotspotDao;
    }

    public final TableDao getVehicleDao() {
        return this.vehicleDao;
    }

    /**
     * SQLiteOpenHelper calls onCreate only when the database file is new, and in that case it does
     * not call onUpgrade. This list must therefore already contain every table that a migration
     * step adds, such as the seven from the version 7 step.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        p_2.h(database, "database");
        p_2.h(connectionSource, "connectionSource");
        try {
            TableUtils.createTable(connectionSource, Animation.class);
            TableUtils.createTable(connectionSource, IndexEntry.class);
            TableUtils.createTable(connectionSource, Manual.class);
            TableUtils.createTable(connectionSource, ManualConfig.class);
            TableUtils.createTable(connectionSource, ManualEntry.class);
            TableUtils.createTable(connectionSource, ManualLink.class);
            TableUtils.createTable(connectionSource, PictureSearchEntry.class);
            TableUtils.createTable(connectionSource, PictureSearchHotspot.class);
            TableUtils.createTable(connectionSource, Bookmark.class);
            TableUtils.createTable(connectionSource, PdfMetadata.class);
            TableUtils.createTable(connectionSource, Customer.class);
            TableUtils.createTable(connectionSource, VehiclesList.class);
            TableUtils.createTable(connectionSource, Vehicle.class);
            TableUtils.createTable(connectionSource, AccountResponse.class);
            TableUtils.createTable(connectionSource, Extension.class);
            TableUtils.createTable(connectionSource, Parameter.class);
        } catch (SQLException e) {
            // The checked exception becomes a DriversGuideDatabaseException whose message carries
            // the cause's text. Opening the database then fails rather than going on with tables
            // missing.
            throw new DriversGuideDatabaseException("Failed to create database: " + e);
        }
    }

    /**
     * The steps are cumulative and are checked against oldVersion only; newVersion is not read.
     * For example, upgrading from 9 runs both version 10 blocks and then steps 11 through 15,
     * while upgrading from 10 skips the two version 10 blocks. Steps for versions 4, 5, 6 and 9
     * have no block.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        p_2.h(database, "database");
        p_2.h(connectionSource, "connectionSource");
        // Apply every schema step newer than the stored version
        if (oldVersion < 2) {
            // SQLite will not add a NOT NULL column to existing rows without a non-null default,
            // so existing manuals get an empty string here. These two statements and the version 3
            // one are not wrapped in a try, so an android.database.SQLException from them leaves
            // onUpgrade.
            database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mTbid TEXT NOT NULL DEFAULT '';");
            database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mIntegrationLevel TEXT NOT NULL DEFAULT '';");
        }
        if (oldVersion < 3) {
            // This step names the table with a fixed string instead of going through
            // pictureSearchHotspotDao or another wrapper's getTableName.
            database.execSQL("ALTER TABLE picturesearchentry ADD COLUMN mTitleId TEXT NOT NULL DEFAULT '';");
        }
        // These seven tables first appear at version 7, and onCreate creates the same set. An
        // OrmLite failure here is rethrown in the same way as in onCreate.
        if (oldVersion < 7) {
            try {
                TableUtils.createTable(connectionSource, PdfMetadata.class);
                TableUtils.createTable(connectionSource, Customer.class);
                TableUtils.createTable(connectionSource, VehiclesList.class);
                TableUtils.createTable(connectionSource, Vehicle.class);
                TableUtils.createTable(connectionSource, AccountResponse.class);
                TableUtils.createTable(connectionSource, Extension.class);
                TableUtils.createTable(connectionSource, Parameter.class);
            } catch (SQLException e) {
                throw new DriversGuideDatabaseException("Failed to create DB table: " + e);
            }
        }
        // From this step on, each ALTER is caught and the exception is handed to mk.a_2.f. A
        // column that already exists, which SQLite rejects, therefore does not stop the later
        // steps.
        if (oldVersion < 8) {
            try {
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mBrand TEXT NOT NULL DEFAULT 'BMW';");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        // mBuildVersion and mLastChange sit in separate try blocks under the same version check,
        // so if adding one column fails the other is still attempted.
        if (oldVersion < 10) {
            try {
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mBuildVersion DATETIME DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 10) {
            try {
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mLastChange DATETIME DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 11) {
            try {
                // Both columns share one try block. If the first ALTER throws, the second is
                // skipped for this upgrade.
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mCosyPanoramaImageUrl TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mCosy360Images VARBINARY DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 12) {
            try {
                database.execSQL("ALTER TABLE " + this.indexEntryDao.getTableName() + " ADD COLUMN mInitial TEXT DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 13) {
            try {
                database.execSQL("ALTER TABLE " + this.manualDao.getTableName() + " ADD COLUMN mCorrId TEXT DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 14) {
            try {
                // The same gcid column is added to two tables in one try block. If the customer
                // table's ALTER fails, the account response table is not altered.
                database.execSQL("ALTER TABLE " + this.customerDao.getTableName() + " ADD COLUMN gcid TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE " + this.accountResponseDao.getTableName() + " ADD COLUMN gcid TEXT DEFAULT NULL;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
        if (oldVersion < 15) {
            try {
                // Existing hotspot rows receive 0 in the new column because of the DEFAULT clause.
                database.execSQL("ALTER TABLE " + this.pictureSearchHotspotDao.getTableName() + " ADD COLUMN mHideFromSmartview SMALLINT DEFAULT 0;");
            } catch (android.database.SQLException e) {
                mk.a_2.f(e);
            }
        }
    }

    /**
     * Has no members. The static Companion field is built through the public constructor with a
     * null marker, which just delegates to the private one.
     */
    public static final class Companion {
        public Companion(h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
