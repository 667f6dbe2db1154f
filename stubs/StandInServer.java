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
//   GET /send_message.php?message=TEXT     feedback: appended to stubs/account/messages.txt
//   POST /public/api/register, /login      a plain sign-in: form user_name, password (first_name,
//                                         last_name); users in stubs/account/users.txt, one a line,
//                                         tab-separated: user_name password first last email token.
//                                         Answer {"status":1,"user":{…,"token":…}} or {"status":0,…}
//   POST /public/api/update_info           header token; form first_name, last_name, email
//   POST /public/api/share                 header token; form user_receiver, calculation, result,
//                                         note, time_id; kept in stubs/account/shares.txt
//   GET /public/api/get_shared/PAGE, /get_share_receiver/PAGE
//                                         header token; {"status":1,"total":N,"data":[…]}, 20 a page
//   GET /public/api/delete_shared/ID, /delete_share_receiver/ID   header token
//   POST /public/api/delete_his (form ids: times, comma-separated), /port_his (form data: rows
//                                         time⇥calculation⇥result⇥note, one a line),
//   GET /public/api/get_id_his_sync ({"data":[times]}), POST /get_his_sync_by_id (form ids)
//                                         header token; the history sync, kept in
//                                         stubs/account/history.txt (user first on each row)
//   stubs/account/ is made when first needed (it is not kept in git).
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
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
            } else if (path.endsWith("/send_message.php")) {
                append("messages.txt", clean(query.get("message")));
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/public/api/")) {
                send(ex, 200, "application/json", account(path.substring(12), ex).getBytes(StandardCharsets.UTF_8));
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

    /** The account calls; answers {"status":0,"message":…} when the call cannot be done. */
    private synchronized String account(String call, HttpExchange ex) throws IOException {
        Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        List<String[]> users = rows("users.txt");
        String[] me = null;
        for (String[] u : users) if (u[5].equals(ex.getRequestHeaders().getFirst("token"))) me = u;
        String[] parts = call.split("/");
        switch (parts[0]) {
            case "register": {
                String name = form.getOrDefault("user_name", "");
                for (String[] u : users) if (u[0].equals(name)) return fail("user name taken");
                if (name.isEmpty() || form.getOrDefault("password", "").isEmpty()) return fail("empty field");
                String[] u = {name, form.get("password"), form.getOrDefault("first_name", ""),
                        form.getOrDefault("last_name", ""), "", UUID.randomUUID().toString()};
                users.add(u);
                write("users.txt", users);
                return user(u);
            }
            case "login":
                for (String[] u : users) {
                    if (u[0].equals(form.get("user_name")) && u[1].equals(form.get("password"))) return user(u);
                }
                return fail("wrong user name or password");
            default:
                if (me == null) return fail("not logged in");
        }
        List<String[]> shares = rows("shares.txt");
        switch (parts[0]) {
            case "update_info":
                me[2] = form.getOrDefault("first_name", me[2]);
                me[3] = form.getOrDefault("last_name", me[3]);
                me[4] = form.getOrDefault("email", me[4]);
                write("users.txt", users);
                return user(me);
            case "share": {
                String receiver = form.getOrDefault("user_receiver", "");
                String[] to = null;
                for (String[] u : users) if (u[0].equals(receiver)) to = u;
                if (to == null) return fail("no such user");
                shares.add(new String[]{UUID.randomUUID().toString(), me[0], receiver, form.getOrDefault("calculation", ""),
                        form.getOrDefault("result", ""), form.getOrDefault("note", ""), form.getOrDefault("time_id", "0")});
                write("shares.txt", shares);
                return "{\"status\":1}";
            }
            case "get_shared":
            case "get_share_receiver": {
                int by = parts[0].equals("get_shared") ? 1 : 2, page = Integer.parseInt(parts[1]);
                List<String[]> mine = new ArrayList<>();
                for (String[] sh : shares) if (sh[by].equals(me[0])) mine.add(sh);
                StringBuilder data = new StringBuilder();
                for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) {
                    String[] sh = mine.get(i);
                    String sharer = sh[1];
                    for (String[] u : users) if (u[0].equals(sh[1])) sharer = (u[2] + " " + u[3]).trim();
                    if (data.length() > 0) data.append(',');
                    data.append("{\"id\":\"").append(escape(sh[0])).append("\",\"user_receiver\":\"").append(escape(sh[2]))
                            .append("\",\"full_name_user_share\":\"").append(escape(sharer))
                            .append("\",\"calculation\":\"").append(escape(sh[3])).append("\",\"result\":\"").append(escape(sh[4]))
                            .append("\",\"note\":\"").append(escape(sh[5])).append("\",\"time_id\":").append(sh[6]).append('}');
                }
                return "{\"status\":1,\"total\":" + mine.size() + ",\"data\":[" + data + "]}";
            }
            case "delete_shared":
            case "delete_share_receiver": {
                int by = parts[0].equals("delete_shared") ? 1 : 2;
                String myName = me[0];
                boolean removed = shares.removeIf(sh -> sh[0].equals(parts[1]) && sh[by].equals(myName));
                write("shares.txt", shares);
                return removed ? "{\"status\":1}" : fail("no such share");
            }
            case "delete_his":
            case "port_his":
            case "get_id_his_sync":
            case "get_his_sync_by_id":
                return history(parts[0], me[0], form);
            default:
                return fail("unknown call");
        }
    }

    /** The history sync of a user; a row is known by its time. */
    private String history(String call, String user, Map<String, String> form) throws IOException {
        List<String[]> rows = rows("history.txt");
        List<String> ids = List.of(form.getOrDefault("ids", "").split(","));
        StringBuilder data = new StringBuilder();
        switch (call) {
            case "delete_his":
                rows.removeIf(r -> r[0].equals(user) && ids.contains(r[1]));
                break;
            case "port_his":
                for (String line : form.getOrDefault("data", "").split("\n")) {
                    String[] f = line.split("\t", -1);
                    if (f.length < 4 || rows.stream().anyMatch(r -> r[0].equals(user) && r[1].equals(f[0]))) continue;
                    rows.add(new String[]{user, f[0], f[1], f[2], f[3]});
                }
                break;
            default:
                for (String[] r : rows) {
                    if (!r[0].equals(user)) continue;
                    if (call.equals("get_id_his_sync")) {
                        data.append(data.length() > 0 ? "," : "").append('"').append(escape(r[1])).append('"');
                    } else if (ids.contains(r[1])) {
                        data.append(data.length() > 0 ? "," : "").append("{\"time\":\"").append(escape(r[1]))
                                .append("\",\"calculation\":\"").append(escape(r[2])).append("\",\"result\":\"")
                                .append(escape(r[3])).append("\",\"note\":\"").append(escape(r[4])).append("\"}");
                    }
                }
                return "{\"status\":1,\"data\":[" + data + "]}";
        }
        write("history.txt", rows);
        return "{\"status\":1}";
    }

    private static String fail(String message) {
        return "{\"status\":0,\"message\":\"" + escape(message) + "\"}";
    }

    private static String user(String[] u) {
        return "{\"status\":1,\"user\":{\"user_name\":\"" + escape(u[0]) + "\",\"first_name\":\"" + escape(u[2])
                + "\",\"last_name\":\"" + escape(u[3]) + "\",\"email\":\"" + escape(u[4]) + "\",\"token\":\"" + u[5] + "\"}}";
    }

    /** Tabs and line ends would break a row of the account files. */
    private static String clean(String s) {
        return s == null ? "" : s.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    }

    private List<String[]> rows(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        Path file = root.resolve("account").resolve(name);
        if (Files.exists(file)) for (String line : Files.readAllLines(file)) rows.add(line.split("\t", -1));
        return rows;
    }

    private void write(String name, List<String[]> rows) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] row : rows) {
            for (int i = 0; i < row.length; i++) sb.append(i > 0 ? "\t" : "").append(clean(row[i]));
            sb.append('\n');
        }
        Files.createDirectories(root.resolve("account"));
        Files.writeString(root.resolve("account").resolve(name), sb.toString());
    }

    private void append(String name, String line) throws IOException {
        Files.createDirectories(root.resolve("account"));
        Files.writeString(root.resolve("account").resolve(name), line + "\n", StandardCharsets.UTF_8,
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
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
