/*
 * Value object for the four fields of a playlist form, compared by content. SavePlaylistAction
 * builds one from its text states when clicked and gives the same instance to the save coroutine
 * and to the callback wrapper.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFormData {
    public final String playlistName;
    public final String username;
    public final String password;
    public final String url;

    public PlaylistFormData(String playlistName, String username, String password, String url) {
        // A null for any field throws at once. The message for playlistName names it "name".
        Intrinsics.checkNotNullParameter(playlistName, "name");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(url, "url");
        this.playlistName = playlistName;
        this.username = username;
        this.password = password;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistFormData)) {
            return false;
        }
        PlaylistFormData form = (PlaylistFormData) other;
        // All four fields must be equal. The order only decides which mismatch returns false
        // first.
        if (!Intrinsics.areEqual(this.playlistName, form.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, form.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, form.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, form.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals ((name*31 + username)*31 + password)*31 + url. It hashes the same four
        // fields that equals compares, so equal forms give equal hashes.
        return this.url.hashCode() + (((((this.playlistName.hashCode() * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The first label reads "name", which matches the null-check message rather than the field
        // name.
        return "PlaylistFormData(name=" + this.playlistName + ", username=" + this.username + ", password=" + this.password + ", url=" + this.url + ")";
    }
}
