/*
 * Mutable holder for a video ad's cache settings that it can write out as a JSONObject. toJson
 * reads most fields directly, but takes the file hash and preload size from getters that may
 * rewrite those fields first. The hash is filled from the MD5 of the video URL when it is empty,
 * and the preload size is reset and capped against size.
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONObject;

public final class VideoCacheConfig {
    public int coverHeight;
    public String coverUrl;
    public int coverWidth;
    public int endcardRender;
    public int fallbackEndcardJudge;
    public double videoDuration;
    public String videoUrl;
    public String resolution;
    public String endcard;
    public String playableDownloadUrl;
    public long size;
    public int ifPlayableLoadingShow = 0;
    public int removeLoadingPageType = 0;
    public int rewardVideoCachedType = 0;
    public int executeCachedType = 0;
    public String fileHash;
    /**
     * The default preload is 300 KiB, which is 307200 bytes.
     */
    public int preloadSize = 300 * 1024;
    public int replayTime = 1;

    // Falls back to the default for negative values and never exceeds the video size.
    public final int getPreloadSize() {
        if (preloadSize < 0) {
            preloadSize = 300 * 1024;
        }
        // With size 100000 and the default 307200, preloadSize becomes 100000, and with size 0 it
        // becomes 0. The cap is written back, so the larger value stays lost even if size later
        // grows.
        if (this.preloadSize > this.size) {
            this.preloadSize = (int) this.size;
        }
        return this.preloadSize;
    }

    public final String getFileHash() {
        // The hash is computed once and stored, so it is not recomputed if videoUrl changes
        // afterwards.
        if (TextUtils.isEmpty(this.fileHash)) {
            this.fileHash = Md5Util.md5Hex(this.videoUrl);
        }
        return this.fileHash;
    }

    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("cover_height", this.coverHeight);
            jSONObject.put("cover_url", this.coverUrl);
            jSONObject.put("cover_width", this.coverWidth);
            jSONObject.put("endcard", this.endcard);
            jSONObject.put("file_hash", getFileHash());
            jSONObject.put("resolution", this.resolution);
            jSONObject.put("size", this.size);
            jSONObject.put("video_duration", this.videoDuration);
            jSONObject.put("video_url", this.videoUrl);
            jSONObject.put("playable_download_url", this.playableDownloadUrl);
            jSONObject.put("if_playable_loading_show", this.ifPlayableLoadingShow);
            jSONObject.put("remove_loading_page_type", this.removeLoadingPageType);
            jSONObject.put("fallback_endcard_judge", this.fallbackEndcardJudge);
            jSONObject.put("video_preload_size", getPreloadSize());
            jSONObject.put("reward_video_cached_type", this.rewardVideoCachedType);
            jSONObject.put("execute_cached_type", this.executeCachedType);
            jSONObject.put("endcard_render", this.endcardRender);
            jSONObject.put("replay_time", this.replayTime);
            jSONObject.put("play_speed_ratio", -1.0f);
            return jSONObject;
        } catch (Exception e) {
            return jSONObject;
        }
    }
}
