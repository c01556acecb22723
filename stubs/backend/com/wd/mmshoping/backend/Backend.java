package com.wd.mmshoping.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 商城服务端的替身：本机回环地址上的小 HTTP 服务（由 OkHttp 的 MockWebServer 处理 HTTP），
 * 按数据文件回答 AllService 的请求。
 * 数据文件是一个 JSON 对象：键为 AllService 写的接口路径（去掉开头的 / 或空格），
 * 可带 ?name=value&... 条件；值为回复的 data。回复为 {"status":"200","msg":"成功","data":值}，
 * 值本身是带 "status" 的对象时原样回复。带条件的键只匹配查询参数或请求体（JSON 字段）
 * 里有这些值的请求，条件最多的键优先，一样多时取文件中靠前的；没有键的路径回复 status "404"。
 * 替身本身不分页、不排序、不计算。每个请求都打印到标准输出。
 */
public class Backend {

    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final MockWebServer server = new MockWebServer();
    /**
     * 路径 -> 该路径的各个键（文件中的顺序）
     */
    private final Map<String, List<Entry>> entries = new LinkedHashMap<>();

    private Backend(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            Entry entry = new Entry(e.getKey(), e.getValue());
            List<Entry> list = entries.get(entry.path);
            if (list == null) {
                list = new ArrayList<>();
                entries.put(entry.path, list);
            }
            list.add(entry);
        }
    }

    /**
     * 读数据文件，在空闲端口上启动
     */
    public static Backend start(File dataFile) throws IOException {
        return start(read(dataFile), 0);
    }

    /**
     * 用已解析的数据在给定端口启动，0 为空闲端口
     */
    public static Backend start(JsonObject data, int port) throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        Backend backend = new Backend(data);
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return backend.answer(request);
            }
        });
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        return backend;
    }

    /**
     * 读数据文件（UTF-8 的 JSON 对象）
     */
    public static JsonObject read(File dataFile) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            if (!root.isJsonObject()) {
                throw new IOException(dataFile + ": 数据文件须是一个 JSON 对象");
            }
            return root.getAsJsonObject();
        }
    }

    /**
     * 基础地址，以 / 结尾
     */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            System.out.println("[backend] shutdown: " + e);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = trimPath(decode(url.encodedPath()));
        String body = request.getBody().clone().readUtf8();
        String contentType = request.getHeader("Content-Type");

        Map<String, List<String>> params = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, new ArrayList<>(url.queryParameterValues(name)));
        }
        String shown = bodyParams(body, contentType, params);

        Entry best = null;
        List<Entry> list = entries.get(path);
        if (list != null) {
            for (Entry entry : list) {
                if (entry.matches(params) && (best == null || entry.conditions.size() > best.conditions.size())) {
                    best = entry;
                }
            }
        }

        StringBuilder log = new StringBuilder("[backend] ").append(request.getMethod()).append(' ')
                .append(decode(url.encodedPath()));
        if (url.encodedQuery() != null) {
            log.append('?').append(decode(url.encodedQuery()));
        }
        if (!shown.isEmpty()) {
            log.append("  body: ").append(shown.length() > 2000 ? shown.substring(0, 2000) + "..." : shown);
        }
        log.append("\n[backend]   <- ").append(best == null ? "404" : best.key);
        System.out.println(log);

        JsonObject reply;
        if (best == null) {
            reply = new JsonObject();
            reply.addProperty("status", "404");
            reply.addProperty("msg", "数据文件中没有 " + request.getMethod() + " " + path);
        } else if (best.value.isJsonObject() && best.value.getAsJsonObject().has("status")) {
            reply = best.value.getAsJsonObject();
        } else {
            reply = new JsonObject();
            reply.addProperty("status", "200");
            reply.addProperty("msg", "成功");
            reply.add("data", best.value);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(reply));
    }

    /**
     * 把请求体里的简单字段加入 params，返回供打印的请求体
     */
    private static String bodyParams(String body, String contentType, Map<String, List<String>> params) {
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body.isEmpty()) {
            return "";
        }
        if (type.contains("json") || body.trim().startsWith("{")) {
            try {
                JsonElement root = JsonParser.parseString(body);
                if (root.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                        List<String> values = new ArrayList<>();
                        if (e.getValue().isJsonArray()) {
                            for (JsonElement item : e.getValue().getAsJsonArray()) {
                                values.add(text(item));
                            }
                        } else if (!e.getValue().isJsonNull()) {
                            values.add(text(e.getValue()));
                        }
                        add(params, e.getKey(), values);
                    }
                }
            } catch (RuntimeException e) {
                // 不是 JSON：只打印
            }
        }
        return body;
    }

    private static void add(Map<String, List<String>> params, String name, List<String> values) {
        List<String> list = params.get(name);
        if (list == null) {
            list = new ArrayList<>();
            params.put(name, list);
        }
        list.addAll(values);
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /**
     * 去掉开头的 / 和空格（AllService 有 "/app/..." 和 " app/..." 的写法）
     */
    private static String trimPath(String path) {
        int i = 0;
        while (i < path.length() && (path.charAt(i) == '/' || Character.isWhitespace(path.charAt(i)))) {
            i++;
        }
        return path.substring(i);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * 两个值相等：字符串相同，或数值相同（1 与 1.0）
     */
    private static boolean same(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 数据文件的一个键：路径 + 条件
     */
    private static class Entry {
        final String key;
        final String path;
        final Map<String, String> conditions = new LinkedHashMap<>();
        final JsonElement value;

        Entry(String key, JsonElement value) {
            this.key = key;
            this.value = value;
            int q = key.indexOf('?');
            this.path = trimPath(q < 0 ? key : key.substring(0, q));
            if (q >= 0) {
                for (String pair : key.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    // 只写名字的条件：请求里有这个参数即可
                    conditions.put(decode(eq < 0 ? pair : pair.substring(0, eq)),
                            eq < 0 ? null : decode(pair.substring(eq + 1)));
                }
            }
        }

        boolean matches(Map<String, List<String>> params) {
            for (Map.Entry<String, String> c : conditions.entrySet()) {
                List<String> values = params.get(c.getKey());
                if (values == null || values.isEmpty()) {
                    return false;
                }
                if (c.getValue() == null) {
                    continue;
                }
                boolean found = false;
                for (String v : values) {
                    if (same(v, c.getValue())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 用法：Backend [数据文件] [端口]；默认 stubs/backend/data.json，端口取 -Dbackend.port，否则 8080
     */
    public static void main(String[] args) throws Exception {
        File dataFile = new File(args.length > 0 ? args[0] : "stubs/backend/data.json");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("backend.port", "8080"));
        Backend backend = start(read(dataFile), port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::shutdown));
        System.out.println("[backend] " + dataFile + " -> " + backend.url());
        new CountDownLatch(1).await();
    }
}
