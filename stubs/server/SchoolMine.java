package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the school's own services and applications. Enrolment service
 * (recruit) and the famous-school promotion (promote) are bought with coins for a number of months, at the prices
 * of the base settings (as an enterprise's); each purchase extends the school's recruit_end_time or
 * promote_end_time by 30 days a month. The applications are the job seekers' sign-ups to the school (table
 * professional_applies, with the name and phone of the form and the major where a row has one).
 */
final class SchoolMine {

    private SchoolMine() {
    }

    static void register(StubServer s) {
        s.on("/api/school/getRecruitmentInfo", c -> {
            JsonObject school = c.school();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("money", Coins.balance(s, c.owner()));
            info.put("residual_expiration_time", String.valueOf(Recharge.daysLeft(school, "recruit_end_time")));
            info.put("school_promote_day", String.valueOf(Recharge.daysLeft(school, "promote_end_time")));
            int promoteEnd = school.has("promote_end_time") ? school.get("promote_end_time").getAsInt() : 0;
            info.put("famous_expired_time", promoteEnd < StubServer.now() ? ""
                    : Instant.ofEpochSecond(promoteEnd).atZone(ZoneId.systemDefault()).toLocalDate().toString());
            JsonObject config = s.table("config").get(0);
            for (String k : new String[]{"recruit_one_month", "recruit_six_month", "recruit_twelve_month",
                    "push_one_month", "push_six_month", "push_twelve_month"}) {
                info.put(k, Profiles.text(config, k));
            }
            return info;
        });
        s.on("/api/school/buyRecruit", c -> Recharge.buy(s, c, c.school(), "recruit_end_time", "招生充值",
                Map.of("1", "recruit_one_month", "6", "recruit_six_month", "12", "recruit_twelve_month")));
        // the promotion's options 3, 6 and 12 months are priced by push_one_month, push_six_month, push_twelve_month
        s.on("/api/school/buyPromote", c -> Recharge.buy(s, c, c.school(), "promote_end_time", "名校招生",
                Map.of("3", "push_one_month", "6", "push_six_month", "12", "push_twelve_month")));

        s.on("/api/school/getApplyProfessional", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject apply : applies(s, c.school())) {
                JsonObject p = s.find("professionals", "id", apply.get("school_professional_id").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", apply.get("id").getAsString());
                row.add("name", apply.get("name"));
                row.add("phone", apply.get("phone"));
                row.addProperty("professional_name", p == null ? "" : p.get("name").getAsString());
                row.add("create_time", apply.get("create_time"));
                list.add(row);
            }
            list.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            return StubServer.page(list, c);
        });
        s.on("/api/school/delApplyProfessional", c -> {
            List<JsonObject> own = applies(s, c.school());
            List<JsonObject> gone = new ArrayList<>();
            for (String id : c.required("id", "请选择要删除的报名").split(",")) {
                for (JsonObject apply : own) if (apply.get("id").getAsString().equals(id.trim())) gone.add(apply);
            }
            if (gone.isEmpty()) throw new StubServer.Fail(400, "报名不存在");
            s.table("professional_applies").removeAll(gone);
            return "删除成功";
        });
    }

    /** The sign-ups to the school. */
    private static List<JsonObject> applies(StubServer s, JsonObject school) {
        return s.where("professional_applies", "school_id", school.get("id").getAsString());
    }
}
