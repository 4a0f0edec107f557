package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the four playlist form fields. Equality and hashing cover all four.
 */
public final class PlaylistFormData {
    public final String playlistName;
    public final String username;
    public final String password;
    public final String url;

    public PlaylistFormData(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "username");
        Intrinsics.checkNotNullParameter(str3, "password");
        Intrinsics.checkNotNullParameter(str4, "url");
        this.playlistName = str;
        this.username = str2;
        this.password = str3;
        this.url = str4;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistFormData)) {
            return false;
        }
        PlaylistFormData playlistFormData = (PlaylistFormData) obj;
        if (!Intrinsics.areEqual(this.playlistName, playlistFormData.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, playlistFormData.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, playlistFormData.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, playlistFormData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must combine the same four fields that equals compares, so equal forms hash alike.
        return this.url.hashCode() + (((((this.playlistName.hashCode() * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PlaylistFormData(name=" + this.playlistName + ", username=" + this.username + ", password=" + this.password + ", url=" + this.url + ")";
    }
}
