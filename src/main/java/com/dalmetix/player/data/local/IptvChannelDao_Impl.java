/*
 * Stores and reads IPTV channels in the Room table iptv_channels. Writes run as suspending calls
 * through CoroutinesRoom.execute, each inside its own transaction. Reads come back in two forms:
 * Flows that rerun their query whenever iptv_channels changes, and LimitOffsetPagingSource
 * instances that load one page at a time. Every reader maps rows to IptvChannel by looking up
 * column indices by name, so column order in the SELECT does not matter. Of the six columns, only
 * logoUrl is treated as nullable.
 */
package com.dalmetix.player.data.local;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class IptvChannelDao_Impl implements IptvChannelDao {
    private final RoomDatabase db;
    /**
     * Binds one IptvChannel per execution of the INSERT below, and is reused for every element
     * when a list is inserted.
     */
    private final EntityInsertionAdapter<IptvChannel> insertionAdapter;
    /**
     * One compiled DELETE shared across calls. Each acquire must be paired with a release so the
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement clearAllStatement;

    public IptvChannelDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<IptvChannel>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, IptvChannel entity) {
                // Bind indices 1 to 6 follow the column list in createQuery, so reordering one
                // requires reordering the other.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getStreamUrl());
                // logoUrl is the only value checked for null here; name, streamUrl and category
                // are bound without a check.
                if (entity.getLogoUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLogoUrl());
                }
                statement.bindString(5, entity.getCategory());
                statement.bindLong(6, (long) entity.getSequence());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `iptv_channels` (`id`,`name`,`streamUrl`,`logoUrl`,`category`,`sequence`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM iptv_channels";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Object clearAll(Continuation<? super Unit> continuation) {
        // The true flag makes Room run the Callable on its transaction executor. The suspending
        // caller resumes only after the delete has committed.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back to the shared slot even if the delete or the commit
                // throws.
                SupportSQLiteStatement _stmt = IptvChannelDao_Impl.this.clearAllStatement.acquire();
                try {
                    IptvChannelDao_Impl.this.db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back.
                        IptvChannelDao_Impl.this.db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        IptvChannelDao_Impl.this.db.endTransaction();
                    }
                } finally {
                    IptvChannelDao_Impl.this.clearAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Object insertAll(final List<IptvChannel> channels, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                IptvChannelDao_Impl.this.db.beginTransaction();
                try {
                    // The whole list is all-or-nothing. If the third of five inserts throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the first
                    // two.
                    IptvChannelDao_Impl.this.insertionAdapter.insert(channels);
                    IptvChannelDao_Impl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IptvChannelDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Flow<List<IptvChannel>> observeByCategory(String category) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The category is bound once, when the Flow is created, and every re-query of this Flow
        // reuses that bound statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM iptv_channels WHERE category = ? ORDER BY sequence ASC", 1);
        _statement.bindString(1, category);
        // The table array is what Room watches: any committed write to iptv_channels, including
        // clearAll and insertAll, reruns call() and emits a fresh list.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"iptv_channels"}, new Callable<List<IptvChannel>>() {
            @Override
            public void finalize() {
                // Returns the pooled query once the Callable is garbage collected, which happens
                // only after the Flow is no longer referenced.
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<IptvChannel> call() {
                Cursor _cursor = DBUtil.query(IptvChannelDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    // getCount sizes the list for exactly the rows returned; an unmatched category
                    // yields an empty list, not null.
                    ArrayList<IptvChannel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // isNull is checked only for logoUrl, so a NULL logo becomes a null field,
                        // while the other columns are read directly.
                        _result.add(new IptvChannel(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfStreamUrl), _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl), _cursor.getString(_cursorIndexOfCategory), _cursor.getInt(_cursorIndexOfSequence)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Flow<List<IptvChannel>> observeByUrls(List<String> urls) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM iptv_channels WHERE streamUrl IN (");
        int _inputSize = urls.size();
        // One "?" placeholder per URL, comma separated.
        for (int i = 0; i < _inputSize; i++) {
            sb.append("?");
            // The comma is skipped after the last placeholder. Three URLs give "IN (?,?,?)". An
            // empty list gives "IN ()", which SQLite accepts as matching nothing, so the Flow
            // emits empty lists.
            if (i < _inputSize - 1) {
                sb.append(",");
            }
        }
        // This result is sorted by name, while the category and paging queries sort by sequence.
        sb.append(") ORDER BY name ASC");
        String _sql = sb.toString();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The argument count passed to acquire must equal the number of placeholders built above;
        // binding then runs from index 1 up to that count in list order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : urls) {
            _statement.bindString(_argIndex, _item);
            _argIndex++;
        }
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"iptv_channels"}, new Callable<List<IptvChannel>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<IptvChannel> call() {
                Cursor _cursor = DBUtil.query(IptvChannelDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
                    int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                    int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
                    ArrayList<IptvChannel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new IptvChannel(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfStreamUrl), _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl), _cursor.getString(_cursorIndexOfCategory), _cursor.getInt(_cursorIndexOfSequence)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Flow<List<String>> observeCategories() {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // DISTINCT with ORDER BY gives each category once, alphabetically. With a single selected
        // column, call() reads it at index 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT category FROM iptv_channels ORDER BY category ASC", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"iptv_channels"}, new Callable<List<String>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<String> call() {
                Cursor _cursor = DBUtil.query(IptvChannelDao_Impl.this.db, _statement, false, null);
                try {
                    ArrayList<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Flow<Integer> observeChannelCount() {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM iptv_channels", 0);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"iptv_channels"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public Integer call() {
                Cursor _cursor = DBUtil.query(IptvChannelDao_Impl.this.db, _statement, false, null);
                try {
                    // COUNT(*) returns one row even on an empty table, so the value is normally
                    // read from the cursor. The 0 default only covers a cursor with no rows.
                    Integer _result = 0;
                    if (_cursor.moveToFirst()) {
                        Integer _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public PagingSource<Integer, IptvChannel> pagingAll() {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM iptv_channels ORDER BY sequence ASC", 0);
        // Room wraps this statement with LIMIT and OFFSET for each page, and invalidates the
        // source when iptv_channels changes; convertRows maps only the rows of one page.
        return new LimitOffsetPagingSource<IptvChannel>(_statement, this.db, "iptv_channels") {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            public List<IptvChannel> convertRows(Cursor cursor) {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
                ArrayList<IptvChannel> _result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    _result.add(new IptvChannel(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfStreamUrl), cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl), cursor.getString(_cursorIndexOfCategory), cursor.getInt(_cursorIndexOfSequence)));
                }
                return _result;
            }
        };
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public PagingSource<Integer, IptvChannel> pagingByCategory(String category) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The newlines and indentation inside the SQL do not affect the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM iptv_channels\n        WHERE category = ?\n        ORDER BY sequence ASC\n        ", 1);
        _statement.bindString(1, category);
        return new LimitOffsetPagingSource<IptvChannel>(_statement, this.db, "iptv_channels") {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            public List<IptvChannel> convertRows(Cursor cursor) {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
                ArrayList<IptvChannel> _result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    _result.add(new IptvChannel(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfStreamUrl), cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl), cursor.getString(_cursorIndexOfCategory), cursor.getInt(_cursorIndexOfSequence)));
                }
                return _result;
            }
        };
    }

    // Runs the interface's default replaceAll inside a single database transaction.
    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public Object replaceAll(List<IptvChannel> channels, Continuation<? super Unit> continuation) {
        // If the default body throws, everything it wrote in that transaction is rolled back
        // together.
        return RoomDatabaseKt.withTransaction(this.db, (transactionContinuation) -> IptvChannelDao.DefaultImpls.replaceAll(this, channels, transactionContinuation), continuation);
    }

    @Override // com.dalmetix.player.data.local.IptvChannelDao
    public PagingSource<Integer, IptvChannel> searchByName(String query) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The FTS table is joined on rowid, so each match maps back to its channel row. The query
        // text goes straight into MATCH, so FTS operators or quotes in it change what matches, and
        // malformed syntax makes SQLite raise an error when a page loads. Results follow channel
        // sequence, not match rank.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n        SELECT c.* FROM iptv_channels AS c\n        JOIN iptv_channels_fts AS fts ON c.rowid = fts.rowid\n        WHERE iptv_channels_fts MATCH ?\n        ORDER BY c.sequence ASC\n        ", 1);
        _statement.bindString(1, query);
        // Both tables are listed, so a write to either one invalidates the search pages.
        return new LimitOffsetPagingSource<IptvChannel>(_statement, this.db, "iptv_channels", "iptv_channels_fts") {
            @Override // androidx.room.paging.LimitOffsetPagingSource
            public List<IptvChannel> convertRows(Cursor cursor) {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(cursor, "streamUrl");
                int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(cursor, "sequence");
                ArrayList<IptvChannel> _result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    _result.add(new IptvChannel(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfStreamUrl), cursor.isNull(_cursorIndexOfLogoUrl) ? null : cursor.getString(_cursorIndexOfLogoUrl), cursor.getString(_cursorIndexOfCategory), cursor.getInt(_cursorIndexOfSequence)));
                }
                return _result;
            }
        };
    }
}
