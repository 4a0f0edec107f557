// Stand-in: the parsed media type that the Java copy of OkHttp's parser builds (ComposeSupport.parseMimeType).
package http

import java.util.regex.Pattern

class MimeType(private val mediaType: String, @JvmField val parameterNamesAndValues: Array<String>) {
    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        @JvmField
        val TYPE_SUBTYPE: Pattern = Pattern.compile("$TOKEN/$TOKEN")

        @JvmField
        val PARAMETER: Pattern = Pattern.compile(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?")
    }
}
