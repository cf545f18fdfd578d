/*
 * Writes, deletes and lists saved editor results in historyThemesRoom through Room. The
 * constructor builds two statement adapters over the given database: one binds all fourteen
 * columns of a HistoryThemesModel for INSERT OR REPLACE, the other binds only downloadId for
 * DELETE. insert and delete each wrap one adapter call in its own transaction, and getAllHistory
 * maps every row back into a model. DatabaseRepository is the caller and runs each of these
 * through its execute helper.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmerio.model.HistoryThemesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the editor history (table historyThemesRoom). A null downloadId inserts a new row with a
 * generated id; an existing downloadId replaces that row.
 */
public final class HistoryDatabaseHelper {

    /**
     * The Room database whose transactions wrap every write below and whose connection
     * getAllHistory reads.
     */
    private final RoomDatabase __db;

    /**
     * Set up once in the constructor and used by every insert call.
     */
    private final EntityInsertionAdapter<HistoryThemesModel> __insertionAdapterOfHistoryThemesModel;

    private final EntityDeletionOrUpdateAdapter<HistoryThemesModel> __deletionAdapterOfHistoryThemesModel;

    public HistoryDatabaseHelper(final RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfHistoryThemesModel = new EntityInsertionAdapter<HistoryThemesModel>(db) {
            @Override
            protected String createQuery() {
                // The fourteen placeholders follow the column list in order, and the bind method
                // below must fill them at the same positions, counting from 1.
                return "INSERT OR REPLACE INTO `historyThemesRoom` (`imgDetail`,`imgDown`,`anim`,`isFavorites`,`timeAdded`,`marginVer`,`marginHor`,`sizeAnim`,`isDownloaded`,`isPurchased`,`downloadId`,`isSelected`,`brightness`,`speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final HistoryThemesModel entity) {
                statement.bindString(1, entity.imgDetail);
                statement.bindLong(2, entity.imgDown);
                statement.bindString(3, entity.anim);
                // Booleans are stored as INTEGER 1 or 0, which getAllHistory turns back with its
                // != 0 test; isFavorites true binds 1.
                statement.bindLong(4, entity.isFavorites ? 1 : 0);
                statement.bindLong(5, entity.timeAdded);
                statement.bindLong(6, entity.marginVer);
                statement.bindLong(7, entity.marginHor);
                statement.bindLong(8, entity.sizeAnim);
                statement.bindLong(9, entity.isDownloaded ? 1 : 0);
                // isPurchased is the nullable Boolean: null binds SQL NULL, and getAllHistory
                // reads that back as null rather than false.
                if (entity.isPurchased == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.isPurchased ? 1 : 0);
                }
                // downloadId is the AUTOINCREMENT key, so binding NULL lets SQLite assign an id
                // larger than any used before.
                if (entity.downloadId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.downloadId);
                }
                statement.bindLong(12, entity.isSelected ? 1 : 0);
                // brightness and speed are the two REAL columns and keep their double values.
                statement.bindDouble(13, entity.brightness);
                statement.bindDouble(14, entity.speed);
            }
        };
        // Deletion matches on downloadId alone, so only that field of the passed model matters.
        this.__deletionAdapterOfHistoryThemesModel = new EntityDeletionOrUpdateAdapter<HistoryThemesModel>(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `historyThemesRoom` WHERE `downloadId` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final HistoryThemesModel entity) {
                // A model never saved has a null downloadId, and in SQL the test downloadId = NULL
                // is never true, so such a delete removes no row.
                if (entity.downloadId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.downloadId);
                }
            }
        };
    }

    /**
     * If binding or executing throws, setTransactionSuccessful is skipped and endTransaction in
     * finally rolls the write back.
     */
    public void insert(final HistoryThemesModel historyThemesModel) {
        // Room's guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHistoryThemesModel.insert(historyThemesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insert; a downloadId with no matching row deletes nothing and is
     * not an error.
     */
    public void delete(final HistoryThemesModel historyThemesModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHistoryThemesModel.handle(historyThemesModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Newest record first.
    public List<HistoryThemesModel> getAllHistory() {
        // The query takes no bind arguments, hence the 0; it comes from Room's pool and goes back
        // through release in finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `historyThemesRoom` ORDER BY `timeAdded` DESC", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            // Columns are found by name, so the column order of the table does not matter; a
            // missing column throws IllegalArgumentException before any row is read.
            final int imgDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgDetail");
            final int imgDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgDown");
            final int animIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anim");
            final int isFavoritesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorites");
            final int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
            final int marginVerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marginVer");
            final int marginHorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marginHor");
            final int sizeAnimIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sizeAnim");
            final int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int isPurchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPurchased");
            final int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadId");
            final int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int brightnessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brightness");
            final int speedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "speed");
            // Sized to the row count; an empty table skips the loop and returns an empty list.
            final List<HistoryThemesModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes the first eight columns; the other six are assigned right
                // after it.
                final HistoryThemesModel item = new HistoryThemesModel(cursor.getString(imgDetailIndex),
                        cursor.getInt(imgDownIndex), cursor.getString(animIndex), cursor.getInt(isFavoritesIndex) != 0,
                        cursor.getLong(timeAddedIndex), cursor.getInt(marginVerIndex), cursor.getInt(marginHorIndex),
                        cursor.getInt(sizeAnimIndex));
                item.isDownloaded = cursor.getInt(isDownloadedIndex) != 0;
                // isNull is checked first because getInt would read a NULL cell as 0, turning an
                // unknown purchase state into false and a missing id into 0.
                item.isPurchased = cursor.isNull(isPurchasedIndex) ? null : cursor.getInt(isPurchasedIndex) != 0;
                item.downloadId = cursor.isNull(downloadIdIndex) ? null : cursor.getInt(downloadIdIndex);
                item.isSelected = cursor.getInt(isSelectedIndex) != 0;
                item.brightness = cursor.getDouble(brightnessIndex);
                item.speed = cursor.getDouble(speedIndex);
                result.add(item);
            }
            return result;
        } finally {
            // Runs even when a lookup or mapping throws, so the cursor is closed and the pooled
            // query released on every path.
            cursor.close();
            query.release();
        }
    }
}
