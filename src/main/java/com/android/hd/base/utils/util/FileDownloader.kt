/*
 * Downloads a URL into a file with a blocking OkHttp call timed through Firebase Performance,
 * copying the body in 1 KB chunks and reporting percent progress after each chunk. An optional
 * total delay is spread across the chunks to slow the copy, with up to four random longer pauses
 * once progress passes a random threshold. On a non-200 status or any other exception the target
 * file is deleted and false is returned. Cancellation also deletes the file but is rethrown. The
 * result is true only when the copy finished.
 */
package com.android.hd.base.utils.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object FileDownloader {

    /**
     * Runs the paced variant with zero delay, so no pauses and no progress callback.
     */
    suspend fun downloadFileSync(url: String, desFile: File): Boolean {
        return downloadFileSyncWithDelayTime(url, desFile, 0)
    }

    suspend fun downloadFileSyncWithDelayTime(url: String, desFile: File, delayTime: Long = 0, dispatchFunction: (progress: Int) -> Unit = {}): Boolean {
        var success = false
        try {
            val timeoutSecond = 15L

            val okhttpClient = OkHttpClient.Builder()
                .readTimeout(timeoutSecond, TimeUnit.SECONDS)
                .writeTimeout(timeoutSecond, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build()

            val response = FirebasePerfOkHttpClient.execute(
                okhttpClient.newCall(
                    Request.Builder()
                        .url(url)
                        .build()
                )
            )

            if (response.code == 200) {
                val bodySize = response.body?.contentLength() ?: 0L

                // Whole kilobytes, at least 1, so the division below never divides by zero even
                // for an unknown length of -1; e.g. a 524288-byte body with delayTime 2048 gives
                // 512 KB and 4 ms per chunk.
                val delayPerSize = (bodySize / 1024).coerceAtLeast(1L)

                val fakeDelayTimePerKb = delayTime / delayPerSize

                var numberRandomDetal = 0
                val randomStartFake = Random.nextInt(15, 90)

                val buf = ByteArray(1024)
                var dup: Int

                var bytesWritten: Long = 0
                var progress: Int

                response.body?.byteStream().use { input ->
                    BufferedInputStream(input).use { bis ->
                        FileOutputStream(desFile.path).use { output ->
                            while (run {
                                    dup = bis.read(buf, 0, buf.size)
                                    dup
                                } != -1) {
                                    output.write(buf, 0, dup)
                                    bytesWritten += dup
                                    // Stays 0 when the body length is unknown or zero.
                                    progress = if (bodySize > 0) ((bytesWritten.toDouble() / bodySize.toDouble()) * 100).toInt() else 0
                                    dispatchFunction(progress)

                                    if (fakeDelayTimePerKb > 0) {
                                        var delayTimeTmp = fakeDelayTimePerKb

                                        // Past the random start percent, about one chunk in three
                                        // (a draw from 1 to 39 divisible by 3) swaps its pause for
                                        // 500 to 999 ms, at most four times.
                                        if (progress > randomStartFake && numberRandomDetal <= 3) {
                                            val random = Random.nextInt(1, 40)
                                            if (random % 3 == 0) {
                                                numberRandomDetal++
                                                delayTimeTmp = Random.nextLong(500, 1000)
                                            }
                                        }
                                        delay(delayTimeTmp)
                                    }
                                }
                        }
                    }
                }
                success = true
            } else {
                // download failure
                if (desFile.exists()) {
                    desFile.delete()
                }
                success = false
                response.code
                response.message
                response.close()
            }
        } catch (e: CancellationException) {
            // Removes the partial file, then rethrows so the coroutine still sees the
            // cancellation.
            if (desFile.exists()) {
                desFile.delete()
            }
            throw e
        } catch (e: Exception) {
            if (desFile.exists()) {
                desFile.delete()
            }
            success = false
            e.toString()
        }
        return success
    }
}
