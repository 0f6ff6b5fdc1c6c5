package server;

import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see StubServer): the name-and-phone form (BaoMingActivity). A job seeker signs up
 * with a school (a professional_applies row with the name and phone given, which the school's sign-up list reads;
 * school_id 0 when the form was opened without a school); an enterprise adds an HR by name and phone (an hrs row,
 * passed at once; an account with that phone becomes that company's HR).
 */
final class Signups {

    private Signups() {
    }

    static void register(StubServer s) {
        s.on("/api/home/userRegistration", c -> {
            JsonObject user = c.account();
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("school_id", c.integer("school_id", 0));
            row.addProperty("school_professional_id", 0);
            row.addProperty("name", c.required("name", "请完善报名信息"));
            row.addProperty("phone", phone(c));
            row.addProperty("create_time", StubServer.now());
            s.table("professional_applies").add(row);
            return "报名成功";
        });
        s.on("/api/company/addHr", c -> {
            int company = c.company().get("id").getAsInt();
            String name = c.required("name", "请完善信息");
            String phone = phone(c);
            for (JsonObject hr : s.where("hrs", "phone", phone)) {
                if (hr.get("status").getAsInt() == 2) {
                    throw new StubServer.Fail(400, hr.get("company_id").getAsInt() == company ? "该HR已添加" : "该手机号已是其他企业的HR");
                }
            }
            JsonObject account = s.find("accounts", "phone", phone);
            JsonObject hr = new JsonObject();
            hr.addProperty("id", s.newId());
            hr.addProperty("account_id", account == null ? 0 : account.get("id").getAsInt());
            hr.addProperty("company_id", company);
            hr.addProperty("name", name);
            hr.addProperty("phone", phone);
            hr.addProperty("avatar", "");
            hr.addProperty("status", 2);
            hr.addProperty("reason", "");
            s.table("hrs").add(hr);
            if (account != null) account.addProperty("hr_status", "1");
            return "添加成功";
        });
    }

    private static String phone(StubServer.Call c) {
        String phone = c.required("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确手机号");
        return phone;
    }
}
