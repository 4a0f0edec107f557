package app.model;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CountryDetector {

    /* Public country lookup services, tried in order until one answers with a country code. */
    public static final List geoTraceUrls;

    public static final Regex locPattern;

    public static final Regex countryCodePattern;


    /** The country the geo-IP lookup ({@link GeoCountryLookup}) picks; blocks until it answers. */
    public static String fromGeoTraces(Context context) throws InterruptedException {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new GeoCountryLookup(context, null));
    }

    /** Reads a country code from a lookup response: a "loc=XX" line, or else a first line
     *  that is a bare two-letter code. Returns null when neither is found. */
    public static String parseCountryCode(String body) {
        // A "loc=XX" line may appear anywhere in the body and matches in any case. For example,
        // "ip=x\nloc=de\n" gives "DE".
        MatchResult matchResult = locPattern.find(body, 0);

        if (matchResult != null) {
            String code = ((String) ((List) matchResult.getGroupValues()).get(1)).toUpperCase(Locale.ROOT);

            return code;
        }
        String trimmedBody = StringsKt.trim((CharSequence) body).toString();
        Iterator it = StringsKt.lineSequence(trimmedBody).iterator();

        String firstLine = it.hasNext() ? StringsKt.trim((CharSequence) it.next()).toString() : null;
        if (firstLine == null) {
            firstLine = "";
        }
        // Only an exact two-letter line is accepted. "fr" gives "FR", while "France" or an empty
        // body gives null.
        if (countryCodePattern.matches(firstLine)) {
            String code = firstLine.toUpperCase(Locale.ROOT);
            return code;
        }
        return null;
    }

    /** Upper-cases the non-blank candidates and returns the first one that is a known country;
     *  otherwise a fallback candidate, or an empty string when there is none. */
    public static String pickCountry(String... candidates) {
        Object found;
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String candidate : candidates) {
            if (!StringsKt.isBlank(candidate)) {
                nonBlank.add(candidate);
            }

        }
        // Blank candidates are dropped before upper-casing, so a blank IP answer never hides a
        // later network or locale country.
        ArrayList<String> upperCased = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlank, 10));
        for (String candidate : nonBlank) {
            String upperCase = candidate.toUpperCase(Locale.ROOT);
            upperCased.add(upperCase);
        }

        Iterator<String> it = upperCased.iterator();
        while (true) {
            found = null;
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            // A code counts as known only when it is a key of the classifier's country table.
            if (((Map) ChannelClassifier.countries).containsKey(next.toUpperCase(Locale.ROOT))) {
                found = next;
                break;
            }
        }
        String match = (String) found;
        if (match == null) {
            // When no candidate is known, the value comes from the upper-cased list. It becomes an
            // empty string when that yields null, as it does when every candidate was blank.
            String fallback = (String) CollectionsKt.firstOrNull(upperCased);
            return fallback != null ? fallback : "";
        }
        return match;
    }

    /** Country of the mobile network, falling back to the SIM country; empty when unknown or on failure. */
    public static String detectNetworkCountry(Context context) {
        Object result;
        try {
            // Without a TelephonyManager, for example on a device with no telephony service, the
            // result is an empty string.
            Object systemService = context.getSystemService("phone");
            TelephonyManager manager;
            if (systemService instanceof TelephonyManager) {
                manager = (TelephonyManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                String networkCountryIso = manager.getNetworkCountryIso();
                if (networkCountryIso == null) {
                    networkCountryIso = "";
                }
                result = networkCountryIso;
                // The network country is preferred. The SIM country is read only when the network
                // country is blank.
                if (StringsKt.isBlank(networkCountryIso)) {
                    String simCountryIso = manager.getSimCountryIso();
                    result = simCountryIso != null ? simCountryIso : "";
                }
            } else {
                result = "";
            }
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failure inside the telephony calls ends in an empty string, never a thrown error.
        return (String) (!(result instanceof Result.Failure) ? result : "");
    }

    /** The JVM system property "dalmetix.geoip" (a base URL such as http://127.0.0.1:8089) points
     *  every lookup service at that host, each keeping its path and query; unset, the services
     *  are used as they are. */
    static List localGeoTraceUrls(List<String> urls) {
        String base = System.getProperty("dalmetix.geoip");
        if (base == null || base.isEmpty()) {
            return urls;
        }
        ArrayList<String> local = new ArrayList<>();
        for (String url : urls) {
            local.add(base + url.replaceFirst("^https?://[^/]+", ""));
        }
        return local;
    }

    static {
        // This order is the query order. The list is fixed when the class loads.
        geoTraceUrls = CollectionsKt.listOf(new String[]{"https://www.cloudflare.com/cdn-cgi/trace", "https://get.geojs.io/v1/ip/country", "http://ip-api.com/line/?fields=countryCode"});

        // Multiline mode lets ^ and $ match at each line of a multi-line response.
        locPattern = new Regex("(?im)^loc=([A-Za-z]{2})\\s*$");

        countryCodePattern = new Regex("^[A-Za-z]{2}$");
    }
}
