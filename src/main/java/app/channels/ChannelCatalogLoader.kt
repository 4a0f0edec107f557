/*
 * Downloads the live, movie and series catalogue for one set of server credentials, optionally
 * drops adult entries, sorts live channels into an ordered list of category buckets, and publishes
 * the results to ChannelStore. The invoke operator runs the whole path. It starts country
 * resolution in the caller's scope, fetches the catalogue meanwhile, then awaits the country code
 * to decide whether a country bucket exists. Each live channel is ranked by a six-part key,
 * deduplicated by bucket and name, and grouped. The companion load supplies a coroutineScope, so
 * the country job is a child of that call.
 */
package app.channels

import android.content.Context
import app.model.CategoryBucket
import app.model.ChannelGroup as CategoryGroup
import app.model.ChannelClassifier as ChannelCategories
import app.model.TitleCleaner
import app.model.XtreamContent as ContentCatalog
import app.model.GroupedChannels
import app.model.LiveItem
import app.model.XtreamApi
import app.model.ScoredItem as RankedChannel
import app.model.XtreamCreds as ServerCredentials
import com.dalmetix.player.R
import com.dalmetix.player.data.local.ParentalPrefs
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Holds one load's inputs: the context for strings and prefs, a progress callback fed with
 * localized text, and the credentials that are also stored in ChannelStore on success.
 */
internal class ChannelCatalogLoader(
    private val appContext: Context,
    private val onMessage: (String) -> Unit,
    private val credentials: ServerCredentials
) {
    /**
     * Nothing is written to ChannelStore until every step before it has finished, so an exception
     * from the fetch, the country job or ranking leaves the store as it was.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val context = appContext.applicationContext
        val prefs = PlaybackPrefs(context)
        // Country detection runs alongside the catalog download
        val countryCodeJob = scope.async { RegionResolver(prefs, context)() }
        onMessage(context.getString(R.string.channel_guide_contacting))
        val fetcher = XtreamApi()
        val loadedCatalog = fetcher.fetchCatalog(credentials, prefs.liveStreamFormat)
        // The parental setting is read once per load; when adult content is hidden, each of the
        // three lists is filtered with the same category-plus-name test.
        val hideAdult = !ParentalPrefs(context).showAdult
        val fetchedCatalog = if (hideAdult) {
            ContentCatalog(
                loadedCatalog.live.filterNot { isAdultEntry(it.category, it.name) },
                loadedCatalog.movies.filterNot { isAdultEntry(it.category, it.name) },
                loadedCatalog.series.filterNot { isAdultEntry(it.category, it.name) }
            )
        } else {
            loadedCatalog
        }
        onMessage(context.getString(R.string.channel_guide_detecting_country))
        // Suspends until the resolver finishes; an exception thrown inside the async job is
        // rethrown here.
        val countryCode = countryCodeJob.await()

        // The code is uppercased before lookup, so "fr" and "FR" find the same entry; an unknown
        // code gives null, and then no country bucket is added.
        val country = ChannelCategories.countries[countryCode.uppercase()]
        val countryName = if (country != null) {
            ChannelCategories.countryName(countryCode)
        } else {
            context.getString(R.string.bucket_country_fallback)
        }
        // List position is the primary sort key and the group order, so reordering these entries
        // reorders the guide. Only the sport bucket carries priority keywords and a deprioritize
        // test, and "other" has no keywords.
        val buckets = buildList {
            if (country != null) {
                val title = context.getString(R.string.bucket_country_title)
                val description = context.getString(R.string.bucket_country_desc, countryName)
                add(CategoryBucket("country", country.keywords, title, description, "flag", emptyList(), null))
            }
            add(
                CategoryBucket(
                    "people", ChannelCategories.people,
                    context.getString(R.string.bucket_people_title), context.getString(R.string.bucket_people_desc),
                    "star", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "sport", ChannelCategories.sport,
                    context.getString(R.string.bucket_sport_title), context.getString(R.string.bucket_sport_desc),
                    "sport", ChannelCategories.sportPriority, ChannelCategories::isForeignSport
                )
            )
            add(
                CategoryBucket(
                    "jeunesse", ChannelCategories.kids,
                    context.getString(R.string.bucket_kids_title), context.getString(R.string.bucket_kids_desc),
                    "kids", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "divertissement", ChannelCategories.entertainment,
                    context.getString(R.string.bucket_fun_title), context.getString(R.string.bucket_fun_desc),
                    "fun", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "decouverte", ChannelCategories.discovery,
                    context.getString(R.string.bucket_discovery_title), context.getString(R.string.bucket_discovery_desc),
                    "explore", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "infos", ChannelCategories.news,
                    context.getString(R.string.bucket_news_title), context.getString(R.string.bucket_news_desc),
                    "news", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "musique", ChannelCategories.music,
                    context.getString(R.string.bucket_music_title), context.getString(R.string.bucket_music_desc),
                    "music", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "religion", ChannelCategories.religion,
                    context.getString(R.string.bucket_religion_title), context.getString(R.string.bucket_religion_desc),
                    "religion", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "charme", ChannelCategories.charme,
                    context.getString(R.string.bucket_charme_title), context.getString(R.string.bucket_charme_desc),
                    "charme", emptyList(), null
                )
            )
            add(
                CategoryBucket(
                    "other", emptyList(),
                    context.getString(R.string.bucket_other_title), context.getString(R.string.bucket_other_desc),
                    "tv", emptyList(), null
                )
            )
        }
        // Renames exist only for a recognised country; otherwise the list is empty and no channel
        // can take the rename path.
        val knownChannels = country?.renames ?: emptyList()

        val live = fetchedCatalog.live
        // With no live channels, the channels pass through unranked, with no alternates and no
        // groups.
        val grouped = if (live.isNotEmpty() && buckets.isNotEmpty()) {
            // Without a country bucket, -1 is coerced to 0, so the first bucket's keywords drive
            // the country path. With no renames, that path yields the same bucket, tier, prio and
            // sub that the loop below would give.
            val countryIndex = buckets.indexOfFirst { it.id == "country" }.coerceAtLeast(0)
            val countryKeywords = buckets.getOrNull(countryIndex)?.keywords ?: emptyList()
            // Channels matching no bucket go to the first bucket without keywords, else the last one
            val fallbackIndex = buckets.indexOfFirst { it.keywords.isEmpty() }.let { if (it < 0) buckets.lastIndex else it }
            val ranked = live.mapIndexed { index, channel ->
                val haystack = "${channel.category} ${channel.name}".lowercase()
                val lowerName = channel.name.lowercase()
                // Blank keywords are skipped because contains("") is true for every text.
                val isCountryChannel = countryKeywords.any { !it.isBlank() && haystack.contains(it) }
                // HD is tested first, so a name matching both patterns ranks 0. Unmarked names sit
                // between HD (0) and SD (2).
                val qualityRank = when {
                    TitleCleaner.hdPattern.containsMatchIn(channel.name) -> 0
                    TitleCleaner.sdPattern.containsMatchIn(channel.name) -> 2
                    else -> 1
                }
                if (isCountryChannel) {
                    // The first rename whose matchKey occurs in the lowercased name wins, so
                    // earlier renames take precedence over later overlapping ones.
                    val knownIndex = knownChannels.indexOfFirst { lowerName.contains(it.matchKey) }
                    if (knownIndex < 0) {
                        val keywordIndex = countryKeywords.indexOfFirst { !it.isBlank() && haystack.contains(it) }
                        // Country channels without a rename get tier 1 and are ordered by the
                        // first country keyword they contain.
                        RankedChannel(
                            LiveItem.withName(channel, TitleCleaner.cleanTitle(channel.name)),
                            countryIndex, 1, Int.MAX_VALUE, keywordIndex, qualityRank, index
                        )
                    } else {
                        // Tier 0 puts renamed channels ahead of the others in the country bucket,
                        // in rename-list order, under the rename's display name.
                        RankedChannel(
                            LiveItem.withName(channel, knownChannels[knownIndex].displayName),
                            countryIndex, 0, Int.MAX_VALUE, knownIndex, qualityRank, index
                        )
                    }
                } else {
                    var bucketIndex = fallbackIndex
                    var keywordIndex = Int.MAX_VALUE
                    // Buckets are tried in list order and the first match wins: a channel
                    // containing both a sport and a news keyword lands in sport, because sport
                    // comes earlier.
                    for ((i, bucket) in buckets.withIndex()) {
                        if (i == countryIndex || bucket.keywords.isEmpty()) continue
                        val found = bucket.keywords.indexOfFirst { !it.isBlank() && haystack.contains(it) }
                        if (found >= 0) {
                            bucketIndex = i
                            keywordIndex = found
                            break
                        }
                    }
                    val bucket = buckets.getOrNull(bucketIndex)
                    val renamed = LiveItem.withName(channel, TitleCleaner.cleanTitle(channel.name))
                    // Tier 2 sinks a channel below the rest of its bucket when the bucket's test
                    // returns true; a null bucket or null test leaves tier 1.
                    val tier = if (bucket?.deprioritize?.invoke(haystack) == true) 2 else 1
                    // Channels with no priority keyword get Int.MAX_VALUE, so they follow every
                    // channel that has one.
                    val priority = (bucket?.priorityKeywords ?: emptyList())
                        .indexOfFirst { !it.isBlank() && haystack.contains(it) }
                    val priorityIndex = if (priority >= 0) priority else Int.MAX_VALUE
                    RankedChannel(renamed, bucketIndex, tier, priorityIndex, keywordIndex, qualityRank, index)
                }
            }
            // Example: two sport channels at tier 1, one with prio 0 and one with prio MAX, sort
            // in that order. On fully equal keys, HD precedes SD, and then the original fetch
            // index decides.
            val sorted = ranked.sortedWith(
                compareBy<RankedChannel>(
                    { it.bucket },
                    { it.tier },
                    { it.prio },
                    { it.sub },
                    { it.quality },
                    { it.orig }
                )
            )
            // Keep the first channel per bucket and name; later ones become alternate streams
            val firstByKey = HashMap<String, String>()
            val alternates = HashMap<String, MutableList<String>>()
            val channels = ArrayList<LiveItem>(sorted.size)
            val byBucket = HashMap<Int, MutableList<LiveItem>>()
            for (entry in sorted) {
                val channel = entry.item
                // Dedup runs on the sorted list, so the best-ranked copy of a name is the one
                // kept. The key holds the bucket index and the uppercased name, so the same name
                // in two buckets is kept in both, and "Foo" and "FOO" in one bucket collapse. For
                // example, stream URL ".../10.ts" kept and a later same-named ".../14.ts" in that
                // bucket gives alternates[".../10.ts"] = [".../14.ts"]. The map is keyed by stream
                // URL, as the players read it.
                val key = "${entry.bucket} ${channel.name.uppercase()}"
                val first = firstByKey[key]
                if (first != null) {
                    // A repeated entry with the kept stream URL is dropped and not listed as its
                    // own alternate.
                    if (first != channel.streamUrl) {
                        alternates.getOrPut(first) { ArrayList() }.add(channel.streamUrl)
                    }
                } else {
                    firstByKey[key] = channel.streamUrl
                    // The flat list keeps the sorted order, so it is already grouped by bucket.
                    channels.add(channel)
                    byBucket.getOrPut(entry.bucket) { ArrayList() }.add(channel)
                }
            }
            // Groups follow bucket order, and buckets with no kept channel are omitted; a blank
            // title falls back to the bucket id.
            val groups = buckets.mapIndexedNotNull { index, bucket ->
                byBucket[index]?.takeIf { it.isNotEmpty() }?.let { members ->
                    CategoryGroup(bucket.id, bucket.title.ifBlank { bucket.id }, bucket.description, bucket.icon, members)
                }
            }
            GroupedChannels(channels, alternates, groups)
        } else {
            // This path keeps the fetched names, with no title cleaning or renames.
            GroupedChannels(live, emptyMap(), emptyList())
        }

        // The fields are assigned one after another, not atomically, so a reader between writes
        // can see some results from this load and some from before.
        ChannelStore.alternateStreams = grouped.alternates
        ChannelStore.categoryGroups.value = grouped.groups
        ChannelStore.activeCredentials = credentials
        ChannelStore.liveChannels.value = grouped.channels
        ChannelStore.movies.value = fetchedCatalog.movies
        ChannelStore.series.value = fetchedCatalog.series
        // The timestamp is written last, only after all catalogue fields have been published.
        prefs.lastContentUpdate = System.currentTimeMillis()
    }

    companion object {
        /** Runs the login and catalogue load for [creds], reporting progress through [onMessage]. */
        suspend fun load(context: Context, creds: ServerCredentials, onMessage: (String) -> Unit) {
            // coroutineScope returns only after the loader and its async country job complete; a
            // failure in either cancels the other and propagates to the caller.
            coroutineScope { ChannelCatalogLoader(context, onMessage, creds)(this) }
        }
    }

    private fun isAdultEntry(category: String, name: String): Boolean {
        // Builds the same category-then-name text shape used for bucket matching; the adult
        // decision itself is made by ParentalPrefs.isAdultCategory.
        return ParentalPrefs.isAdultCategory("${category} ${name}")
    }
}
