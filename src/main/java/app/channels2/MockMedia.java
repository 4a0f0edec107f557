/*
 * Immutable value type for one media entry that is compared, hashed and printed field by field.
 * equals checks identity, then type, then each field in declaration order, using
 * Intrinsics.areEqual for the strings and == for the boolean. hashCode folds the same fields in
 * the same order through DataClassHelper with a multiplier of 31.
 */
package app.channels2;

import app.util.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Media entry; {@code isSeries} tells series apart from single titles.
 */
public final class MockMedia {
    /**
     * Checked non-null at construction, and hashCode calls id.hashCode() on it directly.
     */
    public final String id;
    public final String title;
    public final String genre;
    public final String description;
    public final String posterUrl;
    /**
     * Not null-checked by the constructor, so it may hold null.
     */
    public final String backdropUrl;
    /**
     * Not null-checked by the constructor, so it may hold null, like posterUrl.
     */
    public final String streamUrl;
    public final String duration;
    public final boolean isSeries;
    /**
     * Checked non-null at construction, and hashCode calls year.hashCode() on it directly.
     */
    public final String year;

    /**
     * Seven fields are passed to Intrinsics.checkNotNullParameter along with their names before assignment; posterUrl,
     * backdropUrl and isSeries are not.
     */
    public MockMedia(String id, String title, String genre, String description, 
                           String posterUrl, String backdropUrl, String streamUrl,
                           String duration, boolean isSeries, String year) {
        // Each check throws with the given parameter name before any field is assigned, so the
        // constructor rejects a null in these seven arguments.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(year, "year");
        this.id = id;
        this.title = title;
        this.genre = genre;
        this.description = description;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.isSeries = isSeries;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips all ten field comparisons when an entry is compared with
        // itself.
        if (this == obj) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof MockMedia)) return false;
        
        MockMedia other = (MockMedia) obj;
        // Evaluation stops at the first field that differs. areEqual treats two nulls as equal,
        // which matters for posterUrl and backdropUrl.
        return Intrinsics.areEqual(id, other.id) &&
               Intrinsics.areEqual(title, other.title) &&
               Intrinsics.areEqual(genre, other.genre) &&
               Intrinsics.areEqual(description, other.description) &&
               Intrinsics.areEqual(posterUrl, other.posterUrl) &&
               Intrinsics.areEqual(backdropUrl, other.backdropUrl) &&
               Intrinsics.areEqual(streamUrl, other.streamUrl) &&
               Intrinsics.areEqual(duration, other.duration) &&
               isSeries == other.isSeries &&
               Intrinsics.areEqual(year, other.year);
    }

    @Override
    public int hashCode() {
        // 31-multiplier chaining over the fields, year added last
        int result = DataClassHelper.mixFlagHash(
                DataClassHelper.mixHash(DataClassHelper.mixHash(DataClassHelper.mixHash(
                DataClassHelper.mixHash(DataClassHelper.mixHash(DataClassHelper.mixHash(
                DataClassHelper.mixHash(id.hashCode() * 31, 31, title), 31, genre), 31, description),
                31, posterUrl), 31, backdropUrl), 31, streamUrl), 31, duration), 31, isSeries);
        // A null year cannot reach this call because the constructor rejects it.
        return year.hashCode() + result;
    }

    @Override
    public String toString() {
        // A null posterUrl or backdropUrl prints as the text null, because that is how string
        // concatenation renders null.
        return "MockMedia(id=" + id + ", title=" + title + ", genre=" + genre +
               ", description=" + description + ", posterUrl=" + posterUrl +
               ", backdropUrl=" + backdropUrl + ", streamUrl=" + streamUrl +
               ", duration=" + duration + ", isSeries=" + isSeries + ", year=" + year + ")";
    }
}
