// Stand-in for the app's server (outside, can't be had): an HTTP server on 127.0.0.1, on a free
// port, that serves the endpoints the app's services call and the agreement pages (/h5/). It
// holds the books (with their channels and categories), chapters, reviews, banners, pages, system messages and
// users of library.json (beside this file), hands
// out a token at sign-in, checks it on every path under /api/token/, and keeps each user's
// bookshelf and daily tasks, and the verification codes it texts (printed; sentCode() reads
// them); it also answers the dictionary's word lookup (/suggest) from its
// word list; VIP orders are made and stay unpaid. Tests and the start command start it and point
// NetworkConfig.BASE_URL at url(); nothing else does. Its users become VIP only by exchanging their
// gold for VIP days (never by paying).
package com.selberen.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class ServerStandIn {
    public static final Path LIBRARY = Paths.get("stubs/com/selberen/stub/server/library.json");

    private final JsonObject library;
    private final Map<String, JsonObject> usersByToken = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> shelves = new LinkedHashMap<>();
    private final Map<Integer, Set<String>> tasksDone = new LinkedHashMap<>();
    private final Map<String, String> codesSent = new LinkedHashMap<>();
    private final Map<String, JsonObject> vipOrders = new LinkedHashMap<>();
    private final HttpServer server;

    public ServerStandIn() throws IOException {
        try (Reader reader = Files.newBufferedReader(LIBRARY, StandardCharsets.UTF_8)) {
            library = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give NetworkConfig.BASE_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The last verification code texted to the phone and not used yet (the SMS gateway's part: the
     * code is also printed), or null.
     */
    public String sentCode(String phone) {
        return codesSent.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        if (path.startsWith("/h5/") && path.endsWith(".html")) {
            JsonElement page = library.getAsJsonObject("pages").get(path.substring(4, path.length() - 5));
            byte[] bytes = (page == null ? "" : page.getAsString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        if (path.equals("/suggest")) {
            suggest(exchange);
            return;
        }
        JsonObject user = null;
        if (path.startsWith("/api/token/")) {
            user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));
            if (user == null) {
                reply(exchange, 401, "请先登录", null);
                return;
            }
        }
        JsonObject body = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : new JsonObject();
        switch (parts.length > 2 ? parts[2] : "") {
            case "getSystemControl":
                reply(exchange, 200, "", library.get("system"));
                break;
            case "getCarousel":
                JsonArray banners = new JsonArray();
                for (JsonElement banner : library.getAsJsonArray("banners")) {
                    if (banner.getAsJsonObject().get("type").getAsString().equals(parts[3])) banners.add(banner);
                }
                reply(exchange, 200, "", banners);
                break;
            case "getBookDetail":
                JsonObject detail = book(Integer.parseInt(parts[3]));
                if (detail == null) {
                    reply(exchange, 404, "书籍不存在", null);
                    break;
                }
                reply(exchange, 200, "", summary(detail));
                break;
            case "getChapterByBookid":
                JsonObject book = book(Integer.parseInt(parts[3]));
                if (book == null) {
                    reply(exchange, 404, "书籍不存在", null);
                    break;
                }
                JsonArray catalog = new JsonArray();
                for (JsonElement chapter : book.getAsJsonArray("chapters")) {
                    JsonObject item = new JsonObject();
                    item.add("id", chapter.getAsJsonObject().get("id"));
                    item.add("chapterTitle", chapter.getAsJsonObject().get("chapterTitle"));
                    catalog.add(item);
                }
                reply(exchange, 200, "", catalog);
                break;
            case "getHotBookList":
                // the books by score, best first
                reply(exchange, 200, "", bookPage(exchange, 10, null, (a, b) ->
                        Float.compare(b.get("averageRating").getAsFloat(), a.get("averageRating").getAsFloat())));
                break;
            case "getNewBookList":
                // the books newest first (the last added)
                reply(exchange, 200, "", bookPage(exchange, 10, null, (a, b) ->
                        Integer.compare(b.get("bookId").getAsInt(), a.get("bookId").getAsInt())));
                break;
            case "getEditorRecommend":
                // three books a batch, the batches going round the library
                JsonArray books = library.getAsJsonArray("books");
                int batch = Integer.parseInt(query(exchange).getOrDefault("batch", "0"));
                JsonArray picks = new JsonArray();
                for (int i = 0; i < Math.min(3, books.size()); i++) {
                    picks.add(summary(books.get((batch * 3 + i) % books.size()).getAsJsonObject()));
                }
                JsonObject picked = new JsonObject();
                picked.add("records", picks);
                picked.addProperty("total", picks.size());
                picked.addProperty("current", 1);
                reply(exchange, 200, "", picked);
                break;
            case "getGoldExchangeList":
                reply(exchange, 200, "", library.get("goldExchange"));
                break;
            case "getVipRechargePriceList":
                JsonObject prices = new JsonObject();
                prices.addProperty("first", firstVipPurchase(usersByToken.get(exchange.getRequestHeaders().getFirst("token"))));
                prices.add("openVipList", library.get("vipPrices"));
                reply(exchange, 200, "", prices);
                break;
            case "getSystemMessageList":
                reply(exchange, 200, "", library.get("messages"));
                break;
            case "getChannelList":
                reply(exchange, 200, "", library.get("channels"));
                break;
            case "getChannelSubList":
                JsonArray subs = new JsonArray();
                for (JsonElement category : library.getAsJsonArray("categories")) {
                    if (category.getAsJsonObject().get("channelId").getAsInt() == Integer.parseInt(parts[3])) subs.add(category);
                }
                reply(exchange, 200, "", subs);
                break;
            case "getChannelSubEndBookList":
                // a channel's books, by score, five a page
                int channelId = Integer.parseInt(parts[3]);
                reply(exchange, 200, "", bookPage(exchange, 5, b -> channelOf(b.get("catId").getAsInt()) == channelId, (a, b) ->
                        Float.compare(b.get("averageRating").getAsFloat(), a.get("averageRating").getAsFloat())));
                break;
            case "getChannelSubBookList":
                int subId = Integer.parseInt(parts[3]);
                reply(exchange, 200, "", bookPage(exchange, 10, b -> b.get("catId").getAsInt() == subId, (a, b) ->
                        Integer.compare(a.get("bookId").getAsInt(), b.get("bookId").getAsInt())));
                break;
            case "getBookComment":
                // newest first, one page: pageNum (from 1) of pageSize
                Map<String, String> query = query(exchange);
                int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                JsonArray all = new JsonArray();
                JsonArray comments = library.getAsJsonArray("comments");
                for (int i = comments.size() - 1; i >= 0; i--) {
                    if (comments.get(i).getAsJsonObject().get("bookId").getAsInt() == Integer.parseInt(parts[3])) all.add(comments.get(i));
                }
                JsonArray records = new JsonArray();
                for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) records.add(all.get(i));
                JsonObject page = new JsonObject();
                page.addProperty("total", all.size());
                page.add("records", records);
                reply(exchange, 200, "", page);
                break;
            case "getChapterInfo":
                JsonObject chapter = chapter(Integer.parseInt(parts[3]));
                reply(exchange, chapter == null ? 404 : 200, chapter == null ? "章节不存在" : "", chapter);
                break;
            case "login":
                JsonObject known = null;
                for (JsonElement u : library.getAsJsonArray("users")) {
                    if (u.getAsJsonObject().get("phone").getAsString().equals(string(body, "phone"))) known = u.getAsJsonObject();
                }
                if (known == null) {
                    reply(exchange, 404, "用户不存在", null);
                    break;
                }
                String token = UUID.randomUUID().toString();
                usersByToken.put(token, known);
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                reply(exchange, 200, "", data);
                break;
            case "token":
                handleToken(exchange, parts.length > 3 ? parts[3] : "", user, body);
                break;
            default:
                reply(exchange, 404, "not found: " + path, null);
        }
    }

    private void handleToken(HttpExchange exchange, String name, JsonObject user, JsonObject body) throws IOException {
        int userId = user.get("id").getAsInt();
        Set<Integer> shelf = shelves.computeIfAbsent(userId, k -> new LinkedHashSet<>());
        switch (name) {
            case "getUserInfoByToken":
                JsonObject info = user.deepCopy();
                info.remove("phone");
                reply(exchange, 200, "", info);
                break;
            case "updateClientIp":
                reply(exchange, 200, "", null);
                break;
            case "updateEverydayTask":
                // a daily task (library.json's tasks), done once a day: data is the gold it gives
                // when this call completed it, else 0; the gold goes to the user
                String taskId = exchange.getRequestURI().getPath().split("/")[4];
                int gold = 0;
                for (JsonElement task : library.getAsJsonArray("tasks")) {
                    if (task.getAsJsonObject().get("id").getAsString().equals(taskId)) gold = task.getAsJsonObject().get("gold").getAsInt();
                }
                boolean done = tasksDone.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(java.time.LocalDate.now() + "/" + taskId);
                if (done) user.addProperty("gold", user.get("gold").getAsInt() + gold);
                reply(exchange, 200, "", new com.google.gson.JsonPrimitive(done ? gold : 0));
                break;
            case "addBookshelf":
                if (book(body.get("bookId").getAsInt()) == null) {
                    reply(exchange, 404, "书籍不存在", null);
                    break;
                }
                shelf.add(body.get("bookId").getAsInt());
                reply(exchange, 200, "", null);
                break;
            case "goldExchangeVip":
                // VIP days for gold: refused when the user's gold is short, else the gold is spent
                // and the days added to the VIP time (from now when it has run out)
                JsonObject option = null;
                for (JsonElement o : library.getAsJsonArray("goldExchange")) {
                    if (o.getAsJsonObject().get("id").getAsInt() == body.get("id").getAsInt()) option = o.getAsJsonObject();
                }
                if (option == null) {
                    reply(exchange, 404, "兑换项不存在", null);
                    break;
                }
                int have = user.get("gold").getAsInt();
                if (have < option.get("gold").getAsInt()) {
                    reply(exchange, 400, "金币不足", null);
                    break;
                }
                java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                java.time.LocalDateTime now = java.time.LocalDateTime.now().withSecond(0).withNano(0);
                String last = user.get("vipLastTime").getAsString();
                java.time.LocalDateTime from = last.isEmpty() ? now : java.time.LocalDateTime.parse(last, format);
                if (from.isBefore(now)) from = now;
                user.addProperty("gold", have - option.get("gold").getAsInt());
                user.addProperty("vipLastTime", from.plusDays(option.get("day").getAsInt()).format(format));
                reply(exchange, 200, "", null);
                break;
            case "sendSmsCode":
                String to = string(body, "phone");
                if (!to.matches("1\\d{10}")) {
                    reply(exchange, 400, "请输入正确的手机号", null);
                    break;
                }
                String code = String.format("%06d", new java.util.Random().nextInt(1000000));
                codesSent.put(to, code);
                System.out.println("SMS to " + to + ": " + code);
                reply(exchange, 200, "验证码已发送", null);
                break;
            case "bindPhone":
                // the phone, confirmed by its code, becomes the user's phone and sign-in
                if (!useCode(body)) {
                    reply(exchange, 400, "验证码不正确", null);
                    break;
                }
                user.addProperty("phone", string(body, "phone"));
                user.addProperty("phonenumber", string(body, "phone"));
                reply(exchange, 200, "", null);
                break;
            case "unregisterAccount":
                // with the user's own phone and its code: the user and its sign-ins are gone
                if (!string(body, "phone").equals(user.get("phonenumber").getAsString())) {
                    reply(exchange, 400, "请输入绑定的手机号", null);
                    break;
                }
                if (!useCode(body)) {
                    reply(exchange, 400, "验证码不正确", null);
                    break;
                }
                library.getAsJsonArray("users").remove(user);
                usersByToken.values().removeIf(u -> u == user);
                reply(exchange, 200, "", null);
                break;
            case "createVipRechargeOrderWx":
            case "createVipRechargeOrderAlipay":
                // an unpaid order (state 0) for a VIP option's ordinary or, on a first purchase,
                // first-purchase id; paying happens at WeChat or Alipay, which never report to
                // this server, so no order here reaches state 2 (paid)
                int priceId = body.get("id").getAsInt();
                float money = -1;
                for (JsonElement o : library.getAsJsonArray("vipPrices")) {
                    JsonObject vip = o.getAsJsonObject();
                    if (vip.get("ordinaryId").getAsInt() == priceId) money = vip.get("ordinaryMoney").getAsFloat();
                    if (vip.get("firstId").getAsInt() == priceId && vip.get("firstMoney").getAsFloat() > 0 && firstVipPurchase(user)) money = vip.get("firstMoney").getAsFloat();
                }
                if (money < 0) {
                    reply(exchange, 404, "充值项不存在", null);
                    break;
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", UUID.randomUUID().toString().replace("-", ""));
                order.addProperty("userId", userId);
                order.addProperty("state", 0);
                vipOrders.put(order.get("orderNo").getAsString(), order);
                JsonObject created = new JsonObject();
                created.add("orderNo", order.get("orderNo"));
                if (name.endsWith("Wx")) {
                    JsonObject payInfo = new JsonObject();
                    payInfo.addProperty("appid", "");
                    payInfo.addProperty("partnerId", "");
                    payInfo.add("prepayId", order.get("orderNo"));
                    payInfo.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                    payInfo.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    payInfo.addProperty("sign", "");
                    payInfo.addProperty("packageVal", "Sign=WXPay");
                    created.add("payInfo", payInfo);
                } else {
                    created.addProperty("body", "out_trade_no=" + order.get("orderNo").getAsString() + "&total_amount=" + money + "&subject=VIP");
                }
                reply(exchange, 200, "", created);
                break;
            case "getVipRechargeOrderState":
                JsonObject asked = vipOrders.get(exchange.getRequestURI().getPath().split("/")[4]);
                if (asked == null || asked.get("userId").getAsInt() != userId) {
                    reply(exchange, 404, "订单不存在", null);
                    break;
                }
                reply(exchange, 200, "", asked.get("state"));
                break;
            case "addBookComment":
                // a signed-in user's review: kept with the book's others, and counted in its total
                JsonArray comments = library.getAsJsonArray("comments");
                JsonObject comment = new JsonObject();
                comment.addProperty("id", comments.size() + 1);
                comment.addProperty("bookId", body.get("bookId").getAsInt());
                comment.add("userNick", user.get("userNick"));
                comment.add("avatar", user.get("avatar"));
                comment.addProperty("starNumber", body.get("starNumber").getAsInt());
                comment.addProperty("content", string(body, "content"));
                comment.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                comments.add(comment);
                reply(exchange, 200, "", null);
                break;
            case "delUserBookshelf":
                for (String id : string(body, "bookIds").split(",")) {
                    if (!id.trim().isEmpty()) shelf.remove(Integer.parseInt(id.trim()));
                }
                reply(exchange, 200, "", null);
                break;
            default:
                reply(exchange, 404, "not found: " + name, null);
        }
    }

    /**
     * The dictionary service's word lookup: a form with q (the word) and num (how many entries);
     * the words of library.json that start with q, in lower case.
     */
    private void suggest(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], java.net.URLDecoder.decode(kv[1], "UTF-8"));
        }
        String query = form.getOrDefault("q", "").toLowerCase();
        int num = Integer.parseInt(form.getOrDefault("num", "1"));
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, JsonElement> word : library.getAsJsonObject("words").entrySet()) {
            if (entries.size() < num && !query.isEmpty() && word.getKey().startsWith(query)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("entry", word.getKey());
                entry.addProperty("explain", word.getValue().getAsString());
                entries.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("msg", "success");
        result.addProperty("code", 200);
        JsonObject data = new JsonObject();
        data.add("entries", entries);
        data.addProperty("query", query);
        data.addProperty("language", "en");
        data.addProperty("type", "dict");
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer.add("data", data);
        send(exchange, answer);
    }

    /** The user's bookshelf, as the server holds it. */
    public Set<Integer> shelfOf(int userId) {
        return shelves.getOrDefault(userId, new LinkedHashSet<>());
    }

    private JsonObject book(int bookId) {
        for (JsonElement book : library.getAsJsonArray("books")) {
            if (book.getAsJsonObject().get("bookId").getAsInt() == bookId) return book.getAsJsonObject();
        }
        return null;
    }

    private JsonObject chapter(int chapterId) {
        for (JsonElement book : library.getAsJsonArray("books")) {
            for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                if (chapter.getAsJsonObject().get("id").getAsInt() == chapterId) return chapter.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * One page (pageNum from 1; pageSize, else size) of the books that pass the filter, in the
     * given order.
     */
    private JsonObject bookPage(HttpExchange exchange, int size, java.util.function.Predicate<JsonObject> filter,
                                java.util.Comparator<JsonObject> order) {
        Map<String, String> query = query(exchange);
        int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        int pageSize = query.containsKey("pageSize") ? Integer.parseInt(query.get("pageSize")) : size;
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement book : library.getAsJsonArray("books")) {
            if (filter == null || filter.test(book.getAsJsonObject())) all.add(book.getAsJsonObject());
        }
        all.sort(order);
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) records.add(summary(all.get(i)));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("current", pageNum);
        return page;
    }

    /** A book without its chapters, with its word count. */
    private static JsonObject summary(JsonObject book) {
        JsonObject summary = book.deepCopy();
        int words = 0;
        for (JsonElement chapter : summary.remove("chapters").getAsJsonArray()) {
            words += chapter.getAsJsonObject().get("content").getAsString().length();
        }
        summary.addProperty("words", words);
        return summary;
    }

    private int channelOf(int categoryId) {
        for (JsonElement category : library.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("id").getAsInt() == categoryId) return category.getAsJsonObject().get("channelId").getAsInt();
        }
        return 0;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) query.put(kv[0], kv[1]);
        }
        return query;
    }

    /** Whether the VIP options' first-purchase prices apply: signed out, or no order paid yet. */
    private boolean firstVipPurchase(JsonObject user) {
        for (JsonObject order : vipOrders.values()) {
            if (user != null && order.get("userId").getAsInt() == user.get("id").getAsInt() && order.get("state").getAsInt() == 2) return false;
        }
        return true;
    }

    /** Whether body's code is the one texted to its phone; a right code is used up. */
    private boolean useCode(JsonObject body) {
        return !string(body, "code").isEmpty() && codesSent.remove(string(body, "phone"), string(body, "code"));
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) ? body.get(key).getAsString() : "";
    }

    private static JsonObject readBody(HttpExchange exchange) {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) answer.add("data", data);
        send(exchange, answer);
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
