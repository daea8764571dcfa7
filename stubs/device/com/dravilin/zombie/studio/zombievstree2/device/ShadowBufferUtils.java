// Stand-in for libGDX 0.9.9's native BufferUtils (test classpath only), for processors that have no
// build of its native library: a Robolectric shadow of the native methods the game reaches. As the
// native code does, it writes from a direct buffer's own address on, whatever the buffer's position.
package com.dravilin.zombie.studio.zombievstree2.device;

import com.badlogic.gdx.utils.BufferUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.misc.Unsafe;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
	static final Unsafe UNSAFE;
	/** Where a Buffer keeps the address of its first element. */
	static final long ADDRESS;

	static {
		try {
			Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
			unsafe.setAccessible(true);
			UNSAFE = (Unsafe) unsafe.get(null);
			ADDRESS = UNSAFE.objectFieldOffset(Buffer.class.getDeclaredField("address"));
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	static long address(Buffer buffer) {
		return UNSAFE.getLong(buffer, ADDRESS);
	}

	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		// The native version mallocs memory that only freeMemory releases; this buffer goes with
		// the collector.
		return ByteBuffer.allocateDirect(numBytes);
	}

	/** A direct buffer's memory goes when the collector takes the buffer. */
	@Implementation
	protected static void freeMemory(ByteBuffer buffer) {
	}

	@Implementation
	protected static void clear(ByteBuffer buffer, int numBytes) {
		UNSAFE.setMemory(address(buffer), numBytes, (byte) 0);
	}

	/** Copies numFloats floats of src, from float offset on, to the start of dst. */
	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		UNSAFE.copyMemory(src, Unsafe.ARRAY_FLOAT_BASE_OFFSET + 4L * offset, null, address(dst), 4L * numFloats);
	}
}
