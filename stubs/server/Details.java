package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): what a job seeker does on a position's or a major's detail: view
 * it (with whether this user collected it and applied to it), collect and uncollect it, apply to a position with the
 * resume (a deliveries row, status 1: not yet handled by the company) and record a contact before a chat. A detail
 * can be viewed without a login; the actions need one.
 */
final class Details {

    private Details() {
    }

    static void register(StubServer s) {
        s.on("/api/position/getPositionInfo", c -> {
            JsonObject p = target(s, "positions", c.str("id"));
            JsonObject company = s.find("companies", "id", p.get("company_id").getAsString());
            JsonObject address = address(s, p.get("company_work_id"), company);
            JsonObject d = p.deepCopy();
            d.addProperty("company_work_address", Profiles.text(address, "address"));
            d.addProperty("company_work_lng", Profiles.text(address, "lng"));
            d.addProperty("company_work_lat", Profiles.text(address, "lat"));
            d.addProperty("position_category_name", Catalog.name(s, "position_categories", p.get("position_category_id")));
            d.addProperty("company_name", company.get("name").getAsString());
            d.addProperty("company_contact", Profiles.text(company, "contact"));
            d.addProperty("company_contact_phone", Profiles.text(company, "contact_phone"));
            d.addProperty("company_avatar", Profiles.text(company, "avatar"));
            d.add("welfare", company.has("welfare") ? company.get("welfare") : s.gson.toJsonTree(new ArrayList<>()));
            d.add("enterprise_image", s.gson.toJsonTree(images(company)));
            d.addProperty("company_im_user", "org" + company.get("account_id").getAsInt());
            JsonObject user = seeker(c);
            d.addProperty("is_collect", user != null && mine(s, "position_collects", user, "company_position_id", p) != null ? 1 : 0);
            d.addProperty("is_delivery", delivered(s, user, p.get("id").getAsInt()));
            return d;
        });
        s.on("/api/position/collectPosition", c -> collect(s, c, "positions", "position_collects", "company_position_id"));
        s.on("/api/home/userPostResume", c -> {
            JsonObject user = c.account();
            JsonObject p = target(s, "positions", c.str("id"));
            if (Profiles.resume(s, user).get("is_perfect_resume").getAsInt() != 1) throw new StubServer.Fail(400, "请先完善简历");
            if (p.get("status").getAsInt() != 1) throw new StubServer.Fail(400, "该职位已停止招聘");
            if (delivered(s, user, p.get("id").getAsInt()) == 1) throw new StubServer.Fail(400, "已投递");
            JsonObject row = row(s, user);
            row.addProperty("company_position_id", p.get("id").getAsInt());
            row.addProperty("status", 1);
            s.table("deliveries").add(row);
            return "投递成功";
        });
        s.on("/api/professional/getProfessionalInfo", c -> {
            JsonObject m = target(s, "professionals", c.str("id"));
            JsonObject school = s.find("schools", "id", m.get("school_id").getAsString());
            JsonObject address = address(s, m.get("school_work_id"), school);
            JsonObject d = m.deepCopy();
            d.addProperty("school_name", school.get("name").getAsString());
            d.addProperty("school_im_user", "org" + school.get("account_id").getAsInt());
            d.addProperty("school_contact_phone", Profiles.text(school, "contact_phone"));
            d.addProperty("school_work_lat", Profiles.text(address, "lat"));
            d.addProperty("school_work_lng", Profiles.text(address, "lng"));
            d.add("enterprise_image", s.gson.toJsonTree(images(school)));
            JsonObject user = seeker(c);
            d.addProperty("is_collect", user != null && mine(s, "professional_collects", user, "school_professional_id", m) != null ? 1 : 0);
            return d;
        });
        s.on("/api/professional/collectProfessional", c -> collect(s, c, "professionals", "professional_collects", "school_professional_id"));
        s.on("/api/common/userContact", c -> {
            JsonObject user = c.account();
            boolean school = "2".equals(c.str("type"));
            JsonObject t = target(s, school ? "professionals" : "positions", c.str("id"));
            String to = school ? "school" : "company";
            int toId = t.get(to + "_id").getAsInt();
            for (JsonObject row : s.where("contacts", "user_id", user.get("id").getAsInt())) {
                if (row.get("to").getAsString().equals(to) && row.get("target_id").getAsInt() == t.get("id").getAsInt()) {
                    row.addProperty("create_time", StubServer.now());   // the conversation goes on
                    return "操作成功";
                }
            }
            JsonObject row = row(s, user);
            row.addProperty("to", to);
            row.addProperty("to_id", toId);
            row.addProperty("target_id", t.get("id").getAsInt());
            row.addProperty("by", "user");
            s.table("contacts").add(row);
            return "操作成功";
        });
    }

    /** 1 when the job seeker (null: nobody) applied to the position, else 0. */
    static int delivered(StubServer s, JsonObject user, int positionId) {
        if (user == null) return 0;
        for (JsonObject d : s.where("deliveries", "user_id", user.get("id").getAsInt())) {
            if (d.get("company_position_id").getAsInt() == positionId) return 1;
        }
        return 0;
    }

    /** The job seeker of the session, or null without a login or in another identity. */
    static JsonObject seeker(StubServer.Call c) {
        return c.session != null && "1".equals(c.session.scene) ? c.session.account : null;
    }

    /** The pictures of a company or school, stored as "a,b". */
    static List<String> images(JsonObject o) {
        List<String> images = new ArrayList<>(Arrays.asList(Profiles.text(o, "enterprise_image").split(",")));
        images.removeIf(String::isEmpty);
        return images;
    }

    /** The address row with the id, or else the owner's own address. */
    private static JsonObject address(StubServer s, JsonElement id, JsonObject owner) {
        JsonObject a = id == null ? null : s.find("addresses", "id", id.getAsString());
        return a == null ? owner : a;
    }

    private static JsonObject target(StubServer s, String table, String id) {
        JsonObject t = id == null ? null : s.find(table, "id", id);
        if (t == null) throw new StubServer.Fail(400, table.equals("positions") ? "职位不存在" : "专业不存在");
        return t;
    }

    /** The user's row of the table that names the target in field, or null. */
    private static JsonObject mine(StubServer s, String table, JsonObject user, String field, JsonObject target) {
        for (JsonObject row : s.where(table, "user_id", user.get("id").getAsInt())) {
            if (row.get(field).getAsInt() == target.get("id").getAsInt()) return row;
        }
        return null;
    }

    /** Collects the target, or uncollects it when the user has collected it already. */
    private static Object collect(StubServer s, StubServer.Call c, String table, String collects, String field) {
        JsonObject user = c.account();
        JsonObject t = target(s, table, c.str("id"));
        JsonObject old = mine(s, collects, user, field, t);
        if (old != null) {
            s.table(collects).remove(old);
            return "取消收藏";
        }
        JsonObject row = row(s, user);
        row.addProperty(field, t.get("id").getAsInt());
        s.table(collects).add(row);
        return "收藏成功";
    }

    /** A new row of the user's with an id and the time. */
    private static JsonObject row(StubServer s, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("create_time", StubServer.now());
        return row;
    }
}
