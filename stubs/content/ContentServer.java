// Stand-in for the content server that holds the themes', animations' and wallpapers' images, which
// these machines cannot reach. It answers a request for an image address with a placeholder made on
// request: one solid disc, its colour from the address, as a PNG, or a GIF for an address ending in
// .gif. Not the real server; the start command and the tests route the content hosts to it.
package content;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

public final class ContentServer extends HttpURLConnection {
    private static final int SIZE = 96;

    private byte[] body;

    public ContentServer(URL address) {
        super(address);
    }

    @Override
    public void connect() throws IOException {
        if (body != null) {
            return;
        }
        // Index 0 is transparent, index 1 the address's colour.
        int rgb = Color.HSBtoRGB((url.toExternalForm().hashCode() & 0xFFFF) / 65536f, 0.7f, 0.9f);
        IndexColorModel colours = new IndexColorModel(8, 2,
                new byte[]{0, (byte) (rgb >> 16)}, new byte[]{0, (byte) (rgb >> 8)}, new byte[]{0, (byte) rgb}, 0);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_BYTE_INDEXED, colours);
        int radius = SIZE / 2;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                int dx = x - radius, dy = y - radius;
                image.getRaster().setSample(x, y, 0, dx * dx + dy * dy < radius * radius ? 1 : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, getContentType().substring("image/".length()), out);
        body = out.toByteArray();
        connected = true;
        responseCode = HTTP_OK;
    }

    @Override
    public String getContentType() {
        return url.getPath().endsWith(".gif") ? "image/gif" : "image/png";
    }

    @Override
    public InputStream getInputStream() throws IOException {
        connect();
        return new ByteArrayInputStream(body);
    }

    @Override
    public int getResponseCode() throws IOException {
        connect();
        return responseCode;
    }

    @Override
    public long getContentLengthLong() {
        return body == null ? -1 : body.length;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean usingProxy() {
        return false;
    }
}
