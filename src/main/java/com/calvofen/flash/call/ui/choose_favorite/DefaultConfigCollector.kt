/*
 * Applies the default phone configuration to SettingsHolder as DataState values arrive from a
 * flow. On success, the config becomes a background and a layout. A non-video background is
 * applied at once. A video background is first downloaded into the file that BackgroundFileHelper
 * chooses, and is applied only if the download reports success. All other states are ignored, so
 * loading and error states leave the settings unchanged.
 */
package com.calvofen.flash.call.ui.choose_favorite

import com.android.hd.base.utils.util.FileDownloader
import com.calvofen.flash.data.models.DataState
import com.calvofen.flash.data.models.model_v2.ConfigDefaultPhoneModelV2
import app.core.BackgroundFileHelper
import app.core.BackgroundViewModel
import app.core.SettingsHolder
import kotlinx.coroutines.flow.FlowCollector

class DefaultConfigCollector(
    private val viewModel: BackgroundViewModel
) : FlowCollector<DataState<*>> {

    /**
     * The whole download happens inside emit, so the flow's next value is not handled until this
     * call returns.
     */
    override suspend fun emit(state: DataState<*>) {
        handleState(state)
    }

    private suspend fun handleState(state: DataState<*>) {
        state.toString()
        // A Success whose data is not a ConfigDefaultPhoneModelV2 throws ClassCastException out of
        // emit.
        when (state) {
            is DataState.Success<*> -> {

                (state.data as ConfigDefaultPhoneModelV2).let { configDefault ->
                    val defaultBackground = configDefault.toBackgroundV2()
                    val defaultLayout = configDefault.toLayoutV2()
                    // isVideo alone decides whether the background can be applied at once or needs
                    // its file first.
                    if (!defaultBackground.isVideo()) {
                        SettingsHolder.initSettings(
                            background = defaultBackground,
                            layoutModel = defaultLayout
                        )
                    } else {
                        // Video backgrounds are applied only once the file has been downloaded
                        val file = BackgroundFileHelper.getBackgroundFile(
                            context = viewModel.appContext,
                            backgroundModel = defaultBackground
                        )
                        file.absolutePath
                        // The video is fetched from urlVideo straight into the target file, and
                        // the Boolean result gates the settings update.
                        val isSuccess = FileDownloader.downloadFileSync(
                            url = defaultBackground.urlVideo,
                            desFile = file
                        )
                        // When the download fails, initSettings is never called and the earlier
                        // background and layout stay in place.
                        if (isSuccess) {
                            SettingsHolder.initSettings(
                                background = defaultBackground,
                                layoutModel = defaultLayout
                            )
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
