package com.galrara.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Images under "{base}static/<name>": an uploaded file (profile photo) as uploaded; the
 * pictures named in the seed data are not available, so any other name is answered with a
 * plain square PNG of one colour taken from the name.
 */
public class MediaRoutes extends Routes {

    public static final String STATIC = "static/{name}";

    public MediaRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", STATIC, BackendServer.Access.NONE, this::image);
    }

    Reply image(Call call) throws IOException {
        String name = call.pathParams.get("name");
        if (store.uploads.containsKey(name)) {
            return new Reply(200, "image/png", store.uploads.get(name));
        }
        float hue = (name.hashCode() & 0xffff) / (float) 0xffff;
        Color colour = Color.getHSBColor(hue, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
