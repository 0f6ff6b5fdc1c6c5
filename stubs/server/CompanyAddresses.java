package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the work addresses of an enterprise (and the school's saving of
 * its own) in the addresses table; the default address (the registered one) is listed first and cannot be deleted.
 */
final class CompanyAddresses {

    private CompanyAddresses() {
    }

    static void register(StubServer s) {
        s.on("/api/company/getAddressList", c -> {
            int company = c.company().get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.where("addresses", "owner", "company")) {
                if (a.get("owner_id").getAsInt() != company) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "address", "lng", "lat"}) row.add(k, a.get(k));
                row.add("is_company", a.get("is_default"));
                if (a.get("is_default").getAsInt() == 1) list.add(0, row);
                else list.add(row);
            }
            return StubServer.page(list, c);
        });
        s.on("/api/company/saveAddress", c -> save(s, c, "company", c.company()));
        s.on("/api/school/saveAddress", c -> save(s, c, "school", c.school()));
        s.on("/api/company/deleteAddress", c -> {
            JsonObject a = own(s, "company", c.company(), c.required("id", "请选择地址"));
            if (a.get("is_default").getAsInt() == 1) throw new StubServer.Fail(400, "默认地址不能删除");
            s.table("addresses").remove(a);
            return "删除成功";
        });
    }

    /** Adds an address (id 0 or none) or changes one of the owner's. */
    private static Object save(StubServer s, StubServer.Call c, String owner, JsonObject of) {
        String text = c.required("address", "请输入详细地址");
        JsonObject a;
        if (c.integer("id", 0) > 0) {
            a = own(s, owner, of, c.str("id"));
        } else {
            a = new JsonObject();
            a.addProperty("id", s.newId());
            a.addProperty("owner", owner);
            a.addProperty("owner_id", of.get("id").getAsInt());
            a.addProperty("is_default", 0);
            s.table("addresses").add(a);
        }
        a.addProperty("address", text);
        for (String k : new String[]{"lng", "lat", "province", "city", "area"}) {
            if (c.str(k) != null) a.addProperty(k, c.str(k));
        }
        return "保存成功";
    }

    /** The owner's address with the id. */
    static JsonObject own(StubServer s, String owner, JsonObject of, String id) {
        JsonObject a = s.find("addresses", "id", id);
        if (a == null || !a.get("owner").getAsString().equals(owner) || a.get("owner_id").getAsInt() != of.get("id").getAsInt()) {
            throw new StubServer.Fail(400, "地址不存在");
        }
        return a;
    }
}
