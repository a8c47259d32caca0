/*
 * Flow collector that maps each DataState emission onto the view model's onlineBackgroundsState
 * and backgroundsState. Loading and Error set both holders to new Loading or Error values with
 * null data. A non-empty Success list goes to publishOnlineBackgrounds, which may suspend.
 */
package com.calvofen.flash.call.ui.pre_view_background_new;

import com.calvofen.flash.data.models.DataState;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

// Mirrors the online background loading state into the view model's state holders.
public final class PreviewBackgroundStateCollector implements FlowCollector {
    public final PreviewBackgroundNewViewModel viewModel;

    public PreviewBackgroundStateCollector(PreviewBackgroundNewViewModel previewBackgroundNewViewModel) {
        this.viewModel = previewBackgroundNewViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes that the upstream flow emits only DataState values.
        DataState dataState = (DataState) value;
        Objects.toString(dataState);
        boolean isLoading = dataState instanceof DataState.Loading;
        PreviewBackgroundNewViewModel previewBackgroundNewViewModel = this.viewModel;
        Object result;
        if (isLoading) {
            previewBackgroundNewViewModel.onlineBackgroundsState.setValue(new DataState.Loading<>(null));
            DataState.Loading loading = new DataState.Loading<>(null);
            previewBackgroundNewViewModel.backgroundsState.setValue(loading);
        } else if (dataState instanceof DataState.Success) {
            List data = (List) ((DataState.Success) dataState).getData();
            // An empty list skips publishing, so both holders keep their previous values.
            if (!((Collection) data).isEmpty()) {
                result = PreviewBackgroundNewViewModelBackgroundsKt.publishOnlineBackgrounds(data, previewBackgroundNewViewModel, continuation);
                // The suspension marker must be returned unchanged so the coroutine resumes this
                // emit later; any other result means publishing finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        } else {
            if (!(dataState instanceof DataState.Error)) {
                // Any DataState subtype other than Loading, Success or Error throws instead of
                // being ignored.
                throw new NoWhenBranchMatchedException();
            }
            DataState.Error error = (DataState.Error) dataState;
            previewBackgroundNewViewModel.onlineBackgroundsState.setValue(new DataState.Error<>(error.getError(), null));
            // Each holder gets its own Error instance carrying the same error.
            DataState.Error errorState = new DataState.Error<>(error.getError(), null);
            previewBackgroundNewViewModel.backgroundsState.setValue(errorState);
        }
        result = Unit.INSTANCE;
        return result;
    }
}
