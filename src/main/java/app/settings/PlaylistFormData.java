package app.settings;

import A.b0_2;

import z2.k_2;

/**
 * Holds the four playlist form fields. Equality and hashing cover all four.
 */
public final class PlaylistFormData {
    public final String playlistName;
    public final String username;
    public final String password;
    public final String url;

    public PlaylistFormData(String str, String str2, String str3, String str4) {
        k_2.e("name", str);
        k_2.e("username", str2);
        k_2.e("password", str3);
        k_2.e("url", str4);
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
        if (!k_2.a(this.playlistName, playlistFormData.playlistName)) {
            return false;
        }
        if (!k_2.a(this.username, playlistFormData.username)) {
            return false;
        }
        if (!k_2.a(this.password, playlistFormData.password)) {
            return false;
        }
        if (!k_2.a(this.url, playlistFormData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must combine the same four fields that equals compares, so equal forms hash alike.
        return this.url.hashCode() + b0_2.b(b0_2.b(this.playlistName.hashCode() * 31, 31, this.username), 31, this.password);
    }

    @Override
    public final String toString() {
        return "PlaylistFormData(name=" + this.playlistName + ", username=" + this.username + ", password=" + this.password + ", url=" + this.url + ")";
    }
}
