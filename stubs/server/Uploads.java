package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubServer): image uploads. Each file of the multipart request is stored in
 * memory; the answer gives its path, which the app saves, and the stand-in serves it at its URL (see shown).
 */
final class Uploads {

    private Uploads() {
    }

    static void register(StubServer s) {
        s.on("/api/upload/uploadImg", c -> {
            c.login();
            if (s.uploads.isEmpty()) throw new StubServer.Fail(400, "请选择图片");
            List<String> urls = new ArrayList<>();
            for (StubServer.Upload file : s.uploads) {
                String path = "upload/" + s.newId() + "-" + file.name.replaceAll("[^A-Za-z0-9._-]", "_");
                s.files.put(path, file.bytes);
                urls.add(path);
            }
            return urls;
        });
    }

    /** The URL a stored picture path is shown at: the stand-in's own for an uploaded path, "" for none. */
    static String shown(StubServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : s.url() + path;
    }
}
