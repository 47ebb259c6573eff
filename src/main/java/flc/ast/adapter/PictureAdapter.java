/*
 * Adapter over SelectMediaEntity items that registers a single-span provider and then an
 * IndexedItemProvider built with 2, in that order.
 */
package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import itemprovider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new IndexedItemProvider(2));
    }
}
