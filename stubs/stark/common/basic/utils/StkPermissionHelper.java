// Stand-in for the vendor framework's permission helper (not served), working: asks the platform for the permissions behind the vendor names and reports the answer.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static StkPermissionHelper sPending;

    private final List<String> perms = new ArrayList<>();
    private ACallback aCallback;
    private ICallback iCallback;

    public static abstract class ACallback {
        public abstract void onGranted();
    }

    public interface ICallback {
        void onResult(boolean allGranted, boolean grantedSome, List<String> grantedList, List<String> deniedList);
    }

    public static StkPermissionHelper permission(String name) {
        StkPermissionHelper h = new StkPermissionHelper();
        h.perms.addAll(platform(name));
        return h;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback cb) {
        aCallback = cb;
        return this;
    }

    public StkPermissionHelper callback(ICallback cb) {
        iCallback = cb;
        return this;
    }

    public void request() {
        Activity act = AppHolder.top();
        if (allGranted(perms) || act == null) {
            report();
            return;
        }
        sPending = this;
        AppHolder.sPausedSinceRequest = false;
        ActivityCompat.requestPermissions(act, perms.toArray(new String[0]), 0x5354);
    }

    /** Called when the activity comes back after the request (the platform dialog pauses it) or gets the result. */
    public static void reportPending() {
        StkPermissionHelper h = sPending;
        sPending = null;
        if (h != null) h.report();
    }

    private void report() {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : perms) (has(p) ? granted : denied).add(p);
        boolean all = denied.isEmpty();
        if (aCallback != null && all) aCallback.onGranted();
        if (iCallback != null) iCallback.onResult(all, !granted.isEmpty(), granted, denied);
    }

    public static boolean hasGrantMediaAudioPermission() {
        return allGranted(platform(ACCESS_AUDIO));
    }

    public static boolean hasGrantMediaImgVideoPermission() {
        return allGranted(platform(ACCESS_IMAGE_VIDEO));
    }

    private static List<String> platform(String name) {
        List<String> out = new ArrayList<>();
        boolean t = Build.VERSION.SDK_INT >= 33;
        if (ACCESS_AUDIO.equals(name)) out.add(t ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
        else if (ACCESS_IMAGE_VIDEO.equals(name)) out.add(t ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        else out.add(name);
        return out;
    }

    private static boolean allGranted(List<String> ps) {
        for (String p : ps) if (!has(p)) return false;
        return true;
    }

    private static boolean has(String p) {
        Context c = AppHolder.app();
        return c != null && ContextCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED;
    }
}
