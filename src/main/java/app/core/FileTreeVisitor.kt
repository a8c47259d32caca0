/*
 * Meant as a visitor for a file-tree walk, it ends the walk at its first entry.
 */
package app.core

import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

// Both callbacks abort the walk with a NullPointerException.
class FileTreeVisitor : SimpleFileVisitor<Path>() {
    override fun preVisitDirectory(
        dir: Path,
        attrs: BasicFileAttributes
    ): java.nio.file.FileVisitResult {
        attrs.fileKey()
        throw NullPointerException()
    }

    /**
     * Reached when the walk starts at a plain file; a directory start throws first.
     */
    override fun visitFile(
        file: Path,
        attrs: BasicFileAttributes
    ): java.nio.file.FileVisitResult {
        throw NullPointerException()
    }
}
