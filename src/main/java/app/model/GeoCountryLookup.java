package app.model;

import P2.C_2;

import android.content.Context;

import com.dalmetix.player.data.local.PlaybackPrefs;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import p.X_2;

/** Resolves the viewer's country code. The cached IP-geolocation answer is refreshed from the
 *  lookup services when it is missing or a day old; then the first known country among that
 *  answer, the network/SIM country and the locale region is picked. */
public final class GeoCountryLookup extends s2.i_2 implements y2.e_2 {

    public final Context $appCtx;

    public GeoCountryLookup(Context context, q2.c_2 continuation) {
        super(2, continuation);
        this.$appCtx = context;
    }

    @Override
    public final q2.c_2 create(Object obj, q2.c_2 continuation) {
        return new GeoCountryLookup(this.$appCtx, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((GeoCountryLookup) create(scope, (q2.c_2) continuation)).invokeSuspend(m2.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r2.a_2 coroutineSingletons = r2.a_2.COROUTINE_SUSPENDED;

        android.support.v4.media.session.b_2.N(obj);
        Context applicationContext = this.$appCtx.getApplicationContext();
        PlaybackPrefs playbackPrefs = new PlaybackPrefs(applicationContext);
        String geoCountry = playbackPrefs.getGeoCountry();

        // 86400000 ms is 24 hours. A blank cached country is refetched even when its timestamp is
        // recent.
        if (F2.g_2.v0(geoCountry) || System.currentTimeMillis() - playbackPrefs.getGeoCountryAt() >= 86400000L) {
            List lookupUrls = CountryDetector.geoTraceUrls;
            // The three values set below use the same fields buildClient sets, with smaller
            // numbers (4, 4 and 6), so the lookup does not wait as long as a normal request.
            P2.u_2 builder = HttpClientHolder.INSTANCE.getClient().a();
            builder.w = R2.b_2.b(4L);
            builder.x = R2.b_2.b(4L);
            builder.v = R2.b_2.b(6L);
            P2.v_2 client = new P2.v_2(builder);
            // Services are tried in list order. The first one that yields a country wins and is
            // stored with the current time. When all of them fail, the old or blank cached value
            // is kept.
            Iterator it = CountryDetector.geoTraceUrls.iterator();
            while (it.hasNext()) {
                String url = (String) it.next();
                Object result;
                // Each service's request has its own catch, so one service's error does not end
                // the loop.
                try {
                    A0.r_2 requestBuilder = new A0.r_2();
                    requestBuilder.q(url);
                    P2.A_2 response = client.b(requestBuilder.h()).f();

                    try {
                        if (response.c()) {
                            C_2 body = response.k;
                            // A missing body is parsed as empty text, which yields no country.
                            String text = body != null ? body.g() : null;
                            if (text == null) {
                                text = "";
                            }
                            result = CountryDetector.parseCountryCode(text);
                        } else {
                            result = null;
                        }
                    } catch (Throwable inner) {
                        X_2.g(response, inner);
                        throw inner;
                    }
                    response.close();

                } catch (Throwable th) {
                    result = android.support.v4.media.session.b_2.y(th);
                }
                String country = (String) (!(result instanceof m2.i_2) ? result : null);

                if (country != null) {
                    playbackPrefs.setGeoCountry(country);
                    playbackPrefs.setGeoCountryAt(System.currentTimeMillis());
                    geoCountry = country;
                    break;
                }
            }
        }
        // Argument order sets priority: the IP-based country first, then network or SIM, then the
        // locale region.
        return CountryDetector.pickCountry(geoCountry, CountryDetector.detectNetworkCountry(applicationContext), Locale.getDefault().getCountry());
    }
}
