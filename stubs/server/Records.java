package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Part of the backend stand-in (see StubServer): the job seeker's records, newest first: the positions and majors
 * collected (position_collects, professional_collects), applied to (deliveries, professional_applies), contacted
 * (contacts), and the companies and schools that looked at the resume (views).
 */
final class Records {

    private Records() {
    }

    static void register(StubServer s) {
        s.on("/api/user/getUserProfessionCollection", c -> list(s, c, "position_collects", row -> {
            JsonObject p = s.find("positions", "id", row.get("company_position_id").getAsString());
            JsonObject o = position(s, c, p);
            o.addProperty("id", p.get("id").getAsInt());
            o.addProperty("company_id", p.get("company_id").getAsInt());
            o.addProperty("company_name", o.remove("name").getAsString());
            o.addProperty("company_position_name", o.remove("position_name").getAsString());
            o.addProperty("welfare", String.join(",", welfare(s, p)));
            o.addProperty("is_resume", o.remove("is_delivery").getAsInt());
            o.add("create_time", row.get("create_time"));
            return o;
        }));
        s.on("/api/user/getUserProfessionalCollection", c -> list(s, c, "professional_collects", row -> {
            JsonObject o = major(s, s.find("professionals", "id", row.get("school_professional_id").getAsString()));
            o.addProperty("school_name", o.remove("name").getAsString());
            return o;
        }));
        s.on("/api/user/getUserDelivery", c -> list(s, c, "deliveries", row -> {
            JsonObject o = position(s, c, s.find("positions", "id", row.get("company_position_id").getAsString()));
            o.add("id", row.get("id"));
            o.add("create_time", row.get("create_time"));
            return o;
        }));
        s.on("/api/user/deleteUserDelivery", c -> {
            JsonObject row = s.find("deliveries", "id", c.required("id", "记录不存在"));
            if (row == null || !row.get("user_id").getAsString().equals(c.account().get("id").getAsString())) {
                throw new StubServer.Fail(400, "记录不存在");
            }
            s.table("deliveries").remove(row);
            return "删除成功";
        });
        s.on("/api/user/getUserApply", c -> list(s, c, "professional_applies", row -> {
            JsonObject school = s.find("schools", "id", row.get("school_id").getAsString());
            if (school == null) return null;   // signed up without a school
            JsonObject o = new JsonObject();
            o.add("school_id", school.get("id"));
            o.add("name", school.get("name"));
            o.add("avatar", school.get("avatar"));
            o.add("create_time", row.get("create_time"));
            return o;
        }));
        s.on("/api/user/getUserContact", c -> list(s, c, contacts(s, c, "company"), row -> {
            JsonObject p = s.find("positions", "id", row.get("target_id").getAsString());
            if (p == null) return null;
            JsonObject o = position(s, c, p);
            o.add("create_time", row.get("create_time"));
            return o;
        }));
        s.on("/api/user/getUserContactSchool", c -> list(s, c, contacts(s, c, "school"), row -> {
            JsonObject m = s.find("professionals", "id", row.get("target_id").getAsString());
            return m == null ? null : major(s, m);
        }));
        s.on("/api/user/getCompanySelectUser", c -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject view : lookedBy(s, c, "company")) {
                JsonObject p = Chats.newest(s, "positions", "company_id", view.get("from_id").getAsInt());
                if (p == null) continue;   // a company recruiting for nothing shows no position
                JsonObject o = position(s, c, p);
                o.addProperty("id", p.get("id").getAsInt());
                shown.add(o);
            }
            return StubServer.page(shown, c);
        });
        s.on("/api/user/getSchoolSelectUser", c -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject view : lookedBy(s, c, "school")) {
                JsonObject school = s.find("schools", "id", view.get("from_id").getAsString());
                JsonObject o = new JsonObject();
                o.add("id", school.get("id"));
                o.add("name", school.get("name"));
                o.add("avatar", school.get("avatar"));
                shown.add(o);
            }
            return StubServer.page(shown, c);
        });
    }

    /** The page of the session's rows of the table, newest first, each shown as the function makes it (null: left out). */
    private static List<JsonObject> list(StubServer s, StubServer.Call c, String table, Function<JsonObject, JsonObject> show) {
        return list(s, c, s.where(table, "user_id", c.account().get("id").getAsString()), show);
    }

    private static List<JsonObject> list(StubServer s, StubServer.Call c, List<JsonObject> rows, Function<JsonObject, JsonObject> show) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : newestFirst(rows)) {
            JsonObject o = show.apply(row);
            if (o != null) shown.add(o);
        }
        return StubServer.page(shown, c);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((JsonObject r) -> r.get("create_time").getAsInt())
                .thenComparingInt(r -> r.get("id").getAsInt()).reversed());
        return sorted;
    }

    /** The session's contacts with a company or a school. */
    private static List<JsonObject> contacts(StubServer s, StubServer.Call c, String to) {
        List<JsonObject> rows = s.where("contacts", "user_id", c.account().get("id").getAsString());
        rows.removeIf(r -> !r.get("to").getAsString().equals(to));
        return rows;
    }

    /** The views of the session's resume by companies or schools, newest first. */
    private static List<JsonObject> lookedBy(StubServer s, StubServer.Call c, String from) {
        List<JsonObject> rows = s.where("views", "to_id", c.account().get("id").getAsString());
        rows.removeIf(r -> !r.get("to").getAsString().equals("user") || !r.get("from").getAsString().equals(from));
        return newestFirst(rows);
    }

    /** A position as the records show it: its name, salary and company, and whether the session applied to it. */
    static JsonObject position(StubServer s, StubServer.Call c, JsonObject p) {
        JsonObject company = s.find("companies", "id", p.get("company_id").getAsString());
        JsonObject o = new JsonObject();
        o.add("company_position_id", p.get("id"));
        o.add("position_name", p.get("name"));
        o.add("name", company.get("name"));
        o.add("avatar", company.get("avatar"));
        o.add("min_salary", p.get("min_salary"));
        o.add("max_salary", p.get("max_salary"));
        o.add("welfare", s.gson.toJsonTree(welfare(s, p)));
        o.addProperty("is_delivery", delivered(s, c, p) ? 1 : 0);
        return o;
    }

    static boolean delivered(StubServer s, StubServer.Call c, JsonObject p) {
        for (JsonObject d : s.where("deliveries", "user_id", c.account().get("id").getAsString())) {
            if (d.get("company_position_id").getAsInt() == p.get("id").getAsInt()) return true;
        }
        return false;
    }

    private static List<String> welfare(StubServer s, JsonObject p) {
        List<String> list = new ArrayList<>();
        JsonElement w = s.find("companies", "id", p.get("company_id").getAsString()).get("welfare");
        if (w != null && w.isJsonArray()) for (JsonElement e : w.getAsJsonArray()) list.add(e.getAsString());
        return list;
    }

    /** A school's major as the records show it: the school's name, picture and area, the major and its tuition. */
    private static JsonObject major(StubServer s, JsonObject m) {
        JsonObject school = s.find("schools", "id", m.get("school_id").getAsString());
        JsonObject o = new JsonObject();
        o.add("school_id", school.get("id"));
        o.add("school_professional_id", m.get("id"));
        o.add("name", school.get("name"));
        o.add("professional_name", m.get("name"));
        o.add("avatar", school.get("avatar"));
        o.add("area", school.get("area"));
        o.addProperty("tuition", Double.parseDouble(m.get("tuition").getAsString()));
        return o;
    }
}
