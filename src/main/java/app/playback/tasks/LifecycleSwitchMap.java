/*
 * Holds the lookup table that lets switches over Lifecycle.Event use small case numbers. ON_START
 * maps to 1 and ON_STOP to 2, and every other ordinal keeps the array's default 0. The table is
 * built once, when the class is first used.
 */
package app.playback.tasks;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    // Maps enum ordinals to the case indices used by the switches over them.
    static {
        int[] eventMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // Each entry is set in its own try, so a constant missing at run time leaves only that
        // slot at 0 instead of failing class setup.
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        int[] qualityMap = new int[ConnectionQuality.values().length];
        try {
            qualityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionQuality quality = ConnectionQuality.GOOD;
            qualityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionQuality quality = ConnectionQuality.GOOD;
            qualityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
