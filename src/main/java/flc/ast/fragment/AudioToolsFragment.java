/*
 * Opens the audio tool screens from a menu of tool buttons. The recorder button starts
 * ToolsRecordActivity directly. Each other tool sets the static fields isTools and kind on
 * SelectAudioActivity, then starts that activity. The fields are written right before each launch,
 * so every entry into SelectAudioActivity from here carries the tool just chosen.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.ToolsRecordActivity;
import flc.ast.databinding.FragmentAudioToolsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class AudioToolsFragment extends BaseNoModelFragment<FragmentAudioToolsBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_audio_tools;
    }

    @Override
    public void initData() {

    }

    /**
     * Five tool views are wired through the binding, and the recorder view is looked up by id.
     * Every tap goes to onClick, which matches on the layout view ids.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mDataBinding.firstTool.setOnClickListener(this);
        mDataBinding.fourthTool.setOnClickListener(this);
        mDataBinding.fifthTool.setOnClickListener(this);
        mDataBinding.thirdTool.setOnClickListener(this);
        mDataBinding.secondTool.setOnClickListener(this);
        mDataBinding.getRoot().findViewById(R.id.AudioRecord).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ConvertAudio://音频格式转换
                SelectAudioActivity.isTools = true;
                // kind values used: 0 convert, 1 merge, 2 speed, 3 voice change, 4 cut.
                SelectAudioActivity.kind = 0;
                startActivity(SelectAudioActivity.class);
                break;
            case R.id.CutAudio://音频剪切
                SelectAudioActivity.isTools = true;
                SelectAudioActivity.kind = 4;
                startActivity(SelectAudioActivity.class);
                break;
            case R.id.AudioRecord://录音机
                startActivity(ToolsRecordActivity.class);
                break;
            case R.id.MergeAudio://音频合并
                SelectAudioActivity.isTools = true;
                SelectAudioActivity.kind = 1;
                startActivity(SelectAudioActivity.class);
                break;
            case R.id.AdjustSpeed://音频变速
                SelectAudioActivity.isTools = true;
                SelectAudioActivity.kind = 2;
                startActivity(SelectAudioActivity.class);
                break;
            case R.id.AudioReverse://变声 (voice change)
                SelectAudioActivity.isTools = true;
                SelectAudioActivity.kind = 3;
                startActivity(SelectAudioActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
