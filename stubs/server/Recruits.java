package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the famous enterprises and schools (those whose promotion,
 * promote_end_time, has not ended), a company's or a school's page for job seekers and the positions or majors it
 * recruits for. A job seeker who opens such a page leaves a views row (from "user" to "company"/"school"), which
 * the company's or school's "who saw me" list reads.
 */
final class Recruits {

    private Recruits() {
    }

    static void register(StubServer s) {
        s.on("/api/home/getFamousEnterprises", c -> famous(s, c, "companies"));
        s.on("/api/home/getFamousSchool", c -> famous(s, c, "schools"));
        s.on("/api/home/getCompanyInfo", c -> page(s, c, "companies", "company"));
        s.on("/api/home/getSchoolInfo", c -> page(s, c, "schools", "school"));
        s.on("/api/home/getCompanyPosition", c -> {
            JsonObject company = owner(s, "companies", c.str("id"));
            List<Object> list = new ArrayList<>();
            for (JsonObject p : recruiting(s, "positions", "company_id", company)) list.add(Home.hotJob(s, c, p));
            return StubServer.page(list, c);
        });
        s.on("/api/home/getSchoolPosition", c -> {
            JsonObject school = owner(s, "schools", c.str("id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : recruiting(s, "professionals", "school_id", school)) {
                JsonObject j = new JsonObject();
                j.add("id", m.get("id"));
                j.add("name", m.get("name"));
                j.addProperty("school_name", school.get("name").getAsString());
                j.addProperty("avatar", Profiles.text(school, "avatar"));
                j.addProperty("tuition", Double.parseDouble(m.get("tuition").getAsString()));
                list.add(j);
            }
            return StubServer.page(list, c);
        });
    }

    static List<JsonObject> famous(StubServer s, StubServer.Call c, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.table(table)) {
            if (!o.has("promote_end_time") || o.get("promote_end_time").getAsInt() <= StubServer.now()) continue;
            JsonObject e = new JsonObject();
            e.add("id", o.get("id"));
            e.add("name", o.get("name"));
            e.addProperty("avatar", Profiles.text(o, "avatar"));
            list.add(e);
        }
        return StubServer.page(list, c);
    }

    /** A company's or school's page; a job seeker's visit is kept as a views row (the latest time once a pair). */
    private static JsonObject page(StubServer s, StubServer.Call c, String table, String to) {
        JsonObject o = owner(s, table, c.str("id"));
        JsonObject user = Details.seeker(c);
        if (user != null) {
            JsonObject view = null;
            for (JsonObject v : s.where("views", "from_id", user.get("id").getAsInt())) {
                if (v.get("from").getAsString().equals("user") && v.get("to").getAsString().equals(to)
                        && v.get("to_id").getAsInt() == o.get("id").getAsInt()) view = v;
            }
            if (view == null) {
                view = new JsonObject();
                view.addProperty("id", s.newId());
                view.addProperty("from", "user");
                view.addProperty("from_id", user.get("id").getAsInt());
                view.addProperty("to", to);
                view.addProperty("to_id", o.get("id").getAsInt());
                s.table("views").add(view);
            }
            view.addProperty("create_time", StubServer.now());
        }
        JsonObject info = new JsonObject();
        for (String k : new String[]{"name", "avatar", "address", "lat", "lng", "introduce", "business_license"}) {
            info.addProperty(k, Profiles.text(o, k));
        }
        info.add("enterprise_image", s.gson.toJsonTree(Details.images(o)));
        if (o.has("welfare")) info.add("welfare", o.get("welfare"));
        return info;
    }

    private static JsonObject owner(StubServer s, String table, String id) {
        JsonObject o = id == null ? null : s.find(table, "id", id);
        if (o == null) throw new StubServer.Fail(400, table.equals("companies") ? "企业不存在" : "学校不存在");
        return o;
    }

    /** The owner's rows of the table still recruiting (status 1), newest first. */
    private static List<JsonObject> recruiting(StubServer s, String table, String field, JsonObject owner) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : s.where(table, field, owner.get("id").getAsInt())) if (r.get("status").getAsInt() == 1) rows.add(r);
        rows.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
        return rows;
    }
}
