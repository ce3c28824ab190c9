/*
 * Each filter reads every pixel of the source into an int array, rewrites the array, and builds a
 * new bitmap of the same size from it. The fixed filters only pick data: a constant matrix for
 * matrix, a DX row for grade, or a matrix followed by vignette. The adjustable ones build a matrix
 * from their argument, fill a 256-entry tone table for curve, or run their own loop over the
 * pixels. Alpha passes through unchanged everywhere except alpha and blur. Nothing is kept between
 * calls.
 */
package com.bramerel.frame.filter.view;

import android.graphics.Bitmap;

/**
 * The filters of the filter strip. Each works pixel by pixel on a copy and leaves the source as
 * it is. Most are a colour matrix: three rows (red, green, blue out) of four numbers (red, green
 * and blue in, then an offset).
 */
public class ImageFilters {

	/**
	 * White becomes 255, 255, 238: the red and green rows sum to 1.351 and 1.203, so both are
	 * clamped.
	 */
	private static final float[] SEPIA = {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0};
	private static final float[] SEPIA2 = {0.45f, 0.65f, 0.15f, 20, 0.35f, 0.6f, 0.1f, 5, 0.2f, 0.4f, 0.1f, -10};
	/**
	 * All three rows are the same and sum to 1.0, so the three outputs are equal and white stays
	 * 255.
	 */
	private static final float[] GRAY = {0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0};
	private static final float[] REDSCALE = {0.6f, 0.7f, 0.2f, 30, 0.2f, 0.3f, 0.05f, 0, 0.1f, 0.15f, 0.05f, 0};
	/**
	 * Only red is scaled, and clamped: a red of 200 becomes 300, then 255.
	 */
	private static final float[] BOOSTRED = {1.5f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
	/**
	 * Each channel becomes 255 minus itself: 0 turns into 255 and 200 into 55.
	 */
	private static final float[] INVERT = {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255};
	private static final float[] BLUEGREEN = {0.7f, 0, 0, 0, 0, 1.1f, 0.1f, 10, 0, 0.2f, 1.2f, 15};
	private static final float[] POP1 = {1.6f, -0.3f, -0.3f, 0, -0.3f, 1.6f, -0.3f, 0, -0.3f, -0.3f, 1.6f, 0};
	private static final float[] POP2 = {1.3f, -0.15f, -0.15f, 25, -0.15f, 1.3f, -0.15f, -10, -0.15f, -0.15f, 1.3f, -25};
	private static final float[] ANNA1 = {1.1f, 0.1f, 0, 15, 0.05f, 1.0f, 0, 5, 0, 0.1f, 0.8f, 20};
	private static final float[] ANNA2 = {0.9f, 0, 0.1f, 30, 0, 0.9f, 0.1f, 30, 0.1f, 0, 0.9f, 40};
	private static final float[] EARLYBIRD = {1.1f, 0.1f, 0, 20, 0, 1.0f, 0, 10, 0, 0, 0.75f, 0};
	private static final float[] EARLYBIRD2 = {1.0f, 0.15f, 0.05f, 10, 0.05f, 0.9f, 0.05f, 5, 0, 0.1f, 0.7f, 15};
	private static final float[] LOMO = {1.35f, 0, 0, -25, 0, 1.35f, 0, -25, 0, 0, 1.1f, -10};
	private static final float[] TOSTER = {1.0f, 0.2f, 0, 30, 0, 0.9f, 0.1f, 0, 0, 0, 0.6f, -5};

	/**
	 * The DX colour grades, one row each: red, green and blue gains, red, green and blue offsets,
	 * then the saturation (1 keeps it).
	 */
	private static final float[][] DX = {
			{1.10f, 1.00f, 0.90f, 10, 0, -10, 1.0f}, {0.90f, 1.00f, 1.10f, -10, 0, 10, 1.0f},
			{1.00f, 1.10f, 0.90f, 0, 10, -5, 1.0f}, {1.10f, 0.90f, 1.10f, 10, -10, 10, 1.0f},
			{1.00f, 1.00f, 1.00f, 25, 25, 25, 0.6f}, {1.20f, 1.20f, 1.20f, -20, -20, -20, 1.3f},
			{1.05f, 1.00f, 0.90f, 0, 0, 0, 0.3f}, {1.00f, 1.00f, 1.00f, 0, 0, 0, 1.8f},
			{1.15f, 1.05f, 0.85f, 15, 5, -10, 1.2f}, {0.85f, 0.95f, 1.15f, -5, 5, 20, 0.9f},
			{1.05f, 0.95f, 0.95f, 30, 10, 10, 0.7f}, {0.95f, 1.05f, 1.05f, 5, 20, 30, 0.7f},
			{1.25f, 1.00f, 0.80f, 0, 0, 0, 1.1f}, {0.80f, 1.00f, 1.25f, 0, 0, 0, 1.1f},
			{1.00f, 1.25f, 0.80f, -10, 0, -10, 1.0f}, {0.90f, 0.90f, 0.90f, 40, 30, 20, 0.8f},
			{0.90f, 0.90f, 0.90f, 20, 30, 40, 0.8f}, {1.10f, 1.10f, 1.00f, -15, -15, 10, 1.4f},
			{1.30f, 0.90f, 0.90f, -20, 10, 10, 0.9f}, {0.90f, 1.30f, 0.90f, 10, -20, 10, 0.9f},
			{0.90f, 0.90f, 1.30f, 10, 10, -20, 0.9f}, {1.00f, 0.85f, 0.70f, 35, 20, 0, 0.5f},
			{0.70f, 0.85f, 1.00f, 0, 20, 35, 0.5f}, {1.20f, 1.10f, 1.00f, 0, -5, -10, 1.6f},
			{0.80f, 0.80f, 0.80f, 50, 50, 50, 1.0f}, {1.40f, 1.40f, 1.40f, -50, -50, -50, 1.0f},
			{1.10f, 0.95f, 1.05f, 20, 0, 15, 1.2f}, {0.95f, 1.10f, 1.00f, 0, 15, 5, 1.3f},
			{1.05f, 1.00f, 0.80f, 25, 15, -15, 0.9f}, {0.85f, 1.00f, 1.05f, -15, 10, 25, 1.2f},
			{1.00f, 0.90f, 0.80f, 10, 0, -10, 0.2f}, {1.20f, 1.00f, 1.00f, 0, 0, 0, 0.4f},
			{1.00f, 1.00f, 1.20f, 0, 0, 0, 0.4f}, {1.00f, 1.15f, 1.15f, -20, 0, 0, 1.5f},
			{1.15f, 1.15f, 1.00f, 0, 0, -20, 1.5f}, {1.15f, 1.00f, 1.15f, 0, -20, 0, 1.5f},
			{0.75f, 0.75f, 0.75f, 0, 0, 0, 1.2f}, {1.05f, 1.05f, 1.05f, 10, 10, 10, 2.2f},
			{1.10f, 1.00f, 0.95f, 40, 25, 10, 0.0f}};

	public static Bitmap sepia(Bitmap src) { return matrix(src, SEPIA); }
	public static Bitmap sepia2(Bitmap src) { return matrix(src, SEPIA2); }
	public static Bitmap gray(Bitmap src) { return matrix(src, GRAY); }
	public static Bitmap redScale(Bitmap src) { return matrix(src, REDSCALE); }
	public static Bitmap boostRed(Bitmap src) { return matrix(src, BOOSTRED); }
	public static Bitmap invert(Bitmap src) { return matrix(src, INVERT); }
	public static Bitmap bluegreen(Bitmap src) { return matrix(src, BLUEGREEN); }
	public static Bitmap pop1(Bitmap src) { return matrix(src, POP1); }
	public static Bitmap pop2(Bitmap src) { return matrix(src, POP2); }
	public static Bitmap anna1(Bitmap src) { return matrix(src, ANNA1); }
	public static Bitmap anna2(Bitmap src) { return matrix(src, ANNA2); }
	/**
	 * The vignette works on the matrix's output, so the corners darken after the colours are
	 * graded.
	 */
	public static Bitmap earlyBird(Bitmap src) { return vignette(matrix(src, EARLYBIRD), 0.4f); }
	public static Bitmap earlyBird2(Bitmap src) { return matrix(src, EARLYBIRD2); }
	public static Bitmap lomo(Bitmap src) { return vignette(matrix(src, LOMO), 0.7f); }
	public static Bitmap toster(Bitmap src) { return vignette(matrix(src, TOSTER), 0.3f); }

	/** value is a percentage: -100 is gray, 0 keeps the colours, +100 doubles their strength. */
	public static Bitmap saturate(Bitmap src, int value) {
		// value -100 gives a saturation of 0, which grade turns into pure luminance; 50 gives 1.5.
		return grade(src, new float[] {1, 1, 1, 0, 0, 0, 1 + value / 100f});
	}

	/** value is a percentage added to the spread of the tones around mid-gray. */
	public static Bitmap contrast(Bitmap src, int value) {
		// value 20 makes f 1.2, squared to 1.44, and o = 128 * (1 - 1.44) = -56.32. Mid-gray stays
		// put (128 * 1.44 - 56.32 = 128), while 200 becomes 231.68, clamped down to 231.
		float f = (100f + value) / 100f;
		f *= f;
		float o = 128 * (1 - f);
		return matrix(src, new float[] {f, 0, 0, o, 0, f, 0, o, 0, 0, f, o});
	}

	public static Bitmap brighten(Bitmap src, int value) {
		// The same amount is added to each channel: 40 turns 230 into 255 (clamped) and 10 into
		// 50; a negative value darkens.
		return shiftRgb(src, value, value, value);
	}

	public static Bitmap shiftRgb(Bitmap src, int red, int green, int blue) {
		return matrix(src, new float[] {1, 0, 0, red, 0, 1, 0, green, 0, 0, 1, blue});
	}

	/** value is in twentieths of a stop: 20 doubles the light. */
	public static Bitmap expose(Bitmap src, int value) {
		// value -20 gives 2^-1 = 0.5, which halves every channel; 10 gives about 1.41.
		float f = (float) Math.pow(2, value / 20.0);
		return matrix(src, new float[] {f, 0, 0, 0, 0, f, 0, 0, 0, 0, f, 0});
	}

	/** value is the gamma in tenths: 15 is a gamma of 1.5, which lifts the mid-tones. */
	public static Bitmap gama(Bitmap src, int value) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++)
			table[i] = clamp(255 * Math.pow(i / 255.0, 10.0 / value));
		return curve(src, table);
	}

	/** Leaves levels tones in each channel. */
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] table = new int[256];
		// levels 3 gives a step of 127.5. Input 50 rounds to 0 steps and gives 0; 100 rounds to 1
		// step and gives 127; 200 rounds to 2 steps and gives 255.
		float step = 255f / (levels - 1);
		for (int i = 0; i < 256; i++)
			table[i] = clamp(Math.round(i / step) * step);
		return curve(src, table);
	}

	/** Makes the photo value percent more transparent. */
	public static Bitmap alpha(Bitmap src, int value) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			// The unsigned shift keeps an alpha of 255 from sign-extending to -1. value 40 turns
			// 255 into 255 * 60 / 100 = 153, using integer division.
			int a = (p[i] >>> 24) * (100 - value) / 100;
			p[i] = (a << 24) | (p[i] & 0xFFFFFF);
		}
		return toBitmap(p, src);
	}

	/**
	 * Auto levels: in each channel the darkest and brightest hundredth of the pixels are clipped and
	 * the rest stretched to span 0..255.
	 */
	public static Bitmap adjust(Bitmap src) {
		int[] p = pixels(src);
		int[][] table = new int[3][256];
		for (int k = 0; k < 3; k++) {
			// k = 0, 1, 2 reads red, green and blue at shifts 16, 8 and 0, which is the order
			// table[0..2] is applied in when the pixels are rebuilt.
			int shift = 16 - 8 * k;
			int[] count = new int[256];
			for (int c : p)
				count[(c >> shift) & 0xFF]++;
			// For 10,000 pixels clip is 100, so about a hundred of the darkest and a hundred of
			// the brightest values of each channel end up at 0 or 255.
			int clip = p.length / 100, low = 0, high = 255;
			// The loop stops at the first tone whose running count exceeds clip; the bound keeps
			// low a valid index even when the count never exceeds clip.
			for (int sum = 0; low < 255 && (sum += count[low]) <= clip; low++) ;
			for (int sum = 0; high > 0 && (sum += count[high]) <= clip; high--) ;
			for (int i = 0; i < 256; i++)
				table[k][i] = high > low ? clamp((i - low) * 255.0 / (high - low)) : i;
		}
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			p[i] = (c & 0xFF000000) | table[0][(c >> 16) & 0xFF] << 16 | table[1][(c >> 8) & 0xFF] << 8 | table[2][c & 0xFF];
		}
		return toBitmap(p, src);
	}

	public static Bitmap sharpen(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = pixels(src);
		// Results go into a separate array so that every pixel is sharpened from its neighbours'
		// original values, not from values already rewritten.
		int[] out = new int[p.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int c = p[y * w + x];
				// At the borders the index is clamped, so a missing neighbour is replaced by the
				// edge pixel itself.
				int l = p[y * w + Math.max(x - 1, 0)], r = p[y * w + Math.min(x + 1, w - 1)];
				int u = p[Math.max(y - 1, 0) * w + x], d = p[Math.min(y + 1, h - 1) * w + x];
				int o = c & 0xFF000000;
				for (int s = 16; s >= 0; s -= 8) {
					// The weights sum to 1 (5 minus 4), so flat areas keep their value: 100 with
					// four neighbours of 100 stays 100, while 100 with four neighbours of 80
					// becomes 500 - 320 = 180.
					int v = 5 * ((c >> s) & 0xFF) - ((l >> s) & 0xFF) - ((r >> s) & 0xFF) - ((u >> s) & 0xFF) - ((d >> s) & 0xFF);
					o |= clamp(v) << s;
				}
				out[y * w + x] = o;
			}
		}
		return toBitmap(out, src);
	}

	/** A box blur of the given radius, across then down. */
	public static Bitmap blur(Bitmap src, int radius) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = pixels(src);
		// The horizontal pass walks h lines of w pixels, stepping 1 along a line and w between
		// lines.
		p = boxPass(p, w, h, radius, 1, w);
		// The vertical pass swaps the roles: w lines of h pixels, stepping w along a column and 1
		// between columns.
		p = boxPass(p, h, w, radius, w, 1);
		return toBitmap(p, src);
	}

	/**
	 * dxEffectN reads row N-1 of DX; its 39 rows match dxEffect1 to dxEffect39.
	 */
	public static Bitmap dxEffect1(Bitmap src) { return grade(src, DX[0]); }
	public static Bitmap dxEffect2(Bitmap src) { return grade(src, DX[1]); }
	public static Bitmap dxEffect3(Bitmap src) { return grade(src, DX[2]); }
	public static Bitmap dxEffect4(Bitmap src) { return grade(src, DX[3]); }
	public static Bitmap dxEffect5(Bitmap src) { return grade(src, DX[4]); }
	public static Bitmap dxEffect6(Bitmap src) { return grade(src, DX[5]); }
	public static Bitmap dxEffect7(Bitmap src) { return grade(src, DX[6]); }
	public static Bitmap dxEffect8(Bitmap src) { return grade(src, DX[7]); }
	public static Bitmap dxEffect9(Bitmap src) { return grade(src, DX[8]); }
	public static Bitmap dxEffect10(Bitmap src) { return grade(src, DX[9]); }
	public static Bitmap dxEffect11(Bitmap src) { return grade(src, DX[10]); }
	public static Bitmap dxEffect12(Bitmap src) { return grade(src, DX[11]); }
	public static Bitmap dxEffect13(Bitmap src) { return grade(src, DX[12]); }
	public static Bitmap dxEffect14(Bitmap src) { return grade(src, DX[13]); }
	public static Bitmap dxEffect15(Bitmap src) { return grade(src, DX[14]); }
	public static Bitmap dxEffect16(Bitmap src) { return grade(src, DX[15]); }
	public static Bitmap dxEffect17(Bitmap src) { return grade(src, DX[16]); }
	public static Bitmap dxEffect18(Bitmap src) { return grade(src, DX[17]); }
	public static Bitmap dxEffect19(Bitmap src) { return grade(src, DX[18]); }
	public static Bitmap dxEffect20(Bitmap src) { return grade(src, DX[19]); }
	public static Bitmap dxEffect21(Bitmap src) { return grade(src, DX[20]); }
	public static Bitmap dxEffect22(Bitmap src) { return grade(src, DX[21]); }
	public static Bitmap dxEffect23(Bitmap src) { return grade(src, DX[22]); }
	public static Bitmap dxEffect24(Bitmap src) { return grade(src, DX[23]); }
	public static Bitmap dxEffect25(Bitmap src) { return grade(src, DX[24]); }
	public static Bitmap dxEffect26(Bitmap src) { return grade(src, DX[25]); }
	public static Bitmap dxEffect27(Bitmap src) { return grade(src, DX[26]); }
	public static Bitmap dxEffect28(Bitmap src) { return grade(src, DX[27]); }
	public static Bitmap dxEffect29(Bitmap src) { return grade(src, DX[28]); }
	public static Bitmap dxEffect30(Bitmap src) { return grade(src, DX[29]); }
	public static Bitmap dxEffect31(Bitmap src) { return grade(src, DX[30]); }
	public static Bitmap dxEffect32(Bitmap src) { return grade(src, DX[31]); }
	public static Bitmap dxEffect33(Bitmap src) { return grade(src, DX[32]); }
	public static Bitmap dxEffect34(Bitmap src) { return grade(src, DX[33]); }
	public static Bitmap dxEffect35(Bitmap src) { return grade(src, DX[34]); }
	public static Bitmap dxEffect36(Bitmap src) { return grade(src, DX[35]); }
	public static Bitmap dxEffect37(Bitmap src) { return grade(src, DX[36]); }
	public static Bitmap dxEffect38(Bitmap src) { return grade(src, DX[37]); }
	public static Bitmap dxEffect39(Bitmap src) { return grade(src, DX[38]); }

	/** Saturation s around the pixel's luminance, then the row's gains and offsets. */
	private static Bitmap grade(Bitmap src, float[] g) {
		// s = 1 leaves only the diagonal, so each channel is just scaled by its gain; s = 0 gives
		// every row gain times the luminance weights, so a row with saturation 0.0 yields a tinted
		// gray.
		float s = g[6];
		float[] lum = {0.213f, 0.715f, 0.072f};
		float[] m = new float[12];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++)
				m[row * 4 + col] = g[row] * ((1 - s) * lum[col] + (row == col ? s : 0));
			// The offsets in g[3..5] become the fourth column of each output row.
			m[row * 4 + 3] = g[row + 3];
		}
		return matrix(src, m);
	}

	private static Bitmap matrix(Bitmap src, float[] m) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
			// Each channel is clamped before it is shifted, so a sum above 255 can never spill
			// into the bits of the next channel; alpha is copied as it is.
			p[i] = (c & 0xFF000000)
					| clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
					| clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8
					| clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
		}
		return toBitmap(p, src);
	}

	/** Each of red, green and blue through the same 256-entry table. */
	private static Bitmap curve(Bitmap src, int[] table) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			int c = p[i];
			p[i] = (c & 0xFF000000) | table[(c >> 16) & 0xFF] << 16 | table[(c >> 8) & 0xFF] << 8 | table[c & 0xFF];
		}
		return toBitmap(p, src);
	}

	/** Darkens towards the corners, by up to strength of the light. */
	private static Bitmap vignette(Bitmap src, float strength) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = pixels(src);
		// max is the squared distance from the centre to a corner, so the ratio in f runs from 0
		// at the centre to 1 at the corners.
		float cx = w / 2f, cy = h / 2f, max = cx * cx + cy * cy;
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// f falls from 1 at the centre to 1 - strength at the corners: lomo's 0.7 leaves
				// the corners at 30% of their brightness.
				float f = 1 - strength * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
				int c = p[y * w + x];
				p[y * w + x] = (c & 0xFF000000) | clamp(((c >> 16) & 0xFF) * f) << 16
						| clamp(((c >> 8) & 0xFF) * f) << 8 | clamp((c & 0xFF) * f);
			}
		}
		return toBitmap(p, src);
	}

	/** Averages each pixel with its neighbours along lines of length n, stepping by step. */
	private static int[] boxPass(int[] p, int n, int lines, int radius, int step, int lineStep) {
		int[] out = new int[p.length];
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < n; i++) {
				int a = 0, r = 0, g = 0, b = 0;
				for (int k = -radius; k <= radius; k++) {
					// Indices past either end are clamped to the end pixel, so each window always
					// holds 2 * radius + 1 samples and cnt is the correct divisor.
					int c = p[base + Math.min(Math.max(i + k, 0), n - 1) * step];
					a += c >>> 24;
					r += (c >> 16) & 0xFF;
					g += (c >> 8) & 0xFF;
					b += c & 0xFF;
				}
				int cnt = 2 * radius + 1;
				// Integer division truncates. With radius 1 and a row 0, 30, 60, the first pixel
				// averages 0, 0 and 30 to 10.
				out[base + i * step] = (a / cnt) << 24 | (r / cnt) << 16 | (g / cnt) << 8 | (b / cnt);
			}
		}
		return out;
	}

	private static int[] pixels(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] p = new int[w * h];
		// With a stride of w the array is row-major, with pixel (x, y) at y * w + x, which is the
		// indexing every loop here relies on.
		src.getPixels(p, 0, w, 0, 0, w, h);
		return p;
	}

	private static Bitmap toBitmap(int[] p, Bitmap src) {
		// The result is always ARGB_8888, whatever the source's config.
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		out.setPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}

	private static int clamp(double v) {
		// Truncates instead of rounding: 231.68 becomes 231.
		return v < 0 ? 0 : v > 255 ? 255 : (int) v;
	}
}
