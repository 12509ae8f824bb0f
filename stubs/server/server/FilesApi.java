package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Stored files (avatars, the app package) under /files/; an image address under files/img/ with no
 * stored file (the seed's pictures), and a video's still frame (a "vframe/..." query), answer a small
 * plain placeholder; other paths answer 404.
 */
public class FilesApi implements Api {
    @Override
    public void register(Server s) {
        Server.Raw placeholder = new Server.Raw(placeholder(), "image/png");
        s.on("GET", "files/*", r -> {
            if (r.query.keySet().stream().anyMatch(k -> k.startsWith("vframe/"))) {
                return placeholder;
            }
            Server.Raw file = s.db.files.get(r.path.substring("files/".length()));
            return file != null ? file : r.path.startsWith("files/img/") ? placeholder : new Server.Raw(null, "text/plain");
        });
    }

    /** A 64 x 64 PNG of one colour (slate blue, dark enough for white text on it). */
    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, 0x546E8A);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
