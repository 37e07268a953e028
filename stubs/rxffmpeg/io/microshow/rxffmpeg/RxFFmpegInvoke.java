// Stand-in for RxFFmpeg's RxFFmpegInvoke: no bundled FFmpeg; each command the app gives runs on the machine's ffmpeg.
package io.microshow.rxffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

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
     * Runs the command ("ffmpeg" and its arguments, as RxFFmpeg takes them) as a process, waiting for it;
     * returns its exit code (0 on success).
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        int code;
        String error;
        try {
            Process ffmpeg = new ProcessBuilder(Arrays.asList(command)).redirectErrorStream(true).start();
            ffmpeg.getOutputStream().close();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream in = ffmpeg.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) output.write(buffer, 0, n);
            }
            code = ffmpeg.waitFor();
            error = output.toString("UTF-8"); // ffmpeg's report, which says what went wrong
        } catch (IOException e) {
            code = 1;
            error = e.getMessage();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 1;
            error = e.getMessage();
        }
        if (listener != null) {
            if (code == 0) listener.onFinish();
            else listener.onError(error);
        }
        return code;
    }
}
