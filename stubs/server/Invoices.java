package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): invoice requests of a coin owner (see Coins), kept in invoices with
 * their state: 0 under review, 1 invoiced, 2 refused with audit_failure_msg. Nothing here reviews a request.
 */
final class Invoices {

    private Invoices() {
    }

    static void register(StubServer s) {
        s.on("/api/common/makeInvoice", c -> {
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", s.newId());
            invoice.addProperty("owner", c.owner());
            String[][] fields = {{"money", "请填写开票金额"}, {"name", "请填写发票抬头"}, {"number", "请填写税号"},
                    {"phone", "请填写电话"}, {"email", "请填写邮箱"}, {"address", "请填写地址"},
                    {"opening_bank", "请填写开户银行"}, {"opening_account", "请填写银行账号"}};
            for (String[] f : fields) invoice.addProperty(f[0], c.required(f[0], f[1]));
            invoice.addProperty("status", 0);
            invoice.addProperty("audit_failure_msg", "");
            invoice.addProperty("create_time", StubServer.now());
            s.table("invoices").add(invoice);
            return "提交成功";
        });
        s.on("/api/common/getMakeInvoiceList", c -> {
            List<JsonObject> rows = new ArrayList<>(s.where("invoices", "owner", c.owner()));
            rows.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());   // newest first
            return StubServer.page(rows, c);
        });
    }
}
