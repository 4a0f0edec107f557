/*
 * Immutable record of a channel group: a key, label, description and icon string plus the LiveItem
 * list it holds, with value-based equals, hashCode and toString over all five fields.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelGroup {

    public final String key;

    public final String label;

    public final String description;

    public final String icon;

    /**
     * The list is stored by reference, so equality and hashing follow its current contents element
     * by element, and a change made through another reference alters the hash.
     */
    public final List<LiveItem> channels;

    public ChannelGroup(String key, String label, String description, String icon, List<LiveItem> channels) {
        this.key = key;
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ChannelGroup(key=" + this.key + ", label=" + this.label + ", description=" + this.description + ", icon=" + this.icon + ", channels=" + this.channels + ")";
    }

    @Override
    public int hashCode() {
        // Each field is dereferenced directly, so hashCode needs all five non-null, whereas equals
        // goes through Intrinsics.areEqual and accepts nulls.
        return (((((((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + this.description.hashCode()) * 31) + this.icon.hashCode()) * 31) + this.channels.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelGroup)) {
            return false;
        }
        ChannelGroup channelGroup = (ChannelGroup) obj;
        if (!Intrinsics.areEqual(this.key, channelGroup.key) || !Intrinsics.areEqual(this.label, channelGroup.label) || !Intrinsics.areEqual(this.description, channelGroup.description) || !Intrinsics.areEqual(this.icon, channelGroup.icon) || !Intrinsics.areEqual(this.channels, channelGroup.channels)) {
            return false;
        }
        return true;
    }
}
