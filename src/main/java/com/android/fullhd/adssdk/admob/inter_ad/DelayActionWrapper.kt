package com.android.fullhd.adssdk.admob.inter_ad

/**
 * Wraps an existing action and runs it when invoked.
 */
internal class DelayActionWrapper(
    private val action: () -> Unit
) : () -> Unit by action
