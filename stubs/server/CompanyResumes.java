package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the resumes an enterprise received (the deliveries table: status 1
 * to handle, 2 invited, 3 not suitable, 4 in the talent pool, 5 in the recycle bin), a job seeker's resume as the
 * company sees it (each look is a views row), and the interviews it arranges (status 1 waiting for the job seeker,
 * 2 accepted, 3 refused; shown as 4 once its time passed unanswered).
 */
final class CompanyResumes {

    /** The job-hunting states of a resume (job_status 1 to 5), as the resume form offers them. */
    private static final String[] JOB_STATUS = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑", "找兼职"};

    private CompanyResumes() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getDeliveryPosition", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : CompanyPositions.own(s, c)) {
                for (JsonObject d : s.where("deliveries", "company_position_id", p.get("id").getAsInt())) {
                    if (!inList(d, c.integer("type", 1))) continue;
                    JsonObject b = new JsonObject();
                    b.add("id", p.get("id"));
                    b.add("name", p.get("name"));
                    list.add(b);
                    break;
                }
            }
            return list;
        });
        s.on("/api/company/getResumeList", c -> {
            int status = c.integer("status", 0);
            int position = c.integer("position_id", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : CompanyPositions.own(s, c)) {
                if (position > 0 && p.get("id").getAsInt() != position) continue;
                for (JsonObject d : s.where("deliveries", "company_position_id", p.get("id").getAsInt())) {
                    if (!inList(d, c.integer("type", 1)) || status > 0 && d.get("status").getAsInt() != status) continue;
                    if (s.find("resumes", "user_id", d.get("user_id").getAsString()) == null) continue;
                    JsonObject row = CompanyTalent.seeker(s, d.get("user_id").getAsString());
                    for (String k : new String[]{"id", "user_id", "company_position_id", "status", "create_time"}) row.add(k, d.get(k));
                    row.add("position_name", p.get("name"));
                    list.add(row);
                }
            }
            list.sort(Comparator.comparingInt(r -> -r.get("create_time").getAsInt()));
            return StubServer.page(list, c);
        });
        s.on("/api/company/getResumeInfo", c -> {
            String by = "3".equals(c.login().scene) ? "school" : "company";   // the school's resume screen calls it too
            JsonObject org = by.equals("school") ? c.school() : c.company();
            String user = c.required("id", "请选择简历");
            JsonObject account = s.find("accounts", "id", user);
            if (account == null || s.find("resumes", "user_id", user) == null) throw new StubServer.Fail(400, "简历不存在");
            JsonObject r = Profiles.resume(s, account);
            r.addProperty("phone", account.get("phone").getAsString());
            String state = Profiles.text(r, "job_status");
            r.addProperty("job_status", state.matches("[1-5]") ? JOB_STATUS[Integer.parseInt(state) - 1] : "");
            String min = Profiles.text(r, "job_salary_min"), max = Profiles.text(r, "job_salary_max");
            r.addProperty("salary", min.isEmpty() || max.isEmpty() ? "面议" : min + "-" + max + "k");
            r.addProperty("learn_budget", Profiles.text(r, "budget"));
            r.addProperty("contact_im_user", "user" + user);
            r.addProperty("is_contact", CompanyTalent.contacted(s, by, org, user) ? "1" : "0");
            looked(s, by, org, user);
            return r;
        });
        s.on("/api/company/operationCompanyResume", c -> {
            int to;
            switch (c.integer("status", 0)) {
                case 1:
                    to = 3;   // not suitable
                    break;
                case 2:
                    to = 4;   // into the talent pool
                    break;
                case 3:
                    to = 5;   // into the recycle bin
                    break;
                case 4:
                    to = 0;   // deleted
                    break;
                default:
                    throw new StubServer.Fail(400, "操作类型错误");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : c.required("id", "请选择简历").split(",")) chosen.add(delivery(s, c, id.trim()));
            for (JsonObject d : chosen) {
                if (to == 0) s.table("deliveries").remove(d);
                else d.addProperty("status", to);
            }
            return "操作成功";
        });
        s.on("/api/company/interviewInvitation", c -> {
            JsonObject company = c.company();
            JsonObject position = s.find("positions", "id", c.required("position_id", "请选择面试职位"));
            if (position == null || position.get("company_id").getAsInt() != company.get("id").getAsInt()) {
                throw new StubServer.Fail(400, "职位不存在");
            }
            String user = c.required("user_id", "请选择人才");
            if (s.find("resumes", "user_id", user) == null) throw new StubServer.Fail(400, "简历不存在");
            int time = time(c.required("interview_time", "请选择面试时间"));
            JsonObject address = CompanyAddresses.own(s, "company", company, c.required("work_id", "请选择面试地址"));
            JsonObject i = new JsonObject();
            i.addProperty("id", s.newId());
            i.addProperty("company_id", company.get("id").getAsInt());
            i.addProperty("user_id", Integer.parseInt(user));
            i.addProperty("company_position_id", position.get("id").getAsInt());
            i.addProperty("interview_time", time);
            for (String k : new String[]{"address", "lng", "lat"}) i.add(k, address.get(k));
            // the contact is the HR who invites, else the company's own
            JsonObject hr = "4".equals(c.login().scene) ? s.bound(c.account()) : null;
            i.add("contact", hr == null ? company.get("contact") : hr.get("name"));
            i.add("contact_phone", hr == null ? company.get("contact_phone") : hr.get("phone"));
            i.addProperty("note", c.str("note") == null ? "" : c.str("note"));
            i.addProperty("hr_id", hr == null ? 0 : hr.get("id").getAsInt());
            i.addProperty("status", 1);
            i.addProperty("create_time", StubServer.now());
            s.table("interviews").add(i);
            for (JsonObject d : s.where("deliveries", "user_id", user)) {
                if (d.get("company_position_id").getAsInt() == position.get("id").getAsInt() && d.get("status").getAsInt() == 1) {
                    d.addProperty("status", 2);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("id", i.get("id"));
            return answer;
        });
        s.on("/api/company/getInterviewList", c -> {
            JsonObject company = c.company();
            int position = c.integer("position_id", 0);
            int days = c.integer("interview_records", 0);
            long since = LocalDate.now().minusDays(Math.max(0, days - 1)).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject i : s.where("interviews", "company_id", company.get("id").getAsInt())) {
                if (position > 0 && i.get("company_position_id").getAsInt() != position) continue;
                if (days > 0 && i.get("create_time").getAsLong() < since) continue;
                int status = i.get("status").getAsInt();
                if (status == 1 && i.get("interview_time").getAsInt() < StubServer.now()) status = 4;
                if (c.integer("status", 0) > 0 && status != c.integer("status", 0)) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "interview_time", "address", "note", "create_time"}) row.add(k, i.get(k));
                row.addProperty("status", status);
                JsonObject resume = s.find("resumes", "user_id", i.get("user_id").getAsString());
                JsonObject account = s.find("accounts", "id", i.get("user_id").getAsString());
                row.addProperty("user_name", resume == null ? "" : Profiles.text(resume, "name"));
                row.addProperty("phone", account == null ? "" : account.get("phone").getAsString());
                JsonObject p = s.find("positions", "id", i.get("company_position_id").getAsString());
                row.addProperty("position_name", p == null ? "" : p.get("name").getAsString());
                row.addProperty("min_salary", p == null ? "" : Profiles.text(p, "min_salary"));
                row.addProperty("max_salary", p == null ? "" : Profiles.text(p, "max_salary"));
                list.add(row);
            }
            list.sort(Comparator.comparingInt(r -> -r.get("create_time").getAsInt()));
            return StubServer.page(list, c);
        });
        s.on("/api/company/delInterview", c -> {
            JsonObject i = s.find("interviews", "id", c.required("id", "请选择面试"));
            if (i == null || i.get("company_id").getAsInt() != c.company().get("id").getAsInt()) {
                throw new StubServer.Fail(400, "面试不存在");
            }
            s.table("interviews").remove(i);
            return "删除成功";
        });
    }

    /** Whether the delivery is in the list of the type: 1 received (1 to 3), 2 talent pool (4), 3 recycle bin (5). */
    private static boolean inList(JsonObject d, int type) {
        int status = d.get("status").getAsInt();
        return type == 2 ? status == 4 : type == 3 ? status == 5 : status >= 1 && status <= 3;
    }

    /** The delivery with the id to one of the session's company's positions. */
    private static JsonObject delivery(StubServer s, StubServer.Call c, String id) {
        JsonObject d = s.find("deliveries", "id", id);
        JsonObject p = d == null ? null : s.find("positions", "id", d.get("company_position_id").getAsString());
        if (p == null || p.get("company_id").getAsInt() != c.company().get("id").getAsInt()) {
            throw new StubServer.Fail(400, "简历不存在");
        }
        return d;
    }

    /** Records that the company looked at the job seeker's resume now (one views row per pair, its time renewed). */
    private static void looked(StubServer s, String by, JsonObject org, String user) {
        for (JsonObject v : s.where("views", "from", by)) {
            if (v.get("from_id").getAsInt() == org.get("id").getAsInt() && v.get("to").getAsString().equals("user")
                    && v.get("to_id").getAsString().equals(user)) {
                v.addProperty("create_time", StubServer.now());
                return;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", s.newId());
        v.addProperty("from", by);
        v.addProperty("from_id", org.get("id").getAsInt());
        v.addProperty("to", "user");
        v.addProperty("to_id", Integer.parseInt(user));
        v.addProperty("create_time", StubServer.now());
        s.table("views").add(v);
    }

    /** Unix seconds of the screen's "year-month-day hour:minute" (no zero padding). */
    private static int time(String text) {
        try {
            return (int) LocalDateTime.parse(text.trim(), DateTimeFormatter.ofPattern("y-M-d H:m"))
                    .atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail(400, "请选择面试时间");
        }
    }
}
