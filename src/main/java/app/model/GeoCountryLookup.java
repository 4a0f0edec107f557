/*
 * Runs as the coroutine body that CountryDetector.fromGeoTraces drives through runBlocking, doing
 * its network calls synchronously on the calling thread. The PlaybackPrefs cache of country and
 * fetch time is checked first; only when stale are the lookup URLs queried in order, each body
 * parsed by CountryDetector.parseCountryCode and the first hit stored. The cached or fresh answer
 * then goes to CountryDetector.pickCountry with the device's other country sources.
 */
package app.model;

import android.content.Context;

import com.dalmetix.player.data.local.PlaybackPrefs;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Resolves the viewer's country code. The cached IP-geolocation answer is refreshed from the
 *  lookup services when it is missing or a day old; then the first known country among that
 *  answer, the network/SIM country and the locale region is picked. */
public final class GeoCountryLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Caller's context; only its application context is used, for the preferences and the
     * telephony lookup.
     */
    public final Context $appCtx;

    public GeoCountryLookup(Context context, Continuation continuation) {
        super(2, continuation);
        this.$appCtx = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance so run state stays separate; only the context carries
        // over.
        return new GeoCountryLookup(this.$appCtx, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GeoCountryLookup) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure before the body runs.
        ResultKt.throwOnFailure(result);
        Context applicationContext = this.$appCtx.getApplicationContext();
        PlaybackPrefs playbackPrefs = new PlaybackPrefs(applicationContext);
        String geoCountry = playbackPrefs.getGeoCountry();

        // 86400000 ms is 24 hours: a value stored at time T is reused until T + 86,399,999 ms and
        // refetched from then on, or at once if blank.
        if (StringsKt.isBlank(geoCountry) || System.currentTimeMillis() - playbackPrefs.getGeoCountryAt() >= 86400000L) {
            // newBuilder keeps the shared client's DNS choice while capping each lookup at 4 s to
            // connect or read and 6 s overall.
            OkHttpClient.Builder builder = HttpClientHolder.INSTANCE.getClient().newBuilder();
            builder.connectTimeout(4L, TimeUnit.SECONDS);
            builder.readTimeout(4L, TimeUnit.SECONDS);
            builder.callTimeout(6L, TimeUnit.SECONDS);
            OkHttpClient client = new OkHttpClient(builder);
            Iterator it = CountryDetector.localGeoTraceUrls(CountryDetector.geoTraceUrls).iterator();
            while (it.hasNext()) {
                String url = (String) it.next();
                Object answer;
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    Response response = client.newCall(requestBuilder.build()).execute();

                    try {
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            String text = body != null ? body.string() : null;
                            if (text == null) {
                                text = "";
                            }
                            answer = CountryDetector.parseCountryCode(text);
                        } else {
                            answer = null;
                        }
                    } catch (Throwable inner) {
                        // Closes the response while keeping the original exception, then rethrows
                        // it to the outer catch.
                        CloseableKt.closeFinally(response, inner);
                        throw inner;
                    }
                    response.close();

                } catch (Throwable th) {
                    // Any error, such as a timeout or DNS failure, becomes a failure value and is
                    // treated like no answer, so the next URL is tried.
                    answer = ResultKt.createFailure(th);
                }
                String country = (String) (!(answer instanceof Result.Failure) ? answer : null);

                // Only a found country updates the cache and timestamp; if every URL fails, the
                // old or blank value keeps its old time, so the next call tries again.
                if (country != null) {
                    playbackPrefs.setGeoCountry(country);
                    playbackPrefs.setGeoCountryAt(System.currentTimeMillis());
                    geoCountry = country;
                    break;
                }
            }
        }
        return CountryDetector.pickCountry(geoCountry, CountryDetector.detectNetworkCountry(applicationContext), Locale.getDefault().getCountry());
    }
}
