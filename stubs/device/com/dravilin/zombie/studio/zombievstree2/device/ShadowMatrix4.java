// Stand-in for libGDX 0.9.9's native Matrix4 math (test classpath only), for processors that have no
// build of its native library: a Robolectric shadow of the native methods the game reaches. Matrices
// are column-major float[16], as libGDX keeps them.
package com.dravilin.zombie.studio.zombievstree2.device;

import com.badlogic.gdx.math.Matrix4;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class ShadowMatrix4 {
	/** a becomes a times b. */
	@Implementation
	protected static void mul(float[] a, float[] b) {
		float[] product = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++)
					product[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k];
		System.arraycopy(product, 0, a, 0, 16);
	}

	/** Projects numVecs vectors of vecs, stride floats apart from offset on: times mat, then divided by w. */
	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		for (int i = offset; i < offset + numVecs * stride; i += stride) {
			float x = vecs[i], y = vecs[i + 1], z = vecs[i + 2];
			float w = mat[3] * x + mat[7] * y + mat[11] * z + mat[15];
			for (int row = 0; row < 3; row++)
				vecs[i + row] = (mat[row] * x + mat[4 + row] * y + mat[8 + row] * z + mat[12 + row]) / w;
		}
	}

	/** Inverts values in place; answers false, and leaves them, for a singular matrix. */
	@Implementation
	protected static boolean inv(float[] values) {
		double[][] rows = new double[4][8];
		if (eliminate(values, rows) == 0) return false;
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				values[col * 4 + row] = (float) rows[row][4 + col];
		return true;
	}

	@Implementation
	protected static float det(float[] values) {
		// This is worked out in double by elimination, so its last bits can differ from libGDX's
		// float cofactor sum.
		return (float) eliminate(values, new double[4][8]);
	}

	/**
	 * Gauss-Jordan elimination of the matrix in rows, the identity beside it, which becomes the inverse.
	 * Answers the determinant, 0 where a column has no pivot left.
	 */
	static double eliminate(float[] values, double[][] rows) {
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++)
				rows[row][col] = values[col * 4 + row];
			rows[row][4 + row] = 1;
		}
		double det = 1;
		for (int col = 0; col < 4; col++) {
			int pivot = col;
			for (int row = col + 1; row < 4; row++)
				if (Math.abs(rows[row][col]) > Math.abs(rows[pivot][col])) pivot = row;
			if (rows[pivot][col] == 0) return 0;
			if (pivot != col) {
				double[] swapped = rows[pivot];
				rows[pivot] = rows[col];
				rows[col] = swapped;
				det = -det;
			}
			double scale = rows[col][col];
			det *= scale;
			for (int k = 0; k < 8; k++)
				rows[col][k] /= scale;
			for (int row = 0; row < 4; row++) {
				double factor = rows[row][col];
				if (row != col)
					for (int k = 0; k < 8; k++)
						rows[row][k] -= factor * rows[col][k];
			}
		}
		return det;
	}
}
