/*
 * Acts as a click handler that advances one playback setting held in a MutableState and saves the
 * new value through PlaybackPrefs. kind picks the setting: 0 clock format, 1 speed, 2 quality, 3
 * autoplay, 4 live stream format, and any other value the daily update flag. Each branch first
 * writes the next value into the state. It then reads the state back and converts that value into
 * the form the preferences take.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import com.dalmetix.player.data.local.PlaybackPrefs;

// Moves a playback setting held in state to its next value and stores it in the preferences
public final class PlaybackSettingsAction implements Function0 {
    /**
     * Fixed at construction. Values 0 to 4 select their own branch and every other value falls to
     * the default branch.
     */
    public final int kind;
    public final PlaybackPrefs prefs;
    /**
     * Must hold a String for kinds 0, 1, 2 and 4 and a Boolean for kind 3 and the default,
     * matching the casts in invoke.
     */
    public final MutableState state;

    public PlaybackSettingsAction(PlaybackPrefs prefs, MutableState state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableState clockState = this.state;
                    // Only "24h" turns into "12h"; any other value, including an unexpected one,
                    // becomes "24h".
                    clockState.setValue(Intrinsics.areEqual((String) clockState.getValue(), "24h") ? "12h" : "24h");
                    // The saved flag is true exactly when the state now reads "12h".
                    boolean value = Intrinsics.areEqual((String) clockState.getValue(), "12h");
                    this.prefs.setHour12(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // x1 -> x1.25 -> x1.5 -> x2 -> x1
                    MutableState speedState = this.state;
                    String speed = (String) speedState.getValue();
                    // Each hash test is followed by an equals check, so only the exact strings
                    // match. "x2" and any unknown value keep the default "x1", which closes the
                    // cycle.
                    int hashCode = speed.hashCode();
                    String next = "x1";
                    if (hashCode != 3769) {
                        if (hashCode != 3623488) {
                            if (hashCode == 112328088 && speed.equals("x1.25")) {
                                next = "x1.5";
                            }
                        } else if (speed.equals("x1.5")) {
                            next = "x2";
                        }
                    } else if (speed.equals("x1")) {
                        next = "x1.25";
                    }
                    speedState.setValue(next);
                    String newSpeed = (String) speedState.getValue();
                    int newHashCode = newSpeed.hashCode();
                    float speedValue;
                    // Maps the new label to a number: "x1.25" gives 1.25, "x1.5" gives 1.5, "x2"
                    // gives 2.0, and "x1" or anything else gives 1.0. For example, from "x1.5" the
                    // state becomes "x2" and 2.0 is saved.
                    if (newHashCode != 3770) {
                        if (newHashCode != 3623488) {
                            if (newHashCode == 112328088 && newSpeed.equals("x1.25")) {
                                speedValue = 1.25F;
                            } else {
                                speedValue = 1.0F;
                            }
                        } else if (newSpeed.equals("x1.5")) {
                            speedValue = 1.5F;
                        } else {
                            speedValue = 1.0F;
                        }
                    } else if (newSpeed.equals("x2")) {
                        speedValue = 2.0F;
                    } else {
                        speedValue = 1.0F;
                    }
                    this.prefs.setDefaultSpeed(speedValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Auto -> 1080p -> 720p -> 480p -> Auto
                    MutableState qualityState = this.state;
                    String quality = (String) qualityState.getValue();
                    int qualityHash = quality.hashCode();
                    // Same hash-then-equals pattern; "480p" and any unrecognised label fall
                    // through to "Auto".
                    String next = "Auto";
                    if (qualityHash != 1688155) {
                        if (qualityHash != 2052559) {
                            if (qualityHash == 46737913 && quality.equals("1080p")) {
                                next = "720p";
                            }
                        } else if (quality.equals("Auto")) {
                            next = "1080p";
                        }
                    } else if (quality.equals("720p")) {
                        next = "480p";
                    }
                    qualityState.setValue(next);
                    // The saved value is a bitrate derived from the label by bitrateForQuality,
                    // not the label itself.
                    int bitrateForQuality = PlaybackPrefs.Companion.bitrateForQuality((String) qualityState.getValue());
                    this.prefs.setMaxVideoBitrate(bitrateForQuality);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableState autoplayState = this.state;
                    // Flips the boolean and saves the flipped value.
                    autoplayState.setValue(!(Boolean) autoplayState.getValue());
                    boolean autoplay = (Boolean) autoplayState.getValue();
                    this.prefs.setAutoplayNext(autoplay);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MutableState formatState = this.state;
                    // Toggles between the upper-case labels; anything other than "M3U8" becomes
                    // "M3U8".
                    formatState.setValue(Intrinsics.areEqual((String) formatState.getValue(), "M3U8") ? "TS" : "M3U8");
                    // The preferences receive the lower-case form: "TS" is saved as "ts", and
                    // anything else as "m3u8".
                    String format = Intrinsics.areEqual((String) formatState.getValue(), "TS") ? "ts" : "m3u8";
                    this.prefs.setLiveStreamFormat(format);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState dailyUpdateState = this.state;
                    // Same toggle pattern as kind 3, saved as the daily update flag.
                    dailyUpdateState.setValue(!(Boolean) dailyUpdateState.getValue());
                    boolean dailyUpdate = (Boolean) dailyUpdateState.getValue();
                    this.prefs.setDailyUpdate(dailyUpdate);
                    return Unit.INSTANCE;
                }
        }
    }
}
