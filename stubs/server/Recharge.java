package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): what an enterprise buys with its coins (简币, see Coins): recruiting
 * packages and the famous-company promotion, priced in the base settings and kept as end times on the company row
 * (recruit_end_time, promote_end_time), and page ad applications, kept as under review (status 1) in adverts.
 */
final class Recharge {

    private static final int DAY = 24 * 3600;

    private Recharge() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getRecruitmentInfo", c -> {
            JsonObject company = c.company();
            JsonObject config = s.table("config").get(0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("money", Coins.balance(s, c.owner()));
            for (String k : new String[]{"recruit_one_month", "recruit_six_month", "recruit_twelve_month",
                    "push_one_month", "push_six_month", "push_twelve_month"}) {
                answer.put(k, Profiles.text(config, k));
            }
            answer.put("residual_expiration_time", String.valueOf(daysLeft(company, "recruit_end_time")));
            answer.put("famous_expired_time", String.valueOf(daysLeft(company, "promote_end_time")));
            return answer;
        });
        // the recruiting package of 1, 6 or 12 months
        s.on("/api/company/buyRecruit", c -> buy(s, c, c.company(), "recruit_end_time", "招工充值",
                Map.of("1", "recruit_one_month", "6", "recruit_six_month", "12", "recruit_twelve_month")));
        // the promotion's options 3, 6 and 12 months are priced by push_one_month, push_six_month, push_twelve_month
        s.on("/api/company/buyPromote", c -> buy(s, c, c.company(), "promote_end_time", "名企招工",
                Map.of("3", "push_one_month", "6", "push_six_month", "12", "push_twelve_month")));
        s.on("/api/company/AdvertApply", c -> {
            JsonObject ad = new JsonObject();
            ad.addProperty("id", s.newId());
            ad.addProperty("company_id", c.company().get("id").getAsInt());
            ad.addProperty("name", c.required("name", "请填写名称"));
            ad.addProperty("phone", c.required("phone", "请填写联系电话"));
            ad.addProperty("show_time", c.required("show_time", "请选择展示时间"));
            ad.addProperty("is_give", c.integer("is_give", 1));
            ad.addProperty("status", 1);
            ad.addProperty("create_time", StubServer.now());
            s.table("adverts").add(ad);
            return "提交成功";
        });
    }

    /** Pays the price of the months asked for from the owner's coins and extends the company's or school's end
     *  time. */
    static Object buy(StubServer s, StubServer.Call c, JsonObject holder, String endField, String title, Map<String, String> prices) {
        String month = c.required("month", "请选择");
        String price = prices.get(month);
        if (price == null) throw new StubServer.Fail(400, "请选择");
        Coins.add(s, c.owner(), title + month + "个月", -Integer.parseInt(Profiles.text(s.table("config").get(0), price)));
        int from = Math.max(StubServer.now(), holder.has(endField) ? holder.get(endField).getAsInt() : 0);
        holder.addProperty(endField, from + Integer.parseInt(month) * 30 * DAY);
        return "购买成功";
    }

    /** Whole days (rounded up) until the company's or school's end time; 0 when it has passed. */
    static int daysLeft(JsonObject holder, String endField) {
        int left = (holder.has(endField) ? holder.get(endField).getAsInt() : 0) - StubServer.now();
        return left <= 0 ? 0 : (left + DAY - 1) / DAY;
    }
}
