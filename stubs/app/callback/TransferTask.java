// Plain stand-in for a vendor transfer task (not served).
package app.callback;

public class TransferTask {
    public TransferNotifier notifier;
}
