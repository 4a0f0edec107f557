/*
 * Immutable pairing of a LiveItem with six int fields, bucket, tier, prio, sub, quality and orig,
 * with value-based equals and hashCode; no ordering is defined here.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ScoredItem {

    public final int bucket;

    public final int tier;

    public final int prio;

    public final int sub;

    public final int quality;

    public final int orig;

    public final LiveItem item;

    /**
     * The item comes first here though it is declared last among the fields; the ints follow in
     * declaration order.
     */
    public ScoredItem(LiveItem item, int bucket, int tier, int prio, int sub, int quality, int orig) {
        this.item = item;
        this.bucket = bucket;
        this.tier = tier;
        this.prio = prio;
        this.sub = sub;
        this.quality = quality;
        this.orig = orig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoredItem)) {
            return false;
        }

        ScoredItem scoredItem = (ScoredItem) obj;

        // The item is compared first, then each int in turn.
        return Intrinsics.areEqual(this.item, scoredItem.item) && this.bucket == scoredItem.bucket && this.tier == scoredItem.tier && this.prio == scoredItem.prio && this.sub == scoredItem.sub && this.quality == scoredItem.quality && this.orig == scoredItem.orig;
    }

    @Override
    public int hashCode() {
        return ((((((this.item.hashCode() * 31 + this.bucket) * 31 + this.tier) * 31 + this.prio) * 31 + this.sub) * 31 + this.quality) * 31) + this.orig;
    }

    @Override
    public String toString() {
        // Prints the short name Scored, not the class name.
        return "Scored(item=" + this.item + ", bucket=" + this.bucket + ", tier=" + this.tier + ", prio=" + this.prio + ", sub=" + this.sub + ", quality=" + this.quality + ", orig=" + this.orig + ')';
    }
}
