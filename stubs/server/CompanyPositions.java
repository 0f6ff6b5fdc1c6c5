package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the positions an enterprise (or its HR) posts and manages, in the
 * positions table that the job seekers' lists read: post and edit, recruiting (status 1) and ended (status 2), open,
 * close, delete, and put on top for coins from the ledger (a day on top).
 */
final class CompanyPositions {

    private CompanyPositions() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getPositionAll", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : own(s, c)) {
                if (p.get("status").getAsInt() == 1) list.add(brief(p, "position_category_id"));
            }
            return list;
        });
        s.on("/api/company/getAllPosition", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : own(s, c)) list.add(brief(p, null));
            return list;
        });
        s.on("/api/company/getPositionList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : own(s, c)) {
                if (p.get("status").getAsInt() != c.integer("status", 1)) continue;
                JsonObject row = p.deepCopy();
                row.addProperty("is_top", onTop(p) ? 1 : 0);
                list.add(row);
            }
            list.sort(Comparator.comparingInt((JsonObject p) -> -p.get("is_top").getAsInt())
                    .thenComparingInt(p -> -p.get("create_time").getAsInt()));
            return StubServer.page(list, c);
        });
        s.on("/api/company/getPositionInfo", c -> {
            JsonObject p = position(s, c).deepCopy();
            p.addProperty("is_top", onTop(p) ? 1 : 0);
            p.addProperty("position_category_name", Catalog.name(s, "position_categories", p.get("position_category_id").getAsString()));
            JsonObject address = s.find("addresses", "id", p.get("company_work_id").getAsString());
            p.addProperty("company_work_address", address == null ? "" : address.get("address").getAsString());
            return p;
        });
        s.on("/api/company/savePosition", c -> {
            JsonObject company = c.company();
            String name = c.required("name", "请输入职位名称");
            String category = c.required("position_category_id", "请选择职位类别");
            if (s.find("position_categories", "id", category) == null) throw new StubServer.Fail(400, "请选择职位类别");
            JsonObject address = CompanyAddresses.own(s, "company", company, c.required("company_work_id", "请选择工作地址"));
            JsonObject p;
            if (c.integer("id", 0) > 0) {
                p = position(s, c);
            } else {
                p = new JsonObject();
                p.addProperty("id", s.newId());
                p.addProperty("company_id", company.get("id").getAsInt());
                p.addProperty("is_top", 0);
                p.addProperty("top_end_time", 0);
                p.addProperty("status", 1);
                p.addProperty("is_hot", 0);
                p.addProperty("set_hot_time", 0);
                p.addProperty("create_time", StubServer.now());
            }
            // the form leaves is_top out when its "put on top" box is ticked
            if (c.str("is_top") == null && !onTop(p)) top(s, c, p, "top_position", "职位置顶");
            p.addProperty("name", name);
            p.addProperty("type", c.integer("type", 1));
            p.addProperty("position_category_id", Integer.parseInt(category));
            for (String k : new String[]{"education", "work_experience", "min_salary", "max_salary", "min_age", "max_age", "search_key", "describe"}) {
                p.addProperty(k, c.str(k) == null ? "" : c.str(k));
            }
            p.addProperty("hiring", c.integer("hiring", 1));
            p.addProperty("company_work_id", address.get("id").getAsInt());
            if (c.integer("id", 0) <= 0) s.table("positions").add(p);
            return "发布成功";
        });
        s.on("/api/company/operationPosition", c -> operate(s, c, "positions", position(s, c)));
        s.on("/api/company/topPosition", c -> {
            JsonObject p = position(s, c);
            if (onTop(p)) throw new StubServer.Fail(400, "已经置顶了，不能重复置顶");
            top(s, c, p, "top_nrollment", "职位置顶");
            return "置顶成功";
        });
    }

    /** The positions of the session's company, newest first. */
    static List<JsonObject> own(StubServer s, StubServer.Call c) {
        List<JsonObject> list = s.where("positions", "company_id", c.company().get("id").getAsInt());
        list.sort(Comparator.comparingInt(p -> -p.get("create_time").getAsInt()));
        return list;
    }

    /** The session's company's position named by the request's id. */
    private static JsonObject position(StubServer s, StubServer.Call c) {
        JsonObject p = s.find("positions", "id", c.required("id", "请选择职位"));
        if (p == null || p.get("company_id").getAsInt() != c.company().get("id").getAsInt()) {
            throw new StubServer.Fail(400, "职位不存在");
        }
        return p;
    }

    private static JsonObject brief(JsonObject p, String extra) {
        JsonObject b = new JsonObject();
        b.add("id", p.get("id"));
        b.add("name", p.get("name"));
        if (extra != null) b.add(extra, p.get(extra));
        return b;
    }

    static boolean onTop(JsonObject p) {
        return p.get("is_top").getAsInt() == 1 && p.get("top_end_time").getAsInt() > StubServer.now();
    }

    /** Opens (type 1), ends (2) or deletes (3) a position or a major of the table. */
    static String operate(StubServer s, StubServer.Call c, String table, JsonObject row) {
        switch (c.integer("type", 0)) {
            case 1:
                row.addProperty("status", 1);
                return "已开启";
            case 2:
                row.addProperty("status", 2);
                return "已关闭";
            case 3:
                s.table(table).remove(row);
                return "已删除";
            default:
                throw new StubServer.Fail(400, "操作类型错误");
        }
    }

    /** Puts a position or a major on top for a day, paid with the coins the base setting named by price asks. */
    static void top(StubServer s, StubServer.Call c, JsonObject p, String price, String title) {
        int money = Integer.parseInt(s.table("config").get(0).get(price).getAsString());
        Coins.add(s, c.owner(), title, -money);
        p.addProperty("is_top", 1);
        p.addProperty("top_end_time", StubServer.now() + 86400);
    }
}
