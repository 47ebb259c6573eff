/*
 * Once the permission is granted, starts the activity's speech recognizer recording into a new
 * file in the temporary folder. It stores that file path on the activity and then calls
 * callStartAn.
 */
package flc.ast.activity;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPermissionCallback extends StkPermissionHelper.ACallback
{
    public final RecordRecognitionActivity activity;

    public RecordPermissionCallback(RecordRecognitionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGranted()
    {
        String filePath = FileUtil.generateFilePathByName("/myTemporary", activity.getString(2131821202));
        RecordRecognitionActivity.getSpeechRecognizer(activity).startRecAudio(filePath);
        RecordRecognitionActivity.setRePath(activity, filePath);
        RecordRecognitionActivity.callStartAn(activity);
    }
}
