/*
 * Immutable set of four strings, name, username, password and portal URL, with value-based equals,
 * hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class XtreamCreds {

    public final String name;

    public final String username;

    public final String password;

    public final String portalUrl;

    /**
     * Arguments go in the order name, username, password, portalUrl; all four must be non-null for
     * hashCode.
     */
    public XtreamCreds(String name, String username, String password, String portalUrl) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.portalUrl = portalUrl;
    }

    @Override
    public String toString() {
        return "XtreamCreds(name=" + this.name + ", username=" + this.username + ", password=" + this.password + ", portalUrl=" + this.portalUrl + ")";
    }

    @Override
    public int hashCode() {
        return (((((this.name.hashCode() * 31) + this.username.hashCode()) * 31) + this.password.hashCode()) * 31) + this.portalUrl.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamCreds)) {
            return false;
        }
        XtreamCreds xtreamCreds = (XtreamCreds) obj;
        // Equal only when all four strings match, so the same login stored under a different name
        // counts as different.
        if (!Intrinsics.areEqual(this.name, xtreamCreds.name) || !Intrinsics.areEqual(this.username, xtreamCreds.username) || !Intrinsics.areEqual(this.password, xtreamCreds.password) || !Intrinsics.areEqual(this.portalUrl, xtreamCreds.portalUrl)) {
            return false;
        }
        return true;
    }
}
