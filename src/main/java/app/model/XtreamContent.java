/*
 * Immutable bundle of three content lists, live channels, movies and series, compared and hashed
 * by their contents.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamContent {

    public final List<LiveItem> live;

    public final List<VodItem> movies;

    public final List<SeriesItem> series;

    public XtreamContent(List<LiveItem> live, List<VodItem> movies, List<SeriesItem> series) {
        this.live = live;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public String toString() {
        return "XtreamContent(live=" + this.live + ", movies=" + this.movies + ", series=" + this.series + ")";
    }

    @Override
    public int hashCode() {
        // Hashing and equality walk every element of all three lists, so cost grows with catalogue
        // size.
        return (((this.live.hashCode() * 31) + this.movies.hashCode()) * 31) + this.series.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamContent)) {
            return false;
        }
        XtreamContent xtreamContent = (XtreamContent) obj;
        if (!Intrinsics.areEqual(this.live, xtreamContent.live) || !Intrinsics.areEqual(this.movies, xtreamContent.movies) || !Intrinsics.areEqual(this.series, xtreamContent.series)) {
            return false;
        }
        return true;
    }
}
