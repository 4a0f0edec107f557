package app.model;

/** One series of the portal's list. It has no stream URL: EpisodeLoader builds the episode URLs
 *  from the id. cover may be null; plot and year may be empty. */
public final class SeriesItem {

    public final long id;

    public final String name;

    public final String cover;

    public final String category;

    public final String plot;

    public final String year;

    public SeriesItem(long id, String name, String cover, String category, String plot, String year) {
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.category = category;
        this.plot = plot;
        this.year = year;
    }

    @Override
    public String toString() {
        return "SeriesItem(id=" + this.id + ", name=" + this.name + ", cover=" + this.cover + ", category=" + this.category + ", plot=" + this.plot + ", year=" + this.year + ")";
    }
}
