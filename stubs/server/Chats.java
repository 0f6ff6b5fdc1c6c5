package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): who talks with whom and interview invitations. IM accounts are
 * "user" + account id for a job seeker and "org" + account id for an enterprise, school or HR (see Accounts). A
 * conversation counts as taken up once it is in contacts (user_id, to "company"/"school", to_id, target_id = the
 * position or major it is about); selectCommunicating answers the IM accounts of the session's side's contacts.
 */
final class Chats {

    private Chats() {
    }

    static void register(StubServer s) {
        s.on("/api/common/selectCommunicating", c -> {
            List<String> ims = new ArrayList<>();
            String scene = c.login().scene;
            if (scene.equals("1")) {
                for (JsonObject row : s.where("contacts", "user_id", c.account().get("id").getAsString())) {
                    for (String im : orgIms(s, row.get("to").getAsString(), row.get("to_id").getAsInt())) {
                        if (!ims.contains(im)) ims.add(im);
                    }
                }
            } else {
                String to = scene.equals("3") ? "school" : "company";
                int id = (to.equals("school") ? c.school() : c.company()).get("id").getAsInt();
                for (JsonObject row : s.where("contacts", "to_id", id)) {
                    String im = "user" + row.get("user_id").getAsInt();
                    if (row.get("to").getAsString().equals(to) && !ims.contains(im)) ims.add(im);
                }
            }
            return ims;
        });
        s.on("/api/common/recordCommunication", c -> {
            JsonObject peer = account(s, c.required("user_im", "用户不存在"));
            boolean seeker = c.login().scene.equals("1");
            // the job seeker of the conversation and the company or school on its other side
            JsonObject user = seeker ? c.account() : peer;
            String to = seeker ? (peer == null ? null : side(s, peer)) : c.session.scene.equals("3") ? "school" : "company";
            JsonObject owner = to == null ? null : seeker ? (to.equals("school") ? school(s, peer) : company(s, peer))
                    : (to.equals("school") ? c.school() : c.company());
            if (user == null || owner == null) throw new StubServer.Fail(400, "用户不存在");
            int toId = owner.get("id").getAsInt();
            if (contact(s, user.get("id").getAsInt(), to, toId) == null) {
                JsonObject target = newest(s, to.equals("school") ? "professionals" : "positions", to.equals("school") ? "school_id" : "company_id", toId);
                JsonObject row = new JsonObject();
                row.addProperty("id", s.newId());
                row.addProperty("user_id", user.get("id").getAsInt());
                row.addProperty("to", to);
                row.addProperty("to_id", toId);
                row.addProperty("target_id", target == null ? 0 : target.get("id").getAsInt());
                row.addProperty("by", seeker ? "user" : to);
                row.addProperty("create_time", StubServer.now());
                s.table("contacts").add(row);
            }
            return "操作成功";
        });
        s.on("/api/common/getImUserPosition", c -> {
            JsonObject org = account(s, c.required("im_user", "用户不存在"));
            JsonObject user = c.account();
            JsonObject answer = new JsonObject();
            JsonObject company = org == null ? null : company(s, org);
            if (company == null) {   // a school: no position to show
                answer.addProperty("scenes_type", 2);
                return answer;
            }
            JsonObject contact = contact(s, user.get("id").getAsInt(), "company", company.get("id").getAsInt());
            JsonObject p = contact != null ? s.find("positions", "id", contact.get("target_id").getAsString())
                    : newest(s, "positions", "company_id", company.get("id").getAsInt());
            JsonObject hr = s.bound(org);
            answer.addProperty("scenes_type", 1);
            answer.addProperty("phone", hr != null ? hr.get("phone").getAsString() : company.get("contact_phone").getAsString());
            if (p != null) {
                for (String k : new String[]{"id", "name", "education", "work_experience", "hiring", "min_age", "max_age"}) answer.add(k, p.get(k));
                answer.addProperty("is_delivery", Records.delivered(s, c, p) ? 1 : 0);
            }
            return answer;
        });
        s.on("/api/user/getUserDeliveryPosition", c -> {
            JsonObject i = interview(s, c);
            JsonObject o = i.deepCopy();
            o.add("company_name", s.find("companies", "id", i.get("company_id").getAsString()).get("name"));
            o.add("position_name", s.find("positions", "id", i.get("company_position_id").getAsString()).get("name"));
            JsonObject hr = s.find("hrs", "id", i.get("hr_id").getAsString());
            o.addProperty("hr_name", hr == null ? "" : hr.get("name").getAsString());
            return o;
        });
        s.on("/api/user/isAccept", c -> {
            JsonObject i = interview(s, c);
            int code = c.integer("is_code", 0);
            if (code != 2 && code != 3) throw new StubServer.Fail(400, "请选择接受或拒绝");
            if (i.get("status").getAsInt() != 1) throw new StubServer.Fail(400, "该面试邀请已处理");
            i.addProperty("status", code);
            return code == 2 ? "已接受邀请" : "已拒绝邀请";
        });
    }

    /** The session's interview invitation with the id. */
    private static JsonObject interview(StubServer s, StubServer.Call c) {
        JsonObject i = s.find("interviews", "id", c.required("id", "面试邀请不存在"));
        if (i == null || !i.get("user_id").getAsString().equals(c.account().get("id").getAsString())) {
            throw new StubServer.Fail(400, "面试邀请不存在");
        }
        return i;
    }

    /** The account of an IM account, or null. */
    private static JsonObject account(StubServer s, String im) {
        String id = im.replaceFirst("^(user|org)", "");
        return id.matches("\\d+") ? s.find("accounts", "id", id) : null;
    }

    /** The company an account owns or, as HR, is bound to; null when none. */
    private static JsonObject company(StubServer s, JsonObject account) {
        JsonObject hr = s.bound(account);
        return hr != null ? s.find("companies", "id", hr.get("company_id").getAsString())
                : s.find("companies", "account_id", account.get("id").getAsString());
    }

    private static JsonObject school(StubServer s, JsonObject account) {
        return s.find("schools", "account_id", account.get("id").getAsString());
    }

    /** Whether the account talks for a company or a school; null when neither. */
    private static String side(StubServer s, JsonObject account) {
        return company(s, account) != null ? "company" : school(s, account) != null ? "school" : null;
    }

    /** The IM accounts that talk for a company (its owner and its HRs) or a school. */
    private static List<String> orgIms(StubServer s, String to, int id) {
        List<String> ims = new ArrayList<>();
        JsonObject org = s.find(to.equals("school") ? "schools" : "companies", "id", String.valueOf(id));
        if (org == null) return ims;
        ims.add("org" + org.get("account_id").getAsInt());
        if (to.equals("company")) {
            for (JsonObject hr : s.where("hrs", "company_id", id)) {
                if (hr.get("status").getAsInt() == 2) ims.add("org" + hr.get("account_id").getAsInt());
            }
        }
        return ims;
    }

    private static JsonObject contact(StubServer s, int user, String to, int toId) {
        for (JsonObject row : s.where("contacts", "user_id", user)) {
            if (row.get("to").getAsString().equals(to) && row.get("to_id").getAsInt() == toId) return row;
        }
        return null;
    }

    /** The newest open position of a company or major of a school (status 1), or null. */
    static JsonObject newest(StubServer s, String table, String field, int id) {
        for (JsonObject row : Records.newestFirst(s.where(table, field, id))) {
            if (row.get("status").getAsInt() == 1) return row;
        }
        return null;
    }
}
