/*
 * Maps layout resource ids to binding classes and builds a binding by reflection. The static block
 * fills LAYOUTS once through put, pairing each layout with its Impl class and an ordered list of
 * view ids. getDataBinder looks the layout up, walks the Impl constructor's parameters, fills them
 * from the root view, the ids and the component, and then invokes it. Ids are matched to
 * parameters by position alone, never by name.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;

import flc.ast.R;
import flc.ast.databinding.*;

/**
 * What the data binding compiler would generate for this app: for each layout with a binding, its
 * Impl class and the ids of the views its constructor takes, in constructor order.
 */
public class DataBinderMapperImpl {
    /**
     * Keyed by layout id. Each value is a two-element array: the Impl Class at index 0 and the
     * int[] of view ids at index 1, which getDataBinder casts back in that order.
     */
    private static final SparseArray<Object[]> LAYOUTS = new SparseArray<>();

    static {
        put(R.layout.activity_advanced_setting, ActivityAdvancedSettingBindingImpl.class, R.id.backButton, R.id.resetButton);
        // Position decides which view a parameter gets: the third id here, R.id.sbPlay, goes to
        // the third view parameter after the root, whatever that parameter is called.
        put(R.layout.activity_audio_text, ActivityAudioTextBindingImpl.class, R.id.ivAudioPlay, R.id.ivAudioBack, R.id.sbPlay,
                R.id.tvCopy, R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvShare, R.id.tvContent, R.id.tvTranslate);
        put(R.layout.activity_format_conversion, ActivityFormatConversionBindingImpl.class, R.id.backIv, R.id.ivMp3, R.id.ivWav,
                R.id.ivFlac, R.id.ivAac, R.id.ivPlay, R.id.sbProgress, R.id.llAac, R.id.llFlac, R.id.llMp3, R.id.llWav, R.id.tvAac,
                R.id.tvName, R.id.tvFlac, R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvMp3, R.id.tvExport, R.id.tvWav);
        put(R.layout.activity_free_cropping, ActivityFreeCroppingBindingImpl.class, R.id.ivFreeBack, R.id.ivPlay, R.id.sbProgress,
                R.id.trackView, R.id.tvName, R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvExport);
        put(R.layout.activity_languages, ActivityLanguagesBindingImpl.class, R.id.ivBack, R.id.rvLanguage);
        // two of the layout's thirteen ids (2131362267, 2131363025) have no field
        put(R.layout.activity_look_record, ActivityLookRecordBindingImpl.class, R.id.ivLookBack, R.id.ivLookPlay, R.id.sbProgress,
                R.id.tvRecordContent, R.id.tvCopy, R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvRecordName, R.id.tvRecordTime,
                R.id.tvRecordTitle, R.id.tvTranslate);
        // backButton, clipList, saveText (the export button), addText
        put(R.layout.activity_one_splicing, ActivityOneSplicingBindingImpl.class, R.id.ivSplicingBack, R.id.rvRecord, R.id.tvExport,
                R.id.llSplicingResources);
        put(R.layout.activity_picture_text, ActivityPictureTextBindingImpl.class, R.id.ivBack, R.id.ivPicture, R.id.tvCopy, R.id.tvShare,
                R.id.tvContent, R.id.tvTranslate);
        // R.id.res_2131363471 is used as it stands and fills the seventh view parameter after the
        // root.
        put(R.layout.activity_record_recognition, ActivityRecordRecognitionBindingImpl.class, R.id.ivRecordBack, R.id.tvStartOrPause,
                R.id.tvEnd, R.id.ivWave1, R.id.ivWave2, R.id.tvCopy, R.id.res_2131363471, R.id.tvContent, R.id.tvTranslate);
        put(R.layout.activity_search_audio, ActivitySearchAudioBindingImpl.class, R.id.colRecord, R.id.ivSearch, R.id.ivSearchBack,
                R.id.llNoData, R.id.rvSearch);
        put(R.layout.activity_select_audio, ActivitySelectAudioBindingImpl.class, R.id.ivBack, R.id.rvRecord, R.id.emptyView, R.id.tvNext,
                R.id.tvSelect);
        put(R.layout.activity_select_picture, ActivitySelectPictureBindingImpl.class, R.id.ivBack, R.id.rvSelectPicture, R.id.tvSelect);
        put(R.layout.activity_speed_modula, ActivitySpeedModulaBindingImpl.class, R.id.ivSpeedAdd, R.id.ivSpeedSub, R.id.ivToneAdd,
                R.id.ivToneSub, R.id.ivSpeedBack, R.id.ivPlay, R.id.sbProgress, R.id.sbSpeedMusic, R.id.sbSpeedTone, R.id.tvName,
                R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvSpeedNumMusic, R.id.tvSpeedNumTone, R.id.tvExport);
        // subtitleView, titleView (the empty view), recyclerView
        put(R.layout.activity_tools_record, ActivityToolsRecordBindingImpl.class, R.id.ivDeleteAll, R.id.llNoData, R.id.rvRecord);
        put(R.layout.activity_translate_text, ActivityTranslateTextBindingImpl.class, R.id.ivBack, R.id.swapView, R.id.tvCopy,
                R.id.tvContent, R.id.sourceText, R.id.leftLanText, R.id.rightLanText, R.id.leftLanView, R.id.rightLanView);
        put(R.layout.activity_voice_changes, ActivityVoiceChangesBindingImpl.class, R.id.ivPlay, R.id.tv_back, R.id.rvTab,
                R.id.sbProgress, R.id.tvName, R.id.tvPlayTime, R.id.tvTotalTime, R.id.tvExport);
        // With no ids, the Impl constructor can take only the root as a view, since any further
        // view parameter would read past this empty array.
        put(R.layout.dialog_loading, DialogLoadingBindingImpl.class);
        // 2131363300 has no field
        put(R.layout.fragment_audio_record, FragmentAudioRecordBindingImpl.class, R.id.event1Container, R.id.event5Container,
                R.id.colRecord, R.id.rvRecord, R.id.llNoData);
        // AudioRecord (2131363268) has no field
        put(R.layout.fragment_audio_tools, FragmentAudioToolsBindingImpl.class, R.id.event1Container, R.id.event5Container,
                R.id.AdjustSpeed, R.id.CutAudio, R.id.ConvertAudio, R.id.MergeAudio, R.id.AudioReverse);
        put(R.layout.fragment_home_page, FragmentHomePageBindingImpl.class, R.id.event1Container, R.id.llNoData, R.id.rvRecord,
                R.id.ivHomeEdit, R.id.ivHomeStart, R.id.ivHomeTools, R.id.ivHomeVideo);
    }

    /**
     * A repeated layoutId replaces the earlier entry. The varargs array is stored as passed, so
     * its order is the order in which views reach the constructor.
     */
    private static void put(int layoutId, Class<?> impl, int... viewIds) {
        LAYOUTS.put(layoutId, new Object[]{impl, viewIds});
    }

    /**
     * Builds the layout's binding on an inflated root: the first View parameter is the root, each
     * other view parameter takes the next id's view, the component goes to the component parameter
     * and 0 to an int one. A layout without a binding gives null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // A layout missing from the table gives null rather than an exception, so callers must
        // handle a null binding.
        Object[] entry = LAYOUTS.get(layoutId);
        if (entry == null) {
            return null;
        }
        // Takes the first public constructor. Because getConstructors returns them in no fixed
        // order, each Impl is expected to declare exactly one.
        Constructor<?> constructor = ((Class<?>) entry[0]).getConstructors()[0];
        int[] viewIds = (int[]) entry[1];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // Only the first parameter typed exactly View receives the root; any later View-typed
        // parameter goes through the id lookup instead.
        boolean rootPassed = false;
        int next = 0;
        // For a constructor (DataBindingComponent, View, ImageView, RecyclerView) with ids ivBack
        // and rvLanguage, args become component, root, the ivBack view and the rvLanguage view,
        // and next ends at 2. An int parameter gets 0 and uses no id.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == View.class && !rootPassed) {
                args[i] = root;
                rootPassed = true;
            } else if (View.class.isAssignableFrom(types[i])) {
                // findViewById searches the root and its descendants. There must be at least as
                // many ids as view parameters after the root, or viewIds[next] throws
                // ArrayIndexOutOfBoundsException.
                View view = root.findViewById(viewIds[next]);
                if (view == null) {
                    // A missing view fails at once, naming the layout by its resource entry name
                    // and the view id as a raw number.
                    throw new IllegalStateException("layout " + root.getResources().getResourceEntryName(layoutId)
                            + " has no view " + viewIds[next]);
                }
                args[i] = view;
                next++;
            } else {
                // Every parameter that is not an int and not a view receives the component.
                args[i] = component;
            }
        }
        try {
            // Reflective failures are wrapped in IllegalStateException, including an exception
            // thrown inside the constructor. A found view of the wrong class instead surfaces from
            // newInstance as an unwrapped IllegalArgumentException.
            return (ViewDataBinding) constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
