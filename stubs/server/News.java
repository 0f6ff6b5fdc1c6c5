package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the articles of getNewsList, by type (1 job seekers' workplace
 * circle, 2 enterprises, 3 schools), newest first, paged. Each article's content is served by the stand-in as a
 * page at the url the list gives.
 */
final class News {

    private News() {
    }

    static void register(StubServer s) {
        for (JsonObject n : s.table("news")) {
            String html = "<html><body><h3>" + n.get("title").getAsString() + "</h3><p>" + n.get("content").getAsString() + "</p></body></html>";
            s.files.put("news/" + n.get("id").getAsInt() + ".html", html.getBytes(StandardCharsets.UTF_8));
        }
        s.on("/api/news/getNewsList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : s.where("news", "type", c.integer("type", 1))) {
                JsonObject item = new JsonObject();
                item.add("title", n.get("title"));
                item.add("img", n.get("img"));
                item.addProperty("url", s.url() + "news/" + n.get("id").getAsInt() + ".html");
                item.add("create_time", n.get("create_time"));
                list.add(item);
            }
            list.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            return StubServer.page(list, c);
        });
    }
}
