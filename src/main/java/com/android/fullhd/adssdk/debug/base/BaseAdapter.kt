package com.android.fullhd.adssdk.debug.base

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

private val diffExecutor = Executors.newSingleThreadExecutor()

/**
 * All adapters share one single background thread for diffing, so list comparison stays off
 * the main thread.
 */
abstract class BaseAdapter<T:Any, VH: BaseViewHolder<T>>(diffUtil: DiffUtil.ItemCallback<T>): ListAdapter<T, VH>(AsyncDifferConfig.Builder<T>(diffUtil).setBackgroundThreadExecutor(
    diffExecutor
).build()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binView(getItem(position))
    }
}
