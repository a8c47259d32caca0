/*
 * Walks a file tree lazily, using a stack of per-directory steps whose size is the current depth.
 * The constructor seeds the stack from the root, or finishes at once if the root is neither a file
 * nor a directory. Each computeNext call asks the top step for its next file. It pops steps that
 * are exhausted and pushes new steps for subdirectories until it has a file to return.
 */
package app.core

import java.io.File
import java.util.ArrayDeque
import kotlin.io.FileWalkDirection

class FileWalkIterator(val walk: FileWalkSequence) : AbstractIterator<File>() {

    private val stack = ArrayDeque<RootDirectory>()

    init {
        if (walk.root.isDirectory) {
            stack.push(createStep(walk.root))
        } else if (walk.root.isFile) {
            stack.push(FileStep(walk.root))
        } else {
            done()
        }
    }

    fun createStep(root: File) =
        when (walk.direction) {
            FileWalkDirection.TOP_DOWN -> TopDownStep(this, root)
            FileWalkDirection.BOTTOM_UP -> BottomUpStep(this, root)
        }

    override fun computeNext() {
        var rootDir: File? = null
        while (true) {
            var head = stack.peek() ?: break
            rootDir = head.step()
            if (rootDir == null) {
                stack.pop()
            } else if (rootDir == head.rootDir || !rootDir.isDirectory || stack.size >= walk.maxDepth) {
                break
            } else {
                stack.push(createStep(rootDir))
            }
        }

        if (rootDir != null) {
            setNext(rootDir)
        } else {
            done()
        }
    }
}
