/*
 * Supplies the paging source for a channel query. As a Function0 it can serve as the source
 * factory given to ChannelRepository.pagingFlow, and each invoke asks the repository's DAO afresh.
 * Mode 0 pages channels by category, using the query unchanged; any other mode normalizes the
 * query into space-joined terms and searches by name.
 */
package app.channels;

import com.dalmetix.player.data.local.IptvChannelDao;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.search.QueryTermMapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ChannelSearch implements Function0 {

    public final int mode;
    public final ChannelRepository repository;
    public final String query;

    public ChannelSearch(ChannelRepository repository, String query, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return repository.dao.pagingByCategory(query);
            default: {
                IptvChannelDao dao = repository.dao;
                // Split the trimmed query on whitespace, drop blank terms and join them with single spaces.
                String trimmed = StringsKt.trim(query).toString();
                Pattern pattern = Pattern.compile("\\s+");
                Matcher matcher = pattern.matcher(trimmed);
                Iterable terms;
                // With no whitespace run, the whole trimmed query is one term. An empty query
                // gives the single term "", which the blank filter then drops.
                if (!matcher.find()) {
                    terms = CollectionsKt.listOf(trimmed.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        // Each part ends where a whitespace run starts. The text after the last
                        // run is added once the loop ends, so "news  sport hd" yields news, sport
                        // and hd.
                        parts.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(trimmed.subSequence(start, trimmed.length()).toString());
                    terms = parts;
                }
                ArrayList nonBlank = new ArrayList<>();
                for (Object term : terms) {
                    if (!StringsKt.isBlank((String) term)) {
                        nonBlank.add(term);
                    }
                }
                // Each term goes through QueryTermMapper before joining, and the joined string is
                // trimmed once more.
                return dao.searchByName(StringsKt.trim(CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", new QueryTermMapper(10))).toString());
            }
        }
    }
}
