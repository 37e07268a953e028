// Stand-in for BlurKit (io.alterac.blurkit): a plain box blur in Java instead of RenderScript.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurKit {
    private static BlurKit instance;

    public static void init(Context context) {
        if (instance == null) instance = new BlurKit();
    }

    public static BlurKit getInstance() {
        if (instance == null) throw new RuntimeException("BlurKit not initialized!");
        return instance;
    }

    /** Blurs the bitmap in place with a two-pass box blur of the given radius and returns it. */
    public Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        if (radius < 1 || w == 0 || h == 0) return src;
        if (!src.isMutable()) src = src.copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h], tmp = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, 1, w, radius);
        pass(tmp, px, h, w, w, 1, radius);
        src.setPixels(px, 0, w, 0, 0, w, h);
        return src;
    }

    // averages each line of `len` pixels (step `step`), lines `lineStep` apart
    private static void pass(int[] in, int[] out, int len, int lines, int step, int lineStep, int r) {
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, rr = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = in[base + k * step];
                    a += c >>> 24; rr += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                }
                out[base + i * step] = (a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
