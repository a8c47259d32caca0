/*
 * Single-method callback that receives an AdStatus through onChange.
 */
package app.core;

import com.android.fullhd.adssdk.model.AdStatus;

public interface AdStatusListener {
    public void onChange(AdStatus adStatus);
}
