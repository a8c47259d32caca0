/*
 * Adds helpers to File: a name without its extension, a bottom-up recursive delete that reports
 * overall success, and a webviewCache path built against this file.
 */
package app.core

import java.io.File

val File.nameWithoutExtension: String get() = name.o000oOoO("")

fun File.deleteRecursively(): Boolean {
	var result = true
	for (entry in walkBottomUp()) {
		// Children are deleted before their directory. An entry that is already gone counts as
		// deleted. Keeping result last means every entry is still tried after a failure.
		result = (entry.delete() || !entry.exists()) && result
	}
	return result
}

fun File.resolveWebViewCache(): File {
	val root = File("webviewCache")
	val pathStr = root.path
	val separator = File.separatorChar
	val first = pathStr.Oooo0(separator, 0)
	// Length of the root prefix of the path; 0 when the path is relative
	val rootLength = if (first == 0) {
		if (pathStr.length <= 1 || pathStr[1] != separator) {
			1
		} else {
			val second = pathStr.Oooo0(separator, 2)
			if (second < 0) {
				1
			} else {
				val third = pathStr.Oooo0(separator, second + 1)
				if (third >= 0) third + 1 else pathStr.length
			}
		}
	} else if (first > 0 && pathStr[first - 1] == ':') {
		first + 1
	} else if (first == -1 && pathStr.Oooo00O(':')) {
		pathStr.length
	} else {
		0
	}
	// A relative root goes under this file's path. The separator is left out when the prefix is
	// empty or passes the Oooo00O check.
	if (rootLength <= 0) {
		val prefixStr = toString()
		return if (prefixStr.isEmpty() || prefixStr.Oooo00O(separator))
			File("$prefixStr$root")
		else
			File("$prefixStr$separator$root")
	}
	return root
}
