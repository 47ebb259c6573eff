/*
 * When run, starts the RxUtil save job for SpeedModulaActivity. It passes itself, so
 * SpeedSaveCallback can read both the activity and the chosen output name.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SpeedSaveRunnable implements Runnable
{
    public final SpeedModulaActivity activity;
    public final String outputName;

    public SpeedSaveRunnable(SpeedModulaActivity activity, String outputName)
    {
        this.activity = activity;
        this.outputName = outputName;
    }

    @Override
    public void run()
    {
        RxUtil.create(new SpeedSaveCallback(this));
    }
}
