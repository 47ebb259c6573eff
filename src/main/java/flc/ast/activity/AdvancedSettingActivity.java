/*
 * Shows a settings screen whose one image button toggles the personal-recommendation flag stored
 * by MoreUiUtil, plus a back button that closes the screen. initData paints the button from the
 * stored flag, and each tap flips the flag and repaints the icon with the same mapping.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAdvancedSettingBinding;

public class AdvancedSettingActivity extends BaseAc<ActivityAdvancedSettingBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_advanced_setting;
    }
    
    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.resetButton.setOnClickListener(this);
    }
    
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resetButton:
                // Flips the stored flag. The icon below is chosen from the value read back after
                // the write, not from a local copy, so icon and stored state stay in step.
                if (MoreUiUtil.isPersonalRecommendOpened()){
                    MoreUiUtil.setPersonalRecommendOpened(false);
                } else {
                    MoreUiUtil.setPersonalRecommendOpened(true);
                }
                if (MoreUiUtil.isPersonalRecommendOpened()) {
                    mDataBinding.resetButton.setImageResource(R.drawable.ic_personalized_push_no);
                } else {
                    mDataBinding.resetButton.setImageResource(R.drawable.ic_personalized_push_ok);
                }
                break;
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // Same mapping as the click handler: when opened, the button shows the _no drawable; when
        // closed, it shows the _ok one.
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.resetButton.setImageResource(R.drawable.ic_personalized_push_no);
        } else {
            mDataBinding.resetButton.setImageResource(R.drawable.ic_personalized_push_ok);
        }
    }
    
}
