package app.model;

import shared.Labels;
import app.input.key.ComposeSupport;
import F2.StringsKt;
import G2.CoroutineScope;
import m2.Unit;
import q2.Continuation;
import r2.CoroutineSingletons;
import s2.SuspendLambda;
import y2.Function2;
import z2.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that checks the portal login, then fetches categories and the live, movie and
 * series lists in sequence, and returns them as one XtreamContent. invokeSuspend returns its
 * result directly and never returns the suspended marker.
 */
public final class CatalogLoader extends SuspendLambda implements Function2 {
    public final XtreamApi $source;
    public final XtreamCreds $creds;
    public final String $streamExt;

    public CatalogLoader(XtreamApi source, XtreamCreds creds, String streamExt, Continuation continuation) {
        $source = source;
        $creds = creds;
        $streamExt = streamExt;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        XtreamCreds xtreamCreds = $creds;
        String streamExt = $streamExt;
        return new CatalogLoader($source, xtreamCreds, streamExt, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CatalogLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Everything caught is rethrown unchanged, so checked exceptions from the network and JSON
        // calls leave invokeSuspend undeclared.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            android.support.v4.media.session.b_2.N(result);
            XtreamCreds creds = $creds;
            String base = XtreamApi.normalizeBaseUrl($source, creds.portalUrl);
            String userName = creds.userNameXt;
            // The encoded credentials go only into API query URLs; the raw user name and password
            // are spliced into the playback URLs below.
            String encoded = XtreamApi.encodeCredential($source, userName);
            String password = creds.passwordXt;
            String encoded2 = XtreamApi.encodeCredential($source, password);
            // A null action is the plain account request used for the login check. A body that is
            // not a JSON object, such as an array, is rejected as invalid.
            Object body = XtreamApi.fetchBody(XtreamApi.buildApiUrl($source, base, encoded, encoded2, null));
            JSONObject jsonObject = body instanceof JSONObject ? (JSONObject) body : null;
            if (jsonObject == null) {
                throw new PortalException("Réponse du serveur invalide.", null);
            }
            JSONObject userInfo = jsonObject.optJSONObject("user_info");
            // An auth of 1, or the status test against "Active", counts as authorized.
            boolean authorized = (userInfo != null && userInfo.optInt("auth", 0) == 1) || StringsKt.e0(userInfo != null ? userInfo.optString("status") : null, "Active");
            // Rejection needs user_info to be missing, or an explicit auth of 0 with no
            // authorization. For example, {"status":"Expired"} with no auth key passes this check.
            if (userInfo == null || (!authorized && userInfo.has("auth") && userInfo.optInt("auth") == 0)) {
                throw new PortalException("Identifiants refusés par le serveur.", null);
            }
            // All three category maps are loaded before the stream lists so each item's
            // category_id can be turned into a name. Ids with no match become "Général".
            o2.e_2 categoryNames = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_live_categories")));
            o2.e_2 categoryNames2 = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_vod_categories")));
            o2.e_2 categoryNames3 = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_series_categories")));
            // Live URLs end in "ts" only when the e0 test against "ts" holds; any other value
            // gives "m3u8".
            String ext = StringsKt.e0($streamExt, "ts") ? "ts" : "m3u8";
            JSONArray liveStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_live_streams"));
            o2.b_2 liveItems = ComposeSupport.newListBuilder();
            int length = liveStreams.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = liveStreams.optJSONObject(i);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.d("optString(...)", streamId);
                    Long valueOf = StringsKt.l0(streamId);
                    // Entries that are not objects, or whose stream_id gives no Long through l0,
                    // are skipped without error.
                    if (valueOf != null) {
                        long longValue = valueOf.longValue();
                        String name = item.optString("name");
                        if (F2.g_2.v0(name)) {
                            // Gives every channel a display name, for example "Chaîne " with id
                            // 42.
                            name = Labels.numbered("Chaîne ", longValue);
                        }
                        Intrinsics.d("ifBlank(...)", name);
                        String icon = item.optString("stream_icon");
                        if (F2.g_2.v0(icon)) {
                            icon = null;
                        }
                        String categoryId = (String) categoryNames.get(item.optString("category_id"));
                        if (categoryId == null) {
                            categoryId = "Général";
                        }
                        // With base B, user u, password p, id 42 and ext ts, the URL is
                        // B/live/u/p/42.ts.
                        liveItems.add(new LiveItem(longValue, name, icon, categoryId, base + "/live/" + userName + "/" + password + "/" + longValue + "." + ext));
                    }
                }
            }
            o2.b_2 live = ComposeSupport.trimOrEmpty(liveItems);
            JSONArray vodStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_vod_streams"));
            o2.b_2 vodItems = ComposeSupport.newListBuilder();
            int length2 = vodStreams.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject item = vodStreams.optJSONObject(i2);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.d("optString(...)", streamId);
                    Long valueOf2 = StringsKt.l0(streamId);
                    if (valueOf2 != null) {
                        long longValue2 = valueOf2.longValue();
                        String containerExt = item.optString("container_extension");
                        if (F2.g_2.v0(containerExt)) {
                            // This per-item extension, not the live ext, becomes the movie URL
                            // suffix.
                            containerExt = "mp4";
                        }
                        String name2 = item.optString("name");
                        if (F2.g_2.v0(name2)) {
                            name2 = Labels.numbered("Film ", longValue2);
                        }
                        Intrinsics.d("ifBlank(...)", name2);
                        String icon2 = item.optString("stream_icon");
                        if (F2.g_2.v0(icon2)) {
                            icon2 = null;
                        }
                        String categoryId2 = (String) categoryNames2.get(item.optString("category_id"));
                        if (categoryId2 == null) {
                            categoryId2 = "Général";
                        }
                        String year = item.optString("year");
                        if (F2.g_2.v0(year)) {
                            // When year fails, the fallback comes from releaseDate passed through
                            // F0 with 4.
                            year = item.optString("releaseDate");
                            Intrinsics.d("optString(...)", year);
                            year = F2.g_2.F0(4, year);
                        }
                        String rating = item.optString("rating");
                        Intrinsics.d("optString(...)", rating);
                        vodItems.add(new VodItem(longValue2, name2, icon2, categoryId2, year, rating, base + "/movie/" + userName + "/" + password + "/" + longValue2 + "." + containerExt));
                    }
                }
            }
            o2.b_2 vod = ComposeSupport.trimOrEmpty(vodItems);
            JSONArray seriesList = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_series"));
            o2.b_2 seriesItems = ComposeSupport.newListBuilder();
            int length3 = seriesList.length();
            for (int i4 = 0; i4 < length3; i4++) {
                JSONObject item = seriesList.optJSONObject(i4);
                if (item != null) {
                    String seriesId = item.optString("series_id");
                    Intrinsics.d("optString(...)", seriesId);
                    Long valueOf3 = StringsKt.l0(seriesId);
                    if (valueOf3 != null) {
                        long longValue3 = valueOf3.longValue();
                        String name3 = item.optString("name");
                        if (F2.g_2.v0(name3)) {
                            name3 = Labels.numbered("Série ", longValue3);
                        }
                        Intrinsics.d("ifBlank(...)", name3);
                        String cover = item.optString("cover");
                        if (F2.g_2.v0(cover)) {
                            cover = null;
                        }
                        String categoryId3 = (String) categoryNames3.get(item.optString("category_id"));
                        if (categoryId3 == null) {
                            categoryId3 = "Général";
                        }
                        String plot = item.optString("plot");
                        Intrinsics.d("optString(...)", plot);
                        String releaseDate = item.optString("releaseDate");
                        Intrinsics.d("optString(...)", releaseDate);
                        // Series carry no stream URL here; EpisodeLoader builds the episode URLs
                        // later from the series id.
                        seriesItems.add(new SeriesItem(longValue3, name3, cover, categoryId3, plot, F2.g_2.F0(4, releaseDate)));
                    }
                }
            }
            o2.b_2 series = ComposeSupport.trimOrEmpty(seriesItems);
            return new XtreamContent(live, vod, series);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
