/*
 * Converts the recording at path into a WAV file in the temporary folder. It then stores the
 * converted path on RecordRecognitionActivity and, when checkHistory returns true, saves it under
 * outputName.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import audio.AudioConverter;

public final class RecognizeAudioCallback implements RxUtil.Callback<String>
{
    public final RecordRecognitionActivity activity;
    public final String path;
    public final String outputName;

    public RecognizeAudioCallback(RecordRecognitionActivity activity, String path, String outputName)
    {
        this.activity = activity;
        this.path = path;
        this.outputName = outputName;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter)
    {
        String outputPath = FileUtil.generateFilePath("/myTemporary", AudioFormat.WAV.getSuffix());
        try
        {
            AudioConverter.convertToWav(path, outputPath);
        }
        catch (Exception e)
        {
            // Any conversion failure is rethrown as an unchecked exception. onNext is then never
            // reached, so accept is not called for that file.
            throw new RuntimeException(e);
        }
        emitter.onNext(outputPath);
    }

    @Override
    public void accept(String filePath)
    {
        if (!TextUtils.isEmpty(filePath))
        {
            // The path is stored before checkHistory runs, so the activity holds the converted
            // file whether or not it is saved.
            RecordRecognitionActivity.setRePath(activity, filePath);
            if (RecordRecognitionActivity.checkHistory(activity, filePath))
            {
                RecordRecognitionActivity.saveRecording(activity, outputName, filePath);
            }
        }
        else
        {
            FileUtils.delete(filePath);
        }
    }
}
