/*
 * DownloadListener base whose onError does nothing, so subclasses override only what they need.
 */
package app.core;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

public abstract class EmptyMediaListener implements DownloadListener {
    @Override
    public void onError(bob task, int statusCode) {
    }
}
