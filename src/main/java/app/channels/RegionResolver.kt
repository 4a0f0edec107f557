/*
 * Returns the region saved in prefs if it is not blank; otherwise detects one with CountryDetector
 * on the IO dispatcher.
 */
package app.channels

import android.content.Context
import app.model.CountryDetector
import com.dalmetix.player.data.local.PlaybackPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegionResolver(
    private val prefs: PlaybackPrefs,
    private val context: Context,
) {
    suspend operator fun invoke(): String {
        val saved = prefs.region
        if (saved.isNotBlank()) return saved

        // The detected region is not saved to prefs, so each call detects again until prefs holds
        // a non-blank region.
        return withContext(Dispatchers.IO) {
            CountryDetector.fromGeoTraces(context)
        }
    }
}
