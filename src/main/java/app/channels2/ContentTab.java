package app.channels2;

/** The content source shown on the home screen: live TV, movies or series. */
public enum ContentTab {
    LiveTv,
    Movies,
    Series
}
