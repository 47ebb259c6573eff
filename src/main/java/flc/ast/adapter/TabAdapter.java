/*
 * Binds TabBean tabs through one item provider with view type 1 and layout item_voice_tab, putting
 * each name on R.id.type_tab.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.TabBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Voice effect tabs: the name on R.id.type_tab, marked while selected.
 */
public class TabAdapter extends StkProviderMultiAdapter<TabBean> {
    public TabAdapter() {
        addItemProvider(new BaseItemProvider<TabBean>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_voice_tab;
            }

            @Override
            public void convert(BaseViewHolder holder, TabBean item) {
                holder.setText(R.id.type_tab, item.getName());
                // Reads the isSelected field directly. An alpha is set on every bind, so a
                // recycled tab view never keeps the last item's 1 or 0.5.
                holder.getView(R.id.type_tab).setAlpha(item.isSelected ? 1f : 0.5f);
            }
        });
    }
}
