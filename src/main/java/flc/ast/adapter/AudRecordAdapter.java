/*
 * List adapter for MyAudRecordBean items. Its constructor registers two item providers in order
 * and exposes an edit-mode flag.
 */
package flc.ast.adapter;

import app.list.MultiItemProvider;

import flc.ast.bean.MyAudRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AudRecordAdapter extends StkProviderMultiAdapter<MyAudRecordBean> {
    /**
     * Public and set to false in the constructor, so callers may toggle it at any time.
     */
    public boolean editMode;

    public AudRecordAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MultiItemProvider(this, 1));
    }
}
