package app.model;

import java.util.List;

/**
 * Keywords and renames for one region. Both lists take part in equality and hashing and must be
 * non-null.
 */
public final class Region {

    public final List keywords;

    public final List renames;

    public Region(List keywords, List renames) {
        this.keywords = keywords;
        this.renames = renames;
    }

    /**
     * When no renames are given, renames is set to the fixed value n2.t_2.e.
     */
    public Region(List keywords) {
        n2.t_2 none = n2.t_2.e;
        this.keywords = keywords;
        this.renames = none;
    }

    @Override
    public String toString() {
        return "Region(keywords=" + this.keywords + ", renames=" + this.renames + ")";
    }

    @Override
    public int hashCode() {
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
        if (!z2.k_2.a(this.keywords, region.keywords) || !z2.k_2.a(this.renames, region.renames)) {
            return false;
        }
        return true;
    }
}
