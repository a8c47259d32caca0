package com.android.hd.base.utils.util

import java.io.File

// The screens download under three names; each is FileDownloader's download.

object DownloadUtil {
    suspend fun downloadFile(url: String, desFile: File): Boolean = FileDownloader.downloadFileSync(url, desFile)
}

object DownloadUtils {
    suspend fun downloadFile(url: String, desFile: File): Boolean = FileDownloader.downloadFileSync(url, desFile)
}

suspend fun downMp4(url: String, desFile: File): Boolean = FileDownloader.downloadFileSync(url, desFile)
