package server;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the talent an enterprise finds: the job seekers' resumes (newest
 * and by the category a position wants, or by a search key), who viewed the company and whom it viewed (the views
 * table), and starting a communication: a contacts row, paid from the free contacts left or else with coins, and the
 * company's greeting sent to the job seeker through the IM stand-in, as the IM service lets a backend do.
 */
final class CompanyTalent {

    /** What the enterprise's side says first (the resume screen's own opening line). */
    static final String GREETING = "你好，有兴趣聊下吗？";

    private CompanyTalent() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getGeniusList", c -> StubServer.page(talent(s, c, 0, null), c));
        s.on("/api/company/positionRecommendUser", c ->
                StubServer.page(talent(s, c, c.integer("position_category_id", 0), c.str("key")), c));
        s.on("/api/company/userSelectCompany", c -> viewers(s, c, "user", "company", "to_id", "from_id"));
        s.on("/api/company/companySelectUser", c -> viewers(s, c, "company", "user", "from_id", "to_id"));
        s.on("/api/company/communication", c -> {
            if ("3".equals(c.login().scene)) return SchoolTalent.communicate(s, c);   // the school's lists call it too
            JsonObject company = c.company();
            for (String id : c.required("id", "请选择人才").split(",")) {
                String user = id.trim().replaceFirst("^user", "");
                if (s.find("resumes", "user_id", user) == null) throw new StubServer.Fail(400, "人才不存在");
                if (contacted(s, "company", company, user)) continue;
                pay(s, c, company);
                JsonObject row = new JsonObject();
                row.addProperty("id", s.newId());
                row.addProperty("user_id", Integer.parseInt(user));
                row.addProperty("to", "company");
                row.addProperty("to_id", company.get("id").getAsInt());
                row.addProperty("target_id", target(s, company, user));
                row.addProperty("by", "company");
                row.addProperty("create_time", StubServer.now());
                s.table("contacts").add(row);
                greet("org" + c.account().get("id").getAsInt(), "user" + user);
            }
            return "沟通成功";
        });
    }

    /** The shown resumes (not hidden), on top first, then newest, wanting the category (0: any) and matching key. */
    private static List<JsonObject> talent(StubServer s, StubServer.Call c, int category, String key) {
        JsonObject company = c.company();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.table("resumes")) {
            if (Profiles.text(r, "is_hidden").equals("2")) continue;   // 1 public, 2 hidden (SettingActivity)
            if (category > 0 && !Profiles.text(r, "job_position_category_id").equals(String.valueOf(category))) continue;
            JsonObject g = seeker(s, r.get("user_id").getAsString());
            if (key != null && !key.trim().isEmpty() && !(Profiles.text(g, "name") + Profiles.text(g, "apply_position")
                    + Profiles.text(g, "new_position_name") + Profiles.text(r, "evaluation")).contains(key.trim())) continue;
            g.addProperty("is_contact", contacted(s, "company", company, r.get("user_id").getAsString()) ? 1 : 0);
            g.addProperty("is_top", Profiles.text(r, "is_top").equals("1") ? 1 : 0);
            list.add(g);
        }
        list.sort(Comparator.comparingInt((JsonObject g) -> -g.get("is_top").getAsInt()).thenComparingInt(g -> -g.get("id").getAsInt()));
        return list;
    }

    /** What the lists show of a job seeker (id: the account), from the resume, its intention and its latest work. */
    static JsonObject seeker(StubServer s, String user) {
        JsonObject r = s.find("resumes", "user_id", user);
        if (r == null) throw new StubServer.Fail(400, "简历不存在");
        JsonObject g = new JsonObject();
        g.addProperty("id", Integer.parseInt(user));
        for (String k : new String[]{"name", "sex", "education", "job_salary_min", "job_salary_max", "avatar"}) g.add(k, r.get(k));
        g.addProperty("age", Profiles.yearsSince(Profiles.text(r, "birthday_time")));
        g.addProperty("years_working", Profiles.yearsSince(Profiles.text(r, "join_work_time")));
        g.addProperty("apply_position", Catalog.name(s, "position_categories", Profiles.text(r, "job_position_category_id")));
        JsonObject work = null;
        for (JsonObject w : s.where("user_works", "user_id", user)) {
            if (work == null || Profiles.text(w, "start_time").compareTo(Profiles.text(work, "start_time")) > 0) work = w;
        }
        g.addProperty("new_position_name", work == null ? "" : Profiles.text(work, "position_name"));
        g.addProperty("new_company_name", work == null ? "" : Profiles.text(work, "name"));
        g.addProperty("recent_position", work == null ? "" : Profiles.text(work, "position_name"));
        return g;
    }

    /** The views between the company and job seekers in one direction, newest first, as rows of the job seekers. */
    private static List<JsonObject> viewers(StubServer s, StubServer.Call c, String from, String to, String companyField, String userField) {
        JsonObject company = c.company();
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject v : s.where("views", "from", from)) {
            if (v.get("to").getAsString().equals(to) && v.get(companyField).getAsInt() == company.get("id").getAsInt()) views.add(v);
        }
        views.sort(Comparator.comparingInt(v -> -v.get("create_time").getAsInt()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : views) {
            String user = v.get(userField).getAsString();
            if (s.find("resumes", "user_id", user) == null) continue;
            JsonObject row = seeker(s, user);
            row.addProperty("user_id", Integer.parseInt(user));
            row.add("create_time", v.get("create_time"));
            JsonObject position = s.find("positions", "id", Profiles.text(v, "target_id"));
            row.addProperty("position_name", position == null ? "" : position.get("name").getAsString());
            row.addProperty("is_contact", contacted(s, "company", company, user) ? 1 : 0);
            list.add(row);
        }
        return StubServer.page(list, c);
    }

    /** Whether the company or school (to: "company"/"school") has a contact with the job seeker. */
    static boolean contacted(StubServer s, String to, JsonObject org, String user) {
        for (JsonObject k : s.where("contacts", "user_id", user)) {
            if (k.get("to").getAsString().equals(to) && k.get("to_id").getAsInt() == org.get("id").getAsInt()) return true;
        }
        return false;
    }

    /** One contact: from the free ones left (-1: no limit) while they last, else the batch price in coins. */
    private static void pay(StubServer s, StubServer.Call c, JsonObject company) {
        int left = company.has("residual_contact_num") ? company.get("residual_contact_num").getAsInt() : 0;
        int until = company.has("residual_expiration_time") ? company.get("residual_expiration_time").getAsInt() : 0;
        if (left != 0 && until != 0 && until < StubServer.now()) left = 0;
        if (left == -1) return;
        if (left > 0) {
            company.addProperty("residual_contact_num", left - 1);
            return;
        }
        int price = Integer.parseInt(s.table("config").get(0).get("batch_communication_money").getAsString());
        Coins.add(s, c.owner(), "沟通人才", -price);
    }

    /** The company's recruiting position in the category the job seeker wants, else its newest; 0 without one. */
    private static int target(StubServer s, JsonObject company, String user) {
        String wants = Profiles.text(s.find("resumes", "user_id", user), "job_position_category_id");
        JsonObject newest = null;
        for (JsonObject p : s.where("positions", "company_id", company.get("id").getAsInt())) {
            if (p.get("status").getAsInt() != 1) continue;
            if (p.get("position_category_id").getAsString().equals(wants)) return p.get("id").getAsInt();
            if (newest == null || p.get("create_time").getAsInt() > newest.get("create_time").getAsInt()) newest = p;
        }
        return newest == null ? 0 : newest.get("id").getAsInt();
    }

    /** Sends the greeting from one IM account to another in the IM stand-in, as a backend sends as one of its users. */
    private static void greet(String from, String to) {
        new Handler(Looper.getMainLooper()).post(() -> {
            V2TIMMessageManager sender = V2TIMManager.client(from);
            sender.sendMessage(sender.createTextMessage(GREETING), to, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, null);
        });
    }
}
