/*
 * Loads a 200×200 thumbnail for one Uri in the background and stores it in the ImageCache reached
 * through EventRouter's singleton, keyed by the Uri string. Back on the main thread, it tells the
 * adapter to rebind the item at the stored position. Kind 0 works with a
 * PictureBottomPreviewItemAdapter, and every other kind with a PreviewMaterialAdapter; both
 * adapters supply the ContentResolver used for loading.
 */
package app.widget;

import com.blankj.utilcode.util.LogUtils;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.adapter.PreviewMaterialAdapter;

import app.callback.EventRouter;
import app.callback.ImageCache;

import java.io.IOException;

public final class ThumbnailLoadTask extends AsyncTask {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ThumbnailLoadTask(RecyclerView.Adapter adapter, int position, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0: {
                // The task must be executed with a Uri array, since the cast checks the runtime
                // array type. Only the first element is loaded.
                Uri[] uris = (Uri[]) params;
                Bitmap bitmap = null;
                try {
                    // If loadThumbnail throws, the cache put is skipped and null is returned, but
                    // the item is still notified afterwards.
                    bitmap = CompatHelper.loadThumbnail(((PictureBottomPreviewItemAdapter) this.adapter).contentResolver, uris[0], new Size(200, 200));
                    ((ImageCache) EventRouter.getInstance().target).put(uris[0].toString(), bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                return bitmap;
            }
            default: {
                Uri[] uris = (Uri[]) params;
                Bitmap bitmap = null;
                try {
                    bitmap = CompatHelper.loadThumbnail(((PreviewMaterialAdapter) this.adapter).contentResolver, uris[0], new Size(200, 200));
                    ((ImageCache) EventRouter.getInstance().target).put(uris[0].toString(), bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                }
                return bitmap;
            }
        }
    }

    @Override
    public final void onPostExecute(Object bitmap) {
        switch (this.kind) {
            case 0:
                // notifyItemChanged lets the adapter rebind the row, which can then find the
                // bitmap in the cache.
                super.onPostExecute((Bitmap) bitmap);
                ((PictureBottomPreviewItemAdapter) this.adapter).notifyItemChanged(this.position);
                return;
            default:
                super.onPostExecute((Bitmap) bitmap);
                ((PreviewMaterialAdapter) this.adapter).notifyItemChanged(this.position);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call the superclass method.
        switch (this.kind) {
            case 0:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (this.kind) {
            case 0:
                super.onProgressUpdate((Void[]) values);
                return;
            default:
                super.onProgressUpdate((Void[]) values);
                return;
        }
    }
}
