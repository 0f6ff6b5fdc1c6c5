package server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the job seeker's home: the slides of each screen (type 1 home,
 * 2 job list, 3 school list), the famous enterprises and schools (as Recruits lists them), the hot positions
 * and majors (is_hot) of the city under their top categories, and the daily red packet, taken once a day into the
 * coin ledger.
 */
final class Home {

    /** The coins of one day's red packet. */
    static final int RED_PACKET = 5;
    static final String RED_PACKET_TITLE = "每日红包";

    private Home() {
    }

    static void register(StubServer s) {
        s.on("/api/home/getHomeInfo", c -> {
            String city = c.str("city");
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("slide", s.where("slides", "type", 1));
            home.put("famous_enterprises", Recruits.famous(s, c, "companies"));
            home.put("famous_school", Recruits.famous(s, c, "schools"));
            home.put("host_position_category", hotCategories(s, "positions", "position_categories", "position_category_id", city));
            home.put("host_professional_category", hotCategories(s, "professionals", "professional_categories", "school_professional_id", city));
            return home;
        });
        s.on("/api/handle/getSlideList", c -> s.where("slides", "type", c.required("type", "缺少类型")));
        s.on("/api/home/getHotPosition", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject p : StubServer.page(hot(s, "positions", "position_categories", "position_category_id", c.str("position_category_id"), c.str("city")), c)) {
                list.add(hotJob(s, c, p));
            }
            return list;
        });
        s.on("/api/home/getHotProfessional", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject m : StubServer.page(hot(s, "professionals", "professional_categories", "school_professional_id", c.str("school_professional_id"), c.str("city")), c)) {
                JsonObject school = Lists.owner(s, m);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", m.get("id").getAsInt());
                o.put("name", Profiles.text(m, "name"));
                o.put("school_name", Profiles.text(school, "name"));
                o.put("avatar", Profiles.text(school, "avatar"));
                o.put("tuition", Lists.number(Profiles.text(m, "tuition")));
                list.add(o);
            }
            return list;
        });
        s.on("/api/user/selectReceiveCoin", c -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_receive_coin", takenToday(s, c.owner()) ? 1 : 0);
            return answer;
        });
        s.on("/api/user/receiveCoin", c -> {
            String owner = c.owner();
            if (takenToday(s, owner)) throw new StubServer.Fail(400, "今日红包已领取");
            Coins.add(s, owner, RED_PACKET_TITLE, RED_PACKET);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("money", String.valueOf(RED_PACKET));
            return answer;
        });
    }

    /** True when the owner's ledger has today's red packet. */
    private static boolean takenToday(StubServer s, String owner) {
        LocalDate today = LocalDate.now();
        for (JsonObject row : s.where("coin_ledger", "owner", owner)) {
            LocalDate day = Instant.ofEpochSecond(row.get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (row.get("title").getAsString().equals(RED_PACKET_TITLE) && day.equals(today)) return true;
        }
        return false;
    }

    /** A position as HotJobBean reads it, with its company's name, avatar and welfare. */
    static Map<String, Object> hotJob(StubServer s, StubServer.Call c, JsonObject p) {
        JsonObject company = Lists.owner(s, p);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", p.get("id").getAsInt());
        o.put("name", Profiles.text(p, "name"));
        o.put("company_name", Profiles.text(company, "name"));
        o.put("avatar", Profiles.text(company, "avatar"));
        o.put("education", Profiles.text(p, "education"));
        o.put("work_experience", Profiles.text(p, "work_experience"));
        o.put("min_salary", Profiles.text(p, "min_salary"));
        o.put("max_salary", Profiles.text(p, "max_salary"));
        o.put("welfare", Lists.welfare(company));
        o.put("is_delivery", Lists.delivered(s, c, p));
        return o;
    }

    /** The open hot rows of the city under the category (all without one), the latest made hot first. */
    private static List<JsonObject> hot(StubServer s, String table, String categories, String field, String category, String city) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : Lists.open(s, table)) {
            if (row.get("is_hot").getAsInt() == 1 && Lists.inCity(s, row, city)
                    && Lists.inCategory(s, categories, Profiles.text(row, field), category)) rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> -r.get("set_hot_time").getAsInt())
                .thenComparingInt(r -> -r.get("create_time").getAsInt()));
        return rows;
    }

    /** The top categories (id and name) that have hot rows in the city, in the categories' order. */
    private static List<Map<String, Object>> hotCategories(StubServer s, String table, String categories, String field, String city) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject top : s.where(categories, "pid", 0)) {
            if (hot(s, table, categories, field, top.get("id").getAsString(), city).isEmpty()) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", top.get("id").getAsInt());
            item.put("name", top.get("name").getAsString());
            list.add(item);
        }
        return list;
    }
}
