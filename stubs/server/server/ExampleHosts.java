// Stand-in for the app's remote HTTP API (server side), not part of the app: routes the app's
// https://*.example hosts to the stand-in server given by the system property api.base.
package server;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** Installs, once per JVM, an https handler that sends *.example hosts to api.base. */
public final class ExampleHosts {
    /** JVM-wide marker, since this class may be loaded by more than one class loader. */
    private static final String INSTALLED = "server.ExampleHosts.installed";

    private ExampleHosts() {
    }

    /** Installs the handler factory unless this JVM already has it. */
    public static synchronized void install() {
        if (System.getProperty(INSTALLED) != null) {
            return;
        }
        URL defaultHttps;
        try {
            // Built before the factory exists, so it carries the JDK's own https handler.
            defaultHttps = new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Handler(defaultHttps) : null);
        System.setProperty(INSTALLED, "true");
    }

    /** https handler: *.example goes to api.base over plain HTTP, other hosts to the JDK handler. */
    private static final class Handler extends URLStreamHandler {
        private final URL defaultHttps;

        Handler(URL defaultHttps) {
            this.defaultHttps = defaultHttps;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            String host = u.getHost();
            if (host != null && host.endsWith(".example")) {
                String apiBase = System.getProperty("api.base");
                if (apiBase == null) {
                    throw new IOException("api.base is not set");
                }
                String query = u.getQuery();
                return new URL(apiBase + u.getPath() + (query != null ? "?" + query : "")).openConnection();
            }
            // A URL parsed against a same-protocol context inherits the context's handler.
            return new URL(defaultHttps, u.toExternalForm()).openConnection();
        }

        @Override
        protected int getDefaultPort() {
            return 443;
        }
    }
}
