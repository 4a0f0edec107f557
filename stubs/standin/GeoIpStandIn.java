// Stand-in for the three geo-IP services of CountryDetector, served on 127.0.0.1 from geoip-data.txt.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Answers the three lookup paths the way their services do: {@code /cdn-cgi/trace} with a
 * {@code key=value} block holding {@code loc=XX}, {@code /v1/ip/country} and
 * {@code /line/?fields=countryCode} with a bare {@code XX} line. Each service's country comes from
 * the data file ({@code service<TAB>code}), read on every request; {@code -} makes that service
 * fail with HTTP 503.
 *
 * <p>{@link #useForLookups} starts one for the process and sets the system property
 * {@code dalmetix.geoip} that points CountryDetector's services at it.
 */
public final class GeoIpStandIn {

    public static final Path DEFAULT_DATA = Paths.get("stubs", "standin", "geoip-data.txt");

    private static GeoIpStandIn shared;

    private final HttpServer server;
    /** The data file read on every request. */
    public final Path dataFile;

    private GeoIpStandIn(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static GeoIpStandIn start(Path dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        GeoIpStandIn standIn = new GeoIpStandIn(server, dataFile);
        server.createContext("/cdn-cgi/trace", exchange -> standIn.answer(exchange, "trace"));
        server.createContext("/v1/ip/country", exchange -> standIn.answer(exchange, "geojs"));
        server.createContext("/line/", exchange -> standIn.answer(exchange, "ipapi"));
        server.start();
        return standIn;
    }

    /** The stand-in CountryDetector uses in this process: started once on a free port with a
     *  copy of the default data file (tests rewrite {@link #dataFile}), and named in the
     *  {@code dalmetix.geoip} property before CountryDetector is first used. */
    public static synchronized GeoIpStandIn useForLookups() throws IOException {
        if (shared == null) {
            Path copy = Files.createTempFile("geoip-data", ".txt");
            Files.copy(DEFAULT_DATA, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            shared = start(copy, 0);
            System.setProperty("dalmetix.geoip", shared.baseUrl());
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Rewrites the data file: the country each service answers, "-" for a failing one. */
    public void answer(String trace, String geojs, String ipapi) throws IOException {
        Files.writeString(dataFile, "trace\t" + trace + "\ngeojs\t" + geojs + "\nipapi\t" + ipapi + "\n");
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String service) throws IOException {
        String code = "-";
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields.length == 2 && fields[0].equals(service)) {
                code = fields[1].trim();
            }
        }
        if (code.equals("-")) {
            PortalStandIn.send(exchange, 503, "text/plain", "unavailable\n");
        } else if (service.equals("trace")) {
            PortalStandIn.send(exchange, 200, "text/plain", "fl=1\nh=127.0.0.1\nip=127.0.0.1\nloc=" + code + "\ntls=TLSv1.3\n");
        } else {
            PortalStandIn.send(exchange, 200, "text/plain", code + "\n");
        }
    }
}
