/*
 * Loads local media through MediaUseCase on viewModelScope and publishes it to observers as file
 * Uris in mediaList.
 */
package com.calvofen.flash.call.ui.gallery

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvofen.flash.data.usecases.MediaUseCase
import obrolix.BaseViewModel
import java.io.File
import kotlinx.coroutines.launch
import javax.inject.Inject

class SelectMediaViewModel @Inject constructor(
    private val mediaUseCase: MediaUseCase
) : BaseViewModel() {

    val mediaList: MutableLiveData<List<Uri>> = MutableLiveData()

    fun getAllMedia() {
        viewModelScope.launch {
            // Each item's path becomes a file Uri. Only onSuccess is handled, so on failure
            // nothing is posted and mediaList keeps its old value.
            mediaUseCase.getLocalFile().map { media -> media.map { Uri.fromFile(File(it.path)) } }.onSuccess { list ->
                val temp = mutableListOf<Any>()
                temp.addAll(mediaList.value ?: emptyList<Uri>())
                temp.addAll(list)
                mediaList.postValue(list)
            }
        }
    }
}
