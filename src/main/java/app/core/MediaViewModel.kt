/*
 * Holds a MediaUseCase and a LiveData, empty at creation, for a list of MediaModel that observers
 * can watch.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import com.calvofen.flash.data.models.MediaModel
import com.calvofen.flash.data.usecases.MediaUseCase

class MediaViewModel(val mediaUseCase: MediaUseCase) : BaseModel() {


    val mediaLiveData = MutableLiveData<List<MediaModel>>()



}
