/*
 * Holds a trim path's start, end and offset keyframe animations, taken from a shape description,
 * and relays their updates. The constructor registers each animation with the owning layer and
 * subscribes this object to it. Every update then calls perform, which notifies the listeners
 * added through addListener in insertion order.
 */
package app.core;

import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ListChangeListener, InvalidateListener {
    public final boolean hidden;
    public final ShapeTrimPath$Type trimType;
    public final FloatKeyframes endAnim;
    public final FloatKeyframes startAnim;
    public final FloatKeyframes offsetAnim;
    /**
     * Walked by index with the size read again on each pass. A listener added during notification
     * is therefore also called in the same pass.
     */
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void perform() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((InvalidateListener) arrayList.get(i)).perform();
            i++;
        }
    }

    @Override
    public final void mergeLists(List list, List list2) {
    }

    public TrimPathContent(BaseLayer holder, ShapeContent2 trimPathParam) {
        this.hidden = trimPathParam.hidden;
        this.trimType = (ShapeTrimPath$Type) trimPathParam.nameOrType;
        this.startAnim = trimPathParam.first.getOptions();
        this.endAnim = ((ValueGroupAnimatorController) trimPathParam.second).getOptions();
        this.offsetAnim = ((ValueGroupAnimatorController) trimPathParam.third).getOptions();
        holder.addAnimation(this.startAnim);
        holder.addAnimation(this.endAnim);
        holder.addAnimation(this.offsetAnim);
        // Subscribing to all three animations means a change to any of them calls perform, which
        // reaches every listener.
        this.startAnim.addUpdateListener(this);
        this.endAnim.addUpdateListener(this);
        this.offsetAnim.addUpdateListener(this);
    }

    public final void addListener(InvalidateListener invalidateListener) {
        this.listeners.add(invalidateListener);
    }
}
