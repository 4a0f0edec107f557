/*
 * Room implementation of PlaylistDao over the playlists table, sharing the one RoomDatabase passed
 * to the constructor. insert binds a Playlist's six fields into an INSERT OR REPLACE statement and
 * runs it in a write transaction through CoroutinesRoom, then resumes the caller with the row id.
 * observeAll returns a Flow that re-runs the createdAt-descending query when the playlists table
 * changes and maps each cursor row back to a Playlist.
 */
package com.dalmetix.player.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room access object for the playlists table, written like {@link IptvChannelDao_Impl}.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused by every insert. It compiles the statement from
     * createQuery and fills it through bind.
     */
    private final EntityInsertionAdapter<Playlist> insertionAdapter;

    public PlaylistDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Playlist>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Playlist entity) {
                // Positions follow createQuery's column list, from 1 for id to 6 for createdAt.
                // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid: a Playlist
                // with id 0 gets the next id, while one with id 5 writes row 5.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getUsername());
                statement.bindString(4, entity.getPassword());
                statement.bindString(5, entity.getUrl());
                statement.bindLong(6, entity.getCreatedAt());
            }

            @Override
            public String createQuery() {
                // A row whose url is already stored replaces that row (unique index on url).
                return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`username`,`password`,`url`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.dalmetix.player.data.local.PlaylistDao
    public Object insert(final Playlist playlist, Continuation<? super Long> continuation) {
        // The true flag runs the callable in a transaction off the caller's thread, and the
        // suspended caller resumes with the returned id.
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() {
                // setTransactionSuccessful is reached only if insertion returns. If it throws,
                // endTransaction in finally rolls the write back.
                PlaylistDao_Impl.this.db.beginTransaction();
                try {
                    long id = PlaylistDao_Impl.this.insertionAdapter.insertAndReturnId(playlist);
                    PlaylistDao_Impl.this.db.setTransactionSuccessful();
                    return id;
                } finally {
                    PlaylistDao_Impl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dalmetix.player.data.local.PlaylistDao
    public Flow<List<Playlist>> observeAll() {
        // The query takes zero bind arguments. The statement is released only in the callable's
        // finalize, so it lives as long as the Flow's callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY createdAt DESC", 0);
        // Naming playlists makes Room run call again and emit a new list after each write to that
        // table, including rows replaced by insert. The false flag reads outside a transaction.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"playlists"}, new Callable<List<Playlist>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<Playlist> call() {
                Cursor _cursor = DBUtil.query(PlaylistDao_Impl.this.db, _statement, false, null);
                try {
                    // Column indexes are looked up once per query rather than per row, and a
                    // missing column throws.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    ArrayList<Playlist> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor arguments come in the order id, name, username, password,
                        // url, createdAt.
                        _result.add(new Playlist(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfUsername), _cursor.getString(_cursorIndexOfPassword), _cursor.getString(_cursorIndexOfUrl), _cursor.getLong(_cursorIndexOfCreatedAt)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
