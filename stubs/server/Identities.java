package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the identities an account applies for. A company or school row
 * (owned by account_id) has an audit_status: 1 applying, 2 passed, 3 refused with audit_reason; a row without one
 * is passed. Submitting its information makes the account's identity complete (scene2 / scene3 = 1, see
 * Accounts) and puts a new or refused row under review; a passed row just takes the new profile. An HR application
 * is a hrs row (status 1 applying, 2 passed, 3 refused with reason) mirrored by the account's hr_status as the app
 * reads it: "0" none, "1" passed, "2" applying, "3" refused.
 */
final class Identities {

    static final int APPLYING = 1;
    static final int PASSED = 2;
    static final int REFUSED = 3;

    private Identities() {
    }

    static void register(StubServer s) {
        s.on("/api/company/perfectInfo", c -> perfect(s, c, "companies", "2"));
        s.on("/api/school/perfectInfo", c -> perfect(s, c, "schools", "3"));
        s.on("/api/common/applyHr", c -> {
            JsonObject a = c.account();
            JsonObject company = s.find("companies", "company_code", c.required("company_code", "请输入企业代码"));
            String name = c.required("name", "请输入姓名");
            if (company == null || audit(company) != PASSED) throw new StubServer.Fail(400, "企业不存在");
            JsonObject hr = null;
            for (JsonObject row : s.where("hrs", "account_id", a.get("id").getAsString())) {
                if (row.get("status").getAsInt() != PASSED) hr = row;   // an earlier application is replaced
            }
            if (hr == null) {
                hr = new JsonObject();
                hr.addProperty("id", s.newId());
                hr.addProperty("account_id", a.get("id").getAsInt());
                hr.addProperty("phone", a.get("phone").getAsString());
                hr.addProperty("avatar", "");
                s.table("hrs").add(hr);
            }
            hr.addProperty("company_id", company.get("id").getAsInt());
            hr.addProperty("name", name);
            hr.addProperty("status", APPLYING);
            hr.addProperty("reason", "");
            a.addProperty("hr_status", "2");
            return "已提交申请";
        });
    }

    /** Stores every field the request sends on the account's row of the table, named as sent. */
    private static String perfect(StubServer s, StubServer.Call c, String table, String scene) {
        JsonObject a = c.account();
        c.required("name", "请输入名称");
        JsonObject row = s.find(table, "account_id", a.get("id").getAsString());
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", s.newId());
            row.addProperty("account_id", a.get("id").getAsInt());
            row.addProperty("is_notice", 1);
            row.addProperty("audit_status", APPLYING);
            s.table(table).add(row);
        }
        for (Map.Entry<String, JsonElement> e : c.params.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getKey().equals("nonce_str")) row.add(e.getKey(), e.getValue());
        }
        if (row.has("welfare") && row.get("welfare").isJsonPrimitive()) {   // sent joined by commas, read as a list
            JsonArray welfare = new JsonArray();
            for (String w : row.get("welfare").getAsString().split(",")) if (!w.isEmpty()) welfare.add(w);
            row.add("welfare", welfare);
        }
        if (audit(row) != PASSED) {
            row.addProperty("audit_status", APPLYING);
            row.addProperty("audit_reason", "");
        }
        a.addProperty("scene" + scene, 1);
        return "保存成功";
    }

    /** The audit state of a company or school row. */
    static int audit(JsonObject row) {
        return row.has("audit_status") ? row.get("audit_status").getAsInt() : PASSED;
    }
}
