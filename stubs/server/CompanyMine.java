package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): what an enterprise manages under "mine": the welfare tags it
 * picks from, its HR accounts (rows of hrs: status 1 applying, 2 passed, 3 refused) and the job seekers who
 * collected its positions (position_collects; a row the company deletes is only hidden from the company).
 */
final class CompanyMine {

    private CompanyMine() {
    }

    static void register(StubServer s) {
        s.on("/api/handle/getCompanyWelfare", c -> s.table("welfares"));
        s.on("/api/company/getCompanyHrList", c -> {
            String company = c.company().get("id").getAsString();
            // type 1: the HR accounts bound to the company, type 2: the applications waiting for it
            int status = c.integer("type", 1) == 2 ? 1 : 2;
            List<Map<String, Object>> list = new ArrayList<>();
            boolean applying = false;
            for (JsonObject hr : s.where("hrs", "company_id", company)) {
                if (hr.get("status").getAsInt() == 1) applying = true;
                if (hr.get("status").getAsInt() != status) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", hr.get("id").getAsInt());
                row.put("name", Profiles.text(hr, "name"));
                row.put("phone", Profiles.text(hr, "phone"));
                row.put("avatar", Uploads.shown(s, Profiles.text(hr, "avatar")));
                list.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("is_audit", applying ? 1 : 0);
            answer.put("list", StubServer.page(list, c));
            return answer;
        });
        s.on("/api/company/operationCompanyHr", c -> {
            JsonObject hr = s.find("hrs", "id", c.required("id", "请选择HR"));
            if (hr == null || !hr.get("company_id").getAsString().equals(c.company().get("id").getAsString())) {
                throw new StubServer.Fail(400, "HR不存在");
            }
            int type = c.integer("type", 0);
            int status = hr.get("status").getAsInt();
            if (type == 3 ? status != 2 : status != 1) throw new StubServer.Fail(400, "该申请已处理");
            JsonObject account = s.find("accounts", "id", hr.get("account_id").getAsString());
            switch (type) {
                case 1:
                    hr.addProperty("status", 2);
                    account.addProperty("hr_status", "1");
                    return "已通过";
                case 2:
                    hr.addProperty("status", 3);
                    hr.addProperty("reason", "企业驳回了你的申请");
                    account.addProperty("hr_status", "3");
                    return "已驳回";
                case 3:
                    HrProfile.unbind(s, hr);
                    return "已解除绑定";
                default:
                    throw new StubServer.Fail(400, "操作类型错误");
            }
        });
        s.on("/api/company/getCompanyUserCollect", c -> {
            String company = c.company().get("id").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject collect : s.table("position_collects")) {
                JsonObject position = s.find("positions", "id", collect.get("company_position_id").getAsString());
                if (position == null || !position.get("company_id").getAsString().equals(company)) continue;
                if (collect.has("company_deleted")) continue;
                JsonObject r = Profiles.resume(s, s.find("accounts", "id", collect.get("user_id").getAsString()));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", collect.get("id").getAsInt());
                row.put("user_id", collect.get("user_id").getAsInt());
                row.put("name", Profiles.text(r, "name"));
                row.put("avatar", Profiles.text(r, "avatar_show"));
                row.put("age", r.get("age").getAsInt());
                row.put("education", Profiles.text(r, "education"));
                row.put("years_working", r.get("years_working").getAsInt());
                row.put("create_time", collect.get("create_time").getAsInt());
                list.add(row);
            }
            list.sort((a, b) -> (int) b.get("create_time") - (int) a.get("create_time"));   // newest first
            return StubServer.page(list, c);
        });
        s.on("/api/company/deleteUserCollect", c -> {
            JsonObject collect = s.find("position_collects", "id", c.required("collect_id", "请选择收藏"));
            JsonObject position = collect == null ? null : s.find("positions", "id", collect.get("company_position_id").getAsString());
            if (position == null || !position.get("company_id").getAsString().equals(c.company().get("id").getAsString())) {
                throw new StubServer.Fail(400, "收藏不存在");
            }
            collect.addProperty("company_deleted", 1);
            return "删除成功";
        });
    }
}
