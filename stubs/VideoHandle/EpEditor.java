// Stand-in for the EpMedia fork's editor (not served): working, runs the ffmpeg that JAVE ships (-Dffmpeg.path overrides).
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");

    /** Output format from out's suffix (mp3, wav, flac, aac). */
    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        start(new ArrayList<>(Arrays.asList("-i", in)), out, 0, 1, listener);
    }

    /** Joins the inputs in order, each cut to its clip. */
    public static void audioConcat(List<EpMedia> medias, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder pads = new StringBuilder();
        float total = 0;
        int i = 0;
        for (EpMedia media : medias) {
            if (media.clipDuration == 0) continue; // empty clip: nothing to add (ffmpeg reads -t 0 as no limit)
            input(args, media);
            total = total < 0 || media.clipDuration < 0 ? -1 : total + media.clipDuration;
            // inputs may differ in rate and channels; concat needs them alike
            filter.append('[').append(i).append(":a]aresample=44100,aformat=sample_fmts=s16:channel_layouts=stereo[a").append(i).append("];");
            pads.append("[a").append(i++).append(']');
        }
        filter.append(pads).append("concat=n=").append(i).append(":v=0:a=1");
        args.add("-filter_complex");
        args.add(filter.toString());
        start(i == 0 ? null : args, out, total, 1, listener);
    }

    /** Applies the audio's tempo and pitch (rubberband) and its sample rate when set. */
    public static void audioExec(EpAudio audio, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        input(args, audio);
        args.add("-af");
        args.add("rubberband=tempo=" + audio.tempo + ":pitch=" + audio.pitch);
        if (audio.sampleRate > 0) {
            args.add("-ar");
            args.add(String.valueOf(audio.sampleRate));
        }
        start(args, out, audio.clipDuration < 0 ? 0 : audio.clipDuration / audio.tempo, 1 / audio.tempo, listener);
    }

    /** Runs ffmpeg with args and out's codec, blocking; true when out was written. Also used by FmodSound. */
    public static boolean run(List<String> args, String out) {
        return run(args, out, 0, 1, null);
    }

    private static void input(List<String> args, EpMedia media) {
        if (media.clipDuration >= 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(media.clipStart), "-t", String.valueOf(media.clipDuration)));
        }
        args.add("-i");
        args.add(media.path);
    }

    private static void start(final List<String> args, final String out, final float total, final float scale, final OnEditorListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (args != null && EpEditor.run(args, out, total, scale, listener)) {
                    listener.onProgress(1f);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            }
        }, "EpEditor").start();
    }

    // total: output seconds when known (> 0), else the inputs' durations times scale
    private static boolean run(List<String> args, String out, float total, float scale, OnEditorListener listener) {
        String bin = System.getProperty("ffmpeg.path");
        List<String> cmd = new ArrayList<>(Arrays.asList(bin != null ? bin : new DefaultFFMPEGLocator().getExecutablePath(), "-nostdin", "-hide_banner", "-y"));
        cmd.addAll(args);
        cmd.add("-vn");
        cmd.addAll(codec(out));
        cmd.add(out);
        File file = new File(out);
        file.delete();
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            float inputs = 0;
            for (String line; (line = reader.readLine()) != null; ) {
                Matcher m = TIME.matcher(line);
                if (!m.find()) continue;
                float seconds = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Float.parseFloat(m.group(4));
                if (m.group(1).startsWith("Duration")) {
                    inputs += seconds;
                } else if (listener != null && (total > 0 || inputs > 0)) {
                    listener.onProgress(Math.min(1f, seconds / (total > 0 ? total : inputs * scale)));
                }
            }
            return process.waitFor() == 0 && file.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static List<String> codec(String out) {
        String name = new File(out).getName().toLowerCase();
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "mp3":
                return Arrays.asList("-c:a", "libmp3lame", "-q:a", "2");
            case "flac":
                return Arrays.asList("-c:a", "flac");
            case "aac":
                return Arrays.asList("-c:a", "aac", "-f", "adts");
            case "m4a":
                return Arrays.asList("-c:a", "aac");
            case "wav":
                return Arrays.asList("-c:a", "pcm_s16le");
            default:
                // no suffix: WAV; any other suffix: ffmpeg picks by it
                return name.indexOf('.') < 0 ? Arrays.asList("-c:a", "pcm_s16le", "-f", "wav") : new ArrayList<String>();
        }
    }
}
