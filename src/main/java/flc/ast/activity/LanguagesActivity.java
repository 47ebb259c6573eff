/*
 * Lists the translator's languages and lets the user mark one. On back, a marked language is
 * handed over by writing TranslateTextActivity.mCurSelLanCode and returning RESULT_OK.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.ActivityLanguagesBinding;

import stark.common.other.LanCode;

public class LanguagesActivity extends BaseAc<ActivityLanguagesBinding> {

    private LanguageAdapter language2Adapter;
    /**
     * Last tapped language; it stays null until a row is tapped.
     */
    public LanCode selLanCode;

    @Override
    public int onCreate() {
        return R.layout.activity_languages;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.languageList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        language2Adapter = new LanguageAdapter();
        mDataBinding.languageList.setAdapter(language2Adapter);
        language2Adapter.setOnItemClickListener(this);
        // The list is filled once from LanCodeUtil when the views are set up.
        language2Adapter.setNewInstance(LanCodeUtil.getLanCodeList());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            // Without a tapped row, the screen finishes without setting a result, so the caller
            // sees the default RESULT_CANCELED and its language stays unchanged.
            if (selLanCode != null) {
                TranslateTextActivity.mCurSelLanCode = selLanCode;
                setResult(RESULT_OK);
            }
            finish();
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == language2Adapter) {
            LanCode item = language2Adapter.getItem(position);
            selLanCode = item;
            // A repeat tap on the already selected row skips the redraw. A change redraws the
            // whole list, because both the old and the new row must update their highlight.
            if (item != language2Adapter.selectedLanguage) {
                language2Adapter.selectedLanguage = item;
                language2Adapter.notifyDataSetChanged();
            }
        }
    }

}
