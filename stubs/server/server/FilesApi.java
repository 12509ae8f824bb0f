package server;

/** Stored files (avatars, the app package) under /files/; other paths answer 404. */
public class FilesApi implements Api {
    @Override
    public void register(Server s) {
        s.on("GET", "files/*", r -> {
            Server.Raw file = s.db.files.get(r.path.substring("files/".length()));
            return file != null ? file : new Server.Raw(null, "text/plain");
        });
    }
}
