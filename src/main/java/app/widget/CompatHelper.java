/*
 * Static one-line wrappers that forward their arguments unchanged to a single Android framework or
 * AndroidX method each. These cover search auto-complete, CoordinatorLayout attribute inspection
 * data, ContentResolver thumbnails, notification and RemoteInput builders, and shortcut builders.
 * The wrappers hold no state and add no checks, so any exception from the underlying call reaches
 * the caller. ThumbnailLoadTask uses loadThumbnail and handles its IOException.
 */
package app.widget;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteInput;
import android.content.ContentResolver;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.IOException;

public abstract class CompatHelper {
    public static void setAutoCompleteInputMode(SearchView.SearchAutoComplete complete) {
        complete.setInputMethodMode(1);
    }

    /**
     * Passes value as the default style attribute and 0 as the default style resource.
     */
    public static void saveStyleableDataForStart(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray typedArray, int value) {
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, value, 0);
    }

    /**
     * The null CancellationSignal means the load cannot be cancelled once started, and failures
     * surface as IOException.
     */
    public static Bitmap loadThumbnail(ContentResolver resolver, Uri uri, Size size) throws IOException {
        return resolver.loadThumbnail(uri, size, null);
    }

    public static void setActionContextual(Notification.Action.Builder builder, boolean enabled) {
        builder.setContextual(enabled);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
        builder.setBubbleMetadata(metadata);
    }

    public static void setNotificationLocusId(Notification.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void setAllowGeneratedContextualActions(Notification.Builder builder, boolean enabled) {
        builder.setAllowSystemGeneratedContextualActions(enabled);
    }

    public static void setEditChoicesBeforeSending(RemoteInput.Builder builder, int value) {
        builder.setEditChoicesBeforeSending(value);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId id) {
        builder.setLocusId(id);
    }

    public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean enabled) {
        builder.setLongLived(enabled);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    /**
     * The mirror of saveStyleableDataForStart: 0 is passed as the default style attribute and
     * value as the default style resource.
     */
    public static void saveStyleableDataForEnd(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray typedArray, int value) {
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, 0, value);
    }

}
