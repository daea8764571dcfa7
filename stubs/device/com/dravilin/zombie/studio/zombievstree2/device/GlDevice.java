// Stand-in for the phone's GL device and GL thread (test classpath only). A GL that draws nothing is
// set as Gdx.gl and Gdx.gl10; the calls the GL thread makes on the activity's own AndroidGraphics
// (onSurfaceChanged once, then onDrawFrame per frame) are made here; touches and keys go to the
// real game view, as a finger would send them.
package com.dravilin.zombie.studio.zombievstree2.device;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

public class GlDevice {
	final AndroidGraphics graphics;
	final View view;
	final javax.microedition.khronos.opengles.GL10 gl;
	/** The surface is 800x480 times this; touches are given in 800x480 pixels and scaled by it. */
	final float scale;
	long downTime;

	public GlDevice(AndroidApplication app, float scale) {
		this.scale = scale;
		graphics = (AndroidGraphics) app.getGraphics();
		view = graphics.getView();
		// Unlike a real GL, every call draws nothing and answers false, zero or null.
		Object nothing = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { com.badlogic.gdx.graphics.GL10.class, javax.microedition.khronos.opengles.GL10.class },
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == boolean.class) return false;
					if (type == int.class) return 0;
					if (type == float.class) return 0f;
					return type == String.class ? "" : null;
				});
		Gdx.gl = Gdx.gl10 = (com.badlogic.gdx.graphics.GL10) nothing;
		gl = (javax.microedition.khronos.opengles.GL10) nothing;
		graphics.onSurfaceChanged(gl, Math.round(800 * scale), Math.round(480 * scale));
	}

	/** One frame; the UI thread, which a phone runs beside the GL thread, takes its posted work. */
	public void frame() {
		graphics.onDrawFrame(gl);
		if (Looper.myLooper() == Looper.getMainLooper()) Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs frames until done holds or the time is up; answers done. */
	public boolean runUntil(BooleanSupplier done, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) frame();
		return done.getAsBoolean();
	}

	/** Runs frames for the given time. */
	public void run(long millis) {
		runUntil(() -> false, millis);
	}

	/** A finger event at pixel x, y of an 800x480 surface, then one frame. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x * scale, y * scale, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Presses at x0, y0, moves in ten steps to x1, y1 and lifts there. */
	public void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 10; i++)
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	/** Presses a key for one frame, then releases it. */
	public void key(int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/**
	 * Runs leave while the GL thread's part goes on elsewhere: AndroidApplication.onPause waits for a
	 * frame to take its pause, as a phone's GL thread does.
	 */
	public void whilePausing(Runnable leave) throws InterruptedException {
		Thread ui = Thread.currentThread();
		AtomicBoolean done = new AtomicBoolean();
		Thread glThread = new Thread(() -> {
			while (!done.get()) {
				// Draws only while the UI thread waits, as onPause does for its frame.
				if (ui.getState() == Thread.State.WAITING) graphics.onDrawFrame(gl);
				Thread.onSpinWait();
			}
		});
		glThread.start();
		try {
			leave.run();
		} finally {
			done.set(true);
			glThread.join();
		}
	}
}
