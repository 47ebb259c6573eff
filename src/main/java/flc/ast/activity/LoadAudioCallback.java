/*
 * Loads all audio from MediaLoader and keeps the entries whose file extension equals one of two
 * string resources. The kept list goes to SelectAudioActivity's adapter. With at least one entry,
 * the row at the activity's stored position is marked selected and the empty view is hidden. With
 * none, the empty view is shown instead.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.FileUtils;
import android.view.View;

import flc.ast.databinding.ActivitySelectAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class LoadAudioCallback implements RxUtil.Callback<List<AudioBean>>
{
    public final SelectAudioActivity activity;

    public LoadAudioCallback(SelectAudioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter)
    {
        // A new list is always emitted, even when loading returns null or nothing, so accept never
        // receives null.
        List<AudioBean> list = new ArrayList<>();
        List<AudioBean> allAudio = MediaLoader.loadAudio();
        if (allAudio != null && allAudio.size() > 0)
        {
            for (AudioBean audioBean : allAudio)
            {
                // The check uses String.equals, so it is exact and case-sensitive; an extension in
                // a different letter case is dropped.
                String type = FileUtils.getFileExtension(audioBean.getPath());
                if (type.equals(activity.getString(2131821102)) || type.equals(activity.getString(2131821365)))
                {
                    list.add(audioBean);
                }
            }
        }
        emitter.onNext(list);
    }

    @Override
    public void accept(List<AudioBean> audioBeans)
    {
        // An empty result never calls setList, so the adapter keeps the rows from an earlier load
        // while the empty view is shown.
        if (audioBeans.size() > 0)
        {
            SelectAudioActivity.getAudioAdapter(activity).setList(audioBeans);
            // A reload with fewer files than the chosen row starts over at the first one.
            if (SelectAudioActivity.getPos(activity) >= audioBeans.size()) SelectAudioActivity.setPos(activity, 0);
            // After the bounds reset above, getItem is always in range. notifyItemChanged redraws
            // only that row so the selection shows.
            SelectAudioActivity.getAudioAdapter(activity).getItem(SelectAudioActivity.getPos(activity)).setSelected(true);
            SelectAudioActivity.getAudioAdapter(activity).notifyItemChanged(SelectAudioActivity.getPos(activity));
            ((ActivitySelectAudioBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
        }
        else
        {
            ((ActivitySelectAudioBinding) activity.mDataBinding).emptyView.setVisibility(View.VISIBLE);
        }
    }
}
