/*
 * Reads file metadata through java.nio without following symbolic links. The path's UTF-8 bytes
 * become a NIO path, and the basic attributes become a FileMetadata. A FileSystemException, such
 * as a missing file, gives null instead of an error, while other IOExceptions propagate to the
 * caller. Timestamps of zero are reported as null.
 */
package app.core

import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class NioFileSystem : FileSystem() {
  @Throws(IOException::class)
  override fun metadataOrNull(path: OkioPath): FileMetadata? {
    val nioPath = Paths.get(path.bytes.utf8())
    val attributes = try {
      // With NOFOLLOW_LINKS, a symlink is described as itself, so isRegularFile and isDirectory
      // are false and size is the link's own size.
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      return null
    }
    val symlinkTarget = if (attributes.isSymbolicLink) {
      // This call is outside the try, so a failure to read the link target propagates rather than
      // returning null.
      Files.readSymbolicLink(nioPath)
    } else {
      null
    }
    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget?.toString()?.let { FlashCallHelper.stringToPath(it, false) },
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toEpochMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toEpochMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toEpochMillisOrNull(),
    )
  }

  override fun toString() = "NioSystemFileSystem"

  companion object {
    /** Returns the time in milliseconds, or null when it is zero. */
    @JvmStatic
    fun FileTime.toEpochMillisOrNull(): Long? {
      val millis = toMillis()
      return millis.takeIf { it != 0L }
    }
  }
}
