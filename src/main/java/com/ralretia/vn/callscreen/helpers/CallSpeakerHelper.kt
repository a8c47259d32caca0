/*
 * Holds only a file-private log tag; declares no other code.
 */
package com.ralretia.vn.callscreen.helpers

private const val TAG = "CallSpeakerHelper"
