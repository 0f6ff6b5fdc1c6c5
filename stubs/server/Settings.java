package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the job seeker's own page (the person, the counts of what
 * the shared tables hold for it and the dots of what waits for it), the resume's visibility and job intention,
 * notices on or off for the identity that asks, a new login phone, feedback, city partner applications and the
 * third-party service lists.
 */
final class Settings {

    private Settings() {
    }

    static void register(StubServer s) {
        s.on("/api/user/getPersonalInfo", c -> {
            JsonObject a = c.account();
            int id = a.get("id").getAsInt();
            JsonObject r = Profiles.resume(s, a);
            int type = 1;   // 2: a lecturer, who has a course on show
            for (JsonObject x : s.where("xiaoding", "user_id", id)) if (x.get("status").getAsInt() == 2) type = 2;
            int waiting = 0, interviews = 0;
            for (JsonObject i : s.where("interviews", "user_id", id)) {
                if (i.has("user_del")) continue;
                interviews++;
                if (i.get("status").getAsInt() == 1) waiting++;
            }
            int contactedBy = 0;
            for (JsonObject k : s.where("contacts", "user_id", id)) if (!"user".equals(Profiles.text(k, "by"))) contactedBy++;
            int answered = 0, ended = 0;   // deliveries the company has handled; collections no longer recruiting
            for (JsonObject d : s.where("deliveries", "user_id", id)) if (d.get("status").getAsInt() != 1) answered++;
            for (JsonObject k : s.where("position_collects", "user_id", id)) if (!recruiting(s, "positions", k.get("company_position_id"))) ended++;
            for (JsonObject k : s.where("professional_collects", "user_id", id)) if (!recruiting(s, "professionals", k.get("school_professional_id"))) ended++;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", Profiles.text(r, "name"));
            p.put("phone", a.get("phone").getAsString());
            p.put("login_phone", a.get("phone").getAsString());
            p.put("avatar_show", Profiles.text(r, "avatar_show"));
            p.put("job_status", r.has("job_status") ? r.get("job_status").getAsInt() : 0);
            p.put("money", Coins.balance(s, c.owner()));
            p.put("type", type);
            p.put("lottery_num", a.has("lottery_num") ? a.get("lottery_num").getAsString() : "0");
            p.put("delivery_num", s.where("deliveries", "user_id", id).size() + s.where("professional_applies", "user_id", id).size());
            p.put("delivery_point", answered > 0 ? 1 : 0);
            p.put("company_contact_num", s.where("contacts", "user_id", id).size());
            p.put("company_contact_point", contactedBy > 0 ? 1 : 0);
            p.put("interview_num", interviews);
            p.put("interview_point", waiting > 0 ? 1 : 0);
            p.put("collect_num", s.where("position_collects", "user_id", id).size() + s.where("professional_collects", "user_id", id).size());
            p.put("collect_point", ended > 0 ? 1 : 0);
            p.put("is_top", r.has("is_top") ? r.get("is_top").getAsInt() : 0);
            return p;
        });
        s.on("/api/user/hiddenResume", c -> {
            int hidden = c.integer("is_hidden", 0);
            if (hidden != 1 && hidden != 2) throw new StubServer.Fail(400, "参数错误");
            Resumes.resume(s, c).addProperty("is_hidden", hidden);
            return "设置成功";
        });
        s.on("/api/user/modifyIntention", c -> {
            int status = c.integer("job_status", 0);
            if (status < 1 || status > 5) throw new StubServer.Fail(400, "请选择求职意向");
            Resumes.resume(s, c).addProperty("job_status", String.valueOf(status));
            return "修改成功";
        });
        s.on("/api/common/noticeOperation", c -> {
            int notice = c.integer("is_notice", 0);
            if (notice != 1 && notice != 2) throw new StubServer.Fail(400, "参数错误");
            switch (c.login().scene) {
                case "2":
                case "4":
                    c.company().addProperty("is_notice", notice);
                    break;
                case "3":
                    c.school().addProperty("is_notice", notice);
                    break;
                default:
                    Resumes.resume(s, c).addProperty("is_notice", notice);
            }
            return notice == 1 ? "已开启" : "已关闭";
        });
        s.on("/api/common/feedback", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("account_id", c.account().get("id").getAsInt());
            row.addProperty("scene", c.session.scene);
            row.addProperty("content", c.required("content", "请输入反馈意见"));
            row.addProperty("create_time", StubServer.now());
            s.table("feedbacks").add(row);
            return "提交成功";
        });
        s.on("/api/handle/replaceUserPhone", c -> {
            JsonObject a = c.account();
            String phone = c.required("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确手机号");
            if (!c.required("code", "请输入验证码").equals(s.codes.get(phone))) throw new StubServer.Fail(400, "验证码错误");
            if (s.find("accounts", "phone", phone) != null) throw new StubServer.Fail(400, "该手机号已注册");
            s.codes.remove(phone);
            a.addProperty("phone", phone);
            return "修改成功";
        });
        s.on("/api/common/partner", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("account_id", c.account().get("id").getAsInt());
            row.addProperty("type", c.integer("type", 0));
            if (row.get("type").getAsInt() != 1 && row.get("type").getAsInt() != 2) throw new StubServer.Fail(400, "请选择身份");
            row.addProperty("name", c.required("name", "请输入姓名"));
            row.addProperty("phone", c.required("phone", "请输入手机号"));
            row.addProperty("wechat", c.required("wechat", "请输入微信号"));
            row.addProperty("address", c.required("address", "请输入城市"));
            row.addProperty("create_time", StubServer.now());
            s.table("partners").add(row);
            return "提交成功";
        });
        s.on("/api/common/thirdPartyServices", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : s.where("third_services", "type", c.integer("type", 1))) {
                list.add(Map.of("name", row.get("name").getAsString(), "img", row.get("img").getAsString(),
                        "url", row.get("url").getAsString()));
            }
            return StubServer.page(list, c);
        });
    }

    /** Whether the position or major of the table with the id is still recruiting (status 1). */
    private static boolean recruiting(StubServer s, String table, JsonElement id) {
        JsonObject row = s.find(table, "id", id.getAsString());
        return row != null && row.get("status").getAsInt() == 1;
    }
}
