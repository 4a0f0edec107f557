/*
 * One-argument callback with two behaviors, set by the constructor used. The controller
 * constructor sets token 0: the argument is a Float speed that is stored in the speed state and
 * set on the player, and then the speed menu state is set false. The preferences constructor sets
 * token 1: the argument is a PIN string saved to the preferences. The enabled state is then
 * refreshed from the preferences and the PIN dialog state is set false.
 */
package app.playback.tasks;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import com.dalmetix.player.data.local.ParentalPrefs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCallback implements Function1 {
    public final int $_token;
    /**
     * With token 0 this holds the speed-menu state; with token 1 it holds the enabled state.
     */
    public final MutableState $onSettings;
    public final Object $controller;
    /**
     * With token 0 this holds the speed state, cast to MutableFloatState in invoke; with token 1
     * it holds the PIN dialog state.
     */
    public final MutableState $onPin;

    public SettingsCallback(PlayerController controller, MutableFloatState speed, MutableState showSpeedMenu) {
        this.$_token = 0;
        this.$controller = controller;
        this.$onPin = speed;
        this.$onSettings = showSpeedMenu;
    }

    public SettingsCallback(ParentalPrefs prefs, MutableState parentalEnabled, MutableState pinVisible) {
        this.$_token = 1;
        this.$controller = prefs;
        this.$onSettings = parentalEnabled;
        this.$onPin = pinVisible;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        switch (this.$_token) {
            case 0: {
                float speed = (Float) value;
                List speeds = PlayerOverlay.playbackSpeeds;
                ((MutableFloatState) this.$onPin).setFloatValue(speed);
                ((PlayerController) this.$controller).player.setPlaybackSpeed(speed);
                this.$onSettings.setValue((Object) Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                String pin = (String) value;
                Intrinsics.checkNotNullParameter(pin, "code");
                // Any PIN whose length is not exactly 4 reaches setPin as null: "123" passes null,
                // while "1234" passes "1234".
                if (pin.length() != 4) {
                    pin = null;
                }
                ((ParentalPrefs) this.$controller).setPin(pin);
                this.$onSettings.setValue((Object) ((ParentalPrefs) this.$controller).isEnabled());
                this.$onPin.setValue((Object) Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
