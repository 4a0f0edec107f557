/*
 * Keeps one OkHttpClient for the app, built for the DNS provider stored in DnsPrefs. getClient
 * reads that setting on every call under the holder's lock and reuses the cached client only while
 * the provider is unchanged. buildClient layers three clients: a base one with redirects and 15 s
 * connect / 30 s read timeouts, a faster copy used only to reach the DNS-over-HTTPS server, and
 * the final copy of the base carrying the chosen resolver.
 */
package app.model;

import android.content.Context;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

/** The shared HTTP client, rebuilt whenever the user's DNS provider setting changes. */
public final class HttpClientHolder {

    /**
     * Must be assigned before the first getClient call; while null, getClient throws
     * UninitializedPropertyAccessException.
     */
    public static Context appContext;

    /**
     * Written only inside the synchronized getClient, client first, then the provider it was built
     * for.
     */
    public static volatile DnsProvider cachedProvider;

    public static volatile OkHttpClient cachedClient;

    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    public final synchronized OkHttpClient getClient() {
        Context baseContext = appContext;
        if (baseContext != null) {
            DnsProvider provider = new DnsPrefs(baseContext).getProvider();
            OkHttpClient cached = cachedClient;
            // An enum identity check, so reuse needs the exact provider the cached client was
            // built with.
            if (cached != null && cachedProvider == provider) {
                return cached;
            }
            // If buildClient throws, neither cached field changes and the previous client stays in
            // place.
            OkHttpClient client = cachedClient = buildClient(provider);
            cachedProvider = provider;
            return client;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        // Never reached; the call above always throws.
        throw null;
    }

    public static OkHttpClient buildClient(DnsProvider dnsProvider) {
        OkHttpClient.Builder baseBuilder = new OkHttpClient.Builder();
        baseBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        baseBuilder.readTimeout(30L, TimeUnit.SECONDS);
        baseBuilder.followSslRedirects(true);
        baseBuilder.followRedirects(true);
        OkHttpClient base = new OkHttpClient(baseBuilder);
        // Tighter copy used only as the DoH resolvers' own transport: 5 s connect and read, 6 s
        // per call.
        OkHttpClient.Builder builder = base.newBuilder();
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        builder.callTimeout(6L, TimeUnit.SECONDS);
        OkHttpClient fast = new OkHttpClient(builder);
        Dns dns;
        switch (dnsProvider) {
            case SYSTEM:
                dns = Dns.SYSTEM;
                break;
            case GOOGLE: {
                DnsOverHttps resolver = buildDohResolver(fast, "https://dns.google/dns-query", "8.8.8.8", "8.8.4.4");
                AtomicInteger counter = new AtomicInteger(0);
                dns = withSystemFallback(counter, resolver);
                break;
            }
            case CLOUDFLARE: {
                DnsOverHttps resolver = buildDohResolver(fast, "https://cloudflare-dns.com/dns-query", "1.1.1.1", "1.0.0.1");
                AtomicInteger counter = new AtomicInteger(0);
                dns = withSystemFallback(counter, resolver);
                break;
            }
            case ADGUARD: {
                DnsOverHttps resolver = buildDohResolver(fast, "https://dns.adguard-dns.com/dns-query", "94.140.14.14", "94.140.15.15");
                AtomicInteger counter = new AtomicInteger(0);
                dns = withSystemFallback(counter, resolver);
                break;
            }
            default:
                // Reached only by a DnsProvider constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
        // Built from base rather than fast, so ordinary requests keep the 15 s / 30 s timeouts and
        // only the resolver differs.
        OkHttpClient.Builder clientBuilder = base.newBuilder();
        clientBuilder.dns(dns);
        return new OkHttpClient(clientBuilder);
    }

    public static DnsOverHttps buildDohResolver(OkHttpClient bootstrapClient, String url, String... bootstrapHosts) {
        // The JVM system property "dalmetix.doh" (a URL such as http://127.0.0.1:8053/dns-query)
        // points every provider's resolver at that endpoint, reached at 127.0.0.1; unset, each
        // provider keeps its own URL and bootstrap addresses.
        String local = System.getProperty("dalmetix.doh");
        if (local != null && !local.isEmpty()) {
            url = local;
            bootstrapHosts = new String[]{"127.0.0.1"};
        }
        try {
            HttpUrl dohUrl = HttpUrl.get(url);
            ArrayList addresses = new ArrayList<>(bootstrapHosts.length);
            for (String host : bootstrapHosts) {
                // The bootstrap hosts are IP literals, so getByName parses them without a DNS
                // query.
                addresses.add(InetAddress.getByName(host));
            }
            return new DnsOverHttps.Builder().client(bootstrapClient).url(dohUrl).bootstrapDnsHosts(addresses).build();
        } catch (Throwable thrown) {
            // A malformed URL or host error leaves here unchanged and escapes through buildClient
            // and getClient.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves through the DNS-over-HTTPS resolver; a host it cannot resolve is counted in failures
     * and looked up with the system resolver instead.
     */
    static Dns withSystemFallback(AtomicInteger failures, DnsOverHttps resolver) {
        // Only UnknownHostException triggers the system lookup; other errors propagate, and the
        // system lookup may itself throw UnknownHostException.
        return hostname -> {
            try {
                return resolver.lookup(hostname);
            } catch (UnknownHostException e) {
                failures.incrementAndGet();
                return Dns.SYSTEM.lookup(hostname);
            }
        };
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
