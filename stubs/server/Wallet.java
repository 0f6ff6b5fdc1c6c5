/*
 * Registers request handlers on the StubServer that keep all wallet state as JSON rows in its
 * tables (wallet_ledger, sign_ins, recharge_orders) and as lottery counters on the account object.
 * The balance is not kept as a value: balance sums the account's ledger rows on each call, and
 * withdrawal and exchange check it before add writes a type 1 row. Sign-in streaks are recomputed
 * the same way, with run stepping back one day at a time while signed finds a row for that day.
 * Coin credits go through Coins.add, keyed by the caller's owner string, while ledger rows are
 * keyed by the account id. The share draw is not random: it takes prizes in table order, cycling
 * by the account's draw count.
 */
package server;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): a job seeker's wallet (cash in yuan: type 2 income, type 1 money
 * out, a withdrawal waiting as status 1), the daily sign-in that earns coins, buying coins (the order is made,
 * never paid: WeChat and Alipay are not here), moving wallet money into coins and the share red packet.
 */
final class Wallet {

    private Wallet() {
    }

    static void register(StubServer s) {
        s.on("/api/user/getMoneyInfo", c -> {
            c.login();
            return Map.of("janecurrency_money", Courses.config(s).get("janecurrency_money").getAsString());
        });
        s.on("/api/common/getRechargeParam", c -> {
            String owner = c.owner();
            int money = c.integer("money", 0);
            if (money <= 0) throw new StubServer.Fail(400, "请选择充值金额");
            JsonObject order = new JsonObject();
            order.addProperty("id", s.newId());
            order.addProperty("owner", owner);
            order.addProperty("money", money);
            order.addProperty("coins", money / Courses.config(s).get("janecurrency_money").getAsInt());
            order.addProperty("pay_type", c.integer("type", 1));
            order.addProperty("status", 0);   // unpaid: no payment service answers here
            order.addProperty("create_time", StubServer.now());
            s.table("recharge_orders").add(order);
            String no = "R" + order.get("id").getAsInt();
            if (c.integer("type", 1) != 2) return "out_trade_no=" + no + "&total_amount=" + money + "&subject=充值简币";
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", Courses.config(s).get("wx_app_id").getAsString());
            pay.put("partnerid", Courses.config(s).get("wx_partner_id").getAsString());
            pay.put("prepayid", "wx" + no);
            pay.put("packageValue", "Sign=WXPay");
            pay.put("noncestr", StubServer.md5(no).substring(0, 16));
            pay.put("timestamp", String.valueOf(StubServer.now()));
            pay.put("sign", StubServer.md5(no + order.get("create_time").getAsInt()).toUpperCase());
            return pay;
        });
        s.on("/api/user/getUserSign", c -> {
            int id = c.account().get("id").getAsInt();
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> week = new ArrayList<>();
            for (LocalDate d = today.with(DayOfWeek.MONDAY); week.size() < 7; d = d.plusDays(1)) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("day", String.valueOf(d.getDayOfMonth()));
                day.put("is_sign", signed(s, id, d) ? 1 : 0);
                week.add(day);
            }
            JsonObject config = Courses.config(s);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("sign_number", run(s, id, signed(s, id, today) ? today : today.minusDays(1)));
            answer.put("sign_get_money", config.get("sign_get_money").getAsString());
            answer.put("sign_day_get_money", config.get("sign_day_get_money").getAsString());
            answer.put("sign_list", week);
            return answer;
        });
        s.on("/api/user/userSign", c -> {
            int id = c.account().get("id").getAsInt();
            LocalDate today = LocalDate.now();
            if (signed(s, id, today)) throw new StubServer.Fail(400, "今天已经签到过了");
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("user_id", id);
            row.addProperty("day", today.toString());
            s.table("sign_ins").add(row);
            JsonObject config = Courses.config(s);
            Coins.add(s, c.owner(), "每日签到", config.get("sign_get_money").getAsInt());
            if (run(s, id, today) % config.get("sign_day_get_money").getAsInt() == 0) {
                Coins.add(s, c.owner(), "连续签到奖励", config.get("sign_run_money").getAsInt());
            }
            return Map.of("status", 2);
        });
        s.on("/api/user/getWalletInfo", c -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("balance_money", String.format("%.2f", balance(s, c.account())));
            answer.put("one_money_course_proportion", Courses.config(s).get("one_money_course_proportion").getAsString());
            return answer;
        });
        s.on("/api/user/getWalletDetails", c -> {
            String type = c.str("type");
            String month = c.str("time");
            List<JsonObject> rows = new ArrayList<>(s.where("wallet_ledger", "user_id", c.account().get("id").getAsInt()));
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());   // newest first
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : rows) {
                if (type != null && !type.equals("0") && !row.get("type").getAsString().equals(type)) continue;
                ZonedDateTime t = Instant.ofEpochSecond(row.get("create_time").getAsLong()).atZone(ZoneId.systemDefault());
                if (month != null && !month.equals(t.getYear() + "-" + t.getMonthValue())) continue;
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("type", row.get("type").getAsInt());
                b.put("money", row.get("money").getAsString());
                b.put("title", row.get("title").getAsString());
                b.put("create_time", row.get("create_time").getAsInt());
                list.add(b);
            }
            return Map.of("list", StubServer.page(list, c));
        });
        s.on("/api/user/applyWithdrawal", c -> {
            JsonObject a = c.account();
            double money = amount(c, "请输入提现金额");
            c.required("openid", "请先绑定微信");
            if (money > balance(s, a)) throw new StubServer.Fail(400, "可提现余额不足");
            add(s, a, 1, "提现到微信", money).addProperty("status", 1);   // waits for the payout
            return "已提交审核";
        });
        s.on("/api/user/WalletExchangeJane", c -> {
            JsonObject a = c.account();
            double money = amount(c, "请输入转换金额");
            if (money > balance(s, a)) throw new StubServer.Fail(400, "钱包余额不足");
            int coins = (int) Math.round(money * Courses.config(s).get("one_money_course_proportion").getAsDouble());
            Coins.add(s, c.owner(), "钱包转换", coins);
            add(s, a, 1, "转换简币", money);
            return "转换成功";
        });
        s.on("/api/user/shareLottery", c -> {
            JsonObject a = c.account();
            int left = a.has("lottery_num") ? a.get("lottery_num").getAsInt() : 0;
            if (left <= 0) throw new StubServer.Fail(400, "暂无抽奖次数");
            int drawn = a.has("lottery_drawn") ? a.get("lottery_drawn").getAsInt() : 0;
            List<JsonObject> prizes = s.table("lottery_prizes");
            JsonObject prize = prizes.get(drawn % prizes.size());
            a.addProperty("lottery_num", left - 1);
            a.addProperty("lottery_drawn", drawn + 1);
            if (prize.get("type").getAsInt() == 1) add(s, a, 2, "分享红包", prize.get("money").getAsDouble());
            else Coins.add(s, c.owner(), "分享红包", prize.get("money").getAsInt());
            return Map.of("type", prize.get("type").getAsInt(), "money", prize.get("money").getAsString());
        });
    }

    /** Adds a row to the account's wallet: type 2 income, type 1 money out. */
    static JsonObject add(StubServer s, JsonObject account, int type, String title, double money) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("user_id", account.get("id").getAsInt());
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("money", String.format("%.2f", money));
        row.addProperty("create_time", StubServer.now());
        s.table("wallet_ledger").add(row);
        return row;
    }

    /** Income less money out (withdrawals waiting included). */
    static double balance(StubServer s, JsonObject account) {
        double sum = 0;
        for (JsonObject row : s.where("wallet_ledger", "user_id", account.get("id").getAsInt())) {
            sum += (row.get("type").getAsInt() == 2 ? 1 : -1) * row.get("money").getAsDouble();
        }
        return sum;
    }

    /** A positive amount of yuan with at most two decimals from the "money" parameter. */
    private static double amount(StubServer.Call c, String missing) {
        String text = c.required("money", missing);
        if (!text.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(text) <= 0) throw new StubServer.Fail(400, missing);
        return Double.parseDouble(text);
    }

    private static boolean signed(StubServer s, int account, LocalDate day) {
        for (JsonObject row : s.where("sign_ins", "user_id", account)) if (row.get("day").getAsString().equals(day.toString())) return true;
        return false;
    }

    /** The days signed one after another up to and including last. */
    private static int run(StubServer s, int account, LocalDate last) {
        int n = 0;
        while (signed(s, account, last.minusDays(n))) n++;
        return n;
    }
}
