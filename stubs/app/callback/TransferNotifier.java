// Plain stand-in for a vendor transfer progress notifier (not served): reports nothing.
package app.callback;

public class TransferNotifier {
    public static int state;

    public void notifyProgress(TransferTask task, long bytes) {
    }
}
