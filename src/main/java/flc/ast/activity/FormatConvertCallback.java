/*
 * Saves the converted audio into the app's music folder and then returns to the home screen.
 * doBackground copies the file and renames it if a name was given, then emits a single empty
 * string. accept ignores that value, closes the loading dialog and opens HomeActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import android.text.TextUtils;

import flc.ast.HomeActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class FormatConvertCallback implements RxUtil.Callback {
    public final FormatConvertTask task;

    public FormatConvertCallback(FormatConvertTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object it) {
        task.activity.dismissDialog();
        task.activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        FormatConversionActivity activity = task.activity;
        String extension = FileUtils.getFileExtension(activity.rePath);
        // The copy keeps the source extension. A .mp3 result saved with the name "song" ends up as
        // song.mp3, while an empty name keeps the generated file name.
        String generateFilePath = FileUtil.generateFilePath("/myMusic", extension);
        FileUtils.copy(activity.rePath, generateFilePath);
        String newName = task.path;
        if (!TextUtils.isEmpty(newName)) {
            FileUtils.rename(generateFilePath, newName + "." + extension);
        }
        emitter.onNext("");
    }
}
