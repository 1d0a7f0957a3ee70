// Stand-in for the app's backends: one local server that the app's unchanged URLs reach through the JVM's proxy settings.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HeldCertificate;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Stand-in for the app's backends (manuals, VIN service, sign-in, customer account, privacy policy, vehicles GraphQL,
 * media, Countly): one MockWebServer on 127.0.0.1 that the app's own URLs reach unchanged. The JVM's proxy settings send every
 * connection to it: an https one opens a tunnel with CONNECT and then speaks TLS with a certificate for the app's
 * hosts, issued by the stand-in's own CA, which javax.net.ssl.trustStore makes the JVM trust; a plain http request
 * (http.proxyHost) reaches a second listener. Each request goes to the BACKENDS in order; one that none answers
 * gets 404.
 *
 * The trust has to be in place before anything builds a TLS client (the application builds its OkHttpClient when it
 * starts), so surefire installs it before the first test (the Installer listener in pom.xml). The server starts
 * inside Robolectric's sandbox (start(), or the StandIn rule), so the backends are the tests' own classes and the
 * tests see their state; start() in another sandbox (a test class with another @Config or looper mode) finds the
 * server running (standin.port) and leaves it be: that class's requests reach it, but its copies of the backend
 * classes are not the ones serving.
 */
public final class StandInServer {
    /** The backends by class name, each with a public no-argument constructor, tried in this order. */
    private static final String[] BACKENDS = {
            "standin.ManualService",
            "standin.AccountService",
            "standin.CountlyService",
    };
    /**
     * The app's hosts (EnvironmentStrings, EnvironmentConfig, ServiceEndpoint, ViewerUrlConfig) and the loopback, one
     * by one: Conscrypt's strict check refuses a wildcard over a single label such as *.example.
     */
    private static final String[] HOSTS = {"manual.example", "manual-cn.example", "manual-int.example",
            "manual-int-cn.example", "manual-int.intranet.example", "manual-val.intranet.example",
            "manual-test.intranet.example", "vin-utilities.example", "personalization-us.prod.example",
            "personalization-eu.prod.example", "personalization-cn.prod.example", "personalization-us.e2e.example",
            "personalization-eu.e2e.example", "personalization-cn.e2e.example", "media.example", "media-cn.example",
            "localhost", "127.0.0.1"};
    private static final char[] PASSWORD = "standin".toCharArray();

    private static final List<Backend> backends = new CopyOnWriteArrayList<>();
    private static MockWebServer server;
    private static MockWebServer plain;

    private StandInServer() {
    }

    /** Starts the server and points the JVM's proxy settings at it; once. */
    public static synchronized void start() {
        if (server != null || System.getProperty("standin.port") != null) return;
        installTrust();
        try {
            KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
                store.load(in, PASSWORD);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keys.init(store, PASSWORD);
            // the first provider's: Robolectric puts Conscrypt first, and the JDK's own TLS then fails to start
            // (its curve table reads Conscrypt's EC parameters, which lack the binary curves)
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            for (String name : BACKENDS) backends.add((Backend) Class.forName(name).getConstructor().newInstance());
            server = new MockWebServer();
            server.setProtocols(List.of(Protocol.HTTP_1_1));    // HTTP/1.1 requests keep the Host header
            server.useHttps(tls.getSocketFactory(), true);
            server.setDispatcher(new Answers(true));
            server.start(InetAddress.getLoopbackAddress(), 0);
            plain = new MockWebServer();
            plain.setDispatcher(new Answers(false));
            plain.start(InetAddress.getLoopbackAddress(), 0);
        } catch (GeneralSecurityException | IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(plain.getPort()));
        System.setProperty("http.nonProxyHosts", "");    // localhost too: it has to pass the tunnel like every host
        System.setProperty("standin.port", String.valueOf(server.getPort()));
    }

    /** The host the app asked for: the request's Host header without its port. */
    public static String host(RecordedRequest request) {
        String host = request.getHeader("Host");
        return host == null ? null : HttpUrl.get("http://" + host + "/").host();
    }

    /** Makes the CA and the server's certificate, and has the JVM trust them (javax.net.ssl.trustStore); once. */
    static synchronized void installTrust() {
        if (System.getProperty("standin.keystore") != null) return;
        try {
            HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build();
            HeldCertificate.Builder builder = new HeldCertificate.Builder().commonName("stand-in").signedBy(ca);
            for (String host : HOSTS) builder.addSubjectAlternativeName(host);
            HeldCertificate certificate = builder.build();
            KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
            store.load(null, null);
            store.setCertificateEntry("ca", ca.certificate());
            store.setKeyEntry("server", certificate.keyPair().getPrivate(), PASSWORD,
                    new Certificate[] {certificate.certificate(), ca.certificate()});
            File file = File.createTempFile("standin", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                store.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStoreProvider", "SUN");
            System.setProperty("standin.keystore", file.getPath());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Surefire installs the trust before the first test (pom.xml), outside Robolectric's sandbox. */
    public static final class Installer extends RunListener {
        @Override public void testRunStarted(Description description) {
            installTrust();
        }
    }

    /** Opens the tunnel for CONNECT and hands every other request to the backends. */
    private static final class Answers extends Dispatcher {
        private final boolean tunnel;

        Answers(boolean tunnel) {
            this.tunnel = tunnel;
        }

        /** MockWebServer reads this before each connection: every https connection starts with a tunnel. */
        @Override public MockResponse peek() {
            return tunnel ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
        }

        @Override public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) return peek();
            if (!tunnel) request = originForm(request);
            for (Backend backend : backends) {
                MockResponse response = backend.answer(request);
                if (response != null) return response;
            }
            return new MockResponse().setResponseCode(404);
        }
    }

    /** A plain request through the proxy names its whole URL ("GET http://host/path"); backends get "GET /path". */
    private static RecordedRequest originForm(RecordedRequest request) {
        String[] line = request.getRequestLine().split(" ", 3);
        HttpUrl url = HttpUrl.parse(line[1]);
        if (url == null) return request;
        String target = url.encodedPath() + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
        Socket socket = new Socket() {    // RecordedRequest takes the listener's address from its socket
            @Override public InetAddress getLocalAddress() {
                return InetAddress.getLoopbackAddress();
            }

            @Override public int getLocalPort() {
                return plain.getPort();
            }
        };
        return new RecordedRequest(line[0] + " " + target + " " + line[2], request.getHeaders(), request.getChunkSizes(),
                request.getBodySize(), request.getBody(), request.getSequenceNumber(), socket);
    }
}
