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
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("dalmetix_playback", 0);
        this.prefs = sharedPreferences;
    }

    /**
     * The key depends only on str.hashCode(). Two strings with the same hash share one saved
     * position.
     */
    private final String key(String str) {
        return "pos_" + str.hashCode();
    }

    public final long getPosition(String str) {
        return this.prefs.getLong(key(str), 0L);
    }

    /**
     * Positions below 10000 are cleared. With a known length (j2 > 0), a position is kept only if
     * it is at least 30000 before the end. For example, with j2 = 100000, j = 70000 is saved, but
     * j = 70001 clears the key.
     */
    public final void setPosition(String str, long j, long j2) {
        if (j < 10000) {
            this.prefs.edit().remove(key(str)).apply();
        } else {
            // A zero or negative j2 means the length is unknown, so any position of 10000 or more
            // is saved.
            if (j2 <= 0 || j <= j2 - 30000) {
                this.prefs.edit().putLong(key(str), j).apply();
                return;
            }
            this.prefs.edit().remove(key(str)).apply();
        }
    }

    public final void clearPosition(String str) {
        this.prefs.edit().remove(key(str)).apply();
    }

    public final List<RecentChannel> getRecentChannels() {
        String string = this.prefs.getString(KEY_RECENT, null);
        if (string == null) {
            // When nothing is stored, the result is an empty list, not null.
            return (List) EmptyList.INSTANCE;
        }
        Object objFailure;
        try {
            JSONArray jSONArray = new JSONArray(string);
            List listBuilder = CollectionsKt.createListBuilder();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // Entries that are not JSON objects, or that have a blank url, are skipped. A
                // missing name reads as "".
                JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
                if (jSONObjectOptJSONObject != null) {
                    String strOptString = jSONObjectOptJSONObject.optString("url");
                    if (!StringsKt.isBlank(strOptString)) {
                        String strOptString2 = jSONObjectOptJSONObject.optString("name");
                        listBuilder.add(new RecentChannel(strOptString2, strOptString));
                    }
                }
            }
            objFailure = CollectionsKt.build(listBuilder);
        } catch (Throwable th) {
            // Parse errors are caught here and never reach the caller.
            objFailure = ResultKt.createFailure(th);
        }
        return (List) (!(objFailure instanceof Result.Failure) ? objFailure : EmptyList.INSTANCE);
    }

    public final void rememberWatched(RecentChannel recentChannel) {
        // A blank URL is ignored, and the stored list is left unchanged.
        if (StringsKt.isBlank(recentChannel.getStreamUrl())) {
            return;
        }
        Iterable recentChannels = getRecentChannels();
        ArrayList arrayList = new ArrayList();
        for (Object obj : recentChannels) {
            // Any earlier entry with the same URL is dropped, so each URL appears once.
            if (!Intrinsics.areEqual(((RecentChannel) obj).getStreamUrl(), recentChannel.getStreamUrl())) {
                arrayList.add(obj);
            }
        }
        // The new channel goes first. The literal 5 equals MAX_RECENT and has to be kept in step
        // with it.
        setRecentChannels(CollectionsKt.take(CollectionsKt.plus(CollectionsKt.listOf(recentChannel), (Iterable) arrayList), 5));
    }

    private final void setRecentChannels(List<RecentChannel> list) {
        try {
            JSONArray jSONArray = new JSONArray();
            for (RecentChannel recentChannel : list) {
                // Each entry is written as {"name","url"}, which are the keys getRecentChannels
                // reads back.
                jSONArray.put(new JSONObject().put("name", recentChannel.getName()).put("url", recentChannel.getStreamUrl()));
            }
            this.prefs.edit().putString(KEY_RECENT, jSONArray.toString()).apply();
        } catch (Throwable th) {
            // org.json throws the checked JSONException. sneakyThrow rethrows it unchanged without
            // declaring it.
            throw sneakyThrow(th);
        }
    }

    public final RecentChannel lastChannel(String str) {
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(KEY_LAST_BY_GROUP, null);
        Object objFailure;
        try {
            if (string == null) {
                return null;
            }
            // The stored value is one JSON object keyed by group, and each value holds name and
            // url.
            JSONObject jSONObjectOptJSONObject = new JSONObject(string).optJSONObject(str);
            if (jSONObjectOptJSONObject == null) {
                return null;
            }
            String strOptString = jSONObjectOptJSONObject.optString("url");
            if (StringsKt.isBlank(strOptString)) {
                return null;
            }
            String strOptString2 = jSONObjectOptJSONObject.optString("name");
            return new RecentChannel(strOptString2, strOptString);
        } catch (Throwable th2) {
            objFailure = ResultKt.createFailure(th2);
        }
        if (objFailure instanceof Result.Failure) {
            return null;
        }
        return (RecentChannel) objFailure;
    }

    public final void setLastChannel(String str, RecentChannel recentChannel) {
        try {
            // A blank group or a blank URL is ignored, and nothing is written.
            if (StringsKt.isBlank(str) || StringsKt.isBlank(recentChannel.getStreamUrl())) {
                return;
            }
            Object objFailure;
            try {
                String string = this.prefs.getString(KEY_LAST_BY_GROUP, null);
                // A missing map starts from "{}". A parse failure is caught here so that saving
                // can still go on.
                objFailure = new JSONObject(string == null ? "{}" : string);
            } catch (Throwable th) {
                objFailure = ResultKt.createFailure(th);
            }
            JSONObject emptyObject = new JSONObject();
            JSONObject jSONObject = (JSONObject) (objFailure instanceof Result.Failure ? emptyObject : objFailure);
            // put replaces only this group's entry, and entries for other groups are kept.
            jSONObject.put(str, new JSONObject().put("name", recentChannel.getName()).put("url", recentChannel.getStreamUrl()));
            this.prefs.edit().putString(KEY_LAST_BY_GROUP, jSONObject.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String getLiveStreamFormat() {
        String string = this.prefs.getString("live_stream_format", "ts");
        return string == null ? "ts" : string;
    }

    public final void setLiveStreamFormat(String str) {
        this.prefs.edit().putString("live_stream_format", str).apply();
    }

    public final boolean getAutoplayNext() {
        return this.prefs.getBoolean("autoplay_next", true);
    }

    public final void setAutoplayNext(boolean z) {
        this.prefs.edit().putBoolean("autoplay_next", z).apply();
    }

    public final int getMaxVideoBitrate() {
        // 0 is both the default here and what bitrateForQuality returns for an unknown label.
        return this.prefs.getInt("max_video_bitrate", 0);
    }

    public final void setMaxVideoBitrate(int i) {
        this.prefs.edit().putInt("max_video_bitrate", i).apply();
    }

    public final float getDefaultSpeed() {
        return this.prefs.getFloat("default_speed", 1.0f);
    }

    public final void setDefaultSpeed(float f) {
        this.prefs.edit().putFloat("default_speed", f).apply();
    }

    public final boolean getHour12() {
        return this.prefs.getBoolean("hour12", false);
    }

    public final void setHour12(boolean z) {
        this.prefs.edit().putBoolean("hour12", z).apply();
    }

    public final String getClockPattern() {
        // "h:mm a" gives hours 1 to 12 with AM/PM. "HH:mm" gives hours 0 to 23.
        return getHour12() ? "h:mm a" : "HH:mm";
    }

    public final String getLanguage() {
        String string = this.prefs.getString("language", "");
        return string == null ? "" : string;
    }

    public final void setLanguage(String str) {
        this.prefs.edit().putString("language", str).apply();
    }

    public final String getGeoCountry() {
        String string = this.prefs.getString("geo_country", "");
        return string == null ? "" : string;
    }

    public final void setGeoCountry(String str) {
        this.prefs.edit().putString("geo_country", str).apply();
    }

    public final long getGeoCountryAt() {
        return this.prefs.getLong("geo_country_at", 0L);
    }

    public final void setGeoCountryAt(long j) {
        this.prefs.edit().putLong("geo_country_at", j).apply();
    }

    public final boolean getDailyUpdate() {
        return this.prefs.getBoolean("daily_update", true);
    }

    public final void setDailyUpdate(boolean z) {
        this.prefs.edit().putBoolean("daily_update", z).apply();
    }

    public final long getLastContentUpdate() {
        return this.prefs.getLong("last_content_update", 0L);
    }

    public final void setLastContentUpdate(long j) {
        this.prefs.edit().putLong("last_content_update", j).apply();
    }

    public final String getRegion() {
        String string = this.prefs.getString("region", "");
        return string == null ? "" : string;
    }

    public final void setRegion(String str) {
        this.prefs.edit().putString("region", str).apply();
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

        public final int bitrateForQuality(String str) {
            // The hash check only narrows the choice, and equals confirms the exact label.
            // Matching is case-sensitive, so "720P" returns 0.
            int iHashCode = str.hashCode();
            if (iHashCode == 1604548) {
                if (str.equals("480p")) {
                    return 1500000;
                }
                return 0;
            }
            if (iHashCode == 1688155) {
                if (str.equals("720p")) {
                    return 3000000;
                }
                return 0;
            }
            if (iHashCode == 46737913 && str.equals("1080p")) {
                return 6000000;
            }
            return 0;
        }
    }
}
