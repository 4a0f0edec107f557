package app.model;

import android.content.Context;

import com.dalmetix.player.data.local.DnsPrefs;
import com.dalmetix.player.data.local.DnsProvider;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The shared HTTP client, rebuilt whenever the user's DNS provider setting changes. */
public final class HttpClientHolder {

    /**
     * Must be assigned before getClient is first called. Otherwise getClient stops at the null
     * check and throws.
     */
    public static Context appContext;

    public static volatile DnsProvider cachedProvider;

    public static volatile P2.v_2 cachedClient;

    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    /**
     * Reads the provider setting on every call and rebuilds only when it differs from the cached
     * one. Because the method is synchronized, concurrent callers cannot build two clients for one
     * change.
     */
    public final synchronized P2.v_2 getClient() {
        Context baseContext = appContext;
        if (baseContext != null) {
            DnsProvider provider = new DnsPrefs(baseContext).getProvider();
            P2.v_2 cached = cachedClient;
            if (cached != null && cachedProvider == provider) {
                return cached;
            }
            // Client and provider are both written under the lock. The fields are volatile so that
            // other threads see the latest values.
            P2.v_2 buildClient = cachedClient = buildClient(provider);
            cachedProvider = provider;
            return buildClient;
        }
        z2.k_2.i("appContext");
        throw null;
    }

    public static P2.v_2 buildClient(DnsProvider dnsProvider) {
        P2.u_2 tmpClient = new P2.u_2();
        tmpClient.w = R2.b_2.b(15L);
        tmpClient.x = R2.b_2.b(30L);
        tmpClient.i = true;
        tmpClient.h = true;
        // base carries the main values (15 and 30). fast is derived from it with smaller values
        // (5, 5 and 6) and is used only to reach the DNS-over-HTTPS endpoints.
        P2.v_2 base = new P2.v_2(tmpClient);
        P2.u_2 builder = base.a();
        builder.w = R2.b_2.b(5L);
        builder.x = R2.b_2.b(5L);
        builder.v = R2.b_2.b(6L);
        P2.v_2 fast = new P2.v_2(builder);
        P2.n_2 dns;
        // A new DnsProvider constant needs its own case here, or building the client throws.
        switch (dnsProvider) {
            case SYSTEM:
                dns = P2.n_2.c;
                break;
            case GOOGLE: {
                Q2.a_2 resolver = buildDohResolver(fast, "https://dns.google/dns-query", "8.8.8.8", "8.8.4.4");
                AtomicInteger counter = new AtomicInteger(0);
                dns = new C.v_2(counter, 22, resolver);
                break;
            }
            case CLOUDFLARE: {
                Q2.a_2 resolver = buildDohResolver(fast, "https://cloudflare-dns.com/dns-query", "1.1.1.1", "1.0.0.1");
                AtomicInteger counter = new AtomicInteger(0);
                dns = new C.v_2(counter, 22, resolver);
                break;
            }
            case ADGUARD: {
                Q2.a_2 resolver = buildDohResolver(fast, "https://dns.adguard-dns.com/dns-query", "94.140.14.14", "94.140.15.15");
                AtomicInteger counter = new AtomicInteger(0);
                dns = new C.v_2(counter, 22, resolver);
                break;
            }
            default:
                throw new G2.p_2(0);
        }
        P2.u_2 clientBuilder = base.a();
        if (!dns.equals(clientBuilder.k)) {
            clientBuilder.A = null;
        }
        clientBuilder.k = dns;
        return new P2.v_2(clientBuilder);
    }

    /**
     * Builds a DNS-over-HTTPS resolver for url, handing the bootstrap addresses to the client that
     * reaches it.
     */
    public static Q2.a_2 buildDohResolver(P2.v_2 bootstrapClient, String url, String... bootstrapHosts) {
        try {
            P2.q_2 urlBuilder = new P2.q_2();
            urlBuilder.c(null, url);
            P2.r_2 dohUrl = urlBuilder.a();
            ArrayList addresses = new ArrayList<>(bootstrapHosts.length);
            for (String host : bootstrapHosts) {
                // The bootstrap hosts are IP literals, so getByName parses them without a lookup
                // of its own.
                addresses.add(InetAddress.getByName(host));
            }
            P2.u_2 builder = bootstrapClient.a();
            P2.t_2 dnsMessage = Q2.a_2.g;
            C.v_2 bootstrapDns = new C.v_2(dohUrl.d, addresses);
            if (!bootstrapDns.equals(builder.k)) {
                builder.A = null;
            }
            builder.k = bootstrapDns;
            return new Q2.a_2(new P2.v_2(builder), dohUrl);
        } catch (Throwable thrown) {
            // Any failure, such as a malformed URL, is rethrown as is, checked exceptions
            // included.
            throw rethrow(thrown);
        }
    }

    /* Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
