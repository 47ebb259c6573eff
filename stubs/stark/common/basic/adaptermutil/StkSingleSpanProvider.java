// Stand-in for the vendor framework's single-span item provider (not served), plain: registered first by the adapters, it draws nothing itself.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public StkSingleSpanProvider() {
    }

    /** The number (a span size in a grid) is not used here. */
    public StkSingleSpanProvider(int spanSize) {
    }

    @Override
    public int getItemViewType() {
        return -0x5354;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
