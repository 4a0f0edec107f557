/*
 * Immutable episode record: id, title, season and episode numbers, and stream URL, compared and
 * hashed by all five fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Episode {

    public final String episodeId;

    public final String title;

    public final int season;

    public final int episode;

    public final String streamUrl;

    public Episode(String episodeId, String title, int season, int episode, String streamUrl) {
        this.episodeId = episodeId;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.streamUrl = streamUrl;
    }

    @Override
    public String toString() {
        return "Episode(id=" + this.episodeId + ", title=" + this.title + ", season=" + this.season + ", episode=" + this.episode + ", streamUrl=" + this.streamUrl + ")";
    }

    @Override
    public int hashCode() {
        // Season ends up weighted by 961 and episode by 31 relative to the URL hash, so with other
        // fields equal, season 1 episode 2 and season 2 episode 1 differ by 930; the three strings
        // must be non-null.
        return (((((((this.episodeId.hashCode() * 31) + this.title.hashCode()) * 31) + this.season) * 31) + this.episode) * 31) + this.streamUrl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        // Ints are compared with !=, strings with Intrinsics.areEqual, which treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.episodeId, episode.episodeId) || !Intrinsics.areEqual(this.title, episode.title) || this.season != episode.season || this.episode != episode.episode || !Intrinsics.areEqual(this.streamUrl, episode.streamUrl)) {
            return false;
        }
        return true;
    }
}
