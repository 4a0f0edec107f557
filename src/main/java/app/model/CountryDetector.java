package app.model;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class CountryDetector {

    /* Public country lookup services, tried in order until one answers with a country code. */
    public static final List geoTraceUrls;

    public static final F2.e_2 locPattern;

    public static final F2.e_2 countryCodePattern;


    /** Reads a country code from a lookup response: a "loc=XX" line, or else a first line
     *  that is a bare two-letter code. Returns null when neither is found. */
    public static String parseCountryCode(String body) {
        // A "loc=XX" line may appear anywhere in the body and matches in any case. For example,
        // "ip=x\nloc=de\n" gives "DE".
        D1.f_2 matchResult = F2.e_2.b(locPattern, body);

        if (matchResult != null) {
            String upperCase = ((String) ((F2.d_2) matchResult.w()).get(1)).toUpperCase(Locale.ROOT);

            return upperCase;
        }
        String bestEffortCountry = F2.g_2.G0(body).toString();
        Iterator it = new F2.c_2(bestEffortCountry);

        String trim = it.hasNext() ? F2.g_2.G0((String) it.next()).toString() : null;
        if (trim == null) {
            trim = "";
        }
        // Only an exact two-letter line is accepted. "fr" gives "FR", while "France" or an empty
        // body gives null.
        if (countryCodePattern.e.matcher(trim).matches()) {
            String upperCase2 = trim.toUpperCase(Locale.ROOT);
            return upperCase2;
        }
        return null;
    }

    /** Upper-cases the non-blank candidates and returns the first one that is a known country;
     *  otherwise a fallback candidate, or an empty string when there is none. */
    public static String pickCountry(String... candidates) {
        Object found;
        ArrayList<String> nonBlank = new ArrayList<>();
        for (String candidate : candidates) {
            if (!F2.g_2.v0(candidate)) {
                nonBlank.add(candidate);
            }

        }
        // Blank candidates are dropped before upper-casing, so a blank IP answer never hides a
        // later network or locale country.
        ArrayList<String> upperCased = new ArrayList<>(n2.n_2.s0(nonBlank));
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

            ChannelClassifier channelClassifier = ChannelClassifier.INSTANCE;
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
            String fallback = (String) n2.l_2.z0(upperCased);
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
                if (F2.g_2.v0(networkCountryIso)) {
                    String simCountryIso = manager.getSimCountryIso();
                    result = simCountryIso != null ? simCountryIso : "";
                }
            } else {
                result = "";
            }
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.y(th);
        }
        // A failure inside the telephony calls ends in an empty string, never a thrown error.
        return (String) (!(result instanceof m2.i_2) ? result : "");
    }

    static {
        // This order is the query order. The list is fixed when the class loads.
        geoTraceUrls = n2.m_2.o0(new String[]{"https://www.cloudflare.com/cdn-cgi/trace", "https://get.geojs.io/v1/ip/country", "http://ip-api.com/line/?fields=countryCode"});

        // Multiline mode lets ^ and $ match at each line of a multi-line response.
        locPattern = new F2.e_2("(?im)^loc=([A-Za-z]{2})\\s*$");

        countryCodePattern = new F2.e_2("^[A-Za-z]{2}$");
    }
}
