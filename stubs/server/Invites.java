package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): whom a job seeker recommended (the accounts that filled in the
 * job seeker's invite code, by the identity they hold: 1 job seeker, 2 enterprise, 3 school) and the interview
 * invitations the job seeker received (interviews; a job seeker's delete hides one from the job seeker only).
 */
final class Invites {

    private Invites() {
    }

    static void register(StubServer s) {
        s.on("/api/user/getUserRecommend", c -> {
            String type = String.valueOf(c.integer("type", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : s.where("accounts", "invited_by", c.account().get("id").getAsInt())) {
                if (Accounts.identityStatus(a, type) != 1) continue;
                String id = a.get("id").getAsString();
                JsonObject named = type.equals("2") ? s.find("companies", "account_id", id)
                        : type.equals("3") ? s.find("schools", "account_id", id) : s.find("resumes", "user_id", id);
                String name = named == null ? "" : Profiles.text(named, "name");
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", a.get("id").getAsInt());
                b.put("name", name.isEmpty() ? a.get("phone").getAsString() : name);
                b.put("avatar", named == null ? "" : Profiles.text(named, "avatar"));
                b.put("create_time", a.has("invited_time") ? a.get("invited_time").getAsLong() : 0);
                list.add(b);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/user/deleteUserRecommend", c -> {
            int me = c.account().get("id").getAsInt();
            String ids = c.str("id");   // each tab of the screen sends its selected ones, maybe none
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                JsonObject a = s.find("accounts", "id", id.trim());
                if (a != null && a.has("invited_by") && a.get("invited_by").getAsInt() == me) a.remove("invited_by");
            }
            return "删除成功";
        });
        s.on("/api/user/getUserInterview", c -> {
            int status = c.integer("status", 0);
            int day = c.integer("day", 0);
            List<JsonObject> rows = new ArrayList<>(s.where("interviews", "user_id", c.account().get("id").getAsInt()));
            rows.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject i : rows) {
                if (i.has("user_del") || status != 0 && i.get("status").getAsInt() != status) continue;
                if (day != 0 && i.get("create_time").getAsInt() < StubServer.now() - day * 86400) continue;
                JsonObject company = s.find("companies", "id", i.get("company_id").getAsString());
                JsonObject position = s.find("positions", "id", i.get("company_position_id").getAsString());
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", i.get("id").getAsInt());
                b.put("status", i.get("status").getAsInt());
                b.put("company_name", company.get("name").getAsString());
                b.put("company_avatar", company.get("avatar").getAsString());
                b.put("position_name", position.get("name").getAsString());
                b.put("min_salary", position.get("min_salary").getAsString());
                b.put("max_salary", position.get("max_salary").getAsString());
                b.put("interview_time", i.get("interview_time").getAsInt());
                list.add(b);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/user/delUserInterview", c -> {
            int me = c.account().get("id").getAsInt();
            JsonObject i = s.find("interviews", "id", String.valueOf(c.integer("id", 0)));
            if (i == null || i.get("user_id").getAsInt() != me) throw new StubServer.Fail(400, "面试邀请不存在");
            i.addProperty("user_del", 1);
            return "删除成功";
        });
    }
}
