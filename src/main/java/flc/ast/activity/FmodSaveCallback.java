/*
 * Runs FmodSound on the file in VoiceChangesActivity.filePath with the activity's selected effect
 * and writes the result to savePath. In accept it closes the loading dialog. It then either stores
 * savePath on the activity and opens the rename dialog, or deletes the file.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import com.demon.fmodsound.FmodSound;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FmodSaveCallback implements RxUtil.Callback<Integer>
{
    public final VoiceChangesActivity activity;
    public final String savePath;

    public FmodSaveCallback(VoiceChangesActivity activity, String savePath)
    {
        this.activity = activity;
        this.savePath = savePath;
    }

    @Override
    public void doBackground(ObservableEmitter<Integer> emitter)
    {
        int ret = FmodSound.INSTANCE.saveSound(VoiceChangesActivity.filePath, VoiceChangesActivity.getSelEffect(activity), savePath);
        emitter.onNext(ret);
    }

    @Override
    public void accept(Integer ret)
    {
        VoiceChangesActivity.getLoadingDialog(activity).dismiss();
        // Only a return code of 0 counts as success. Any other code deletes whatever is at
        // savePath, so the activity never stores a path from a failed save.
        if (ret == 0)
        {
            VoiceChangesActivity.setSavePath(activity, savePath);
            VoiceChangesActivity.getRenameDialog(activity).show();
        }
        else
        {
            FileUtils.delete(savePath);
        }
    }
}
