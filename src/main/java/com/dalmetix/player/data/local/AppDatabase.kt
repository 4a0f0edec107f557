/*
 * Defines the Room database for channels, their full-text name index and playlists, and hands out
 * one shared instance per process. getInstance builds it lazily and registers the version 1 to 2
 * migration, so upgraded installs keep existing channel rows instead of failing to open.
 */
package com.dalmetix.player.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        IptvChannel::class,
        IptvChannelFts::class,
        Playlist::class,
    ],
    version = 2,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): IptvChannelDao
    abstract fun playlistDao(): PlaylistDao

    companion object {

        private const val DB_NAME = "dalmetix.db"

        /** playlists tablosunu ekler; mevcut kanal verisini korur. */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `playlists` (
                        `id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                        `name` TEXT NOT NULL,
                        `username` TEXT NOT NULL,
                        `password` TEXT NOT NULL,
                        `url` TEXT NOT NULL,
                        `createdAt` INTEGER NOT NULL
                    )
                    """.trimIndent()
                )
                // Makes url unique across playlists, so SQLite rejects a second playlist row with
                // the same url.
                db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlists_url` ON `playlists` (`url`)"
                )
            }
        }

        @Volatile
        private var instance: AppDatabase? = null

        private fun build(context: Context): AppDatabase {
            // The application context keeps the long-lived singleton from holding on to an
            // Activity.
            val app = context.applicationContext
            return Room.databaseBuilder(app, AppDatabase::class.java, DB_NAME)
                .addMigrations(MIGRATION_1_2)
                .build()
        }

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once built, and the second
            // check inside the lock stops two threads that both saw null from building two
            // databases.
            return instance ?: synchronized(this) {
                instance ?: build(context).also { instance = it }
            }
        }
    }
}
