// Stand-in for the vendor framework's speech API (not served): working, recognises with pocketsphinx (after sox makes 16 kHz mono WAV).
package stark.common.apis.base;

import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import stark.common.basic.retrofit.IReqRetCallback;

public class SpeechApi {
    /** Recognises the file off the main thread and answers on it; .pcm/.raw files are read as raw 16-bit mono at rate. */
    public void shortSpeechRec(LifecycleOwner owner, String format, int rate, String path, IReqRetCallback<ShortSpeechRecRet> callback) {
        new Thread(() -> {
            ShortSpeechRecRet ret = null;
            String msg;
            File wav = null;
            try {
                wav = File.createTempFile("speech", ".wav");
                ArrayList<String> sox = new ArrayList<>();
                sox.add(Tool.path("sox", "sox"));
                if (path.toLowerCase().matches(".*\\.(pcm|raw)")) {
                    Collections.addAll(sox, "-t", "raw", "-r", String.valueOf(rate), "-e", "signed-integer", "-b", "16", "-c", "1");
                }
                Collections.addAll(sox, path, "-r", "16000", "-c", "1", "-b", "16", wav.getPath());
                Tool.run(null, sox.toArray(new String[0]));
                String text = Tool.run(null, Tool.path("pocketsphinx", "pocketsphinx_continuous"), "-infile", wav.getPath())
                        .trim().replaceAll("\\s+", " ");
                ret = new ShortSpeechRecRet();
                ret.result = text.isEmpty() ? new ArrayList<>() : Collections.singletonList(text);
                msg = "success";
            } catch (Exception e) {
                msg = "cannot recognise " + path;
            } finally {
                if (wav != null) wav.delete();
            }
            boolean ok = ret != null;
            ShortSpeechRecRet r = ret;
            String m = msg;
            Tool.onMain(() -> callback.onResult(ok, m, r));
        }).start();
    }
}
