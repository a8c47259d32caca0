package app.core

import android.content.Context
import com.calvofen.flash.data.entities.local.file_local.ReadFileLocalV2

/**
 * Only holds a context and a ReadFileLocalV2; declares no members itself.
 */
class LocalFileReader(val context: Context, val readFileLocal: ReadFileLocalV2) : MarkerInterface8
