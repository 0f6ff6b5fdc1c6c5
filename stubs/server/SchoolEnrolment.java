package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): a school's enrolments (its majors, table professionals) and the
 * addresses it teaches at (table addresses, owner "school"). A major is in recruiting (status 1) or ended
 * (status 2); putting one on top costs the base setting top_nrollment in coins and lasts a day (top_end_time).
 */
final class SchoolEnrolment {

    private SchoolEnrolment() {
    }

    static void register(StubServer s) {
        s.on("/api/school/getProfessional", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("professionals", "school_id", c.school().get("id").getAsString())) {
                if (p.get("status").getAsInt() != c.integer("status", 1)) continue;
                JsonObject row = p.deepCopy();
                row.addProperty("is_top", CompanyPositions.onTop(p) ? 1 : 0);
                rows.add(row);
            }
            rows.sort(Comparator.comparingInt((JsonObject p) -> -p.get("is_top").getAsInt())
                    .thenComparingInt(p -> -p.get("create_time").getAsInt()));
            return StubServer.page(rows, c);
        });
        s.on("/api/school/operationProfessional", c -> CompanyPositions.operate(s, c, "professionals", own(s, c)));
        s.on("/api/school/topProfessional", c -> {
            JsonObject p = own(s, c);
            if (CompanyPositions.onTop(p)) throw new StubServer.Fail(400, "已经置顶了，不能重复置顶");
            CompanyPositions.top(s, c, p, "top_nrollment", "专业置顶");
            return "置顶成功";
        });
        s.on("/api/school/getProfessionalInfo", c -> info(s, own(s, c)));
        s.on("/api/school/saveEnrollment", c -> {
            JsonObject school = c.school();
            String name = c.required("name", "请填写专业名称");
            String type = c.required("type", "请选择招生类型");
            String category = c.required("school_professional_id", "请选择专业");
            String tuition = c.required("tuition", "请填写学费");
            String min = c.required("min_age", "请选择年龄要求");
            String max = c.required("max_age", "请选择年龄要求");
            String work = c.required("school_work_id", "请选择学习地址");
            String key = c.required("search_key", "请填写关键词");
            String description = c.required("description", "请填写专业描述");
            if (s.find("professional_categories", "id", category) == null) throw new StubServer.Fail(400, "请选择专业");
            address(s, school, work);
            JsonObject p = c.str("id") == null ? null : own(s, c);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("id", s.newId());
                p.add("school_id", school.get("id"));
                p.addProperty("original_tuition", tuition);
                p.addProperty("is_top", 0);
                p.addProperty("top_end_time", 0);
                p.addProperty("status", 1);
                p.addProperty("is_hot", 0);
                p.addProperty("set_hot_time", 0);
                p.addProperty("create_time", StubServer.now());
            }
            // the form leaves is_top out when its "置顶推广" box is ticked: then the major goes on top
            if (c.str("is_top") == null && !CompanyPositions.onTop(p)) CompanyPositions.top(s, c, p, "top_nrollment", "专业置顶");
            p.addProperty("name", name);
            p.addProperty("type", Integer.parseInt(type));
            p.addProperty("school_professional_id", Integer.parseInt(category));
            p.addProperty("tuition", tuition);
            p.addProperty("min_age", min);
            p.addProperty("max_age", max);
            p.addProperty("description", description);
            p.addProperty("school_work_id", Integer.parseInt(work));
            p.addProperty("search_key", key);
            if (!s.table("professionals").contains(p)) s.table("professionals").add(p);
            return "发布成功";
        });

        s.on("/api/school/getAddressList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : addresses(s, c.school())) {
                JsonObject row = a.deepCopy();
                row.add("is_school", a.get("is_default"));
                list.add(row);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/school/deleteAddress", c -> {
            JsonObject school = c.school();
            JsonObject a = address(s, school, c.required("id", "地址不存在"));
            if (a.get("is_default").getAsInt() == 1) throw new StubServer.Fail(400, "学校地址不能删除");
            if (!s.where("professionals", "school_work_id", a.get("id").getAsString()).isEmpty()) {
                throw new StubServer.Fail(400, "该地址正在被专业使用");
            }
            s.table("addresses").remove(a);
            return "删除成功";
        });
    }

    /** The major named by the request's id, if the session's school posted it. */
    private static JsonObject own(StubServer s, StubServer.Call c) {
        JsonObject p = s.find("professionals", "id", c.required("id", "专业不存在"));
        if (p == null || !p.get("school_id").equals(c.school().get("id"))) throw new StubServer.Fail(400, "专业不存在");
        return p;
    }

    private static List<JsonObject> addresses(StubServer s, JsonObject school) {
        List<JsonObject> rows = s.where("addresses", "owner", "school");
        rows.removeIf(a -> !a.get("owner_id").equals(school.get("id")));
        return rows;
    }

    /** One of the school's addresses by id. */
    private static JsonObject address(StubServer s, JsonObject school, String id) {
        for (JsonObject a : addresses(s, school)) if (a.get("id").getAsString().equals(id)) return a;
        throw new StubServer.Fail(400, "地址不存在");
    }

    /** A major as SchoolProfessionInfo reads it: with its address, category and school. */
    static JsonObject info(StubServer s, JsonObject p) {
        JsonObject info = p.deepCopy();
        info.addProperty("is_top", CompanyPositions.onTop(p) ? 1 : 0);
        JsonObject school = s.find("schools", "id", p.get("school_id").getAsString());
        JsonObject a = s.find("addresses", "id", p.get("school_work_id").getAsString());
        info.addProperty("school_work_address", a == null ? "" : a.get("address").getAsString());
        info.addProperty("school_work_lng", a == null ? "" : a.get("lng").getAsString());
        info.addProperty("school_work_lat", a == null ? "" : a.get("lat").getAsString());
        info.addProperty("professional_category_name", Catalog.name(s, "professional_categories", p.get("school_professional_id")));
        info.addProperty("school_name", school.get("name").getAsString());
        info.addProperty("school_avatar", Uploads.shown(s, Profiles.text(school, "avatar")));
        info.addProperty("school_contact", Profiles.text(school, "contact"));
        info.addProperty("school_contact_phone", Profiles.text(school, "contact_phone"));
        info.addProperty("school_im_user", "org" + school.get("account_id").getAsString());
        info.addProperty("is_collect", 0);
        List<String> images = new ArrayList<>();
        for (String i : Profiles.text(school, "enterprise_image").split(",")) if (!i.isEmpty()) images.add(Uploads.shown(s, i));
        info.add("enterprise_image", s.gson.toJsonTree(images));
        return info;
    }
}
