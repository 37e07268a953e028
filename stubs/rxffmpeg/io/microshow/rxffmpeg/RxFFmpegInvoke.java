// Stand-in for RxFFmpeg's RxFFmpegInvoke: no FFmpeg; runs only raw PCM (s16le) to WAV, the one command the app gives.
package io.microshow.rxffmpeg;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class RxFFmpegInvoke {
    public interface IFFmpegListener {
        void onFinish();

        void onError(String message);
    }

    private static final RxFFmpegInvoke instance = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return instance;
    }

    /**
     * Handles "ffmpeg [-y] -f s16le -ar RATE -ac CHANNELS -i IN OUT.wav"; returns 0 on success, 1 otherwise.
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        String format = null, in = null;
        int rate = 44100, channels = 2;
        for (int i = 1; i < command.length - 1; i++) {
            switch (command[i]) {
                case "-f": format = command[++i]; break;
                case "-ar": rate = Integer.parseInt(command[++i]); break;
                case "-ac": channels = Integer.parseInt(command[++i]); break;
                case "-i": in = command[++i]; break;
                default: break;
            }
        }
        String out = command[command.length - 1];
        if (!"s16le".equals(format) || in == null || !out.endsWith(".wav")) {
            if (listener != null) listener.onError("unsupported command");
            return 1;
        }
        try {
            pcmToWav(in, out, rate, channels);
        } catch (IOException e) {
            if (listener != null) listener.onError(e.getMessage());
            return 1;
        }
        if (listener != null) listener.onFinish();
        return 0;
    }

    private static void pcmToWav(String in, String out, int rate, int channels) throws IOException {
        long size;
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            os.write(new byte[44]);
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        try (RandomAccessFile f = new RandomAccessFile(out, "rw")) {
            size = f.length() - 44;
            byte[] h = new byte[44];
            put(h, 0, "RIFF"); le(h, 4, size + 36, 4); put(h, 8, "WAVEfmt ");
            le(h, 16, 16, 4); le(h, 20, 1, 2); le(h, 22, channels, 2); le(h, 24, rate, 4);
            le(h, 28, (long) rate * channels * 2, 4); le(h, 32, channels * 2, 2); le(h, 34, 16, 2);
            put(h, 36, "data"); le(h, 40, size, 4);
            f.write(h);
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, long v, int n) {
        for (int i = 0; i < n; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
