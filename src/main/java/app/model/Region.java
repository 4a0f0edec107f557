/*
 * Immutable pairing of a keyword list with a list of KnownChannel renames, compared and hashed by
 * both lists' contents.
 */
package app.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Region {

    public final List<String> keywords;

    public final List<KnownChannel> renames;

    public Region(List<String> keywords, List<KnownChannel> renames) {
        this.keywords = keywords;
        this.renames = renames;
    }

    /**
     * When no renames are given, renames is set to the fixed value CollectionsKt.emptyList().
     */
    public Region(List<String> keywords) {
        List<KnownChannel> none = CollectionsKt.emptyList();
        this.keywords = keywords;
        this.renames = none;
    }

    @Override
    public String toString() {
        return "Region(keywords=" + this.keywords + ", renames=" + this.renames + ")";
    }

    @Override
    public int hashCode() {
        // Both lists must be non-null; their element-wise hashes combine as keywords × 31 plus
        // renames.
        return (this.keywords.hashCode() * 31) + this.renames.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Region)) {
            return false;
        }
        Region region = (Region) obj;
        // Intrinsics.areEqual defers to List.equals, so two lists with equal elements in the same
        // order match whatever their class.
        if (!Intrinsics.areEqual(this.keywords, region.keywords) || !Intrinsics.areEqual(this.renames, region.renames)) {
            return false;
        }
        return true;
    }
}
