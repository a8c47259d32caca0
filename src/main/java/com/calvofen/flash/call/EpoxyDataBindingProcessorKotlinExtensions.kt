/*
 * Kotlin DSL entry points for building Epoxy lists. Each function here is an extension on
 * ModelCollector that creates a fresh binding model of its type, runs the caller's builder lambda
 * on it and then adds it to the collector. Because add runs after apply, the model is fully
 * configured before the collector sees it. Models appear in the order these calls are made inside
 * a build block.
 */
package com.calvofen.flash.call

import com.airbnb.epoxy.ModelCollector

/**
 * Every call makes a new model instance, so properties the lambda leaves unset keep that model
 * class's defaults.
 */
fun ModelCollector.itemVibrate(modelInitializer: ItemVibrateBindingModelBuilder.() -> Unit) {
  add(ItemVibrateBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemSelectImageOrVideo(modelInitializer: ItemSelectImageOrVideoBindingModelBuilder.() -> Unit) {
  add(ItemSelectImageOrVideoBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemRingtoneDivider(modelInitializer: ItemRingtoneDividerBindingModelBuilder.() -> Unit) {
  add(ItemRingtoneDividerBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemFlash(modelInitializer: ItemFlashBindingModelBuilder.() -> Unit) {
  add(ItemFlashBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemLanguage(modelInitializer: ItemLanguageBindingModelBuilder.() -> Unit) {
  add(ItemLanguageBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemRingtone(modelInitializer: ItemRingtoneBindingModelBuilder.() -> Unit) {
  add(ItemRingtoneBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemMedia(modelInitializer: ItemMediaBindingModelBuilder.() -> Unit) {
  add(ItemMediaBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemMediaTime(modelInitializer: ItemMediaTimeBindingModelBuilder.() -> Unit) {
  add(ItemMediaTimeBindingModel_().apply(modelInitializer))
}

fun ModelCollector.fragmentBackgroundItem(modelInitializer:
    FragmentBackgroundItemBindingModelBuilder.() -> Unit) {
  add(FragmentBackgroundItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemTemplateHome(modelInitializer: ItemTemplateHomeBindingModelBuilder.() -> Unit) {
  add(ItemTemplateHomeBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemTemplate(modelInitializer: ItemTemplateBindingModelBuilder.() -> Unit) {
  add(ItemTemplateBindingModel_().apply(modelInitializer))
}

fun ModelCollector.itemLayout(modelInitializer: ItemLayoutBindingModelBuilder.() -> Unit) {
  add(ItemLayoutBindingModel_().apply(modelInitializer))
}
