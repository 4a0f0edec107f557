package app.model

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONTokener
import java.net.URLEncoder

/**
 * The portal's player_api.php calls. CatalogLoader and EpisodeLoader run on [dispatcher] and
 * use the static helpers below, which take the api first.
 */
class XtreamApi {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Checks the account, then loads the categories and the live, movie and series lists.
     *  liveFormat "ts" gives .ts live URLs, anything else .m3u8. */
    suspend fun fetchCatalog(creds: XtreamCreds, liveFormat: String): XtreamContent {
        @Suppress("UNCHECKED_CAST")
        val body = CatalogLoader(this, creds, liveFormat, null) as suspend CoroutineScope.() -> XtreamContent
        return withContext(dispatcher, body)
    }

    companion object {
        /** Trims the typed URL, adds http:// when it has no scheme, and drops a trailing
         *  player_api.php and trailing slashes: " host:8080/ " gives "http://host:8080". */
        @JvmStatic
        fun normalizeBaseUrl(api: XtreamApi, url: String): String {
            var base = url.trim()
            if (!base.contains("://")) base = "http://$base"
            base = base.trimEnd('/').removeSuffix("player_api.php").trimEnd('/')
            return base
        }

        /** URL-encodes a user name or password for the API and stream URLs. */
        @JvmStatic
        fun encodeCredential(api: XtreamApi, value: String): String = URLEncoder.encode(value, "UTF-8")

        /** base/player_api.php?username=u&password=p, with &action=a when an action is given. */
        @JvmStatic
        fun buildApiUrl(api: XtreamApi, base: String, user: String, pass: String, action: String?): String {
            val url = "$base/player_api.php?username=$user&password=$pass"
            return if (action == null) url else "$url&action=$action"
        }

        /** Fetches the URL with the shared client and parses the body as JSON: a JSONObject, a
         *  JSONArray, a plain value, or null for a body that is not JSON. */
        @JvmStatic
        fun fetchBody(url: String): Any? {
            val request = Request.Builder().url(url).build()
            HttpClientHolder.INSTANCE.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw PortalException("Erreur du serveur (HTTP ${response.code}).", null)
                }
                val text = response.body?.string().orEmpty()
                return try {
                    JSONTokener(text).nextValue()
                } catch (e: JSONException) {
                    null
                }
            }
        }

        /** The body as a JSON array; an answer that is not an array (portals send {} or null for
         *  an empty list) gives an empty one. */
        @JvmStatic
        fun parseArray(url: String): JSONArray = fetchBody(url) as? JSONArray ?: JSONArray()

        /** category_id to category_name, for the entries that are objects. */
        @JvmStatic
        fun categoryNames(api: XtreamApi, categories: JSONArray): Map<String, String> {
            val names = HashMap<String, String>()
            for (i in 0 until categories.length()) {
                val item = categories.optJSONObject(i) ?: continue
                names[item.optString("category_id")] = item.optString("category_name")
            }
            return names
        }
    }
}
