/*
 * Serves two roles through one field. As ObservableOnSubscribe it casts callback to
 * PictureSelectActivity and loads media into the emitter. As ISourceLoader it casts callback to a
 * String path and loads it into the MediaPlayer. The callback's type must suit the role in use.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.stark.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class SourceLoaderSubscriber implements ObservableOnSubscribe, AudioPlayerImpl.ISourceLoader {
    public final Object callback;

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.loadMediaData((PictureSelectActivity) this.callback, observableEmitter);
    }

    public SourceLoaderSubscriber(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        AudioPlayerImpl.loadSource((String) this.callback, mediaPlayer);
    }
}
