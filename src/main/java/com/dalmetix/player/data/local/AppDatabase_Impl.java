package com.dalmetix.player.data.local;

import E.k_2;

import F2.n_2;

import Y2.d_2;

import android.content.Context;
import android.database.Cursor;

import androidx.room.A_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.z_2;

import app.input.key.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p.o0_2;

import s1.e_2;
import s1.f_2;

import u1.a_2;
import u1.b_2;

import v1.g_2;

/**
 * Room database for channels, their FTS4 name index and playlists, kept in the file dalmetix.db. The
 * tables, columns and indexes created here must match onValidateSchema exactly, or validation
 * reports a mismatch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created lazily by channelDao(). The field is volatile so the unlocked read sees a fully built
  // instance.
  private volatile IptvChannelDao _iptvChannelDao;

  private volatile PlaylistDao _playlistDao;

  @Override
  public b_2 createOpenHelper(final DatabaseConfiguration config) {
    final k_2 _openCallback = new k_2(config, new z_2(2) {
      @Override
      public void createAllTables(final a_2 db) {
        // AUTOINCREMENT stops SQLite from reusing the rowid of a deleted channel. The FTS triggers
        // use that rowid as the docid.
        db.i("CREATE TABLE IF NOT EXISTS `iptv_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoUrl` TEXT, `category` TEXT NOT NULL, `sequence` INTEGER NOT NULL)");
        db.i("CREATE INDEX IF NOT EXISTS `index_iptv_channels_category` ON `iptv_channels` (`category`)");
        db.i("CREATE INDEX IF NOT EXISTS `index_iptv_channels_sequence` ON `iptv_channels` (`sequence`)");
        // This is an external-content FTS4 table: it holds only the index of name and reads the
        // text from iptv_channels. It stays in step only through the four triggers below.
        db.i("CREATE VIRTUAL TABLE IF NOT EXISTS `iptv_channels_fts` USING FTS4(`name` TEXT NOT NULL, content=`iptv_channels`)");
        // The BEFORE triggers remove the old index entry while OLD.name can still be read from the
        // content table, and the AFTER triggers add the new one. An update is therefore a delete
        // followed by an insert.
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_DELETE BEFORE DELETE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_UPDATE AFTER UPDATE ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_INSERT AFTER INSERT ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.i("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `url` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // url is unique, so a second playlist row with the same url violates this index.
        db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_url` ON `playlists` (`url`)");
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row even if this runs again.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fe2c219b9b64711430db7ae5e09998a')");
      }

      @Override
      public void dropAllTables(final a_2 db) {
        // Dropping iptv_channels also drops its sync triggers in SQLite, so they need no separate
        // DROP.
        db.i("DROP TABLE IF EXISTS `iptv_channels`");
        db.i("DROP TABLE IF EXISTS `iptv_channels_fts`");
        db.i("DROP TABLE IF EXISTS `playlists`");
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Registered callbacks are rejected.
          if (_iterator.hasNext()) {
            _iterator.next().getClass();
            throw new ClassCastException();
          }
        }
      }

      @Override
      public void onCreate(final a_2 db) {
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Registered callbacks are rejected.
          if (_iterator.hasNext()) {
            _iterator.next().getClass();
            throw new ClassCastException();
          }
        }
      }

      @Override
      public void onOpen(final a_2 db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List _callbacks = mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Registered callbacks are rejected.
          if (_iterator.hasNext()) {
            _iterator.next().getClass();
            throw new ClassCastException();
          }
        }
      }

      @Override
      public void onPreMigrate(final a_2 db) {
        // FTS content sync triggers are dropped here and recreated in onPostMigrate.
        final o2.b_2 _triggerNames = c_2.I();
        // All trigger names are read before any is dropped, so sqlite_master is not changed while
        // the cursor is still reading it.
        try (Cursor _cursor = db.M("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        }
        for (Object _name : c_2.s(_triggerNames)) {
          final String _triggerName = (String) _name;
          if (n_2.j0(_triggerName, "room_fts_content_sync_", false)) {
            db.i("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(final a_2 db) {
        // These statements must stay identical to the ones in createAllTables, so a fresh install
        // and a migrated database end up with the same triggers.
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_DELETE BEFORE DELETE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_UPDATE AFTER UPDATE ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_INSERT AFTER INSERT ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
      }

      @Override
      public A_2 onValidateSchema(final a_2 db) {
        // Tables are checked in turn and the first mismatch is returned, so later tables go
        // unchecked. Only logoUrl may be null, matching its CREATE statement.
        final HashMap<String, s1.b_2> _columnsIptvChannels = new HashMap<String, s1.b_2>(6);
        _columnsIptvChannels.put("id", new s1.b_2(1, "id", "INTEGER", null, true, 1));
        _columnsIptvChannels.put("name", new s1.b_2(0, "name", "TEXT", null, true, 1));
        _columnsIptvChannels.put("streamUrl", new s1.b_2(0, "streamUrl", "TEXT", null, true, 1));
        _columnsIptvChannels.put("logoUrl", new s1.b_2(0, "logoUrl", "TEXT", null, false, 1));
        _columnsIptvChannels.put("category", new s1.b_2(0, "category", "TEXT", null, true, 1));
        _columnsIptvChannels.put("sequence", new s1.b_2(0, "sequence", "INTEGER", null, true, 1));
        final HashSet _foreignKeysIptvChannels = new HashSet<>(0);
        final HashSet<e_2> _indicesIptvChannels = new HashSet<e_2>(2);
        _indicesIptvChannels.add(new e_2("index_iptv_channels_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        _indicesIptvChannels.add(new e_2("index_iptv_channels_sequence", false, Arrays.asList("sequence"), Arrays.asList("ASC")));
        final f_2 _infoIptvChannels = new f_2("iptv_channels", _columnsIptvChannels, _foreignKeysIptvChannels, _indicesIptvChannels);
        final f_2 _existingIptvChannels = f_2.a(db, "iptv_channels");
        if (!_infoIptvChannels.equals(_existingIptvChannels)) {
          return new A_2("iptv_channels(com.dalmetix.player.data.local.IptvChannel).\n"
                  + " Expected:\n" + _infoIptvChannels + "\n"
                  + " Found:\n" + _existingIptvChannels, false);
        }
        final HashSet<String> _columnsIptvChannelsFtsContent = new HashSet<String>(1);
        _columnsIptvChannelsFtsContent.add("name");
        // The expected FTS state is parsed from the same CREATE text used in createAllTables, so
        // the two strings must change together.
        final s1.a_2 _infoIptvChannelsFtsContent = new s1.a_2(_columnsIptvChannelsFtsContent, o0_2.j("CREATE VIRTUAL TABLE IF NOT EXISTS `iptv_channels_fts` USING FTS4(`name` TEXT NOT NULL, content=`iptv_channels`)"));
        final o2.g_2 _ftsColumnNames = new o2.g_2();
        try (Cursor _cursor = db.M("PRAGMA table_info(`iptv_channels_fts`)")) {
          if (_cursor.getColumnCount() > 0) {
            final int _nameIndex = _cursor.getColumnIndex("name");
            while (_cursor.moveToNext()) {
              _ftsColumnNames.add(_cursor.getString(_nameIndex));
            }
          }
        }
        final o2.g_2 _existingFtsColumns = d_2.m(_ftsColumnNames);
        String _sql;
        try (Cursor _cursor = db.M("SELECT * FROM sqlite_master WHERE `name` = 'iptv_channels_fts'")) {
          if (_cursor.moveToFirst()) {
            _sql = _cursor.getString(_cursor.getColumnIndexOrThrow("sql"));
          } else {
            _sql = "";
          }
        }
        final Set _existingFtsOptions = o0_2.j(_sql);
        final s1.a_2 _existingIptvChannelsFtsContent = new s1.a_2(_existingFtsColumns, _existingFtsOptions);
        if (!_infoIptvChannelsFtsContent.equals(_existingIptvChannelsFtsContent)) {
          return new A_2("iptv_channels_fts(com.dalmetix.player.data.local.IptvChannelFts).\n"
                  + " Expected:\n" + _infoIptvChannelsFtsContent + "\n"
                  + " Found:\n" + _existingIptvChannelsFtsContent, false);
        }
        final HashMap<String, s1.b_2> _columnsPlaylists = new HashMap<String, s1.b_2>(6);
        _columnsPlaylists.put("id", new s1.b_2(1, "id", "INTEGER", null, true, 1));
        _columnsPlaylists.put("name", new s1.b_2(0, "name", "TEXT", null, true, 1));
        _columnsPlaylists.put("username", new s1.b_2(0, "username", "TEXT", null, true, 1));
        _columnsPlaylists.put("password", new s1.b_2(0, "password", "TEXT", null, true, 1));
        _columnsPlaylists.put("url", new s1.b_2(0, "url", "TEXT", null, true, 1));
        _columnsPlaylists.put("createdAt", new s1.b_2(0, "createdAt", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPlaylists = new HashSet<>(0);
        final HashSet<e_2> _indicesPlaylists = new HashSet<e_2>(1);
        _indicesPlaylists.add(new e_2("index_playlists_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final f_2 _infoPlaylists = new f_2("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final f_2 _existingPlaylists = f_2.a(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return new A_2("playlists(com.dalmetix.player.data.local.Playlist).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists, false);
        }
        return new A_2(null, true);
      }
    });
    final Context _context = config.a;
    return new g_2(_context, "dalmetix.db", _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps the FTS table to its content table, so observers of iptv_channels_fts are notified by
    // writes to iptv_channels, which the triggers mirror.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("iptv_channels_fts", "iptv_channels");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "iptv_channels","iptv_channels_fts","playlists");
  }

  @Override
  public void clearAllTables() {
    // The deletes, checkpoint and VACUUM block on disk I/O, so this must not run on the main
    // thread.
    super.assertNotMainThread();
    final a_2 _db = ((g_2) super.getOpenHelper()).b();
    try {
      super.beginTransaction();
      _db.i("DELETE FROM `iptv_channels`");
      _db.i("DELETE FROM `iptv_channels_fts`");
      _db.i("DELETE FROM `playlists`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after endTransaction, because VACUUM cannot run inside a
      // transaction. The checkpoint first moves WAL pages into the main file so VACUUM can shrink
      // it.
      _db.M("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.w()) {
        _db.i("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IptvChannelDao.class, IptvChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<p1.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    return new ArrayList<p1.a_2>();
  }

  @Override
  public IptvChannelDao channelDao() {
    // Double-checked locking: the second check under the lock keeps a single instance when two
    // threads race past the first one.
    if (_iptvChannelDao != null) {
      return _iptvChannelDao;
    } else {
      synchronized(this) {
        if(_iptvChannelDao == null) {
          _iptvChannelDao = new IptvChannelDao_Impl(this);
        }
        return _iptvChannelDao;
      }
    }
  }

  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }
}
