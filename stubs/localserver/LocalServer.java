package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Local stand-in for the app's remote servers, which cannot be reached here. It replaces: the
 * remote config (the six Api URLs), the notice, ad-status, banner and update endpoints, the web
 * and CMS channel lists, the category and hot-word API (Api.SortHost), the encrypted album API
 * (Api.AlbumHost), two CMS APIs, a scraped web site (search, detail and play pages), HLS media
 * (playlists and TS segments) and placeholder images. Everything is computed at request time from
 * the JSON data files in stubs/localserver/data/ (or the directory named by the system property
 * {@code localserver.data}). It listens on 127.0.0.1 only and never routes by the Host header.
 *
 * <p>Plain Java 11: the JDK's HttpServer plus Gson, no Android classes.
 */
public final class LocalServer {

    /** Key the app passes to utils/AesUtils.Decrypt for the album replies. */
    static final String ALBUM_KEY = "AES_KEY_16_CHARS";
    static final int CMS_PAGE_SIZE = 20;
    static final int SEGMENTS = 3;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One title of the data (titles.json). */
    static final class Title {
        int id, episodes, total, hits;
        String name, tab, zone, year, director, score, updated, lastUpdate, desc;
        List<String> style = new ArrayList<>(), actors = new ArrayList<>(), emcee = new ArrayList<>(),
                sources = new ArrayList<>(), cms = new ArrayList<>();
        boolean web;
    }

    /** One album (albums.json); its id is its 1-based position in the file. */
    static final class Album {
        String name, desc;
        List<Integer> titles = new ArrayList<>();
    }

    /** A reply: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(Object o) {
            String s = o instanceof String ? (String) o : GSON.toJson(o);
            return new Reply(200, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(String s) {
            return new Reply(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String s) {
            return new Reply(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final String base;
    private List<Title> titles;
    private List<Album> albums;
    private JsonObject app, channels, categories;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    /** Counts each request's start and end, so that a host can tell when the network is quiet. */
    private final AtomicInteger events = new AtomicInteger();

    private final ServerSocket front;

    private LocalServer(HttpServer server, ServerSocket front, ExecutorService pool) {
        this.server = server;
        this.front = front;
        this.pool = pool;
        this.base = "http://127.0.0.1:" + front.getLocalPort();
    }

    /** Reads the data, starts listening on 127.0.0.1:port (0 = a free port) and returns. */
    public static LocalServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ServerSocket front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "localserver");
            t.setDaemon(true);
            return t;
        });
        LocalServer s = new LocalServer(http, front, pool);
        try {
            s.load(Paths.get(System.getProperty("localserver.data", "stubs/localserver/data")));
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            front.close();
            pool.shutdownNow();
            throw e;
        }
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        pool.execute(s::acceptFront);
        return s;
    }

    /**
     * The front door. Real servers take a request line whose non-ASCII characters come as raw
     * UTF-8 bytes, as the JVM's HttpURLConnection sends them (Android's percent-encodes them), but
     * the JDK's HttpServer refuses such a line. So each connection comes in here, has those bytes
     * of its request line percent-encoded and "Connection: close" set, and goes on to the
     * HttpServer: one request a connection.
     */
    private void acceptFront() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getByName("127.0.0.1"), server.getAddress().getPort())) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = back.getOutputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int n = 0; ; n++) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) break;
                if (line.regionMatches(true, 0, "Connection:", 0, 11)) continue;
                if (n == 0) {
                    StringBuilder b = new StringBuilder();
                    for (char ch : line.toCharArray()) b.append(ch < 0x80 ? String.valueOf(ch) : String.format("%%%02X", (int) ch));
                    line = b.toString();
                }
                head.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            }
            head.write("Connection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.write(head.toByteArray());
            out.flush();
            pool.execute(() -> copy(in, out)); // a request body, if any
            copy(back.getInputStream(), c.getOutputStream());
        } catch (IOException e) {
            // the client or the HttpServer went away
        }
    }

    /** One line of bytes as ISO-8859-1 characters, without its line end; null at the end of input. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int ch;
        while ((ch = in.read()) != '\n') {
            if (ch < 0) return null;
            if (ch != '\r') b.append((char) ch);
        }
        return b.toString();
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            in.transferTo(out);
            out.flush();
        } catch (IOException e) {
            // the other side closed
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ data

    private void load(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            throw new IOException("local server data directory not found: " + dir.toAbsolutePath());
        }
        titles = GSON.fromJson(read(dir, "titles.json"), new TypeToken<List<Title>>() { }.getType());
        albums = GSON.fromJson(read(dir, "albums.json"), new TypeToken<List<Album>>() { }.getType());
        app = JsonParser.parseString(read(dir, "app.json")).getAsJsonObject();
        channels = JsonParser.parseString(read(dir, "channels.json")).getAsJsonObject();
        categories = JsonParser.parseString(read(dir, "categories.json")).getAsJsonObject();
    }

    /** A data file's text with {BASE} replaced by this server's base URL. */
    private String read(Path dir, String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8).replace("{BASE}", base);
    }

    private Title title(int id) {
        for (Title t : titles) {
            if (t.id == id) return t;
        }
        return null;
    }

    private String cover(Title t) {
        return base + "/img/cover/" + t.id + ".png";
    }

    /** Card badge: "高清" for a film, the last issue for a show, else episodes. */
    private static String badge(Title t) {
        if (t.lastUpdate != null) return t.lastUpdate;
        if (t.tab.equals("film")) return "高清";
        return t.episodes >= t.total ? t.total + "集全" : "更新至" + t.episodes + "集";
    }

    private String mediaUrl(Title t, int src, int ep) {
        return base + "/media/" + t.id + "/" + src + "/" + ep + "/index.m3u8";
    }

    private static String episodeName(Title t, int ep) {
        return t.tab.equals("film") ? "正片" : "第" + ep + "集";
    }

    // ------------------------------------------------------------------ http

    /** Grows at the start and at the end of every request. */
    public int requestCount() {
        return events.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        events.incrementAndGet();
        try {
            answer(ex);
        } finally {
            events.incrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            r = route(path, q);
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = Reply.text(500, String.valueOf(e));
        }
        if (r == null) r = Reply.text(404, "not found");
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.getResponseHeaders().set("Connection", "close");
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(r.body.length));
            ex.sendResponseHeaders(r.status, -1);
        } else {
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        }
        ex.close();
    }

    /** Query values URL-decoded as UTF-8; the first of a repeated name wins. */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq));
            m.putIfAbsent(k, eq < 0 ? "" : decode(part.substring(eq + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static final Pattern ALBUM = Pattern.compile("/JM/(\\d+)\\.json");
    private static final Pattern CMS = Pattern.compile("/cms/([^/]+)/api\\.php");
    private static final Pattern DETAIL = Pattern.compile("/web/detail/(\\d+)\\.html");
    private static final Pattern PLAY = Pattern.compile("/web/play/(\\d+)/(\\d+)/(\\d+)\\.html");
    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)/(\\d+)/(\\d+)/(index\\.m3u8|seg(\\d+)\\.ts)");
    private static final Pattern AD = Pattern.compile("/ads/(preroll\\.m3u8|seg(\\d+)\\.ts)");
    private static final Pattern IMAGE = Pattern.compile("/img/(cover|banner|album)/(\\d+)\\.png");

    private Reply route(String path, Map<String, String> q) {
        switch (path) {
            case "/api/config": return config();
            case "/api/notice": return Reply.json(app.get("notice"));
            case "/api/adstatus": return Reply.json(app.get("adStatus"));
            case "/api/banner": return banner();
            case "/api/update": return Reply.json(app.get("update"));
            case "/api/channel/web": return Reply.json(channels.get("web"));
            case "/api/channel/cms": return cmsChannels();
            case "/napi/video/classlist": return classList(q);
            case "/napi/video/hotsugg": return hotWords();
            case "/zj.php": return albumList();
            case "/web/search": return webSearch(q.getOrDefault("wd", ""));
            case "/download/app.html":
                return Reply.html(page("下载新版本", "<h1>新版本 " + esc(app.getAsJsonObject("update").get("versionName").getAsString())
                        + "</h1><p>" + esc(app.getAsJsonObject("update").get("content").getAsString()) + "</p>"));
            default:
                break;
        }
        Matcher m;
        if ((m = ALBUM.matcher(path)).matches()) return albumDetail(Integer.parseInt(m.group(1)));
        if ((m = CMS.matcher(path)).matches()) return cmsApi(m.group(1), q);
        if ((m = DETAIL.matcher(path)).matches()) return webDetail(Integer.parseInt(m.group(1)));
        if ((m = PLAY.matcher(path)).matches()) {
            return webPlay(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
        if ((m = MEDIA.matcher(path)).matches()) {
            Title t = title(Integer.parseInt(m.group(1)));
            int src = Integer.parseInt(m.group(2)), ep = Integer.parseInt(m.group(3));
            if (t == null || src < 1 || src > t.sources.size() || ep < 1 || ep > t.episodes) return null;
            String label = t.id + "/" + src + "/" + ep;
            return m.group(5) == null ? playlist() : segment(label, Integer.parseInt(m.group(5)));
        }
        if ((m = AD.matcher(path)).matches()) return m.group(2) == null ? playlist() : segment("ad", Integer.parseInt(m.group(2)));
        if ((m = IMAGE.matcher(path)).matches()) {
            int n = Integer.parseInt(m.group(2));
            boolean known = m.group(1).equals("cover") ? title(n) != null
                    : n >= 1 && n <= (m.group(1).equals("album") ? albums.size() : app.getAsJsonArray("banners").size());
            return known ? image(m.group(1) + "/" + n) : null;
        }
        return null;
    }

    // ------------------------------------------------------------------ app endpoints

    private Reply config() {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("Update", base + "/api/update");
        c.put("Notice", base + "/api/notice");
        c.put("Banner", base + "/api/banner");
        c.put("AdStatus", base + "/api/adstatus");
        c.put("ChannelCms", base + "/api/channel/cms");
        c.put("ChannelWeb", base + "/api/channel/web");
        return Reply.json(c);
    }

    /** Banners name a title (searched on tap) or a link (opened in the browser). */
    private Reply banner() {
        JsonArray list = new JsonArray();
        int n = 0;
        for (JsonElement e : app.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            String name;
            if (b.has("title")) {
                Title t = title(b.get("title").getAsInt());
                if (t == null) continue;
                name = t.name;
            } else {
                name = b.get("link").getAsString();
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", name);
            o.addProperty("imgurl", base + "/img/banner/" + (++n) + ".png");
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("banner", list);
        return Reply.json(r);
    }

    private Reply cmsChannels() {
        JsonArray list = new JsonArray();
        for (JsonElement e : channels.getAsJsonArray("cms")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("channelName", c.get("name").getAsString());
            o.addProperty("channelType", "cms");
            o.addProperty("host", base + "/cms/" + c.get("key").getAsString() + "/api.php");
            list.add(o);
        }
        return Reply.json(list);
    }

    /** The most viewed titles. */
    private Reply hotWords() {
        JsonArray hot = new JsonArray();
        titles.stream().sorted(Comparator.comparingInt((Title t) -> t.hits).reversed()).limit(8).forEach(t -> {
            JsonObject o = new JsonObject();
            o.addProperty("name", t.name);
            hot.add(o);
        });
        JsonObject item = new JsonObject();
        item.add("hot", hot);
        JsonObject r = new JsonObject();
        r.add("itemData", item);
        return Reply.json(r);
    }

    // ------------------------------------------------------------------ category list (SortListBean)

    private static List<String> values(Title t, String filter) {
        switch (filter) {
            case "style": return t.style;
            case "emcee": return t.emcee;
            case "zone": return t.zone == null ? List.of() : List.of(t.zone);
            case "year": return t.year == null ? List.of() : List.of(t.year);
            default: return List.of();
        }
    }

    private Reply classList(Map<String, String> q) {
        String tab = q.getOrDefault("listTab", "");
        if (tab.isEmpty()) tab = "teleplay"; // the first tab the category page shows
        String order = q.getOrDefault("order", "");
        int start = Math.max(0, parseInt(q.get("start"), 0));
        int len = Math.min(100, Math.max(0, parseInt(q.get("len"), 20)));

        JsonObject cat = categories.has(tab) ? categories.getAsJsonObject(tab) : null;
        final String theTab = tab;
        List<Title> inTab = titles.stream().filter(t -> t.tab.equals(theTab)).collect(Collectors.toList());

        // Filter rows: the options are the values the tab's titles carry, so they never depend on
        // the other filters.
        JsonArray filterList = new JsonArray();
        if (cat != null) {
            for (Map.Entry<String, JsonElement> f : cat.getAsJsonObject("filters").entrySet()) {
                String key = f.getKey();
                List<String> options;
                if (key.equals("order")) {
                    options = List.of("最新");
                } else {
                    Set<String> set = new LinkedHashSet<>();
                    inTab.forEach(t -> set.addAll(values(t, key)));
                    options = new ArrayList<>(set);
                    if (key.equals("year")) options.sort(Comparator.reverseOrder());
                    if (options.isEmpty()) continue; // a row of "全部" alone filters nothing
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", f.getValue().getAsString());
                o.addProperty("option_name", key);
                o.addProperty("selected", key.equals("order") ? "最热" : "全部");
                o.add("option_list", GSON.toJsonTree(options));
                filterList.add(o);
            }
        }

        List<Title> hits = new ArrayList<>();
        for (Title t : inTab) {
            boolean ok = true;
            for (String key : new String[] {"style", "zone", "year", "emcee"}) {
                String v = q.getOrDefault(key, "");
                if (!v.isEmpty() && !values(t, key).contains(v)) ok = false;
            }
            if (ok) hits.add(t);
        }
        if (order.equals("hot")) {
            hits.sort(Comparator.comparingInt((Title t) -> t.hits).reversed());
        } else if (order.equals("time")) {
            hits.sort(Comparator.comparing((Title t) -> t.updated).reversed());
        }

        JsonArray results = new JsonArray();
        for (Title t : hits.subList(Math.min(start, hits.size()), Math.min(start + len, hits.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("name", t.name);
            o.addProperty("picurl", cover(t));
            o.addProperty("v_picurl", cover(t));
            o.addProperty("score", t.score == null ? "" : t.score);
            o.addProperty("year", t.year);
            o.addProperty("zone", t.zone);
            o.addProperty("style", String.join(",", t.style));
            o.addProperty("director", t.director);
            o.addProperty("starring", String.join(",", t.actors));
            o.addProperty("emcee", String.join(",", t.emcee));
            o.addProperty("hit_count", String.valueOf(t.hits));
            o.addProperty("dockey", tab + "_" + t.id);
            o.addProperty("doctype", tab);
            JsonObject play = new JsonObject();
            if (t.lastUpdate != null) {
                play.addProperty("last_update", t.lastUpdate);
            } else if (!t.tab.equals("film")) {
                play.addProperty("episode", String.valueOf(t.episodes));
                play.addProperty("finish_episode", String.valueOf(t.total));
            }
            play.addProperty("fee", "");
            o.add("ipad_play_for_list", play);
            results.add(o);
        }

        JsonObject params = new JsonObject();
        for (String k : new String[] {"abtest", "listTab", "filter", "len", "zone", "year", "emcee", "style", "start", "fee", "order", "iploc"}) {
            params.addProperty(k, q.getOrDefault(k, ""));
        }
        params.addProperty("spver", parseInt(q.get("spver"), 0));
        JsonObject list = new JsonObject();
        list.addProperty("entity", cat == null ? "" : cat.get("name").getAsString());
        list.addProperty("order", order);
        list.add("filter_list", filterList);
        JsonObject listData = new JsonObject();
        listData.add("$params", params);
        listData.addProperty("type", tab);
        listData.addProperty("totalitems", String.valueOf(hits.size()));
        listData.addProperty("matches", String.valueOf(hits.size()));
        listData.add("list", list);
        listData.add("results", results);
        JsonObject config = new JsonObject();
        config.addProperty("abtest", q.getOrDefault("abtest", ""));
        config.addProperty("iploc", q.getOrDefault("iploc", ""));
        config.addProperty("uuid", "local");
        config.addProperty("spver", 0);
        JsonObject r = new JsonObject();
        r.addProperty("head", "");
        r.addProperty("status", 0);
        r.addProperty("loadingFinished", start + len >= hits.size());
        r.add("config", config);
        r.add("listData", listData);
        return Reply.json(r);
    }

    private static int parseInt(String s, int dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ------------------------------------------------------------------ albums (AES)

    /** Albums N..1 (the app maps position p to id N - p). */
    private Reply albumList() {
        JsonArray items = new JsonArray();
        for (int id = albums.size(); id >= 1; id--) {
            JsonObject o = new JsonObject();
            o.addProperty("albumDes", albums.get(id - 1).name);
            o.addProperty("albumImageUrl", base + "/img/album/" + id + ".png");
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return encrypted(r);
    }

    private Reply albumDetail(int id) {
        if (id < 1 || id > albums.size()) return null;
        Album a = albums.get(id - 1);
        JsonArray videos = new JsonArray();
        for (int tid : a.titles) {
            Title t = title(tid);
            if (t == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("imgurl", cover(t));
            v.addProperty("title", t.name);
            v.addProperty("xx", "");
            videos.add(v);
        }
        JsonObject data = new JsonObject();
        data.addProperty("albumId", id);
        data.addProperty("albumTitle", a.desc);
        data.add("videoList", videos);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return encrypted(r);
    }

    /** Base64 of AES/ECB/PKCS5Padding with the app's key, as utils/AesUtils.Decrypt reads it. */
    static Reply encrypted(JsonObject plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(ALBUM_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] enc = c.doFinal(GSON.toJson(plain).getBytes(StandardCharsets.UTF_8));
            return Reply.text(200, Base64.getEncoder().encodeToString(enc));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ CMS API (CmsDetailListBean)

    private Reply cmsApi(String key, Map<String, String> q) {
        boolean known = false;
        for (JsonElement e : channels.getAsJsonArray("cms")) {
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) known = true;
        }
        if (!known) return null;
        List<Title> mine = titles.stream().filter(t -> t.cms.contains(key)).collect(Collectors.toList());
        List<Title> hits;
        if (q.containsKey("ids")) {
            List<String> ids = Arrays.asList(q.get("ids").split(","));
            hits = mine.stream().filter(t -> ids.contains(String.valueOf(t.id))).collect(Collectors.toList());
        } else {
            String wd = q.getOrDefault("wd", "").trim();
            hits = mine.stream().filter(t -> t.name.contains(wd)).collect(Collectors.toList());
        }
        int pg = Math.max(1, parseInt(q.get("pg"), 1));
        int from = Math.min((pg - 1) * CMS_PAGE_SIZE, hits.size());
        JsonArray list = new JsonArray();
        for (Title t : hits.subList(from, Math.min(from + CMS_PAGE_SIZE, hits.size()))) list.add(cmsItem(t));
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", "数据列表");
        r.addProperty("page", pg);
        r.addProperty("pagecount", (hits.size() + CMS_PAGE_SIZE - 1) / CMS_PAGE_SIZE);
        r.addProperty("limit", String.valueOf(CMS_PAGE_SIZE));
        r.addProperty("total", hits.size());
        r.add("list", list);
        return Reply.json(r);
    }

    private JsonObject cmsItem(Title t) {
        JsonObject cat = categories.has(t.tab) ? categories.getAsJsonObject(t.tab) : new JsonObject();
        List<String> froms = new ArrayList<>(), urls = new ArrayList<>();
        for (int s = 1; s <= t.sources.size(); s++) {
            froms.add(t.sources.get(s - 1));
            List<String> eps = new ArrayList<>();
            for (int ep = 1; ep <= t.episodes; ep++) eps.add(episodeName(t, ep) + "$" + mediaUrl(t, s, ep));
            urls.add(String.join("#", eps));
        }
        JsonObject o = new JsonObject();
        o.addProperty("vod_id", t.id);
        o.addProperty("type_id", cat.has("typeId") ? cat.get("typeId").getAsInt() : 0);
        o.addProperty("type_name", cat.has("name") ? cat.get("name").getAsString() : "");
        o.addProperty("vod_name", t.name);
        o.addProperty("vod_pic", cover(t));
        o.addProperty("vod_state", "");
        o.addProperty("vod_remarks", badge(t));
        o.addProperty("vod_class", String.join(",", t.style));
        o.addProperty("vod_actor", String.join(",", t.actors));
        o.addProperty("vod_director", t.director == null ? "" : t.director);
        o.addProperty("vod_year", t.year == null ? "" : t.year);
        o.addProperty("vod_area", t.zone == null ? "" : t.zone);
        o.addProperty("vod_lang", "国语");
        o.addProperty("vod_score", t.score == null ? "" : t.score);
        o.addProperty("vod_hits", t.hits);
        o.addProperty("vod_total", t.total);
        o.addProperty("vod_serial", String.valueOf(t.episodes));
        o.addProperty("vod_isend", t.episodes >= t.total ? 1 : 0);
        o.addProperty("vod_time", t.updated + " 12:00:00");
        o.addProperty("vod_blurb", t.desc);
        o.addProperty("vod_content", "<p>" + t.desc + "</p>");
        o.addProperty("vod_play_from", String.join("$$$", froms));
        o.addProperty("vod_play_server", String.join("$$$", froms.stream().map(f -> "no").collect(Collectors.toList())));
        o.addProperty("vod_play_note", "$$$");
        o.addProperty("vod_play_url", String.join("$$$", urls));
        return o;
    }

    // ------------------------------------------------------------------ web site

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n<body>\n"
                + body + "\n</body></html>\n";
    }

    private Reply webSearch(String wd) {
        String key = wd.trim();
        StringBuilder b = new StringBuilder("<form action=\"/web/search\"><input name=\"wd\" value=\"" + esc(key) + "\"></form>\n");
        b.append("<ul id=\"result\">\n");
        int n = 0;
        for (Title t : titles) {
            if (!t.web || !t.name.contains(key)) continue;
            n++;
            b.append("<li><a class=\"title\" href=\"/web/detail/").append(t.id).append(".html\">").append(esc(t.name))
                    .append("</a><img src=\"").append(cover(t)).append("\"/><span class=\"state\">")
                    .append(esc(badge(t))).append("</span></li>\n");
        }
        b.append("</ul>\n");
        if (n == 0) b.append("<p class=\"empty\">没有找到相关影片</p>");
        return Reply.html(page("搜索：" + key, b.toString()));
    }

    private Reply webDetail(int id) {
        Title t = title(id);
        if (t == null || !t.web) return null;
        StringBuilder b = new StringBuilder();
        b.append("<h1>").append(esc(t.name)).append("</h1>\n<img id=\"cover\" src=\"").append(cover(t)).append("\"/>\n<p>");
        for (String s : t.style) b.append("<span class=\"type\">").append(esc(s)).append("</span>");
        b.append("</p>\n<p>主演：");
        for (String s : t.actors) b.append("<span class=\"actor\">").append(esc(s)).append("</span>");
        b.append("</p>\n<p>导演：<span class=\"director\">").append(esc(t.director)).append("</span></p>\n");
        b.append("<p><span class=\"year\">").append(esc(t.year)).append("</span> <span class=\"state\">")
                .append(esc(badge(t))).append("</span></p>\n");
        b.append("<div id=\"desc\">").append(esc(t.desc)).append("</div>\n");
        for (int s = 1; s <= t.sources.size(); s++) {
            b.append("<h3 class=\"source\">").append(esc(t.sources.get(s - 1))).append("</h3>\n<ul class=\"playlist\">");
            for (int ep = 1; ep <= t.episodes; ep++) {
                b.append("<li><a href=\"/web/play/").append(t.id).append('/').append(s).append('/').append(ep)
                        .append(".html\">").append(esc(episodeName(t, ep))).append("</a></li>");
            }
            b.append("</ul>\n");
        }
        return Reply.html(page(t.name, b.toString()));
    }

    /**
     * The play page makes a browser request an ad playlist under /ads/ first (black-listed), then
     * the episode's playlist (white-listed by ".m3u8"): as video elements and again by XHR.
     */
    private Reply webPlay(int id, int src, int ep) {
        Title t = title(id);
        if (t == null || !t.web || src < 1 || src > t.sources.size() || ep < 1 || ep > t.episodes) return null;
        String ad = base + "/ads/preroll.m3u8", stream = mediaUrl(t, src, ep);
        String body = "<h1>" + esc(t.name) + " " + esc(t.sources.get(src - 1)) + " " + esc(episodeName(t, ep)) + "</h1>\n"
                + "<video id=\"ad\" src=\"" + ad + "\" autoplay muted playsinline></video>\n"
                + "<video id=\"player\" controls autoplay playsinline><source src=\"" + stream
                + "\" type=\"application/vnd.apple.mpegurl\"></video>\n"
                + "<script>\n['" + ad + "', '" + stream + "'].forEach(function (u) {\n"
                + "  var x = new XMLHttpRequest(); x.open('GET', u); x.send();\n});\n</script>\n"
                + "<p><a href=\"/web/detail/" + t.id + ".html\">返回详情</a></p>";
        return Reply.html(page(t.name + " " + episodeName(t, ep), body));
    }

    // ------------------------------------------------------------------ HLS media

    /** A VOD media playlist of SEGMENTS relative segments, resolved against its own folder. */
    private static Reply playlist() {
        StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < SEGMENTS; i++) b.append("#EXTINF:2.000,\nseg").append(i).append(".ts\n");
        b.append("#EXT-X-ENDLIST\n");
        return new Reply(200, "application/vnd.apple.mpegurl", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Four 188-byte TS packets (null PID) whose payload names the item, source, episode and segment. */
    private static Reply segment(String label, int n) {
        if (n < 0 || n >= SEGMENTS) return null;
        byte[] text = (label + " seg" + n).getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[188 * 4];
        Arrays.fill(out, (byte) 0xFF);
        for (int p = 0; p < 4; p++) {
            int o = p * 188;
            out[o] = 0x47;
            out[o + 1] = 0x1F;
            out[o + 2] = (byte) 0xFF;
            out[o + 3] = (byte) (0x10 | p);
            System.arraycopy(text, 0, out, o + 4, Math.min(text.length, 184));
        }
        return new Reply(200, "video/mp2t", out);
    }

    // ------------------------------------------------------------------ images

    /** A solid-colour PNG; the colour comes from the image's name, the size from its folder. */
    private Reply image(String name) {
        byte[] png = images.computeIfAbsent(name, k -> {
            boolean wide = k.startsWith("banner/") || k.startsWith("album/");
            BufferedImage img = new BufferedImage(wide ? 320 : 120, wide ? 140 : 160, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((k.hashCode() & 0xFFFF) / 65536f, 0.55f, 0.85f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", bos);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bos.toByteArray();
        });
        return new Reply(200, "image/png", png);
    }
}
