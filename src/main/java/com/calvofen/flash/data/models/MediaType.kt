/*
 * The media kinds a file can be tagged with, UNKNOWN included.
 */
package com.calvofen.flash.data.models

enum class MediaType { IMAGE, VIDEO, GIF, AUDIO, UNKNOWN }
