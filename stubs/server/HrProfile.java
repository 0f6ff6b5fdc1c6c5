package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): an HR account's own profile, kept in its passed row of hrs (name,
 * phone, avatar), the company it is bound to, and ending the binding.
 */
final class HrProfile {

    private HrProfile() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getHrInfo", c -> {
            JsonObject hr = bound(s, c);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("name", Profiles.text(hr, "name"));
            answer.put("phone", Profiles.text(hr, "phone"));
            answer.put("show_avatar", Uploads.shown(s, Profiles.text(hr, "avatar")));
            answer.put("company_name", s.find("companies", "id", hr.get("company_id").getAsString()).get("name").getAsString());
            return answer;
        });
        s.on("/api/company/modifyHrInfo", c -> {
            JsonObject hr = bound(s, c);
            if (c.str("name") != null) hr.addProperty("name", c.required("name", "请输入姓名"));
            if (c.str("avatar") != null) hr.addProperty("avatar", c.required("avatar", "请选择头像"));
            return "修改成功";
        });
        s.on("/api/company/hrUnbind", c -> {
            unbind(s, bound(s, c));
            return "解绑成功";
        });
    }

    private static JsonObject bound(StubServer s, StubServer.Call c) {
        JsonObject hr = s.bound(c.account());
        if (hr == null) throw new StubServer.Fail(400, "未绑定企业");
        return hr;
    }

    /** Ends an HR binding: the row goes and the account has no HR identity until it applies again. */
    static void unbind(StubServer s, JsonObject hr) {
        s.table("hrs").remove(hr);
        JsonObject account = s.find("accounts", "id", hr.get("account_id").getAsString());
        if (account != null) account.addProperty("hr_status", "0");   // an HR added by phone may have no account yet
    }
}
