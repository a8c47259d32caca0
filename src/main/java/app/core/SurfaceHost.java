/*
 * Abstracts a surface-backed view: it attaches a listener, exposes its SurfaceHolder and
 * underlying View, and sets its size and visibility.
 */
package app.core;

import android.view.SurfaceHolder;
import android.view.View;

public interface SurfaceHost {
    /**
     * 添加监听
     */
    void attach(SurfaceListener retainerListener);

    /**
     * 获取持有者
     */
    SurfaceHolder getHolder();

    /**
     * 获取当前视图
     */
    View getView();

    /**
     * 设置尺寸
     */
    void setSize(int width, int height);

    void setVisibility(int visibility);
}
