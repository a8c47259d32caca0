/*
 * Callback for status changes, status messages and errors of a bob task, each reported with an
 * integer status code.
 */
package app.core;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

public interface DownloadListener {
    void onStatus(bob task, int status);

    void onStatusMessage(bob task, int status, String message);

    void onError(bob task, int status);
}
