/*
 * Holds a path with its validity, timestamp, optional extra value, checksum and a list of
 * children.
 */
package app.core

import java.util.ArrayList
import okio.Path

class FileEntry(

    @JvmField val canonicalPath: Path,

    @JvmField val isValid: Boolean,

    comment: String,

    @JvmField val timestamp: Long,

    @JvmField val extra: Long?,

    @JvmField val checksum: Long,

    ) {

    @JvmField val children = ArrayList<Any?>()

   constructor(canonicalPath: Path) : this(canonicalPath, true, "", -1L, null, -1L)
}
