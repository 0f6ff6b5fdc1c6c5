package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubServer): the job seekers a school finds (newest, by the major category they
 * want to learn, by a search key), those it looked at and those who looked at it (table views), those who
 * collected its majors (professional_collects), and contacting them (table contacts, by "school"). Contacting is
 * free up to the school's residual_contact_num (-1: no limit); each further one costs batch_communication_money
 * coins.
 */
final class SchoolTalent {

    private SchoolTalent() {
    }

    static void register(StubServer s) {
        s.on("/api/school/getSchoolNewList", c -> {
            JsonObject school = c.school();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : shown(s)) list.add(seeker(s, school, r.get("user_id").getAsString(), 0));
            return StubServer.page(list, c);
        });
        s.on("/api/school/professionalRecommendUser", c -> {
            JsonObject school = c.school();
            String category = c.required("professional_category_id", "请选择专业分类");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : shown(s)) {
                JsonObject wanted = s.find("professional_categories", "id", Profiles.text(r, "learn_professional_category_id"));
                if (wanted != null && (wanted.get("id").getAsString().equals(category) || wanted.get("pid").getAsString().equals(category))) {
                    list.add(seeker(s, school, r.get("user_id").getAsString(), 0));
                }
            }
            return StubServer.page(list, c);
        });
        s.on("/api/school/searchUser", c -> {
            JsonObject school = c.school();
            String key = c.required("key", "请输入内容").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : shown(s)) {
                JsonObject u = seeker(s, school, r.get("user_id").getAsString(), 0);
                String text = u.get("name").getAsString() + " " + u.get("professional_category_name").getAsString() + " "
                        + u.get("education").getAsString() + " " + Profiles.text(r, "evaluation");
                if (text.contains(key)) list.add(u);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/school/schoolSelectUser", c -> {
            JsonObject school = c.school();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : views(s, "school", school, "user")) {
                list.add(seeker(s, school, v.get("to_id").getAsString(), v.get("create_time").getAsInt()));
            }
            return StubServer.page(list, c);
        });
        s.on("/api/school/userSelectSchool", c -> {
            JsonObject school = c.school();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : views(s, "user", school, "school")) {
                list.add(seeker(s, school, v.get("from_id").getAsString(), v.get("create_time").getAsInt()));
            }
            return StubServer.page(list, c);
        });
        s.on("/api/school/getSchoolUserCollect", c -> {
            JsonObject school = c.school();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject col : s.table("professional_collects")) {
                JsonObject p = s.find("professionals", "id", col.get("school_professional_id").getAsString());
                if (p == null || !p.get("school_id").equals(school.get("id"))) continue;
                JsonObject u = seeker(s, school, col.get("user_id").getAsString(), col.get("create_time").getAsInt());
                u.addProperty("collect_category_name", p.get("name").getAsString());
                list.add(u);
            }
            list.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            return StubServer.page(list, c);
        });
        s.on("/api/school/communication", c -> communicate(s, c));
    }

    /** Contacts with the job seekers (id: one or comma-joined): the free ones first, then the batch price in coins. */
    static Object communicate(StubServer s, StubServer.Call c) {
        JsonObject school = c.school();
        Set<String> ids = new LinkedHashSet<>();
        for (String id : c.required("id", "请选择").split(",")) {
            if (s.find("resumes", "user_id", id.trim()) == null) throw new StubServer.Fail(400, "用户不存在");
            if (!CompanyTalent.contacted(s, "school", school, id.trim())) ids.add(id.trim());
        }
        int free = school.has("residual_contact_num") ? school.get("residual_contact_num").getAsInt() : 0;
        int paid = free == -1 ? 0 : Math.max(0, ids.size() - free);
        if (paid > 0) {
            int price = Integer.parseInt(s.table("config").get(0).get("batch_communication_money").getAsString());
            Coins.add(s, c.owner(), "批量沟通", -price * paid);
        }
        if (free > 0) school.addProperty("residual_contact_num", free - (ids.size() - paid));
        for (String id : ids) {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("user_id", Integer.parseInt(id));
            row.addProperty("to", "school");
            row.add("to_id", school.get("id"));
            row.addProperty("target_id", 0);
            row.addProperty("by", "school");
            row.addProperty("create_time", StubServer.now());
            s.table("contacts").add(row);
        }
        return "沟通成功";
    }

    /** The resumes job seekers have not hidden, the newest job seeker first. */
    private static List<JsonObject> shown(StubServer s) {
        List<JsonObject> rows = new ArrayList<>(s.table("resumes"));
        rows.removeIf(r -> Profiles.text(r, "is_hidden").equals("2"));   // 1 public, 2 hidden (SettingActivity)
        rows.sort((a, b) -> b.get("user_id").getAsInt() - a.get("user_id").getAsInt());
        return rows;
    }

    /** The views from the one side to the other in which the school is the "school" side: the newest of each job
     *  seeker, newest first. */
    private static List<JsonObject> views(StubServer s, String from, JsonObject school, String to) {
        String schoolSide = from.equals("school") ? "from_id" : "to_id";
        String userSide = from.equals("school") ? "to_id" : "from_id";
        List<JsonObject> rows = s.where("views", "from", from);
        rows.removeIf(v -> !v.get("to").getAsString().equals(to) || !v.get(schoolSide).equals(school.get("id")));
        rows.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
        Set<String> seen = new HashSet<>();
        rows.removeIf(v -> !seen.add(v.get(userSide).getAsString()));
        return rows;
    }

    /** A job seeker as ProfessionalRecommendUser reads it (time: when the row's event happened). */
    static JsonObject seeker(StubServer s, JsonObject school, String userId, int time) {
        JsonObject account = s.find("accounts", "id", userId);
        if (account == null) throw new StubServer.Fail(400, "用户不存在");
        JsonObject r = Profiles.resume(s, account);
        String[] budget = (Profiles.text(r, "budget") + "-").split("-");
        JsonObject u = new JsonObject();
        u.addProperty("id", Integer.parseInt(userId));
        u.addProperty("name", Profiles.text(r, "name"));
        u.addProperty("avatar", Profiles.text(r, "avatar_show"));
        u.addProperty("sex", r.has("sex") ? r.get("sex").getAsInt() : 0);
        u.add("age", r.get("age"));
        u.addProperty("education", Profiles.text(r, "education"));
        u.add("years_working", r.get("years_working"));
        u.addProperty("professional_category_name", Profiles.text(r, "school_professional_name"));
        u.addProperty("learn_budget_min", budget.length > 0 ? budget[0] : "");
        u.addProperty("learn_budget_max", budget.length > 1 ? budget[1] : "");
        u.addProperty("is_contact", CompanyTalent.contacted(s, "school", school, userId) ? 1 : 0);
        u.addProperty("create_time", time);
        return u;
    }
}
