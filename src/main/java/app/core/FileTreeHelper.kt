/*
 * Offers a static factory that builds a FileTreeWalk from a start file and a direction, passing
 * null for the three remaining walk arguments.
 */
package app.core

import java.io.File
import kotlin.io.FileWalkDirection

open class FileTreeHelper() : FileUtilsBase(0) {
    /**
     * The flag is ignored, and both constructors pass 0 to FileUtilsBase.
     */
    constructor(flag: Int) : this()

    companion object {
        @JvmStatic
        fun newWalk(start: File, direction: FileWalkDirection): FileTreeWalk {
           return FileTreeWalk(start, direction, null, null, null)
        }
    }
}
