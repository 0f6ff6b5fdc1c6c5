package server;

/**
 * Part of the backend stand-in (see StubServer): the app's configuration, such as the newest app version.
 */
final class Config {

    private Config() {
    }

    static void register(StubServer s) {
        s.on("/api/handle/getAppVersion", c -> s.table("app_version").get(0));
    }
}
