package com.android.fullhd.adssdk.utils.extension

import androidx.lifecycle.Lifecycle
import obrolix.ResumeObserver

/**
 * Thực thi một hành động khi Lifecycle đang ở trạng thái RESUMED.
 * Nếu Lifecycle chưa ở trạng thái RESUMED, sẽ đăng ký một observer để chờ đến khi resume.
 *
 * @param lifecycle Lifecycle cần theo dõi trạng thái (có thể là null nếu không muốn chờ lifecycle).
 */
internal class RunInResumeDelayAction(
    private val lifecycle: Lifecycle?, private val onActon: () -> Unit
) : () -> Unit {
    override fun invoke() {

        // A null lifecycle means no waiting, and the action runs immediately on the calling
        // thread.
        if (lifecycle == null) {
            // Nếu không có lifecycle, chạy hành động ngay lập tức
            onActon.invoke()
        } else {
            // Nếu đã ở trạng thái RESUMED, chạy hành động ngay
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only exactly RESUMED counts. STARTED or any earlier state defers to the
                // observer.
                onActon.invoke()
            } else {
                // Nếu chưa resumed, thêm observer để chạy onActon khi lifecycle đạt đến RESUMED
                lifecycle.addObserver(ResumeObserver(lifecycle, onActon))
            }
        }
    }
}
