/*
 * Builds and opens the SQLite store behind the app's two data access objects. createOpenHelper
 * hands RoomOpenHelper a delegate that creates the channel table, a name-only FTS4 index over it
 * that triggers keep in step, and the playlist table, and on later opens checks the file against
 * that same shape. The invalidation tracker links the FTS table to its content table so channel
 * observers also see FTS changes. clearAllTables empties all three tables in one transaction and
 * then compacts the file. Each DAO accessor builds one shared instance on its first call.
 */
package com.dalmetix.player.data.local;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Room database for channels, their FTS4 name index and playlists, kept in the file dalmetix.db. The
 * tables, columns and indexes created here must match onValidateSchema exactly, or validation
 * reports a mismatch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set on the first call to channelDao; volatile so the unlocked read there sees a fully
  // published reference.
  private volatile IptvChannelDao _iptvChannelDao;

  // Filled lazily by playlistDao with the same shared-instance pattern as the channel DAO.
  private volatile PlaylistDao _playlistDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 2 is the schema version; RoomOpenHelper compares it with the stored version to choose
    // between creating, migrating or only validating the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops ids from being reused after deletes; category and sequence each get
        // an index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `iptv_channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logoUrl` TEXT, `category` TEXT NOT NULL, `sequence` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iptv_channels_category` ON `iptv_channels` (`category`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_iptv_channels_sequence` ON `iptv_channels` (`sequence`)");
        // External-content FTS4 table: it stores only the index for name and reads row text from
        // iptv_channels, with docid equal to the channel rowid, so it stays correct only through
        // the four triggers that follow.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `iptv_channels_fts` USING FTS4(`name` TEXT NOT NULL, content=`iptv_channels`)");
        // An update is handled as delete-then-insert: this trigger removes the old index entry
        // while OLD values still exist, and the AFTER UPDATE trigger adds the new name back.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_DELETE BEFORE DELETE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_UPDATE AFTER UPDATE ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        // New rows are indexed after insert, when NEW.rowid already holds the assigned id.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_INSERT AFTER INSERT ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `url` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Unique index, so inserting a second playlist with an existing url violates the
        // constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_url` ON `playlists` (`url`)");
        // Bookkeeping table; the hash stored at id 42 must equal the identity hash passed to
        // RoomOpenHelper, or a later open fails the identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fe2c219b9b64711430db7ae5e09998a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Dropping a table in SQLite also removes its indexes and triggers; room_master_table is
        // left in place.
        db.execSQL("DROP TABLE IF EXISTS `iptv_channels`");
        db.execSQL("DROP TABLE IF EXISTS `iptv_channels_fts`");
        db.execSQL("DROP TABLE IF EXISTS `playlists`");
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
      public void onCreate(final SupportSQLiteDatabase db) {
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
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the open connection for the base class, then starts change tracking on it before
        // any DAO query runs.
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
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // FTS content sync triggers are dropped here and recreated in onPostMigrate.
        final List<String> _triggerNames = CollectionsKt.createListBuilder();
        // All names are read and the cursor closed before any DROP runs, so the schema is not
        // altered while sqlite_master is being read.
        try (Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
          while (_cursor.moveToNext()) {
            _triggerNames.add(_cursor.getString(0));
          }
        }
        for (Object _name : CollectionsKt.build(_triggerNames)) {
          final String _triggerName = (String) _name;
          // Only triggers with the FTS sync prefix are dropped, matched case-sensitively (false
          // means case is not ignored); any other trigger survives the migration.
          if (StringsKt.startsWith(_triggerName, "room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_triggerName));
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
        // Recreates the four sync triggers from createAllTables, so the FTS index follows
        // iptv_channels again after a migration that rebuilt it; IF NOT EXISTS makes a repeat run
        // harmless.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_UPDATE BEFORE UPDATE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_BEFORE_DELETE BEFORE DELETE ON `iptv_channels` BEGIN DELETE FROM `iptv_channels_fts` WHERE `docid`=OLD.`rowid`; END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_UPDATE AFTER UPDATE ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_iptv_channels_fts_AFTER_INSERT AFTER INSERT ON `iptv_channels` BEGIN INSERT INTO `iptv_channels_fts`(`docid`, `name`) VALUES (NEW.`rowid`, NEW.`name`); END");
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // In each Column, the boolean is NOT NULL, the next int is the primary-key position (1 for
        // id, 0 for the others), null means no default value, and the final 1 marks the column as
        // defined by the entity.
        final HashMap<String, TableInfo.Column> _columnsIptvChannels = new HashMap<String, TableInfo.Column>(6);
        _columnsIptvChannels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIptvChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsIptvChannels.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", true, 0, null, 1));
        // logoUrl is the only nullable channel column, matching its CREATE statement, which has no
        // NOT NULL.
        _columnsIptvChannels.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
        _columnsIptvChannels.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsIptvChannels.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysIptvChannels = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesIptvChannels = new HashSet<TableInfo.Index>(2);
        _indicesIptvChannels.add(new TableInfo.Index("index_iptv_channels_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        _indicesIptvChannels.add(new TableInfo.Index("index_iptv_channels_sequence", false, Arrays.asList("sequence"), Arrays.asList("ASC")));
        final TableInfo _infoIptvChannels = new TableInfo("iptv_channels", _columnsIptvChannels, _foreignKeysIptvChannels, _indicesIptvChannels);
        // Reads the columns, foreign keys and indexes actually on disk; any difference, such as a
        // renamed index or a changed column type, makes the validation fail with both descriptions
        // in the message.
        final TableInfo _existingIptvChannels = TableInfo.read(db, "iptv_channels");
        if (!_infoIptvChannels.equals(_existingIptvChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "iptv_channels(com.dalmetix.player.data.local.IptvChannel).\n"
                  + " Expected:\n" + _infoIptvChannels + "\n"
                  + " Found:\n" + _existingIptvChannels);
        }
        // FTS tables are not checked through TableInfo; only their column-name set and their
        // CREATE statement are compared.
        final HashSet<String> _columnsIptvChannelsFtsContent = new HashSet<String>(1);
        _columnsIptvChannelsFtsContent.add("name");
        final FtsTableInfo _infoIptvChannelsFtsContent = new FtsTableInfo("iptv_channels_fts", _columnsIptvChannelsFtsContent, "CREATE VIRTUAL TABLE IF NOT EXISTS `iptv_channels_fts` USING FTS4(`name` TEXT NOT NULL, content=`iptv_channels`)");
        final Set<String> _ftsColumnNames = SetsKt.createSetBuilder();
        try (Cursor _cursor = db.query("PRAGMA table_info(`iptv_channels_fts`)")) {
          if (_cursor.getColumnCount() > 0) {
            final int _nameIndex = _cursor.getColumnIndex("name");
            while (_cursor.moveToNext()) {
              _ftsColumnNames.add(_cursor.getString(_nameIndex));
            }
          }
        }
        final Set<String> _existingFtsColumns = SetsKt.build(_ftsColumnNames);
        String _sql;
        // Fetches the stored CREATE statement; when no row exists the found options stay empty and
        // cannot equal the expected statement.
        try (Cursor _cursor = db.query("SELECT * FROM sqlite_master WHERE `name` = 'iptv_channels_fts'")) {
          if (_cursor.moveToFirst()) {
            _sql = _cursor.getString(_cursor.getColumnIndexOrThrow("sql"));
          } else {
            _sql = "";
          }
        }
        final String _existingFtsOptions = _sql;
        final FtsTableInfo _existingIptvChannelsFtsContent = new FtsTableInfo("iptv_channels_fts", _existingFtsColumns, _existingFtsOptions);
        if (!_infoIptvChannelsFtsContent.equals(_existingIptvChannelsFtsContent)) {
          return new RoomOpenHelper.ValidationResult(false, "iptv_channels_fts(com.dalmetix.player.data.local.IptvChannelFts).\n"
                  + " Expected:\n" + _infoIptvChannelsFtsContent + "\n"
                  + " Found:\n" + _existingIptvChannelsFtsContent);
        }
        final HashMap<String, TableInfo.Column> _columnsPlaylists = new HashMap<String, TableInfo.Column>(6);
        _columnsPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPlaylists.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsPlaylists.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _columnsPlaylists.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsPlaylists.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPlaylists = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesPlaylists = new HashSet<TableInfo.Index>(1);
        _indicesPlaylists.add(new TableInfo.Index("index_playlists_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoPlaylists = new TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final TableInfo _existingPlaylists = TableInfo.read(db, "playlists");
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "playlists(com.dalmetix.player.data.local.Playlist).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists);
        }
        // Reached only after all three tables match; a null message goes with a successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6fe2c219b9b64711430db7ae5e09998a", "6fe2c219b9b64711430db7ae5e09998a");
    final Context _context = config.context;
    // Every open of this configuration uses the same file name inside the app's database
    // directory.
    return new FrameworkSQLiteOpenHelper(_context, "dalmetix.db", _openCallback);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps the FTS table to its content table, so observers of iptv_channels_fts are also notified
    // when iptv_channels changes, since the FTS table is written only through the triggers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("iptv_channels_fts", "iptv_channels");
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists every table an observer may register on; no views exist, so the view map is empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "iptv_channels","iptv_channels_fts","playlists");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, since the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `iptv_channels`");
      // The FTS table is cleared directly as well; each deleted channel row also fires the BEFORE
      // DELETE trigger on it.
      _db.execSQL("DELETE FROM `iptv_channels_fts`");
      _db.execSQL("DELETE FROM `playlists`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file;
      // VACUUM then shrinks it, but only when no outer transaction is open, because SQLite refuses
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports the converter classes it needs, keyed by its DAO interface,
    // so they can be checked against the converters in the configuration.
    _typeConvertersMap.put(IptvChannelDao.class, IptvChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs or auto-migrations are declared, so both collections are empty and
    // upgrades depend on Migration objects supplied through the configuration.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public IptvChannelDao channelDao() {
    // Double-checked locking: the unlocked read is the fast path, and the re-check under the lock
    // keeps two threads from each building an instance.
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
    // Same double-checked pattern as channelDao, also locking on the database object.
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
