/*
 * Loads pictures through PictureLoader with the activity's context and the argument 1, and shows
 * them in SelectPictureActivity's adapter. The row at the stored position is checked. The recycler
 * view is visible only when at least one picture was found.
 */
package flc.ast.activity;

import android.view.View;

import app.callback.PictureLoader;

import flc.ast.databinding.ActivitySelectPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class LoadPictureCallback implements RxUtil.Callback<List>
{
    public final SelectPictureActivity activity;

    public LoadPictureCallback(SelectPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter)
    {
        List list = new ArrayList<>();
        // The result is used without a null check, so loadPictures must return a list, which may
        // be empty.
        List beans = PictureLoader.loadPictures(activity.mContext, 1);
        if (beans.size() > 0)
        {
            list.addAll(beans);
        }
        // The emitted list is a new ArrayList filled from the loader's result, so the adapter does
        // not get the loader's own list object.
        emitter.onNext(list);
    }

    @Override
    public void accept(List pictureBeans)
    {
        // With no pictures, the recycler view is hidden and setList is skipped, so the adapter
        // keeps whatever it held before.
        if (pictureBeans.size() > 0)
        {
            SelectPictureActivity.getPictureAdapter(activity).setList(pictureBeans);
            // A reload with fewer pictures than the chosen row starts over at the first one.
            if (SelectPictureActivity.getPos(activity) >= pictureBeans.size()) SelectPictureActivity.setPos(activity, 0);
            // Only the item at the stored position is checked here, and notifyItemChanged
            // refreshes just that row.
            SelectPictureActivity.getPictureAdapter(activity).getItem(SelectPictureActivity.getPos(activity)).setChecked(true);
            SelectPictureActivity.getPictureAdapter(activity).notifyItemChanged(SelectPictureActivity.getPos(activity));
            ((ActivitySelectPictureBinding) activity.mDataBinding).recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            ((ActivitySelectPictureBinding) activity.mDataBinding).recyclerView.setVisibility(View.GONE);
        }
    }
}
