// Stand-in for the vendor framework's Uri helper (not served), working: a content Uri other apps can open, through the app's FileProvider.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtil {
    public static Uri path2Uri(Context context, String path) {
        return FileProvider.getUriForFile(context, "flc.ast.fileprovider", new File(path));
    }
}
