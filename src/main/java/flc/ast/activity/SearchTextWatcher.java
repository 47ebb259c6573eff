/*
 * Calls SearchAudioActivity.getData with the full text of the search box after each change. The
 * before and after hooks do nothing.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.databinding.ActivitySearchAudioBinding;

public final class SearchTextWatcher implements TextWatcher
{
    public final SearchAudioActivity activity;

    public SearchTextWatcher(SearchAudioActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Clearing the box still triggers a query, made with an empty string.
        activity.getData(((ActivitySearchAudioBinding) activity.mDataBinding).etSearch.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
