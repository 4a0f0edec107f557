/*
 * Holds one movie's fields as public final values that the constructor sets once, with no checks
 * or defaults. toString lists every field in the order it is declared.
 */
package app.model;

/** One movie of the portal's VOD list. icon may be null; year and rating may be empty. */
public final class VodItem {

    public final long id;

    public final String name;

    public final String icon;

    public final String category;

    public final String year;

    public final String rating;

    public final String streamUrl;

    public VodItem(long id, String name, String icon, String category, String year, String rating, String streamUrl) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.category = category;
        this.year = year;
        this.rating = rating;
        this.streamUrl = streamUrl;
    }

    @Override
    public String toString() {
        // String concatenation prints a null icon as the text null rather than failing.
        return "VodItem(id=" + this.id + ", name=" + this.name + ", icon=" + this.icon + ", category=" + this.category + ", year=" + this.year + ", rating=" + this.rating + ", streamUrl=" + this.streamUrl + ")";
    }
}
