/*
 * Stand-in for the app's ad-config server (the maker's server can't be had): serves the JSON of a
 * config file, read at each request, at /wow_apps/recovery_app.php on 127.0.0.1 and answers every
 * other path with 404. Point the app at it with the api.base.url system property.
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String CONFIG_PATH = "/wow_apps/recovery_app.php";

    /**
     * Starts serving configFile on the given port (0 picks a free one).
     */
    public static HttpServer start(Path configFile, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status = 404;
            byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
            if (CONFIG_PATH.equals(exchange.getRequestURI().getPath())) {
                status = 200;
                body = Files.readAllBytes(configFile);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * The base URL that api.base.url takes for a running server.
     */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Config server at " + baseUrl(server));
    }
}
