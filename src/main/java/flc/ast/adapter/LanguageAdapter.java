/*
 * Adapter over LanCode entries that registers a single-span provider built with 45, then a
 * MultiItemProvider given this adapter and 3.
 */
package flc.ast.adapter;

import app.list.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.other.LanCode;

public class LanguageAdapter extends StkProviderMultiAdapter<LanCode> {
    public LanCode selectedLanguage;
    public LanguageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new MultiItemProvider(this, 3));
    }
}
