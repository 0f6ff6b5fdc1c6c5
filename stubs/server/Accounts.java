package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Part of the backend stand-in (see StubServer): accounts, SMS codes, logins and identities. An account keeps its
 * md5 password, and per identity (scene 1 job seeker, 2 enterprise, 3 school) a status: 1 complete, 2 info needed;
 * the HR identity (scene 4) is complete when hr_status is "1" (see Identities).
 */
final class Accounts {

    private Accounts() {
    }

    static void register(StubServer s) {
        Random random = new Random();
        s.on("/api/handle/checkPhone", c -> status(s.find("accounts", "phone", c.required("phone", "请输入手机号")) == null ? 0 : 1));
        s.on("/api/handle/sendCode", c -> {
            String phone = c.required("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "请输入正确手机号");
            s.codes.put(phone, String.valueOf(1000 + random.nextInt(9000)));
            return "验证码已发送";
        });
        s.on("/api/handle/userRegister", c -> {
            String phone = c.required("phone", "请输入手机号");
            checkCode(s, c, phone);
            if (s.find("accounts", "phone", phone) != null) throw new StubServer.Fail(400, "该手机号已注册");
            JsonObject a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("phone", phone);
            a.addProperty("password", c.required("password", "请输入密码"));
            a.addProperty("invite_code", "I" + a.get("id").getAsInt());
            a.addProperty("hr_status", "0");
            s.table("accounts").add(a);
            return login(s, a, c.required("scene", "请选择身份"));
        });
        s.on("/api/handle/passwordLogin", c -> {
            JsonObject a = s.find("accounts", "phone", c.required("phone", "请输入手机号"));
            if (a == null) throw new StubServer.Fail(400, "该手机号未注册");
            if (!a.get("password").getAsString().equals(c.str("password"))) throw new StubServer.Fail(400, "密码错误");
            return login(s, a, c.required("scene", "请选择身份"));
        });
        s.on("/api/handle/forgetPassword", c -> {
            String phone = c.required("phone", "请输入手机号");
            checkCode(s, c, phone);
            JsonObject a = s.find("accounts", "phone", phone);
            if (a == null) throw new StubServer.Fail(400, "该手机号未注册");
            a.addProperty("password", c.required("password", "请输入密码"));
            return login(s, a, "1");
        });
        s.on("/api/handle/otherLogin", c -> {
            JsonObject a = s.find("accounts", "wx_unionid", c.required("wx_unionid", "微信授权失败"));
            if (a == null) {
                Map<String, Object> unbound = new LinkedHashMap<>();
                unbound.put("status", 3);
                return unbound;
            }
            return login(s, a, c.required("scene", "请选择身份"));
        });
        s.on("/api/handle/bingPhone", c -> {
            String phone = c.required("phone", "请输入手机号");
            JsonObject a = s.find("accounts", "phone", phone);
            if (a == null) {
                checkCode(s, c, phone);
                a = new JsonObject();
                a.addProperty("id", s.newId());
                a.addProperty("phone", phone);
                a.addProperty("password", c.required("password", "请输入密码"));
                a.addProperty("invite_code", "I" + a.get("id").getAsInt());
                a.addProperty("hr_status", "0");
                s.table("accounts").add(a);
            } else if (!a.get("password").getAsString().equals(c.str("password"))) {
                throw new StubServer.Fail(400, "密码错误");
            }
            a.addProperty("wx_unionid", c.required("wx_unionid", "微信授权失败"));
            a.addProperty("avatar", c.str("avatar"));
            return login(s, a, c.required("scene", "请选择身份"));
        });
        s.on("/api/handle/fillInvitation", c -> {
            JsonObject a = c.login().account;
            JsonObject inviter = s.find("accounts", "invite_code", c.required("invite_code", "请填写正确邀请码"));
            if (inviter == null || inviter == a) throw new StubServer.Fail(400, "邀请码不存在");
            a.addProperty("invited_by", inviter.get("id").getAsInt());
            a.addProperty("invited_time", StubServer.now());
            return "填写成功";
        });
        s.on("/api/common/switchIdentity", c -> {
            JsonObject a = c.login().account;
            String scene = c.required("scene", "请选择身份");
            Map<String, Object> answer = login(s, a, scene);
            if (scene.equals("4")) answer.put("status", "1".equals(answer.get("hr_status")) ? 1 : 2);
            return answer;
        });
        s.on("/api/common/getSwitchCompanyIdentity", c -> {
            // 3 an HR of a company, 1 owns a passed company, 2 one under review or refused, 0 neither (may apply as HR)
            JsonObject a = c.login().account;
            if ("1".equals(a.get("hr_status").getAsString())) return status(3);
            JsonObject company = s.find("companies", "account_id", a.get("id").getAsString());
            return status(company == null ? 0 : Identities.audit(company) == Identities.PASSED ? 1 : 2);
        });
    }

    private static void checkCode(StubServer s, StubServer.Call c, String phone) {
        String code = c.required("code", "请输入验证码");
        if (!code.equals(s.codes.get(phone))) throw new StubServer.Fail(400, "验证码错误");
        s.codes.remove(phone);
    }

    /** Status of an identity: 1 when its info is complete, 2 while it is still needed. */
    static int identityStatus(JsonObject account, String scene) {
        return account.has("scene" + scene) ? account.get("scene" + scene).getAsInt() : 2;
    }

    private static Map<String, Object> status(int status) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        return answer;
    }

    /** A new session of the account in the identity: token, IM account and the identity's status. A passed HR's
     *  session acts as its company's HR (scene 4) whatever identity it asks for, as the app opens the HR home then. */
    private static Map<String, Object> login(StubServer s, JsonObject account, String scene) {
        int id = account.get("id").getAsInt();
        String acting = "1".equals(account.get("hr_status").getAsString()) ? "4" : scene;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authorization", s.newToken(account, acting));
        answer.put("status", identityStatus(account, scene));
        answer.put("scene", scene);
        answer.put("hr_status", account.get("hr_status").getAsString());
        answer.put("im_user", (acting.equals("1") ? "user" : "org") + id);
        answer.put("im_password", StubServer.md5("im" + id));
        answer.put("push_alias", "alias" + id);
        return answer;
    }
}
