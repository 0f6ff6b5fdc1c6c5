package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the job seeker's edits of the one resume of the account (the row of
 * resumes, its user_schools and user_works, read back by getResumeInfo) and putting it on top for coins.
 */
final class Resumes {

    private Resumes() {
    }

    static void register(StubServer s) {
        s.on("/api/user/modifyBasicInfo", c -> {
            JsonObject r = resume(s, c);
            r.addProperty("name", c.required("name", "请先填写姓名"));
            for (String k : new String[]{"avatar", "phone", "join_work_time", "birthday_time", "education", "province", "city", "area"}) {
                String v = c.str(k);
                if (v != null) r.addProperty(k, v);
            }
            r.addProperty("sex", c.integer("sex", 2));
            r.addProperty("address", Profiles.text(r, "city") + Profiles.text(r, "area"));
            c.account().addProperty("scene1", 1);   // the job seeker's info is complete
            return "保存成功";
        });
        s.on("/api/user/modifyPhoto", c -> {
            String photos = c.str("photos_life");
            resume(s, c).addProperty("photos_life", photos == null ? "" : photos);
            return "保存成功";
        });
        s.on("/api/user/modifyEvaluation", c -> {
            resume(s, c).addProperty("evaluation", c.required("evaluation", "请填写自我评价"));
            return "保存成功";
        });
        s.on("/api/user/modifyPositionInfo", c -> {
            int status = c.integer("job_status", 0);
            String category = c.required("job_position_category_id", "请完善求职信息");
            if (status < 1 || status > 5 || s.find("position_categories", "id", category) == null) {
                throw new StubServer.Fail(400, "请完善求职信息");
            }
            JsonObject r = resume(s, c);
            r.addProperty("job_status", String.valueOf(status));
            r.addProperty("job_position_category_id", Integer.parseInt(category));
            r.addProperty("job_salary_min", c.required("job_salary_min", "请完善求职信息"));
            r.addProperty("job_salary_max", c.required("job_salary_max", "请完善求职信息"));
            return "保存成功";
        });
        s.on("/api/user/modifyStudyInfo", c -> {
            String category = c.required("professional_category_id", "请完善求学信息");
            if (s.find("professional_categories", "id", category) == null) throw new StubServer.Fail(400, "请完善求学信息");
            String min = c.required("learn_budget_min", "请完善求学信息");
            String max = c.required("learn_budget_max", "请完善求学信息");
            JsonObject r = resume(s, c);
            r.addProperty("learn_professional_category_id", Integer.parseInt(category));
            r.addProperty("learn_budget_min", min);
            r.addProperty("learn_budget_max", max);
            r.addProperty("budget", min.equals(max) ? min : min + "k-" + max + "k");   // as the screen shows it
            return "保存成功";
        });
        s.on("/api/user/emptyStudy", c -> {
            JsonObject r = resume(s, c);
            r.addProperty("learn_professional_category_id", 0);
            for (String k : new String[]{"learn_budget_min", "learn_budget_max", "budget"}) r.addProperty(k, "");
            return "清空成功";
        });
        s.on("/api/user/saveUserSchool", c -> {
            JsonObject row = entry(s, c, "user_schools");
            row.addProperty("name", c.required("name", "请完善信息"));
            row.addProperty("profession_name", c.required("profession_name", "请完善信息"));
            row.addProperty("education", c.required("education", "请完善信息"));
            times(c, row);
            return "保存成功";
        });
        s.on("/api/user/saveUserWork", c -> {
            JsonObject row = entry(s, c, "user_works");
            row.addProperty("name", c.required("name", "请完善信息"));
            row.addProperty("position_name", c.required("position_name", "请完善信息"));
            row.addProperty("work_content", c.required("work_content", "请完善信息"));
            times(c, row);
            return "保存成功";
        });
        s.on("/api/user/deleteUserSchool", c -> {
            s.table("user_schools").remove(own(s, c, "user_schools", c.required("id", "记录不存在")));
            return "删除成功";
        });
        s.on("/api/user/deleteUserWork", c -> {
            s.table("user_works").remove(own(s, c, "user_works", c.required("id", "记录不存在")));
            return "删除成功";
        });
        s.on("/api/user/resumeTop", c -> {
            int day = c.integer("day", 0);
            if (day < 1) throw new StubServer.Fail(400, "请选择置顶天数");
            JsonObject r = resume(s, c);
            int price = Integer.parseInt(s.table("config").get(0).get("top_position").getAsString()) * day;
            Coins.add(s, c.owner(), "简历置顶" + day + "天", -price);
            int from = Math.max(StubServer.now(), r.has("top_end_time") ? r.get("top_end_time").getAsInt() : 0);
            r.addProperty("is_top", 1);
            r.addProperty("top_end_time", from + day * 86400);
            return "置顶成功";
        });
    }

    /** The stored resume row of the session's account, made when the account has none yet. */
    static JsonObject resume(StubServer s, StubServer.Call c) {
        String id = c.account().get("id").getAsString();
        JsonObject r = s.find("resumes", "user_id", id);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("user_id", Integer.parseInt(id));
            s.table("resumes").add(r);
        }
        return r;
    }

    /** The row of the account's education or work to save: the one with the id, or a new one without an id. */
    private static JsonObject entry(StubServer s, StubServer.Call c, String table) {
        String id = c.str("id");
        if (id != null && !id.isEmpty()) return own(s, c, table, id);
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("user_id", c.account().get("id").getAsInt());
        s.table(table).add(row);
        return row;
    }

    /** The row of the table with the id that belongs to the session's account. */
    private static JsonObject own(StubServer s, StubServer.Call c, String table, String id) {
        List<JsonObject> rows = s.where(table, "id", id);
        String user = c.account().get("id").getAsString();
        if (rows.isEmpty() || !rows.get(0).get("user_id").getAsString().equals(user)) throw new StubServer.Fail(400, "记录不存在");
        return rows.get(0);
    }

    /** Start and end as picked ("yyyy-M"; the end may be 至今). */
    private static void times(StubServer.Call c, JsonObject row) {
        row.addProperty("start_time", c.required("start_time", "请完善信息"));
        row.addProperty("end_time", c.required("end_time", "请完善信息"));
    }
}
