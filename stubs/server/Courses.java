package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the courses (小丁 videos and audios) that job seekers upload and
 * buy with coins. An upload is stored in the object store settings getOssConfig hands out (the stand-in itself,
 * see StubServer's PUT), then saved with userSaveXiaoding to wait for review (status 1 reviewing, 2 shown,
 * 3 refused). A purchase pays the author's course (its coins can be moved into the author's wallet) and lasts
 * mine_config's xiaoding_valid_day days.
 */
final class Courses {

    private Courses() {
    }

    static void register(StubServer s) {
        s.on("/api/common/getOssConfig", c -> {
            c.login();
            JsonObject config = config(s);
            // the stand-in acts as the bucket's own domain, by name: the OSS client puts each object at /<name> there
            // (for an endpoint given as an address the client wants a Host header that MyOSSUtils does not set)
            String host = "localhost:" + s.url().replaceAll(".*:(\\d+)/$", "$1");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("storage_oss_is_https", "http");
            answer.put("storage_oss_endpoint", host);
            answer.put("storage_oss_bucket", config.get("oss_bucket").getAsString());
            answer.put("storage_oss_domain", host);
            for (String k : new String[]{"xiaoding_tips", "xiaoding_max_money", "xiaoding_video_minute",
                    "xiaoding_audio_minute", "xiaoding_allow_upload"}) {
                answer.put(k, config.get(k).getAsString());
            }
            return answer;
        });
        s.on("/api/home/getXiaoDingCategory", c -> {
            List<Map<String, Object>> category = new ArrayList<>();
            for (JsonObject top : s.where("xiaoding_categories", "pid", 0)) {
                List<Map<String, Object>> sub = new ArrayList<>();
                for (JsonObject row : s.where("xiaoding_categories", "pid", top.get("id").getAsInt())) {
                    int uploaded = 0;
                    if (c.session != null) {
                        for (JsonObject x : mine(s, c)) {
                            if (x.get("xiaoding_category_id").getAsInt() == row.get("id").getAsInt()) uploaded++;
                        }
                    }
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("id", row.get("id").getAsInt());
                    b.put("name", row.get("name").getAsString());
                    b.put("now_upload", uploaded);
                    b.put("max_num", row.get("max_num").getAsInt());
                    sub.add(b);
                }
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", top.get("id").getAsInt());
                b.put("name", top.get("name").getAsString());
                b.put("sub", sub);
                category.add(b);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("contact_wechat", config(s).get("contact_wechat").getAsString());
            answer.put("category", category);
            return answer;
        });
        s.on("/api/user/userSaveXiaoding", c -> {
            JsonObject a = c.account();
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("user_id", a.get("id").getAsInt());
            row.addProperty("type", c.integer("type", 1));
            row.addProperty("cover", c.required("cover", "选择封面"));
            row.addProperty("name", c.required("name", "请填写标题"));
            row.addProperty("url", c.required("url", "请上传课程"));
            JsonObject sub = s.find("xiaoding_categories", "id", c.required("xiaoding_category_id", "请选择课程"));
            if (sub == null || !sub.get("pid").getAsString().equals(c.str("xiaoding_category_pid"))) {
                throw new StubServer.Fail(400, "请选择课程");
            }
            int uploaded = 0;
            for (JsonObject x : mine(s, c)) if (x.get("xiaoding_category_id").getAsInt() == sub.get("id").getAsInt()) uploaded++;
            if (uploaded >= sub.get("max_num").getAsInt()) throw new StubServer.Fail(400, "已达到最大上传数，不能继续上传了");
            row.addProperty("xiaoding_category_pid", sub.get("pid").getAsInt());
            row.addProperty("xiaoding_category_id", sub.get("id").getAsInt());
            int money = c.integer("money", -1);
            int max = config(s).get("xiaoding_max_money").getAsInt();
            if (money < 0 || money > max) throw new StubServer.Fail(400, "价格为0到" + max + "简币");
            row.addProperty("money", String.valueOf(money));
            row.addProperty("introduce", c.required("introduce", "请填写介绍"));
            row.addProperty("duration", c.integer("duration", 0));
            row.addProperty("status", 1);
            row.addProperty("audit_failure_msg", "");
            row.addProperty("play_num", 0);
            row.addProperty("exchanged", 0);
            row.addProperty("create_time", StubServer.now());
            s.table("xiaoding").add(row);
            return "上传成功，等待审核";
        });
        s.on("/api/user/getUserUploadVideo", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject x : newestFirst(mine(s, c))) {
                Map<String, Object> b = new LinkedHashMap<>();
                for (String k : new String[]{"id", "status", "play_num"}) b.put(k, x.get(k).getAsInt());
                for (String k : new String[]{"name", "cover", "audit_failure_msg"}) b.put(k, x.get(k).getAsString());
                list.add(b);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/user/getUserCourseMoney", c -> {
            int earned = 0;
            for (JsonObject x : mine(s, c)) earned += sold(s, x);
            JsonObject config = config(s);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("course_money", earned);
            for (String k : new String[]{"how_many_money_exchange", "one_money_course_proportion", "rebates_describe_money"}) {
                answer.put(k, config.get(k).getAsString());
            }
            return answer;
        });
        s.on("/api/home/getXiaoDingList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject x : newestFirst(s.where("xiaoding", "xiaoding_category_id", c.integer("id", 0)))) {
                if (x.get("status").getAsInt() != 2) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", x.get("id").getAsInt());
                b.put("name", x.get("name").getAsString());
                b.put("cover", x.get("cover").getAsString());
                list.add(b);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/home/getXiaoDingInfo", c -> {
            JsonObject x = course(s, c);
            int me = c.session == null ? 0 : c.account().get("id").getAsInt();
            boolean author = x.get("user_id").getAsInt() == me;
            JsonObject config = config(s);
            int lecturer = sold(s, x) - x.get("exchanged").getAsInt();
            int threshold = config.get("how_many_money_exchange").getAsInt();
            Map<String, Object> answer = new LinkedHashMap<>();
            for (String k : new String[]{"id", "type", "play_num"}) answer.put(k, x.get(k).getAsInt());
            for (String k : new String[]{"name", "introduce", "cover", "url", "money"}) answer.put(k, x.get(k).getAsString());
            answer.put("like_num", s.where("xiaoding_likes", "xiaoding_id", x.get("id").getAsInt()).size());
            answer.put("is_like", like(s, x, me) == null ? 0 : 1);
            answer.put("is_buy", bought(s, x, me) ? 1 : 0);
            answer.put("is_author", author ? "1" : "0");
            answer.put("lecturer_money", String.valueOf(lecturer));
            answer.put("transferable_amount", lecturer >= threshold && lecturer > 0
                    ? String.format("%.2f", lecturer / config.get("one_money_course_proportion").getAsDouble()) : "0");
            answer.put("how_many_money_exchange", String.valueOf(threshold));
            return answer;
        });
        s.on("/api/user/likeXiaoDing", c -> {
            int me = c.account().get("id").getAsInt();
            JsonObject x = course(s, c);
            JsonObject like = like(s, x, me);
            if (like != null) {
                s.table("xiaoding_likes").remove(like);
                return "取消点赞成功";
            }
            like = new JsonObject();
            like.addProperty("id", s.newId());
            like.addProperty("user_id", me);
            like.addProperty("xiaoding_id", x.get("id").getAsInt());
            s.table("xiaoding_likes").add(like);
            return "点赞成功";
        });
        s.on("/api/user/userBuyXiaoding", c -> {
            int me = c.account().get("id").getAsInt();
            JsonObject x = course(s, c);
            if (x.get("user_id").getAsInt() == me) throw new StubServer.Fail(400, "无需购买自己的课程");
            if (bought(s, x, me)) throw new StubServer.Fail(400, "已购买");
            int money = x.get("money").getAsInt();
            Coins.add(s, c.owner(), "购买课程", -money);
            JsonObject buy = new JsonObject();
            buy.addProperty("id", s.newId());
            buy.addProperty("user_id", me);
            buy.addProperty("xiaoding_id", x.get("id").getAsInt());
            buy.addProperty("money", money);
            buy.addProperty("create_time", StubServer.now());
            buy.addProperty("expire_time", StubServer.now() + 86400 * config(s).get("xiaoding_valid_day").getAsInt());
            s.table("xiaoding_buys").add(buy);
            return "购买成功";
        });
        s.on("/api/user/getMyXiaodingList", c -> {
            boolean ongoing = c.integer("type", 1) == 1;
            List<JsonObject> buys = new ArrayList<>(s.where("xiaoding_buys", "user_id", c.account().get("id").getAsInt()));
            buys.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject buy : buys) {
                if (buy.get("expire_time").getAsInt() > StubServer.now() != ongoing) continue;
                JsonObject x = s.find("xiaoding", "id", buy.get("xiaoding_id").getAsString());
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("id", x.get("id").getAsInt());
                b.put("name", x.get("name").getAsString());
                b.put("cover", x.get("cover").getAsString());
                b.put("play_num", x.get("play_num").getAsInt());
                b.put("expiration", buy.get("expire_time").getAsInt());
                list.add(b);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/user/courseExchangeMoney", c -> {
            JsonObject a = c.account();
            JsonObject x = course(s, c);
            if (x.get("user_id").getAsInt() != a.get("id").getAsInt()) throw new StubServer.Fail(400, "只能转换自己课程的简币");
            JsonObject config = config(s);
            int lecturer = sold(s, x) - x.get("exchanged").getAsInt();
            int threshold = config.get("how_many_money_exchange").getAsInt();
            if (lecturer <= 0 || lecturer < threshold) throw new StubServer.Fail(400, "满" + threshold + "可提现");
            x.addProperty("exchanged", x.get("exchanged").getAsInt() + lecturer);
            Wallet.add(s, a, 2, "课程收益", lecturer / config.get("one_money_course_proportion").getAsDouble());
            return "已存入钱包";
        });
    }

    static JsonObject config(StubServer s) {
        return s.table("mine_config").get(0);
    }

    /** The courses the session's account uploaded. */
    static List<JsonObject> mine(StubServer s, StubServer.Call c) {
        return s.where("xiaoding", "user_id", c.account().get("id").getAsInt());
    }

    /** The course of the request's id: a shown one, or any of the account's own. */
    private static JsonObject course(StubServer s, StubServer.Call c) {
        JsonObject x = s.find("xiaoding", "id", String.valueOf(c.integer("id", 0)));
        boolean own = x != null && c.session != null && x.get("user_id").getAsInt() == c.account().get("id").getAsInt();
        if (x == null || x.get("status").getAsInt() != 2 && !own) throw new StubServer.Fail(400, "课程不存在");
        return x;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
        return sorted;
    }

    /** The coins the course's buyers paid. */
    private static int sold(StubServer s, JsonObject x) {
        int sum = 0;
        for (JsonObject buy : s.where("xiaoding_buys", "xiaoding_id", x.get("id").getAsInt())) sum += buy.get("money").getAsInt();
        return sum;
    }

    /** Whether the account holds a purchase of the course that has not expired. */
    private static boolean bought(StubServer s, JsonObject x, int account) {
        for (JsonObject buy : s.where("xiaoding_buys", "xiaoding_id", x.get("id").getAsInt())) {
            if (buy.get("user_id").getAsInt() == account && buy.get("expire_time").getAsInt() > StubServer.now()) return true;
        }
        return false;
    }

    private static JsonObject like(StubServer s, JsonObject x, int account) {
        for (JsonObject like : s.where("xiaoding_likes", "xiaoding_id", x.get("id").getAsInt())) {
            if (like.get("user_id").getAsInt() == account) return like;
        }
        return null;
    }
}
