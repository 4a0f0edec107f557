/*
 * Persists playback state in a private SharedPreferences file: resume positions keyed by URL, a
 * list of up to five recently watched channels (newest first), the last channel watched in each
 * group, and plain player and app settings. The recent list and the per-group map are each stored
 * as one JSON string that is read whole, changed and written back with apply(). Reading either
 * JSON value gives an empty list or null when the stored text cannot be parsed. Companion maps
 * quality labels to bitrates.
 */
package com.dalmetix.player.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaybackPrefs {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    private static final String KEY_LAST_BY_GROUP = "last_channel_by_group";
    private static final String KEY_RECENT = "recent_channels";
    private static final int MAX_RECENT = 5;
    private final SharedPreferences prefs;

    public PlaybackPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("dalmetix_playback", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    /**
     * The key depends only on url.hashCode(). Two strings with the same hash share one saved
     * position.
     */
    private final String key(String url) {
        return "pos_" + url.hashCode();
    }

    public final long getPosition(String url) {
        // Returns 0 when nothing is saved, which is also the result after setPosition has cleared
        // a short or nearly finished position.
        return this.prefs.getLong(key(url), 0L);
    }

    /**
     * Positions below 10000 are cleared. With a known length (durationMs > 0), a position is kept only if
     * it is at least 30000 before the end. For example, with durationMs = 100000, positionMs = 70000 is saved, but
     * positionMs = 70001 clears the key.
     */
    public final void setPosition(String url, long positionMs, long durationMs) {
        if (positionMs < 10000) {
            this.prefs.edit().remove(key(url)).apply();
        } else {
            // A zero or negative durationMs means the length is unknown, so any position of 10000 or more
            // is saved.
            if (durationMs <= 0 || positionMs <= durationMs - 30000) {
                this.prefs.edit().putLong(key(url), positionMs).apply();
                return;
            }
            this.prefs.edit().remove(key(url)).apply();
        }
    }

    public final void clearPosition(String url) {
        this.prefs.edit().remove(key(url)).apply();
    }

    public final List<RecentChannel> getRecentChannels() {
        // A null value means the list was never written, so an empty list is returned without
        // parsing.
        String stored = this.prefs.getString(KEY_RECENT, null);
        if (stored == null) {
            return (List) EmptyList.INSTANCE;
        }
        Object result;
        try {
            JSONArray array = new JSONArray(stored);
            List channels = CollectionsKt.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject returns null for elements that are not objects, and those are
                // skipped. A missing url comes back from optString as "" and is dropped as blank,
                // while a missing name becomes "".
                JSONObject entry = array.optJSONObject(i);
                if (entry != null) {
                    String url = entry.optString("url");
                    if (!StringsKt.isBlank(url)) {
                        String name = entry.optString("name");
                        channels.add(new RecentChannel(name, url));
                    }
                }
            }
            result = CollectionsKt.build(channels);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any parse failure, such as stored text that is not a JSON array, gives the empty list
        // instead of an exception.
        return (List) (!(result instanceof Result.Failure) ? result : EmptyList.INSTANCE);
    }

    public final void rememberWatched(RecentChannel channel) {
        // A blank URL leaves the stored list unchanged.
        if (StringsKt.isBlank(channel.getStreamUrl())) {
            return;
        }
        // The new channel replaces any older entry with the same URL. With recent [A,B,C,D,E],
        // watching C gives [C,A,B,D,E], and watching a new F gives [F,A,B,C,D].
        Iterable recentChannels = getRecentChannels();
        ArrayList others = new ArrayList();
        for (Object other : recentChannels) {
            if (!Intrinsics.areEqual(((RecentChannel) other).getStreamUrl(), channel.getStreamUrl())) {
                others.add(other);
            }
        }
        // The new channel goes first, and at most MAX_RECENT channels are kept.
        setRecentChannels(CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(channel), (Iterable) others), MAX_RECENT));
    }

    private final void setRecentChannels(List<RecentChannel> channels) {
        try {
            JSONArray array = new JSONArray();
            for (RecentChannel channel : channels) {
                // The keys "name" and "url" must match the ones getRecentChannels reads back.
                array.put(new JSONObject().put("name", channel.getName()).put("url", channel.getStreamUrl()));
            }
            this.prefs.edit().putString(KEY_RECENT, array.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final RecentChannel lastChannel(String group) {
        SharedPreferences sharedPreferences = this.prefs;
        String stored = sharedPreferences.getString(KEY_LAST_BY_GROUP, null);
        Object result;
        try {
            if (stored == null) {
                return null;
            }
            // The stored value is one object keyed by group, each entry holding name and url. A
            // group with no entry returns null.
            JSONObject entry = new JSONObject(stored).optJSONObject(group);
            if (entry == null) {
                return null;
            }
            String url = entry.optString("url");
            if (StringsKt.isBlank(url)) {
                return null;
            }
            String name = entry.optString("name");
            return new RecentChannel(name, url);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Reached only when parsing threw, for example on a stored value that is not a JSON
        // object; such failures give null.
        if (result instanceof Result.Failure) {
            return null;
        }
        return (RecentChannel) result;
    }

    public final void setLastChannel(String group, RecentChannel channel) {
        try {
            // A blank group or a blank URL writes nothing.
            if (StringsKt.isBlank(group) || StringsKt.isBlank(channel.getStreamUrl())) {
                return;
            }
            Object result;
            try {
                String stored = this.prefs.getString(KEY_LAST_BY_GROUP, null);
                result = new JSONObject(stored == null ? "{}" : stored);
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            JSONObject emptyObject = new JSONObject();
            // An unparsable stored map is replaced by an empty object, so this write keeps only
            // the given group and drops every other group's entry.
            JSONObject byGroup = (JSONObject) (result instanceof Result.Failure ? emptyObject : result);
            byGroup.put(group, new JSONObject().put("name", channel.getName()).put("url", channel.getStreamUrl()));
            this.prefs.edit().putString(KEY_LAST_BY_GROUP, byGroup.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String getLiveStreamFormat() {
        String format = this.prefs.getString("live_stream_format", "ts");
        // "ts" is the default when no format has been chosen.
        return format == null ? "ts" : format;
    }

    public final void setLiveStreamFormat(String format) {
        this.prefs.edit().putString("live_stream_format", format).apply();
    }

    public final boolean getAutoplayNext() {
        return this.prefs.getBoolean("autoplay_next", true);
    }

    public final void setAutoplayNext(boolean enabled) {
        this.prefs.edit().putBoolean("autoplay_next", enabled).apply();
    }

    public final int getMaxVideoBitrate() {
        // 0 is the default, and it is also what bitrateForQuality returns for labels it does not
        // know.
        return this.prefs.getInt("max_video_bitrate", 0);
    }

    public final void setMaxVideoBitrate(int bitrate) {
        this.prefs.edit().putInt("max_video_bitrate", bitrate).apply();
    }

    public final float getDefaultSpeed() {
        return this.prefs.getFloat("default_speed", 1.0f);
    }

    public final void setDefaultSpeed(float speed) {
        this.prefs.edit().putFloat("default_speed", speed).apply();
    }

    public final boolean getHour12() {
        return this.prefs.getBoolean("hour12", false);
    }

    public final void setHour12(boolean enabled) {
        this.prefs.edit().putBoolean("hour12", enabled).apply();
    }

    public final String getClockPattern() {
        // 15:05 shows as "3:05 PM" in 12-hour mode and as "15:05" otherwise.
        return getHour12() ? "h:mm a" : "HH:mm";
    }

    public final String getLanguage() {
        // An empty string stands for no saved value, and the same holds for geo_country and region
        // below.
        String language = this.prefs.getString("language", "");
        return language == null ? "" : language;
    }

    public final void setLanguage(String language) {
        this.prefs.edit().putString("language", language).apply();
    }

    public final String getGeoCountry() {
        String country = this.prefs.getString("geo_country", "");
        return country == null ? "" : country;
    }

    public final void setGeoCountry(String country) {
        this.prefs.edit().putString("geo_country", country).apply();
    }

    public final long getGeoCountryAt() {
        // 0 means no time has been recorded.
        return this.prefs.getLong("geo_country_at", 0L);
    }

    public final void setGeoCountryAt(long timeMs) {
        this.prefs.edit().putLong("geo_country_at", timeMs).apply();
    }

    public final boolean getDailyUpdate() {
        return this.prefs.getBoolean("daily_update", true);
    }

    public final void setDailyUpdate(boolean enabled) {
        this.prefs.edit().putBoolean("daily_update", enabled).apply();
    }

    public final long getLastContentUpdate() {
        return this.prefs.getLong("last_content_update", 0L);
    }

    public final void setLastContentUpdate(long timeMs) {
        this.prefs.edit().putLong("last_content_update", timeMs).apply();
    }

    public final String getRegion() {
        String region = this.prefs.getString("region", "");
        return region == null ? "" : region;
    }

    public final void setRegion(String region) {
        this.prefs.edit().putString("region", region).apply();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final int bitrateForQuality(String label) {
            int hash = label.hashCode();
            // The hash is only a first filter, and equals confirms the exact label. "720p" gives
            // 3000000, while any other label, including one with a matching hash, gives 0.
            if (hash == 1604548) {
                if (label.equals("480p")) {
                    return 1500000;
                }
                return 0;
            }
            if (hash == 1688155) {
                if (label.equals("720p")) {
                    return 3000000;
                }
                return 0;
            }
            if (hash == 46737913 && label.equals("1080p")) {
                return 6000000;
            }
            return 0;
        }
    }
}
