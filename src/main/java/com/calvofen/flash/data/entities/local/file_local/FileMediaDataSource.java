/*
 * Contract for a local source that lists MediaModel items.
 */
package com.calvofen.flash.data.entities.local.file_local;

import android.content.Context;

import com.calvofen.flash.data.models.MediaModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data source layer for media operations
 */
public interface FileMediaDataSource {

    interface Local {
        /**
         * This is a Kotlin suspend signature: the Continuation receives the list, and the returned
         * Object is either that result or the coroutine suspension marker.
         */
        @Nullable
        Object getAllMediaItem(@NotNull Context context, @NotNull Continuation<? super List<MediaModel>> continuation);
    }

}
