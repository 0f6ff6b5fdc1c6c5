package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the system notices of each account in each identity (scene), newest
 * first; is_select 0 while unread. Reading one marks it read and answers the address of a page showing it (the app
 * opens that in its web screen); clearing marks them all read.
 */
final class Notices {

    private Notices() {
    }

    static void register(StubServer s) {
        s.on("/api/common/getNoticeList", c -> {
            List<JsonObject> rows = mine(s, c);
            rows.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            return StubServer.page(rows, c);
        });
        s.on("/api/common/getNoticeInfo", c -> {
            String id = c.required("id", "通知不存在");
            JsonObject notice = null;
            for (JsonObject n : mine(s, c)) if (n.get("id").getAsString().equals(id)) notice = n;
            if (notice == null) throw new StubServer.Fail(400, "通知不存在");
            notice.addProperty("is_select", 1);
            String page = "notice/" + id + ".html";
            s.files.put(page, ("<html><head><meta charset=\"utf-8\"><title>" + Profiles.text(notice, "title") + "</title></head><body><h3>"
                    + Profiles.text(notice, "title") + "</h3><p>" + Profiles.text(notice, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("title", Profiles.text(notice, "title"));
            detail.put("content", s.url() + page);
            return detail;
        });
        s.on("/api/common/clearNotification", c -> {
            for (JsonObject n : mine(s, c)) n.addProperty("is_select", 1);
            return "清除成功";
        });
    }

    /** The notices of the session's account in its identity. */
    private static List<JsonObject> mine(StubServer s, StubServer.Call c) {
        StubServer.Session session = c.login();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : s.where("notices", "account_id", session.account.get("id").getAsString())) {
            if (n.get("scene").getAsString().equals(session.scene)) rows.add(n);
        }
        return rows;
    }
}
