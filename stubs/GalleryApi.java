// Stand-in for the coupon API server: GET …/api.php/gallery lists the files in DIR as URLs on
// this server, which serves them; without the key header it answers 401.
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.StringJoiner;
import java.util.TreeSet;

public class GalleryApi {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            byte[] body = "{\"status\":false}".getBytes();
            if (!path.endsWith("/api.php/gallery")) {
                body = Files.readAllBytes(new File(dir, new File(path).getName()).toPath());
            } else if (exchange.getRequestHeaders().containsKey("key")) {
                StringJoiner images = new StringJoiner(",", "{\"status\":true,\"images\":[", "]}");
                for (String name : new TreeSet<>(Arrays.asList(dir.list()))) {
                    images.add("\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + name + "\"");
                }
                body = images.toString().getBytes();
            } else {
                status = 401;
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
