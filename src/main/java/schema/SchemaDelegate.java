package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renmerio.database.ThemesDatabase_Impl;

/**
 * Schema of ThemesDatabase: the favourite themes (themesRoom, keyed by theme id) and the saved
 * editor results (historyThemesRoom, keyed by an auto-generated downloadId). Every public field of
 * the two models is a column. RoomOpenHelper itself writes the identity hash after creating them.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    private final ThemesDatabase_Impl database;

    /**
     * The third argument is the class tag of the merged class; only this delegate is written.
     */
    public SchemaDelegate(final ThemesDatabase_Impl database, final int version, final int tag) {
        // version is the schema version RoomOpenHelper compares with the one stored in the
        // database file.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        // isPurchased is the only nullable column here; every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `themesRoom` (`id` INTEGER NOT NULL, `imgDetail` TEXT NOT NULL, `imgDown` INTEGER NOT NULL, `imgPremium` INTEGER NOT NULL, `anim` TEXT NOT NULL, `isFavorites` INTEGER NOT NULL, `timeAdded` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isPurchased` INTEGER, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out downloadId values that never reuse those of deleted
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `historyThemesRoom` (`imgDetail` TEXT NOT NULL, `imgDown` INTEGER NOT NULL, `anim` TEXT NOT NULL, `isFavorites` INTEGER NOT NULL, `timeAdded` INTEGER NOT NULL, `marginVer` INTEGER NOT NULL, `marginHor` INTEGER NOT NULL, `sizeAnim` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isPurchased` INTEGER, `downloadId` INTEGER PRIMARY KEY AUTOINCREMENT, `isSelected` INTEGER NOT NULL, `brightness` REAL NOT NULL, `speed` REAL NOT NULL)");
    }

    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        // IF EXISTS lets a destructive rebuild drop tables that were never created.
        db.execSQL("DROP TABLE IF EXISTS `themesRoom`");
        db.execSQL("DROP TABLE IF EXISTS `historyThemesRoom`");
    }

    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        // The builder registers no callbacks, so there is nothing to notify.
    }

    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        // Hands each newly opened connection to the generated database class.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Nothing to restore after migrating, since this schema declares no FTS tables.
     */
    @Override
    public void onPostMigrate(final SupportSQLiteDatabase db) {
    }
}
