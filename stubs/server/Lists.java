package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): what the job seeker browses: the recruiting positions (status 1)
 * and the enrolling majors (status 1) by city, type, category (a parent category takes in its children), salary or
 * tuition and order; the keyword search; the nearest to a point. A position or major lies in the city of its work
 * address (the address's own city, else its company's or school's city) and at that address's coordinates.
 */
final class Lists {

    private Lists() {
    }

    static void register(StubServer s) {
        s.on("/api/position/getPositionList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : open(s, "positions")) {
                if (!matches(p, "type", c.str("type")) || !inCity(s, p, c.str("city"))
                        || !inCategory(s, "position_categories", Profiles.text(p, "position_category_id"), c.str("position_category_id"))) continue;
                double min = number(Profiles.text(p, "min_salary")), max = number(Profiles.text(p, "max_salary"));
                if (c.str("min_salary") != null && !(min >= number(c.str("min_salary")))) continue;
                if (c.str("max_salary") != null && !(max <= number(c.str("max_salary")))) continue;
                rows.add(p);
            }
            sort(s, rows, c, "positions", Comparator.comparingDouble((JsonObject p) -> -number(Profiles.text(p, "max_salary"))));
            return positions(s, StubServer.page(rows, c), c);
        });
        s.on("/api/professional/getProfessionalList", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : open(s, "professionals")) {
                if (!matches(m, "type", c.str("type")) || !inCity(s, m, c.str("city"))
                        || !inCategory(s, "professional_categories", Profiles.text(m, "school_professional_id"), c.str("school_professional_id"))) continue;
                double tuition = number(Profiles.text(m, "tuition"));   // the filter counts in thousands ("3-5k")
                if (c.str("min_tuition") != null && !(tuition >= number(c.str("min_tuition")) * 1000)) continue;
                if (c.str("max_tuition") != null && !(tuition <= number(c.str("max_tuition")) * 1000)) continue;
                rows.add(m);
            }
            sort(s, rows, c, "professionals", Comparator.comparingDouble((JsonObject m) -> number(Profiles.text(m, "tuition"))));
            return majors(s, StubServer.page(rows, c));
        });
        s.on("/api/home/userSearchPosition", c -> {
            String key = c.required("key", "请输入搜索内容").toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : open(s, "positions")) {
                String text = (Profiles.text(p, "name") + "," + Profiles.text(p, "search_key") + ","
                        + Profiles.text(owner(s, p), "name")).toLowerCase();
                if (text.contains(key) && inCity(s, p, c.str("city"))) rows.add(p);
            }
            rows.sort(newest());
            return positions(s, StubServer.page(rows, c), c);
        });
        s.on("/api/home/getNearPosition", c -> {
            String min = c.str("min_salary") != null ? c.str("min_salary") : c.str("tuition");   // the code sends either
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : open(s, "positions")) {
                if (min != null && !min.isEmpty() && !(number(Profiles.text(p, "max_salary")) >= number(min))) continue;
                if (within(s, p, c)) rows.add(p);
            }
            rows.sort(Comparator.comparingDouble(p -> distance(s, p, c)));
            return positions(s, StubServer.page(rows, c), c);
        });
        s.on("/api/home/getNearProfessional", c -> {
            String min = c.str("tuition") != null ? c.str("tuition") : c.str("min_salary");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : open(s, "professionals")) {
                if (min != null && !min.isEmpty() && !(number(Profiles.text(m, "tuition")) >= number(min))) continue;
                if (within(s, m, c)) rows.add(m);
            }
            rows.sort(Comparator.comparingDouble(m -> distance(s, m, c)));
            return majors(s, StubServer.page(rows, c));
        });
    }

    /** The recruiting positions or enrolling majors (status 1). */
    static List<JsonObject> open(StubServer s, String table) {
        return s.where(table, "status", 1);
    }

    /** The company of a position or the school of a major. */
    static JsonObject owner(StubServer s, JsonObject row) {
        return row.has("company_id") ? s.find("companies", "id", row.get("company_id").getAsString())
                : s.find("schools", "id", row.get("school_id").getAsString());
    }

    /** The work address of a position or the enrolment address of a major, or null. */
    static JsonObject address(StubServer s, JsonObject row) {
        String id = row.has("company_work_id") ? Profiles.text(row, "company_work_id") : Profiles.text(row, "school_work_id");
        return s.find("addresses", "id", id);
    }

    /** True when city is not given or the row lies in it. */
    static boolean inCity(StubServer s, JsonObject row, String city) {
        if (city == null || city.isEmpty()) return true;
        JsonObject address = address(s, row);
        String where = address != null && !Profiles.text(address, "city").isEmpty() ? Profiles.text(address, "city")
                : Profiles.text(owner(s, row), "city");
        return where.equals(city);
    }

    /** True when no category is asked for ("0" or none) or the row's category is it or lies under it. */
    static boolean inCategory(StubServer s, String table, String category, String wanted) {
        if (wanted == null || wanted.isEmpty() || wanted.equals("0")) return true;
        JsonObject c = s.find(table, "id", category);
        while (c != null) {
            if (c.get("id").getAsString().equals(wanted)) return true;
            c = c.get("pid").getAsInt() == 0 ? null : s.find(table, "id", c.get("pid").getAsString());
        }
        return false;
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || Profiles.text(row, field).equals(wanted);
    }

    /**
     * Orders the rows as the list asks: "1" nearest to lat/lng (when sent), "2" newest, "3" by the list's own
     * measure (highest salary, lowest tuition); otherwise the ones put on top first, then the newest.
     */
    private static void sort(StubServer s, List<JsonObject> rows, StubServer.Call c, String table, Comparator<JsonObject> third) {
        String order = c.str("order") == null ? "0" : c.str("order");
        if (order.equals("1") && c.str("lat") != null && c.str("lng") != null) {
            rows.sort(Comparator.comparingDouble(r -> distance(s, r, c)));
        } else if (order.equals("2")) {
            rows.sort(newest());
        } else if (order.equals("3")) {
            rows.sort(third.thenComparing(newest()));
        } else {
            int now = StubServer.now();
            rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("is_top").getAsInt() == 1
                    && r.get("top_end_time").getAsInt() > now ? 0 : 1).thenComparing(newest()));
        }
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparingInt((JsonObject r) -> -r.get("create_time").getAsInt());
    }

    /** True when no distance (km) is asked for or the row lies within it of the request's point. */
    private static boolean within(StubServer s, JsonObject row, StubServer.Call c) {
        String km = c.str("distance");
        return km == null || km.isEmpty() || distance(s, row, c) <= number(km);
    }

    /** Kilometres from the request's point (lat, lng) to the row's address; rows without one come last. */
    static double distance(StubServer s, JsonObject row, StubServer.Call c) {
        JsonObject a = address(s, row);
        if (a == null) return Double.MAX_VALUE;
        double lat1 = Math.toRadians(number(c.str("lat"))), lat2 = Math.toRadians(number(Profiles.text(a, "lat")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(number(Profiles.text(a, "lng")) - number(c.str("lng")));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** A number as the app sends or stores it ("8", "8.0", "8k"); 0 without one. */
    static double number(String text) {
        String n = text == null ? "" : text.replaceAll("[^0-9.]", "");
        return n.isEmpty() ? 0 : Double.parseDouble(n);
    }

    /** 1 when the session's job seeker has applied for the position. */
    static int delivered(StubServer s, StubServer.Call c, JsonObject position) {
        return Details.delivered(s, Details.seeker(c), position.get("id").getAsInt());
    }

    /** Positions as Position and UserSearchResult read them (name is the company's). */
    static List<Map<String, Object>> positions(StubServer s, List<JsonObject> rows, StubServer.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject company = owner(s, p);
            JsonObject address = address(s, p);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", p.get("id").getAsInt());
            o.put("position_name", Profiles.text(p, "name"));
            o.put("name", Profiles.text(company, "name"));
            o.put("avatar", Profiles.text(company, "avatar"));
            o.put("company_work_address", address == null ? "" : Profiles.text(address, "address"));
            o.put("min_salary", Profiles.text(p, "min_salary"));
            o.put("max_salary", Profiles.text(p, "max_salary"));
            o.put("welfare", welfare(company));
            o.put("is_delivery", delivered(s, c, p));
            list.add(o);
        }
        return list;
    }

    /** The company's welfare tags (an empty list without any). */
    static Object welfare(JsonObject company) {
        return company.has("welfare") && company.get("welfare").isJsonArray() ? company.get("welfare") : new ArrayList<>();
    }

    /** Majors as Major reads them (name is the school's). */
    static List<Map<String, Object>> majors(StubServer s, List<JsonObject> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject school = owner(s, m);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", m.get("id").getAsInt());
            o.put("name", Profiles.text(school, "name"));
            o.put("professional_name", Profiles.text(m, "name"));
            o.put("tuition", number(Profiles.text(m, "tuition")));
            o.put("avatar", Profiles.text(school, "avatar"));
            o.put("province", Profiles.text(school, "province"));
            o.put("city", Profiles.text(school, "city"));
            list.add(o);
        }
        return list;
    }
}
