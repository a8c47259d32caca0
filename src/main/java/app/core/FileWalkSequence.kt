/*
 * Describes a walk over the file tree under root, with a direction, optional enter, leave and fail
 * callbacks, and a depth limit; each iterator() call starts a new FileWalkIterator.
 */
package app.core

import java.io.File
import java.io.IOException
import kotlin.io.FileWalkDirection

class FileWalkSequence(
  val root: File,
  val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
  val onEnter: ((File) -> Boolean?)?,
  val onLeave: ((File) -> Unit)?,
  val onFail: ((File, IOException) -> Unit)?,
  val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {
  override fun iterator(): Iterator<File> = FileWalkIterator(this)
}
