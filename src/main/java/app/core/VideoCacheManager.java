/*
 * Manages cached video files in four subfolders of baseDir and trims any folder that reaches its
 * file limit. Folder paths are built and created lazily on first use and then kept in fields, so
 * baseDir must already hold a String. trimOldVideos lists every folder and, for each one at or
 * over its limit, sorts the files and deletes those past a cutoff, sparing any file still
 * referenced by a live cached data source or video preloader.
 */
package app.core;

import com.bykv.vk.openvk.kq.kq.kq.bob.bob;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class VideoCacheManager implements Marker10 {
    /**
     * Folder paths are typed Object but always stored and read as String; null means the path has
     * not been built yet.
     */
    public Object defaultDir;
    public Object brandDir;
    public Object splashDir;
    public Object fullDir;
    /**
     * Root for every subfolder; each path builder casts it to String.
     */
    public Object baseDir;

    /**
     * Gathers both the temp path and the final path for each live entry in the two session maps,
     * so trimming can skip files those sessions use.
     */
    public static HashSet collectCachedFilePaths() {
        HashSet hashSet = new HashSet();
        for (CachedMediaDataSource cachedMediaDataSource : (Collection<CachedMediaDataSource>) CachedMediaDataSource.sessionCache.values()) {
            // Null entries, and entries whose source is null, add nothing.
            if (cachedMediaDataSource != null) {
                bob bobVar = cachedMediaDataSource.source;
                if (bobVar != null) {
                    hashSet.add(DeviceChecks.prepareTempFile(bobVar.csi(), bobVar.sns()).getAbsolutePath());
                    hashSet.add(DeviceChecks.prepareFile(bobVar.csi(), bobVar.sns()).getAbsolutePath());
                }
            }
        }
        for (VideoPreloader videoPreloader : (Collection<VideoPreloader>) SessionRegistry.sessions.values()) {
            if (videoPreloader != null) {
                bob bobVar2 = videoPreloader.config;
                if (bobVar2 != null) {
                    hashSet.add(DeviceChecks.prepareTempFile(bobVar2.csi(), bobVar2.sns()).getAbsolutePath());
                    hashSet.add(DeviceChecks.prepareFile(bobVar2.csi(), bobVar2.sns()).getAbsolutePath());
                }
            }
        }
        return hashSet;
    }

    public final String getDefaultDir() {
        // Built once, so later calls return the stored path without checking the folder again;
        // mkdirs runs only on this first call.
        if (this.defaultDir == null) {
            this.defaultDir = FormatUtils.appendTwoStrings(new StringBuilder().append((String) this.baseDir), File.separator, "video_default");
            File file = new File((String) this.defaultDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.defaultDir;
    }

    public final String getRewardFullDir() {
        if (this.fullDir == null) {
            this.fullDir = FormatUtils.appendTwoStrings(new StringBuilder().append((String) this.baseDir), File.separator, "video_reward_full");
            File file = new File((String) this.fullDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.fullDir;
    }

    public final String getSplashDir() {
        if (this.splashDir == null) {
            this.splashDir = FormatUtils.appendTwoStrings(new StringBuilder().append((String) this.baseDir), File.separator, "video_splash");
            File file = new File((String) this.splashDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.splashDir;
    }

    /**
     * Pairs each folder's listing with its limit from BlurUtils; listFiles returns null for a
     * folder it cannot list, and trimOldVideos skips that case.
     */
    public final ArrayList listCacheDirs() {
        ArrayList arrayList = new ArrayList();
        File[] listFiles2 = new File(getRewardFullDir()).listFiles();
        int i = BlurUtils.blurSampleCount;
        arrayList.add(new FileBatch(listFiles2, i));
        File[] listFiles3 = new File(getSplashDir()).listFiles();
        int i2 = BlurUtils.blurDownscaleSize;
        arrayList.add(new FileBatch(listFiles3, i2));
        // The brand folder has no getter of its own, so its path is built here with the same lazy
        // rule.
        if (this.brandDir == null) {
            this.brandDir = FormatUtils.appendTwoStrings(new StringBuilder().append((String) this.baseDir), File.separator, "video_brand");
            File file = new File((String) this.brandDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        File[] listFiles4 = new File((String) this.brandDir).listFiles();
        int i3 = BlurUtils.blurPassCount;
        arrayList.add(new FileBatch(listFiles4, i3));
        File[] listFiles5 = new File(getDefaultDir()).listFiles();
        int i4 = BlurUtils.blurPassLimit;
        arrayList.add(new FileBatch(listFiles5, i4));
        return arrayList;
    }

    /**
     * synchronized, so trims on the same manager run one at a time; the in-use path set is
     * gathered at most once per call, and only when some folder needs trimming.
     */
    public final synchronized void trimOldVideos() {
        HashSet hashSet = null;
        for (FileBatch fileBatch : (ArrayList<FileBatch>) listCacheDirs()) {
            File[] fileArr = fileBatch.files;
            // A folder is trimmed only when its file count has reached its limit.
            if (fileArr != null && fileArr.length >= fileBatch.count) {
                if (hashSet == null) {
                    hashSet = collectCachedFilePaths();
                }
                // The cutoff is limit minus 2: with a limit of 10 and 12 files, sorted positions 8
                // to 11 are deletion candidates and positions 0 to 7 are kept.
                int i = fileBatch.count - 2;
                // Clamped so a limit below 2 makes every file a candidate.
                if (i < 0) {
                    i = 0;
                }
                File[] fileArr2 = fileBatch.files;
                if (i >= 0 && fileArr2 != null) {
                    // Any failure while sorting or deleting ends work on this folder only; the
                    // loop goes on to the next one.
                    try {
                        if (fileArr2.length > i) {
                            List asList = Arrays.asList(fileArr2);
                            // Which files survive depends on the ordering ModelComparator applies
                            // for code 17.
                            Collections.sort(asList, new ModelComparator(17));
                            while (i < asList.size()) {
                                // In-use files are skipped but still counted, so fewer files than
                                // the cutoff implies may be removed.
                                if (!hashSet.contains(((File) asList.get(i)).getAbsolutePath())) {
                                    ((File) asList.get(i)).delete();
                                }
                                i++;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
            }
        }
    }
}
