package app.model;

import shared.Labels;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body that checks the portal login, then fetches categories and the live, movie and
 * series lists in sequence, and returns them as one XtreamContent. invokeSuspend returns its
 * result directly and never returns the suspended marker.
 */
public final class CatalogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final XtreamApi $source;
    public final XtreamCreds $creds;
    public final String $streamExt;

    public CatalogLoader(XtreamApi source, XtreamCreds creds, String streamExt, Continuation continuation) {
        super(2, continuation);
        $source = source;
        $creds = creds;
        $streamExt = streamExt;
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
            ResultKt.throwOnFailure(result);
            XtreamCreds creds = $creds;
            String base = XtreamApi.normalizeBaseUrl($source, creds.portalUrl);
            String userName = creds.username;
            // The encoded credentials go into the API query URLs and the playback URLs below.
            String encoded = XtreamApi.encodeCredential($source, userName);
            String password = creds.password;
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
            boolean authorized = (userInfo != null && userInfo.optInt("auth", 0) == 1) || StringsKt.equals(userInfo != null ? userInfo.optString("status") : null, "Active", true);
            // Rejection needs user_info to be missing, or an explicit auth of 0 with no
            // authorization. For example, {"status":"Expired"} with no auth key passes this check.
            if (userInfo == null || (!authorized && userInfo.has("auth") && userInfo.optInt("auth") == 0)) {
                throw new PortalException("Identifiants refusés par le serveur.", null);
            }
            // All three category maps are loaded before the stream lists so each item's
            // category_id can be turned into a name. Ids with no match become "Général".
            Map categoryNames = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_live_categories")));
            Map categoryNames2 = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_vod_categories")));
            Map categoryNames3 = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_series_categories")));
            // Live URLs end in "ts" only when the e0 test against "ts" holds; any other value
            // gives "m3u8".
            String ext = StringsKt.equals($streamExt, "ts", true) ? "ts" : "m3u8";
            JSONArray liveStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_live_streams"));
            List liveItems = CollectionsKt.createListBuilder();
            int length = liveStreams.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = liveStreams.optJSONObject(i);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.checkNotNullExpressionValue(streamId, "optString(...)");
                    Long valueOf = StringsKt.toLongOrNull(streamId);
                    // Entries that are not objects, or whose stream_id gives no Long through l0,
                    // are skipped without error.
                    if (valueOf != null) {
                        long longValue = valueOf.longValue();
                        String name = item.optString("name");
                        if (StringsKt.isBlank(name)) {
                            // Gives every channel a display name, for example "Chaîne " with id
                            // 42.
                            name = Labels.numbered("Chaîne ", longValue);
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
                        String icon = item.optString("stream_icon");
                        if (StringsKt.isBlank(icon)) {
                            icon = null;
                        }
                        String categoryId = (String) categoryNames.get(item.optString("category_id"));
                        if (categoryId == null) {
                            categoryId = "Général";
                        }
                        // With base B, user u, password p, id 42 and ext ts, the URL is
                        // B/live/u/p/42.ts.
                        liveItems.add(new LiveItem(longValue, name, icon, categoryId, base + "/live/" + encoded + "/" + encoded2 + "/" + longValue + "." + ext));
                    }
                }
            }
            List live = CollectionsKt.build(liveItems);
            JSONArray vodStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_vod_streams"));
            List vodItems = CollectionsKt.createListBuilder();
            int length2 = vodStreams.length();
            for (int i2 = 0; i2 < length2; i2++) {
                JSONObject item = vodStreams.optJSONObject(i2);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.checkNotNullExpressionValue(streamId, "optString(...)");
                    Long valueOf2 = StringsKt.toLongOrNull(streamId);
                    if (valueOf2 != null) {
                        long longValue2 = valueOf2.longValue();
                        String containerExt = item.optString("container_extension");
                        if (StringsKt.isBlank(containerExt)) {
                            // This per-item extension, not the live ext, becomes the movie URL
                            // suffix.
                            containerExt = "mp4";
                        }
                        String name2 = item.optString("name");
                        if (StringsKt.isBlank(name2)) {
                            name2 = Labels.numbered("Film ", longValue2);
                        }
                        Intrinsics.checkNotNullExpressionValue(name2, "ifBlank(...)");
                        String icon2 = item.optString("stream_icon");
                        if (StringsKt.isBlank(icon2)) {
                            icon2 = null;
                        }
                        String categoryId2 = (String) categoryNames2.get(item.optString("category_id"));
                        if (categoryId2 == null) {
                            categoryId2 = "Général";
                        }
                        String year = item.optString("year");
                        if (StringsKt.isBlank(year)) {
                            // When year fails, the fallback comes from releaseDate passed through
                            // F0 with 4.
                            year = item.optString("releaseDate");
                            Intrinsics.checkNotNullExpressionValue(year, "optString(...)");
                            year = StringsKt.take(year, 4);
                        }
                        String rating = item.optString("rating");
                        Intrinsics.checkNotNullExpressionValue(rating, "optString(...)");
                        vodItems.add(new VodItem(longValue2, name2, icon2, categoryId2, year, rating, base + "/movie/" + encoded + "/" + encoded2 + "/" + longValue2 + "." + containerExt));
                    }
                }
            }
            List vod = CollectionsKt.build(vodItems);
            JSONArray seriesList = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encoded, encoded2, "get_series"));
            List seriesItems = CollectionsKt.createListBuilder();
            int length3 = seriesList.length();
            for (int i4 = 0; i4 < length3; i4++) {
                JSONObject item = seriesList.optJSONObject(i4);
                if (item != null) {
                    String seriesId = item.optString("series_id");
                    Intrinsics.checkNotNullExpressionValue(seriesId, "optString(...)");
                    Long valueOf3 = StringsKt.toLongOrNull(seriesId);
                    if (valueOf3 != null) {
                        long longValue3 = valueOf3.longValue();
                        String name3 = item.optString("name");
                        if (StringsKt.isBlank(name3)) {
                            name3 = Labels.numbered("Série ", longValue3);
                        }
                        Intrinsics.checkNotNullExpressionValue(name3, "ifBlank(...)");
                        String cover = item.optString("cover");
                        if (StringsKt.isBlank(cover)) {
                            cover = null;
                        }
                        String categoryId3 = (String) categoryNames3.get(item.optString("category_id"));
                        if (categoryId3 == null) {
                            categoryId3 = "Général";
                        }
                        String plot = item.optString("plot");
                        Intrinsics.checkNotNullExpressionValue(plot, "optString(...)");
                        String releaseDate = item.optString("releaseDate");
                        Intrinsics.checkNotNullExpressionValue(releaseDate, "optString(...)");
                        // Series carry no stream URL here; EpisodeLoader builds the episode URLs
                        // later from the series id.
                        seriesItems.add(new SeriesItem(longValue3, name3, cover, categoryId3, plot, StringsKt.take(releaseDate, 4)));
                    }
                }
            }
            List series = CollectionsKt.build(seriesItems);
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
