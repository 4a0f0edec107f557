package app.model

import com.dalmetix.player.data.local.Playlist
import java.io.IOException
import okhttp3.Request
import org.json.JSONObject

/** What the provisioning server answers for a playlist URL (see [fetchPlaylist]). */
sealed interface PlaylistResult

/** A playlist is assigned to the device and ready to use. */
class ReadyState(val playlist: Playlist) : PlaylistResult

/** No playlist is assigned to the device. */
data object EmptyResult : PlaylistResult

/** A playlist is assigned but not ready yet. */
data object PendingResult : PlaylistResult

/**
 * Asks the provisioning server for the device's playlist. The answer is a JSON object whose
 * `status` is "ready" (with `name`, `username`, `password` and `url`), "empty", or anything else
 * while the playlist is being prepared. A network error or a non-2xx reply throws.
 */
fun fetchPlaylist(playlistUrl: String): PlaylistResult {
    val request = Request.Builder().url(playlistUrl).get().build()
    HttpClientHolder.INSTANCE.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
            throw IOException("HTTP " + response.code)
        }
        val json = JSONObject(response.body!!.string())
        return when (json.optString("status")) {
            "ready" -> ReadyState(
                Playlist(
                    name = json.getString("name"),
                    username = json.getString("username"),
                    password = json.getString("password"),
                    url = json.getString("url"),
                )
            )
            "empty" -> EmptyResult
            else -> PendingResult
        }
    }
}
