package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): the coin (简币) ledger. Each owner ("1:account" for a job seeker,
 * "2:company", "3:school") has rows of what it earned (type 1) and spent (type 2) with the balance after each.
 */
final class Coins {

    private Coins() {
    }

    static void register(StubServer s) {
        s.on("/api/common/getCoinDetails", c -> {
            List<JsonObject> rows = new ArrayList<>(s.where("coin_ledger", "owner", c.owner()));
            rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());   // newest first
            return StubServer.page(rows, c);
        });
    }

    static int balance(StubServer s, String owner) {
        List<JsonObject> rows = s.where("coin_ledger", "owner", owner);
        return rows.isEmpty() ? 0 : (int) Double.parseDouble(rows.get(rows.size() - 1).get("balance").getAsString());
    }

    /** Adds money (earned when positive, spent when negative) to the owner's ledger; too little fails. */
    static int add(StubServer s, String owner, String title, int money) {
        int balance = balance(s, owner) + money;
        if (balance < 0) throw new StubServer.Fail(400, "简币不足");
        JsonObject row = new JsonObject();
        row.addProperty("id", s.newId());
        row.addProperty("owner", owner);
        row.addProperty("title", title);
        row.addProperty("type", money >= 0 ? 1 : 2);
        row.addProperty("money", String.valueOf(Math.abs(money)));
        row.addProperty("balance", String.valueOf(balance));
        row.addProperty("create_time", StubServer.now());
        s.table("coin_ledger").add(row);
        return balance;
    }
}
