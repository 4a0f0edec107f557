// Stand-in for the DNS-over-HTTPS resolvers (RFC 8484) of HttpClientHolder, served on 127.0.0.1 from doh-data.txt.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers {@code /dns-query} in {@code application/dns-message} form, GET with
 * {@code ?dns=<base64url>} or POST with the message as body: an A question gets one answer per
 * matching line of the data file ({@code name<TAB>IPv4}, read on every request), an AAAA question
 * for a known name an empty answer, an unknown name NXDOMAIN. The names asked are kept in
 * {@link #queries}.
 *
 * <p>{@link #useForResolvers} starts one for the process and sets the system property
 * {@code dalmetix.doh} that points HttpClientHolder's resolvers at it.
 */
public final class DohStandIn {

    public static final Path DEFAULT_DATA = Paths.get("stubs", "standin", "doh-data.txt");

    private static final int TYPE_A = 1;

    private static DohStandIn shared;

    private final HttpServer server;
    private final Path dataFile;
    /** Every question asked, as {@code name/type}, e.g. {@code portal.test/1}. */
    public final List<String> queries = new CopyOnWriteArrayList<>();

    private DohStandIn(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static DohStandIn start(Path dataFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DohStandIn standIn = new DohStandIn(server, dataFile);
        server.createContext("/dns-query", standIn::answer);
        server.start();
        return standIn;
    }

    /** The stand-in the resolvers use in this process: started once on a free port and named in
     *  the {@code dalmetix.doh} property before the shared client is built. */
    public static synchronized DohStandIn useForResolvers() throws IOException {
        if (shared == null) {
            shared = start(DEFAULT_DATA, 0);
            System.setProperty("dalmetix.doh", shared.url());
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/dns-query";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        byte[] query;
        if (exchange.getRequestMethod().equals("POST")) {
            query = exchange.getRequestBody().readAllBytes();
        } else {
            String dns = null;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                if (pair.startsWith("dns=")) {
                    dns = pair.substring(4);
                }
            }
            if (dns == null) {
                PortalStandIn.send(exchange, 400, "text/plain", "missing dns parameter\n");
                return;
            }
            query = Base64.getUrlDecoder().decode(dns);
        }
        byte[] response;
        try {
            response = respond(query);
        } catch (RuntimeException malformed) {
            PortalStandIn.send(exchange, 400, "text/plain", "malformed DNS message\n");
            return;
        }
        PortalStandIn.send(exchange, 200, "application/dns-message", response);
    }

    /** Parses the message's header and first question and builds the response message. */
    private byte[] respond(byte[] query) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(query);
        int id = in.getShort() & 0xffff;
        int flags = in.getShort() & 0xffff;
        int questions = in.getShort() & 0xffff;
        in.position(12);
        if ((flags & 0x8000) != 0 || questions < 1) {
            throw new IllegalArgumentException("not a query");
        }
        StringBuilder name = new StringBuilder();
        for (int length = in.get() & 0xff; length != 0; length = in.get() & 0xff) {
            byte[] label = new byte[length];
            in.get(label);
            name.append(name.length() == 0 ? "" : ".").append(new String(label, StandardCharsets.US_ASCII));
        }
        int type = in.getShort() & 0xffff;
        int qclass = in.getShort() & 0xffff;
        int questionEnd = in.position();
        String host = name.toString().toLowerCase();
        queries.add(host + "/" + type);

        ByteArrayOutputStream answers = new ByteArrayOutputStream();
        int count = 0;
        boolean known = false;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (line.startsWith("#") || fields.length != 2 || !fields[0].trim().equalsIgnoreCase(host)) {
                continue;
            }
            known = true;
            if (type == TYPE_A && qclass == 1) {
                byte[] address = InetAddress.getByName(fields[1].trim()).getAddress();
                // Name as a pointer to the question's name (offset 12), type, class, TTL, length, data.
                ByteBuffer record = ByteBuffer.allocate(12 + address.length);
                record.putShort((short) 0xc00c).putShort((short) TYPE_A).putShort((short) 1).putInt(60)
                        .putShort((short) address.length).put(address);
                answers.write(record.array());
                count++;
            }
        }
        int rcode = known ? 0 : 3;
        // QR, the query's opcode and RD, RA, and NOERROR or NXDOMAIN.
        int responseFlags = 0x8000 | (flags & 0x7900) | 0x0080 | rcode;
        ByteBuffer out = ByteBuffer.allocate(questionEnd + answers.size());
        out.putShort((short) id).putShort((short) responseFlags).putShort((short) 1).putShort((short) count)
                .putShort((short) 0).putShort((short) 0);
        out.put(query, 12, questionEnd - 12);
        out.put(answers.toByteArray());
        return out.array();
    }
}
