/*
 * Holds a root File and leaves getDirectory to each subclass.
 */
package app.core

import java.io.File

abstract class RootDirectory(root: File) {
    @JvmField
    val rootDir: File = root

    abstract fun getDirectory(): File
}
