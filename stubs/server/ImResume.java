package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): whom a recruiter chats with: the resume summary of the job seeker
 * behind an IM account ("user" + account id, as the logins hand it out), and whether the company has invited the
 * job seeker to an interview that is still on (waiting for the answer or accepted; after a refusal it may invite
 * again).
 */
final class ImResume {

    private ImResume() {
    }

    static void register(StubServer s) {
        s.on("/api/common/getImUserResume", c -> {
            String im = c.required("im_user", "请选择用户");
            JsonObject account = im.startsWith("user") ? s.find("accounts", "id", im.substring(4)) : null;
            if (account == null) throw new StubServer.Fail(400, "用户不存在");
            JsonObject r = Profiles.resume(s, account);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("id", r.get("id").getAsInt());
            answer.put("name", Profiles.text(r, "name"));
            answer.put("avatar", Profiles.text(r, "avatar_show"));
            answer.put("phone", account.get("phone").getAsString());
            answer.put("sex", r.has("sex") ? r.get("sex").getAsInt() : 0);
            answer.put("education", Profiles.text(r, "education"));
            answer.put("age", r.get("age").getAsInt());
            answer.put("years_working", r.get("years_working").getAsInt());
            answer.put("intention_position_name", Profiles.text(r, "job_position_category_name"));
            List<JsonObject> works = s.where("user_works", "user_id", r.get("id").getAsString());
            answer.put("recent_position_name", works.isEmpty() ? "" : Profiles.text(works.get(works.size() - 1), "position_name"));
            answer.put("job_salary_min", Profiles.text(r, "job_salary_min"));
            answer.put("job_salary_max", Profiles.text(r, "job_salary_max"));
            answer.put("professional_name", Profiles.text(r, "school_professional_name"));
            boolean invited = false;
            String scene = c.login().scene;
            if (scene.equals("2") || scene.equals("4")) {
                String company = c.company().get("id").getAsString();
                for (JsonObject i : s.where("interviews", "user_id", r.get("id").getAsString())) {
                    invited |= i.get("company_id").getAsString().equals(company) && i.get("status").getAsInt() != 3;
                }
            }
            answer.put("is_invite", invited ? 1 : 0);
            return answer;
        });
    }
}
