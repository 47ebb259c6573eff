/*
 * Runnable that starts the save-and-go-home job through RxUtil; path holds the user's new file
 * name, which may be empty.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class FormatConvertTask implements Runnable {
    public final FormatConversionActivity activity;
    public final String path;

    public FormatConvertTask(FormatConversionActivity activity, String newName) {
        this.activity = activity;
        this.path = newName;
    }

    @Override
    public final void run() {
        RxUtil.create(new FormatConvertCallback(this));
    }
}
