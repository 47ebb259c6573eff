/*
 * List adapter for MyAudioEditRecordBean items. Its constructor registers a single-span provider
 * first, then an IndexedItemProvider built with 1.
 */
package flc.ast.adapter;

import flc.ast.bean.MyAudioEditRecordBean;

import itemprovider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AudioEditRecordAdapter extends StkProviderMultiAdapter<MyAudioEditRecordBean> {
    public AudioEditRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new IndexedItemProvider(1));
    }
}
