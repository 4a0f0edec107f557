/*
 * Fetches a playlist with a GET request, following redirects, and streams the body through the
 * parser into this collector. The connection is closed even if parsing fails or is cancelled.
 */
package playlist

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector

    suspend fun FlowCollector<PlaylistEvent>.streamFetchJob(url: String, parser: PlaylistParser) {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 20_000
        conn.requestMethod = "GET"
        conn.instanceFollowRedirects = true
        try {
            conn.connect()
            // Zero or unknown lengths reach the parser as -1.
            val contentLength = conn.contentLengthLong.takeIf { it > 0 } ?: -1L
            conn.inputStream.use { stream ->
                parser.parseStream(this, stream, contentLength)
            }
        } finally {
            conn.disconnect()
        }
    }
