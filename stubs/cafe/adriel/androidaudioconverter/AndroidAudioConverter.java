/*
 * Stand-in for cafe.adriel.androidaudioconverter.AndroidAudioConverter (AndroidAudioConverter
 * library, which bundles FFmpeg for Android), not served here. A working converter that runs the
 * machine's ffmpeg (found on PATH) in the calling thread; the output lies beside the input, named
 * after it with the format's extension.
 */
package cafe.adriel.androidaudioconverter;

import android.content.Context;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.callback.ILoadCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndroidAudioConverter {
    private static boolean loaded;

    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    /** Succeeds when ffmpeg can be run; fails when it is missing. */
    public static void load(Context context, ILoadCallback callback) {
        try {
            ffmpeg("-version");
            loaded = true;
            callback.onSuccess();
        } catch (Exception e) {
            loaded = false;
            callback.onFailure(e);
        }
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File originalFile) {
        audioFile = originalFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        if (!loaded) {
            callback.onFailure(new Exception("FFmpeg not loaded"));
            return;
        }
        // Unlike the library, which fails a missing or unreadable file with an IOException before
        // converting, this stub leaves that to ffmpeg.
        String name = audioFile.getName();
        int dot = name.lastIndexOf('.');
        File converted = new File(audioFile.getParentFile(),
                (dot > 0 ? name.substring(0, dot) : name) + "." + format.getFormat());
        try {
            ffmpeg("-y", "-nostdin", "-loglevel", "error", "-i", audioFile.getPath(), converted.getPath());
            callback.onSuccess(converted);
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    /** Runs ffmpeg with the arguments; a non-zero exit throws with ffmpeg's own message. */
    private static void ffmpeg(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) throw new IOException("ffmpeg failed: " + output.trim());
    }
}
