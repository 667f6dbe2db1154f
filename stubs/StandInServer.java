// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that
// answers the app's requests from the data files beside this file (stubs/). It listens on the
// port of the app's server setting R.string.test (src/main/res/values/strings_server.xml).
// Start from the project root:  java stubs/StandInServer.java   (Ctrl-C stops it)
//
//   GET /version.php?app=NAME             stubs/version/NAME.txt (a JSON array, [0].version)
//   GET /get_string.php?names=a,b&code=N  stubs/strings/N.txt: for each name a [name] section,
//                                         answered as [{"content":"key⊽value⊼key⊽value…"}, …]
//   GET /image/NAME, /image/580pro/NAME, /image/intro/NAME
//                                         stubs/image/… when the file exists, else a placeholder
//                                         PNG: one solid shape of a colour from the name, with it
//   GET /NAME.php (other pages)           stubs/data/NAME.txt as plain text
//   GET /solve_plus/KEY.png               a placeholder PNG of the solution image KEY
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class StandInServer {
    private final Path root;
    private HttpServer server;

    public StandInServer(Path root) {
        this.root = root;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StandInServer s = new StandInServer(Path.of(args.length > 0 ? args[0] : "stubs"));
        System.out.println("stand-in server on http://127.0.0.1:" + s.start() + "/");
    }

    /** The port of the app's server setting R.string.test. */
    public int port() throws IOException {
        String xml = Files.readString(root.resolve("../src/main/res/values/strings_server.xml"));
        Matcher m = Pattern.compile("name=\"test\"[^>]*>([^<]+)<").matcher(xml);
        if (!m.find()) throw new IOException("no test setting in strings_server.xml");
        return URI.create(m.group(1).replace("w", "")).getPort();
    }

    /** Starts listening; returns the port. */
    public int start() throws IOException {
        int port = port();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return port;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.endsWith("/version.php")) {
                send(ex, 200, "application/json", data("version/" + query.get("app") + ".txt"));
            } else if (path.endsWith("/get_string.php")) {
                send(ex, 200, "application/json", strings(query.get("names"), query.get("code")));
            } else if (path.startsWith("/image/")) {
                Path file = root.resolve(path.substring(1)).normalize();
                byte[] png = file.startsWith(root.resolve("image").normalize()) && Files.isRegularFile(file)
                        ? Files.readAllBytes(file) : placeholder(file.getFileName().toString());
                send(ex, 200, "image/png", png);
            } else if (path.startsWith("/solve_plus/")) {
                send(ex, 200, "image/png", placeholder(path.substring("/solve_plus/".length())));
            } else if (path.endsWith(".php") && path.indexOf('/', 1) < 0) {
                send(ex, 200, "text/plain", data("data/" + path.substring(1, path.length() - 4) + ".txt"));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            send(ex, 404, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A data file without its # comment lines. */
    private byte[] data(String name) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String line : Files.readAllLines(root.resolve(name))) {
            if (!line.startsWith("#")) sb.append(sb.length() > 0 ? "\n" : "").append(line);
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The named sections of a language's text file, in the format TaskLoadText parses. */
    private byte[] strings(String names, String code) throws IOException {
        Map<String, StringBuilder> sections = new HashMap<>();
        StringBuilder current = null;
        for (String line : Files.readAllLines(root.resolve("strings/" + Integer.parseInt(code) + ".txt"))) {
            if (line.startsWith("#")) continue;
            if (line.startsWith("[") && line.endsWith("]")) {
                current = sections.computeIfAbsent(line.substring(1, line.length() - 1), k -> new StringBuilder());
            } else if (current != null && line.contains("=")) {
                int i = line.indexOf('=');
                current.append(line, 0, i).append('\u22bd').append(line.substring(i + 1)).append('\u22bc');
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (String name : names.split(",")) {
            StringBuilder content = sections.get(name);
            if (content == null) continue;
            if (json.length() > 1) json.append(',');
            json.append("{\"content\":\"")
                    .append(escape(content.toString())).append("\"}");
        }
        return json.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    /** A PNG of one solid rounded shape, its colour from the name, with the name written on it. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.45f));
        g.fillRoundRect(0, 0, 240, 120, 24, 24);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16));
            g.drawString(name, 12, 66);
        } catch (Throwable noFonts) {
            // a machine without fonts still gets the shape
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
