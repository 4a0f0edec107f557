package app.model;

import java.util.List;

/**
 * Holds the live, movie and series lists together. Equality and hashing cover all three lists, so
 * two instances with equal list contents compare equal.
 */
public final class XtreamContent {

    public final List live;

    public final List movies;

    public final List series;

    public XtreamContent(List live, List movies, List series) {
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
        // hashCode dereferences every list, so none of the three may be null.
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
        if (!z2.k_2.a(this.live, xtreamContent.live) || !z2.k_2.a(this.movies, xtreamContent.movies) || !z2.k_2.a(this.series, xtreamContent.series)) {
            return false;
        }
        return true;
    }
}
