// Stand-in for Android's native EGL context (a device): holds no context and no GL. Test classpath
// only, ahead of android-all, so EGL10's constants can be built off a phone.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Unlike Android, gives no GL.
		return null;
	}
}
