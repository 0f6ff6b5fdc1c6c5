package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the profiles each identity reads of itself: the job seeker's
 * resume, the enterprise's and the school's information. Stored paths of pictures are shown as they were uploaded.
 */
final class Profiles {

    private Profiles() {
    }

    static void register(StubServer s) {
        s.on("/api/user/getResumeInfo", c -> resume(s, c.account()));
        s.on("/api/company/getCompanyInfo", c -> {
            JsonObject company = c.company().deepCopy();
            shown(s, company);
            company.addProperty("money", String.valueOf(Coins.balance(s, "2:" + company.get("id").getAsInt())));
            identities(s, company, c.account());
            return company;
        });
        s.on("/api/School/getSchoolInfo", c -> {
            JsonObject school = c.school().deepCopy();
            shown(s, school);
            school.addProperty("money", String.valueOf(Coins.balance(s, "3:" + school.get("id").getAsInt())));
            identities(s, school, c.account());
            return school;
        });
    }

    /** The resume of a job seeker's account as UserResumeDetails reads it; a blank one, its dates empty text, before it
     *  is filled in. */
    static JsonObject resume(StubServer s, JsonObject account) {
        String id = account.get("id").getAsString();
        JsonObject stored = s.find("resumes", "user_id", id);
        JsonObject r = stored == null ? new JsonObject() : stored.deepCopy();
        for (String k : new String[]{"birthday_time", "join_work_time"}) r.addProperty(k, text(r, k));
        r.addProperty("id", Integer.parseInt(id));
        r.addProperty("login_phone", account.get("phone").getAsString());
        r.addProperty("invite_code", account.get("invite_code").getAsString());
        r.addProperty("sign", "u" + id);
        r.addProperty("wx_app_openid", text(account, "wx_unionid"));
        r.addProperty("avatar_show", Uploads.shown(s, text(r, "avatar")));
        r.addProperty("age", yearsSince(text(r, "birthday_time")));
        r.addProperty("years_working", yearsSince(text(r, "join_work_time")));
        r.addProperty("job_position_category_name", Catalog.name(s, "position_categories", text(r, "job_position_category_id")));
        r.addProperty("school_professional_name", Catalog.name(s, "professional_categories", text(r, "learn_professional_category_id")));
        List<String> photos = new ArrayList<>();
        for (String p : text(r, "photos_life").split(",")) if (!p.isEmpty()) photos.add(Uploads.shown(s, p));
        r.add("photos_life_show", s.gson.toJsonTree(photos));
        List<JsonObject> works = s.where("user_works", "user_id", id);
        List<JsonObject> schools = s.where("user_schools", "user_id", id);
        r.add("user_work_list", s.gson.toJsonTree(works));
        r.add("user_school_list", s.gson.toJsonTree(schools));
        boolean perfect = !text(r, "name").isEmpty() && !(works.isEmpty() && schools.isEmpty());
        r.addProperty("is_perfect_resume", perfect ? 1 : 0);
        return r;
    }

    /** Adds the shown forms of the stored pictures: show_avatar, show_business_license, show_enterprise_image. */
    private static void shown(StubServer s, JsonObject o) {
        o.addProperty("show_avatar", Uploads.shown(s, text(o, "avatar")));
        o.addProperty("show_business_license", Uploads.shown(s, text(o, "business_license")));
        List<String> images = new ArrayList<>();
        for (String p : text(o, "enterprise_image").split(",")) if (!p.isEmpty()) images.add(Uploads.shown(s, p));
        o.add("show_enterprise_image", s.gson.toJsonTree(images));
    }

    /** The account's phone, the other identities it holds (is_user, is_school) and the service contact. */
    private static void identities(StubServer s, JsonObject o, JsonObject account) {
        o.addProperty("login_phone", account.get("phone").getAsString());
        o.addProperty("is_user", Accounts.identityStatus(account, "1") == 1 ? 1 : 0);
        o.addProperty("is_school", Accounts.identityStatus(account, "3") == 1 ? 1 : 0);
        o.addProperty("sign", "o" + account.get("id").getAsString());
        JsonObject config = s.table("config").get(0);
        for (String k : new String[]{"server_phone", "server_time", "server_code_url"}) o.add(k, config.get(k));
        if (!o.has("residual_contact_num")) o.addProperty("residual_contact_num", 0);
        if (!o.has("residual_expiration_time")) o.addProperty("residual_expiration_time", 0);
    }

    /** Whole years from a date "yyyy-MM-dd" or "yyyy-MM" to today; 0 without one. */
    static int yearsSince(String date) {
        if (date.length() < 7) return 0;
        LocalDate from = LocalDate.parse(date.length() == 7 ? date + "-01" : date.substring(0, 10));
        return Math.max(0, java.time.Period.between(from, LocalDate.now()).getYears());
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
