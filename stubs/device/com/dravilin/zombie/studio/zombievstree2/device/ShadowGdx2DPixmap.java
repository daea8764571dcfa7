// Stand-in for libGDX 0.9.9's native gdx2d pixmaps (test classpath only), for processors that have no
// build of its native library: a Robolectric shadow of the native methods the game reaches. PNG and
// JPEG bytes are decoded with javax.imageio into gdx2d's layout: rows from the top, RGBA8888 (4 bytes
// a pixel) where the image has alpha, else RGB888 (3), or the format asked for.
package com.dravilin.zombie.studio.zombievstree2.device;

import static com.badlogic.gdx.graphics.g2d.Gdx2DPixmap.*;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	/** Bytes a pixel, by gdx2d format. */
	static final int[] BYTES = { 0, 1, 2, 3, 4, 2, 2 };
	/** Gives each pixmap the id that nativeData[0] holds. */
	static final AtomicLong IDS = new AtomicLong();
	static String failure = "";

	/** A new pixmap, zeroed; its id, width, height and format go into nativeData. */
	static ByteBuffer create(long[] nativeData, int width, int height, int format) {
		nativeData[0] = IDS.incrementAndGet();
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		// 16-bit formats are kept in the machine's byte order, as GL reads them
		return ByteBuffer.allocateDirect(width * height * BYTES[format]).order(ByteOrder.nativeOrder());
	}

	/** Writes an RGBA8888 colour at byte index at of pixels in gdx2d's layout of format. */
	static void put(ByteBuffer pixels, int at, int format, int rgba) {
		int r = rgba >>> 24, g = rgba >>> 16 & 0xff, b = rgba >>> 8 & 0xff, a = rgba & 0xff;
		switch (format) {
		case GDX2D_FORMAT_ALPHA -> pixels.put(at, (byte) a);
		case GDX2D_FORMAT_LUMINANCE_ALPHA -> pixels.put(at, (byte) ((r * 77 + g * 150 + b * 29) >> 8)).put(at + 1, (byte) a);
		case GDX2D_FORMAT_RGB888 -> pixels.put(at, (byte) r).put(at + 1, (byte) g).put(at + 2, (byte) b);
		case GDX2D_FORMAT_RGBA8888 -> pixels.put(at, (byte) r).put(at + 1, (byte) g).put(at + 2, (byte) b).put(at + 3, (byte) a);
		case GDX2D_FORMAT_RGB565 -> pixels.putShort(at, (short) ((r >> 3) << 11 | (g >> 2) << 5 | b >> 3));
		default -> pixels.putShort(at, (short) ((r >> 4) << 12 | (g >> 4) << 8 | (b >> 4) << 4 | a >> 4));
		}
	}

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int requestedFormat) {
		BufferedImage image;
		try {
			image = ImageIO.read(new ByteArrayInputStream(buffer, offset, len));
		} catch (IOException e) {
			image = null;
		}
		if (image == null) {
			// A fixed text, where gdx2d gives stb_image's own reason.
			failure = "not a PNG or JPEG image";
			return null;
		}
		// A grey image gets RGB888 or RGBA8888 here, where gdx2d keeps its one or two channels as
		// ALPHA or LUMINANCE_ALPHA.
		int format = requestedFormat != 0 ? requestedFormat
				: image.getColorModel().hasAlpha() ? GDX2D_FORMAT_RGBA8888 : GDX2D_FORMAT_RGB888;
		int width = image.getWidth(), height = image.getHeight();
		ByteBuffer pixels = create(nativeData, width, height, format);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				int argb = image.getRGB(x, y);
				put(pixels, (y * width + x) * BYTES[format], format, argb << 8 | argb >>> 24);
			}
		return pixels;
	}

	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		return create(nativeData, width, height, format);
	}

	/** The pixels go when the collector takes the Gdx2DPixmap that holds them. */
	@Implementation
	protected static void free(long pixmap) {
	}

	/** How drawing blends; no drawing is reached, so there is nothing to set. */
	@Implementation
	protected static void setBlend(int blend) {
	}

	/** How drawing scales; no drawing is reached, so there is nothing to set. */
	@Implementation
	protected static void setScale(int scale) {
	}

	@Implementation
	protected static String getFailureReason() {
		return failure;
	}
}
