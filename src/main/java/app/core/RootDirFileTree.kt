/*
 * Abstract RootDirectory subtype that only passes its root directory through.
 */
package app.core

import java.io.File

abstract class RootDirFileTree(rootDir: File) : RootDirectory(rootDir)
