/*
 * Downloads media for a callback object into a temporary file that can be resumed, then moves it
 * to its final name. The constructor opens the final file read-only if it already exists.
 * Otherwise it opens the temp file for writing, records its length and starts a ranged request
 * from that offset with a TaggedHandler as the response handler. completeDownload and
 * handleFailResponse are static helpers that take the task explicitly. completeDownload renames
 * the temp file under the task's lock, and handleFailResponse records the failure and adds it to
 * the callback's report.
 */
package app.core;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;
import com.bytedance.sdk.component.oq.kq.ubx;
import com.bytedance.sdk.component.oq.kq.vvw;
import com.bytedance.sdk.component.utils.fax;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class MediaDownloadTask {
   /**
    * Supplies the directory and key that name both files, the three request timeouts and the other
    * request settings.
    */
   public final bob callback;
   public File tempFile;
   public File finalFile;
   /**
    * Byte offset where the download resumes, which is the temp file's length when the task is
    * built. It stays 0 when the final file already exists.
    */
   public long fileLength;
   public volatile long downloadedBytes;
   public volatile int failCode;
   public volatile boolean finished;
   public volatile long errorCode;
   public volatile boolean paused;
   public boolean canResume;
   public RandomAccessFile randomAccessFile;
   public final Object lock;

   public MediaDownloadTask(bob callback) {
      // Starts at Integer.MIN_VALUE widened to long, and handleFailResponse sets it to -1.
      this.errorCode = -2147483648L;
      this.lock = new Object();
      this.fileLength = 0L;
      // Holds -100 until handleFailResponse records a code.
      this.failCode = -100;
      this.finished = false;
      this.paused = false;
      this.randomAccessFile = null;
      this.callback = callback;

      try {
         String directory = callback.csi();
         String key = callback.sns();
         this.tempFile = DeviceChecks.prepareTempFile(directory, key);
         this.finalFile = DeviceChecks.prepareFile(directory, key);
         // An existing final file is opened read-only, and no request is sent for it.
         if (this.finalFile.exists()) {
            this.randomAccessFile = new RandomAccessFile(this.finalFile, "r");
         } else {
            this.randomAccessFile = new RandomAccessFile(this.tempFile, "rw");
         }

         if (!this.finalFile.exists()) {
            // The temp file's current size becomes the resume offset. A newly created empty file
            // gives 0, so the Range header reads bytes=0-.
            this.fileLength = this.tempFile.length();
            this.startDownload();
         }

         this.canResume = BlurUtils.blurScaleFactor == 2;
      } catch (Throwable e) {
         callback.mxq();
      }
   }

   public static void handleFailResponse(MediaDownloadTask task, int code, String message) {
      // The report is changed only when the callback exists and its kq() check passes. Errors
      // while adding the fields are logged and ignored.
      task.paused = false;
      task.failCode = code;
      task.errorCode = -1L;
      fax.oq("CSJ_MediaDLPlay", "handleFailResponse: ", Integer.valueOf(code), " ", message);
      bob media = task.callback;
      if (media != null && media.kq()) {
         JSONObject report = task.callback.bob();
         if (report != null) {
            try {
               report.put("error_real_code", code);
               report.put("error_real_msg", message);
            } catch (Throwable e) {
               fax.kq("CSJ_MediaDLPlay", "handleFailResponse: ", e);
            }
         }
      }

   }

   public static void completeDownload(MediaDownloadTask task) {
      // Holding the task's lock keeps two completions from trying the rename and the handle swap
      // at the same time.
      synchronized (task.lock) {
         if (task.finalFile.exists()) {
            task.callback.mxq();
            task.callback.sns();
         } else {
            try {
               // renameTo returns false rather than throwing, so a failure is turned into an
               // IOException. That exception, and any error from reopening, is caught below, where
               // only its message is read, and a failed rename leaves the temp file in place.
               if (!task.tempFile.renameTo(task.finalFile)) {
                  throw new IOException("Error renaming file " + task.tempFile + " to " + task.finalFile + " for completion!");
               }

               RandomAccessFile file = task.randomAccessFile;
               if (file != null) {
                  file.close();
               }

               // The temp file's handle is closed and replaced by a read-write handle on the final
               // path.
               task.randomAccessFile = new RandomAccessFile(task.finalFile, "rw");
               task.callback.sns();
               task.callback.mxq();
            } catch (Throwable e) {
               e.getMessage();
            }
         }
      }
   }

   public final void startDownload() {
      ubx.kq clientBuilder;
      // Uses the shared configuration's client builder when one exists, otherwise a new builder
      // tagged "v_cache".
      if (ConfigHolder2.getConfig() != null) {
         clientBuilder = ConfigHolder2.getConfig().oq();
      } else {
         clientBuilder = new ubx.kq("v_cache");
      }

      bob media = this.callback;
      long connectTimeout = media.gm();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The callback's three timeouts are applied in milliseconds.
      clientBuilder.kq(connectTimeout, unit).oq(media.fax(), unit).bob(media.mq(), unit);
      ubx client = clientBuilder.kq();
      media.sns();
      // The Range header is built from "bytes=", fileLength and "-", so a 4096-byte temp file
      // requests bytes=4096-.
      client.kq(new vvw.kq().kq("RANGE", FormatUtils.concat(new StringBuilder("bytes="), this.fileLength, "-")).oq(media.mxq()).kq()
            .kq("videoLoadWhenPlaying").kq(9).oq()).kq(new TaggedHandler(this, 28));
   }
}
