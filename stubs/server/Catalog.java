package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the shared lists the screens choose from (position and major
 * categories, provinces, cities and districts, the city list) and the app's base settings.
 */
final class Catalog {

    private Catalog() {
    }

    static void register(StubServer s) {
        s.on("/api/handle/getPositionCategory", c -> children(s, "position_categories", c.integer("id", 0)));
        s.on("/api/handle/getSchoolProfessional", c -> children(s, "professional_categories", c.integer("id", 0)));
        s.on("/api/school/getSchoolProfessionalCategory", c -> children(s, "professional_categories", 0));
        s.on("/api/handle/getAddressList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : s.where("areas", "parent", c.integer("adcode", 0))) {
                list.add(Map.of("name", a.get("name").getAsString(), "adcode", a.get("adcode").getAsInt()));
            }
            return list;
        });
        s.on("/api/handle/getCityList", c -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            List<Map<String, Object>> all = new ArrayList<>();
            for (JsonObject a : s.table("areas")) {
                JsonObject province = s.find("areas", "adcode", a.get("parent").getAsString());
                if (province == null || province.get("parent").getAsInt() != 0) continue;   // cities only
                Map<String, Object> city = Map.of("name", a.get("name").getAsString(), "first", a.get("first").getAsString());
                all.add(city);
                if (a.get("hot").getAsInt() == 1) hot.add(city);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("hot", hot);
            answer.put("list", all);
            return answer;
        });
        s.on("/api/common/getBaseConfig", c -> s.table("config").get(0));
    }

    /** The categories under pid (0: the top level), as id, name and first letter. */
    private static List<JsonObject> children(StubServer s, String table, int pid) {
        return s.where(table, "pid", pid);
    }

    /** The name of a category, or "" when there is none with the id. */
    static String name(StubServer s, String table, Object id) {
        JsonObject row = s.find(table, "id", String.valueOf(id));
        return row == null ? "" : row.get("name").getAsString();
    }
}
