package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import com.dalmetix.player.data.local.PlaybackPrefs;

// Moves a playback setting held in state to its next value and stores it in the preferences
public final class PlaybackSettingsAction implements Function0 {
    public final int kind;
    public final PlaybackPrefs prefs;
    public final MutableState state;

    public PlaybackSettingsAction(PlaybackPrefs prefs, MutableState state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each case writes the state before the prefs. If a setter throws, the state has already
        // moved to its new value.
        switch (kind) {
            case 0:
                {
                    MutableState state = this.state;
                    // Anything but "24h", unknown values included, becomes "24h". hour12 is stored
                    // as true only for "12h".
                    state.setValue(Intrinsics.areEqual((String) state.getValue(), "24h") ? "12h" : "24h");
                    boolean value = Intrinsics.areEqual((String) state.getValue(), "12h");
                    this.prefs.setHour12(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // x1 -> x1.25 -> x1.5 -> x2 -> x1
                    MutableState state2 = this.state;
                    String str = (String) state2.getValue();
                    // Hash codes pick the branch and equals confirms it: "x1" hashes to 120*31+49
                    // = 3769. "x2" and unknown values return to "x1", and a null state throws
                    // here.
                    int hashCode = str.hashCode();
                    String next = "x1";
                    if (hashCode != 3769) {
                        if (hashCode != 3623488) {
                            if (hashCode == 112328088 && str.equals("x1.25")) {
                                next = "x1.5";
                            }
                        } else if (str.equals("x1.5")) {
                            next = "x2";
                        }
                    } else if (str.equals("x1")) {
                        next = "x1.25";
                    }
                    state2.setValue(next);
                    String str2 = (String) state2.getValue();
                    int hashCode2 = str2.hashCode();
                    float f;
                    // 3770 is the hash of "x2" (120*31+50). "x1" and anything unmatched store
                    // 1.0F; for example, from "x1.5" the state becomes "x2" and 2.0F is stored.
                    if (hashCode2 != 3770) {
                        if (hashCode2 != 3623488) {
                            if (hashCode2 == 112328088 && str2.equals("x1.25")) {
                                f = 1.25F;
                            } else {
                                f = 1.0F;
                            }
                        } else if (str2.equals("x1.5")) {
                            f = 1.5F;
                        } else {
                            f = 1.0F;
                        }
                    } else if (str2.equals("x2")) {
                        f = 2.0F;
                    } else {
                        f = 1.0F;
                    }
                    this.prefs.setDefaultSpeed(f);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Auto -> 1080p -> 720p -> 480p -> Auto
                    MutableState state3 = this.state;
                    String str3 = (String) state3.getValue();
                    int hashCode3 = str3.hashCode();
                    String next = "Auto";
                    // "480p" and unknown values go back to "Auto".
                    if (hashCode3 != 1688155) {
                        if (hashCode3 != 2052559) {
                            if (hashCode3 == 46737913 && str3.equals("1080p")) {
                                next = "720p";
                            }
                        } else if (str3.equals("Auto")) {
                            next = "1080p";
                        }
                    } else if (str3.equals("720p")) {
                        next = "480p";
                    }
                    state3.setValue(next);
                    // The bitrate comes from the label just written, so the state and the prefs
                    // agree.
                    int bitrateForQuality = PlaybackPrefs.Companion.bitrateForQuality((String) state3.getValue());
                    this.prefs.setMaxVideoBitrate(bitrateForQuality);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableState state4 = this.state;
                    // The state must hold a Boolean; a null would throw on unboxing.
                    state4.setValue(!(Boolean) state4.getValue());
                    boolean booleanValue = (Boolean) state4.getValue();
                    this.prefs.setAutoplayNext(booleanValue);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MutableState state5 = this.state;
                    // Unknown values become "M3U8". The setting is saved in lowercase, and any
                    // value other than "TS" is stored as "m3u8".
                    state5.setValue(Intrinsics.areEqual((String) state5.getValue(), "M3U8") ? "TS" : "M3U8");
                    String format = Intrinsics.areEqual((String) state5.getValue(), "TS") ? "ts" : "m3u8";
                    this.prefs.setLiveStreamFormat(format);
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState state6 = this.state;
                    state6.setValue(!(Boolean) state6.getValue());
                    boolean booleanValue2 = (Boolean) state6.getValue();
                    this.prefs.setDailyUpdate(booleanValue2);
                    return Unit.INSTANCE;
                }
        }
    }
}
