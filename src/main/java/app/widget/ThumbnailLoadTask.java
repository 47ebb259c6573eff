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

/**
 * Kind 0 serves PictureBottomPreviewItemAdapter and every other kind serves
 * PreviewMaterialAdapter. The adapter must match the kind or the casts fail.
 */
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
        // Only the first URI is used, at 200x200. A loaded thumbnail is cached under the URI
        // string before it is returned.
        switch (this.kind) {
            case 0:
                Uri[] uriArr = (Uri[]) params;
                Bitmap bitmap = null;
                try {
                    bitmap = CompatHelper.loadThumbnail(((PictureBottomPreviewItemAdapter) this.adapter).contentResolver, uriArr[0], new Size(200, 200));
                    EventRouter router = EventRouter.getInstance();
                    String uri = uriArr[0].toString();
                    ((ImageCache) router.target).put(uri, bitmap);
                } catch (IOException e) {
                    // On IOException the result is null and nothing is cached, but the row is
                    // still refreshed afterwards.
                    Object[] objArr = new Object[1];
                    e.printStackTrace();
                    objArr[0] = e.toString();
                    LogUtils.e(objArr);
                }
                return bitmap;
            default:
                Uri[] uriArr2 = (Uri[]) params;
                Bitmap bitmap2 = null;
                try {
                    bitmap2 = CompatHelper.loadThumbnail(((PreviewMaterialAdapter) this.adapter).contentResolver, uriArr2[0], new Size(200, 200));
                    EventRouter router2 = EventRouter.getInstance();
                    String uri2 = uriArr2[0].toString();
                    ((ImageCache) router2.target).put(uri2, bitmap2);
                } catch (IOException e2) {
                    Object[] objArr2 = new Object[1];
                    e2.printStackTrace();
                    objArr2[0] = e2.toString();
                    LogUtils.e(objArr2);
                }
                return bitmap2;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Refreshes the position captured at construction. If items shifted meanwhile, a different
        // row is redrawn.
        switch (this.kind) {
            case 0:
                super.onPostExecute((Bitmap) obj);
                ((PictureBottomPreviewItemAdapter) this.adapter).notifyItemChanged(this.position);
                return;
            default:
                super.onPostExecute((Bitmap) obj);
                ((PreviewMaterialAdapter) this.adapter).notifyItemChanged(this.position);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both branches only call super; no kind-specific setup.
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
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.kind) {
            case 0:
                super.onProgressUpdate((Void[]) objArr);
                return;
            default:
                super.onProgressUpdate((Void[]) objArr);
                return;
        }
    }
}
