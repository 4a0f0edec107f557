/*
 * Coroutine body that signs in to a portal and returns an XtreamContent holding live, VOD and
 * series lists. create copies the three captured values into a fresh instance bound to a new
 * continuation. invoke calls create, then invokeSuspend. invokeSuspend does all the work in one
 * pass and returns its result directly, never COROUTINE_SUSPENDED. Requests run in a fixed order:
 * the account check, the three category maps, then the live, VOD and series lists. Each list entry
 * becomes an item named after its category in the matching map, and any throwable goes back out
 * unchanged through rethrow.
 */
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

public final class CatalogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed as the first argument to each XtreamApi static helper that invokeSuspend calls.
     */
    public final XtreamApi $source;
    public final XtreamCreds $creds;
    /**
     * Read only when choosing the live URL extension.
     */
    public final String $streamExt;

    public CatalogLoader(XtreamApi source, XtreamCreds creds, String streamExt, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, continuation);
        $source = source;
        $creds = creds;
        $streamExt = streamExt;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument, the scope, is not kept; only the captured fields and the new
        // continuation go into the copy.
        XtreamCreds xtreamCreds = $creds;
        String streamExt = $streamExt;
        return new CatalogLoader($source, xtreamCreds, streamExt, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body at once with Unit as the resumed value, since this lambda needs no
        // earlier result.
        return ((CatalogLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the coroutine was resumed with a failure; otherwise the result is not read
            // again.
            ResultKt.throwOnFailure(result);
            XtreamCreds creds = $creds;
            // Every later request URL and playback URL starts from this base.
            String base = XtreamApi.normalizeBaseUrl($source, creds.portalUrl);
            String userName = creds.username;
            // The encoded credentials go into the API query URLs and the playback URLs below.
            String encodedUser = XtreamApi.encodeCredential($source, userName);
            String password = creds.password;
            String encodedPassword = XtreamApi.encodeCredential($source, password);
            // With a null action, this first request is the one whose answer must be a JSON object
            // carrying user_info before any list is fetched.
            Object body = XtreamApi.fetchBody(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, null));
            JSONObject jsonObject = body instanceof JSONObject ? (JSONObject) body : null;
            if (jsonObject == null) {
                throw new PortalException("Réponse du serveur invalide.", null);
            }
            JSONObject userInfo = jsonObject.optJSONObject("user_info");
            boolean authorized = (userInfo != null && userInfo.optInt("auth", 0) == 1) || StringsKt.equals(userInfo != null ? userInfo.optString("status") : null, "Active", true);
            // Rejection needs an "auth" key equal to 0 and no "Active" status. For example,
            // {"auth":0,"status":"Active"} passes, {"auth":0,"status":"Expired"} throws, and
            // {"status":"Expired"} with no auth key passes. A missing user_info always throws.
            if (userInfo == null || (!authorized && userInfo.has("auth") && userInfo.optInt("auth") == 0)) {
                throw new PortalException("Identifiants refusés par le serveur.", null);
            }
            // Each map is looked up with an item's category_id string; ids not in the map fall
            // back to "Général" below.
            Map liveCategoryNames = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_live_categories")));
            Map vodCategoryNames = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_vod_categories")));
            Map seriesCategoryNames = XtreamApi.categoryNames($source, XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_series_categories")));
            // Live URLs end in "ts" only when the equals test against "ts" holds; any other value
            // gives "m3u8".
            String ext = StringsKt.equals($streamExt, "ts", true) ? "ts" : "m3u8";
            JSONArray liveStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_live_streams"));
            List liveItems = CollectionsKt.createListBuilder();
            // Non-object entries make optJSONObject return null and are skipped.
            int liveCount = liveStreams.length();
            for (int i = 0; i < liveCount; i++) {
                JSONObject item = liveStreams.optJSONObject(i);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.checkNotNullExpressionValue(streamId, "optString(...)");
                    Long parsedId = StringsKt.toLongOrNull(streamId);
                    // Entries that are not objects, or whose stream_id gives no Long through toLongOrNull,
                    // are skipped without error.
                    if (parsedId != null) {
                        long id = parsedId.longValue();
                        String name = item.optString("name");
                        // A blank name is replaced by a numbered label built from the prefix and
                        // the id.
                        if (StringsKt.isBlank(name)) {
                            name = Labels.numbered("Chaîne ", id);
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
                        String icon = item.optString("stream_icon");
                        // Blank icon strings are stored as null rather than as an empty string.
                        if (StringsKt.isBlank(icon)) {
                            icon = null;
                        }
                        String category = (String) liveCategoryNames.get(item.optString("category_id"));
                        if (category == null) {
                            category = "Général";
                        }
                        // For example, id 42 with ext "m3u8" gives base + "/live/" + user + "/" +
                        // password + "/42.m3u8".
                        liveItems.add(new LiveItem(id, name, icon, category, base + "/live/" + encodedUser + "/" + encodedPassword + "/" + id + "." + ext));
                    }
                }
            }
            // build turns the builder into the finished list.
            List live = CollectionsKt.build(liveItems);
            JSONArray vodStreams = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_vod_streams"));
            List vodItems = CollectionsKt.createListBuilder();
            int vodCount = vodStreams.length();
            for (int i = 0; i < vodCount; i++) {
                JSONObject item = vodStreams.optJSONObject(i);
                if (item != null) {
                    String streamId = item.optString("stream_id");
                    Intrinsics.checkNotNullExpressionValue(streamId, "optString(...)");
                    Long parsedId = StringsKt.toLongOrNull(streamId);
                    if (parsedId != null) {
                        long id = parsedId.longValue();
                        String containerExt = item.optString("container_extension");
                        // The container extension becomes the file suffix of the movie URL, so a
                        // blank one defaults to "mp4".
                        if (StringsKt.isBlank(containerExt)) {
                            containerExt = "mp4";
                        }
                        String name = item.optString("name");
                        if (StringsKt.isBlank(name)) {
                            name = Labels.numbered("Film ", id);
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
                        String icon = item.optString("stream_icon");
                        if (StringsKt.isBlank(icon)) {
                            icon = null;
                        }
                        String category = (String) vodCategoryNames.get(item.optString("category_id"));
                        if (category == null) {
                            category = "Général";
                        }
                        String year = item.optString("year");
                        if (StringsKt.isBlank(year)) {
                            // When year fails, the fallback comes from releaseDate passed through
                            // take with 4.
                            year = item.optString("releaseDate");
                            Intrinsics.checkNotNullExpressionValue(year, "optString(...)");
                            // For example, releaseDate "2019-05-01" gives year "2019"; an empty
                            // releaseDate leaves the year empty.
                            year = StringsKt.take(year, 4);
                        }
                        // The rating is kept as the raw string, possibly empty.
                        String rating = item.optString("rating");
                        Intrinsics.checkNotNullExpressionValue(rating, "optString(...)");
                        // For example, id 7 with container "mkv" gives base + "/movie/" + user +
                        // "/" + password + "/7.mkv".
                        vodItems.add(new VodItem(id, name, icon, category, year, rating, base + "/movie/" + encodedUser + "/" + encodedPassword + "/" + id + "." + containerExt));
                    }
                }
            }
            List vod = CollectionsKt.build(vodItems);
            JSONArray seriesList = XtreamApi.parseArray(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_series"));
            List seriesItems = CollectionsKt.createListBuilder();
            int seriesCount = seriesList.length();
            for (int i = 0; i < seriesCount; i++) {
                JSONObject item = seriesList.optJSONObject(i);
                if (item != null) {
                    String seriesId = item.optString("series_id");
                    Intrinsics.checkNotNullExpressionValue(seriesId, "optString(...)");
                    Long parsedId = StringsKt.toLongOrNull(seriesId);
                    if (parsedId != null) {
                        long id = parsedId.longValue();
                        String name = item.optString("name");
                        if (StringsKt.isBlank(name)) {
                            name = Labels.numbered("Série ", id);
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "ifBlank(...)");
                        String cover = item.optString("cover");
                        if (StringsKt.isBlank(cover)) {
                            cover = null;
                        }
                        String category = (String) seriesCategoryNames.get(item.optString("category_id"));
                        if (category == null) {
                            category = "Général";
                        }
                        String plot = item.optString("plot");
                        Intrinsics.checkNotNullExpressionValue(plot, "optString(...)");
                        String releaseDate = item.optString("releaseDate");
                        Intrinsics.checkNotNullExpressionValue(releaseDate, "optString(...)");
                        // Series items carry no playback URL. The year is the first four
                        // characters of releaseDate, so "2015-09-10" gives "2015".
                        seriesItems.add(new SeriesItem(id, name, cover, category, plot, StringsKt.take(releaseDate, 4)));
                    }
                }
            }
            List series = CollectionsKt.build(seriesItems);
            return new XtreamContent(live, vod, series);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the outer throw only lets this branch end in a throw
            // statement.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
