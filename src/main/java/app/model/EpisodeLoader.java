/*
 * Coroutine body that loads one series' episodes as a list of Episode. It fetches get_series_info
 * for $seriesId and reads the "episodes" object, whose keys are season labels mapped to arrays of
 * episode entries. Keys are sorted with SortComparator(1). Each entry with a non-blank id becomes
 * an Episode with a season, an episode number and a playback URL under /series/. create and invoke
 * follow the same pattern as CatalogLoader. This loader does no account check and has no rethrow
 * wrapper.
 */
package app.model;

import shared.Labels;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EpisodeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final XtreamApi $source;
    public final XtreamCreds $creds;
    /**
     * Appended as the series_id query value; for example, 17 adds "&series_id=17" after the action
     * URL.
     */
    public final long $seriesId;

    public EpisodeLoader(XtreamApi source, XtreamCreds creds, long seriesId, Continuation continuation) {
        super(2, continuation);
        $source = source;
        $creds = creds;
        $seriesId = seriesId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        XtreamCreds xtreamCreds = $creds;
        long seriesId = $seriesId;
        return new EpisodeLoader($source, xtreamCreds, seriesId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EpisodeLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure; otherwise the result is unused.
        ResultKt.throwOnFailure(result);
        XtreamCreds creds = $creds;
        String base = XtreamApi.normalizeBaseUrl($source, creds.portalUrl);
        String userName = creds.username;
        String encodedUser = XtreamApi.encodeCredential($source, userName);
        String password = creds.password;
        String encodedPassword = XtreamApi.encodeCredential($source, password);
        // The series id is added with "&", after the query that buildApiUrl returns for the
        // action.
        Object body = XtreamApi.fetchBody(XtreamApi.buildApiUrl($source, base, encodedUser, encodedPassword, "get_series_info") + "&series_id=" + $seriesId);
        JSONObject jsonObject = body instanceof JSONObject ? (JSONObject) body : null;
        JSONObject episodesBySeason = jsonObject != null ? jsonObject.optJSONObject("episodes") : null;
        // A missing or non-object response, or one without "episodes", returns an empty list instead of
        // throwing.
        if (episodesBySeason == null) {
            return CollectionsKt.emptyList();
        }
        List episodes = CollectionsKt.createListBuilder();
        Iterator<String> keys = episodesBySeason.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        // The keys iterator is drained into a list so it can be sorted before seasons are walked.
        List<String> seasonKeys = (List<String>) CollectionsKt.sortedWith(SequencesKt.toList(SequencesKt.asSequence(keys)), new SortComparator(1));
        for (String seasonKey : seasonKeys) {
            // Keys whose value is not an array are skipped.
            JSONArray seasonEpisodes = episodesBySeason.optJSONArray(seasonKey);
            if (seasonEpisodes != null) {
                Intrinsics.checkNotNull(seasonKey);
                Integer seasonNumber = StringsKt.toIntOrNull(seasonKey);
                // A season key that toIntOrNull turns into no number is treated as season 1.
                int season = seasonNumber != null ? seasonNumber.intValue() : 1;
                int length = seasonEpisodes.length();
                int i = 0;
                while (i < length) {
                    JSONObject item = seasonEpisodes.optJSONObject(i);
                    if (item != null) {
                        String episodeId = item.optString("id");
                        Intrinsics.checkNotNull(episodeId);
                        // The id becomes the file name in the URL, so entries that fail the isBlank
                        // check on it are skipped.
                        if (!StringsKt.isBlank(episodeId)) {
                            String ext = item.optString("container_extension", "mp4");
                            // The extension falls back to "mp4" both when the key is absent and
                            // when its value fails isBlank.
                            if (StringsKt.isBlank(ext)) {
                                ext = "mp4";
                            }
                            String episodeNum = item.optString("episode_num");
                            Intrinsics.checkNotNullExpressionValue(episodeNum, "optString(...)");
                            Integer episodeNumber = StringsKt.toIntOrNull(episodeNum);
                            // Without a usable episode_num, the number is the entry's 1-based
                            // position in the season array. Skipped entries still advance i, so a
                            // third entry with no episode_num is episode 3.
                            int episode = episodeNumber != null ? episodeNumber.intValue() : i + 1;
                            String name = item.optString("title");
                            if (StringsKt.isBlank(name)) {
                                // A blank title gets a label built from the season and episode
                                // numbers with the "S" and " E" parts.
                                name = Labels.numberedPair(season, episode, "S", " E");
                            }
                            Intrinsics.checkNotNull(name);
                            // For example, id "901" with ext "mkv" gives base + "/series/" + user
                            // + "/" + password + "/901.mkv".
                            episodes.add(new Episode(episodeId, name, season, episode, base + "/series/" + encodedUser + "/" + encodedPassword + "/" + episodeId + "." + ext));
                        }
                    }
                    // Incremented for every entry, including skipped ones, so position-based
                    // numbers count them too.
                    i = i + 1;
                }
            }
        }
        // Seasons appear in sorted key order, and episodes in array order within each season.
        return CollectionsKt.build(episodes);
    }
}
