/*
 * Immutable live channel entry with id, name, optional logo, category and stream URL; value-based
 * equals and hashCode, plus withName for renamed copies.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LiveItem {

    public final long id;

    public final String name;

    /**
     * Nullable: hashCode maps a null logo to 0, while name, category and streamUrl must be
     * non-null.
     */
    public final String logo;

    public final String category;

    public final String streamUrl;

    public LiveItem(long id, String name, String logo, String category, String streamUrl) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.category = category;
        this.streamUrl = streamUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    @Override
    public String toString() {
        return "LiveItem(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ", category=" + this.category + ", streamUrl=" + this.streamUrl + ")";
    }

    @Override
    public int hashCode() {
        int result = (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
        String logo = this.logo;
        result = ((result + (logo == null ? 0 : logo.hashCode())) * 31 + this.category.hashCode()) * 31;
        return this.streamUrl.hashCode() + result;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once; otherwise a different type or any field mismatch
        // gives false.
        if (this != obj) {
            if (obj instanceof LiveItem) {
                LiveItem liveItem = (LiveItem) obj;
                if (this.id != liveItem.id || !Intrinsics.areEqual(this.name, liveItem.name) || !Intrinsics.areEqual(this.logo, liveItem.logo) || !Intrinsics.areEqual(this.category, liveItem.category) || !Intrinsics.areEqual(this.streamUrl, liveItem.streamUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a new item differing only in name; the given item is left unchanged and all other
     * fields, logo included, are carried over.
     */
    public static LiveItem withName(LiveItem item, String name) {
        String category = item.category;
        String streamUrl = item.streamUrl;
        return new LiveItem(item.id, name, item.logo, category, streamUrl);
    }
}
