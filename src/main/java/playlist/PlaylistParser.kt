/*
 * Reads an M3U playlist line by line and turns each #EXTINF tag plus the URL line after it into a
 * channel Item event. Progress events go out every 200 channels and once more at the end. An
 * #EXTGRP line can override the group of the tag before it. Other tags and a leading #EXTM3U
 * header are skipped. Cancellation is checked on every line.
 */
package playlist

import com.dalmetix.player.data.local.IptvChannel
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class PlaylistParser(val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    suspend fun parseStream(
        emit: FlowCollector<PlaylistEvent>,
        inputStream: InputStream,
        totalBytes: Long
    ) {
        val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 32_768)
        var bytesRead = 0L
        var count = 0
        var sortOrder = 0
        var firstLine = true
        var pending: PlaylistLine? = null

        var line = reader.readLine()
        while (line != null) {
            coroutineContext.ensureActive()
            // This adds the line's character count plus one for the removed line break. For
            // non-ASCII text or CRLF endings, that differs from the exact byte count.
            bytesRead += line.length + 1

            val trimmed = line.trim()
            // The header is only skipped on the very first line. Anywhere else it falls through to
            // the branch that ignores tags.
            if (firstLine && trimmed.startsWith("#EXTM3U")) {
                firstLine = false
                line = reader.readLine()
                continue
            }
            firstLine = false

            when {
                trimmed.startsWith("#EXTINF") -> {
                    val logo = logoRegex.find(trimmed)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
                    val group = groupRegex.find(trimmed)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
                    val tvgName = nameRegex.find(trimmed)?.groupValues?.getOrNull(1)?.takeIf { it.isNotBlank() }
                    // Given `tvg-name="A, B" group-title="News",Ch 1`, the quotes are skipped and
                    // the name is "Ch 1". With no comma, the whole tag line becomes the name.
                    // tvg-name and the "Sans nom" placeholder apply only when the text after the
                    // comma is blank.
                    val rawName = (titleRegex.find(trimmed)?.groupValues?.get(1) ?: trimmed).trim().takeIf { it.isNotBlank() }
                    val name = rawName ?: tvgName ?: "Sans nom"
                    pending = PlaylistLine(name, logo, group ?: "Non classé")
                }

                // An #EXTGRP before any #EXTINF, or one with an empty value, changes nothing.
                trimmed.startsWith("#EXTGRP") -> {
                    pending?.let { current ->
                        val grpValue = trimmed.substringAfter(':').trim()
                        if (grpValue.isNotEmpty()) {
                            pending = current.copy(group = grpValue)
                        }
                    }
                }

                trimmed.startsWith("#") -> { /* ignore other tags */ }

                // A URL line with no pending tag is dropped. Clearing pending means a second URL
                // after one tag is dropped too.
                trimmed.isNotEmpty() -> {
                    pending?.let { meta ->
                        emit.emit(
                            PlaylistEvent.Item(
                                IptvChannel(
                                    name = meta.name,
                                    streamUrl = trimmed,
                                    logoUrl = meta.logo,
                                    category = meta.group,
                                    sequence = sortOrder
                                )
                            )
                        )
                        // sequence keeps the emitted order, starting at 0.
                        sortOrder++
                        count++
                        if (count % 200 == 0) {
                            emit.emit(PlaylistEvent.Progress(bytesRead, totalBytes, count))
                        }
                        pending = null
                    }
                }
            }

            line = reader.readLine()
        }

        // This always sends a final progress event, so the count is reported even when it is below
        // 200 or zero.
        emit.emit(PlaylistEvent.Progress(bytesRead, totalBytes, count))
    }

    /**
     * This holds the metadata from the latest #EXTINF until its URL line arrives.
     */
    private data class PlaylistLine(val name: String, val logo: String?, val group: String)

    companion object {
        private val logoRegex = Regex("tvg-logo=\"([^\"]*)\"")
        private val nameRegex = Regex("tvg-name=\"([^\"]*)\"")
        private val groupRegex = Regex("group-title=\"([^\"]*)\"")
        // The title follows the first comma outside the quoted attributes, so it may hold commas.
        private val titleRegex = Regex("^[^,\"]*(?:\"[^\"]*\"[^,\"]*)*,(.*)$")
    }

}
