/*
 * Runnable that launches the crop export through RxUtil; path carries the user's new name, and an
 * empty value keeps the generated file name.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class FreeCroppingTask implements Runnable {
    public final FreeCroppingActivity activity;
    public final String path;

    public FreeCroppingTask(FreeCroppingActivity activity, String newName) {
        this.activity = activity;
        this.path = newName;
    }

    @Override
    public final void run() {
        RxUtil.create(new FreeCroppingCallback(this));
    }
}
