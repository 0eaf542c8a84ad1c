/*
 * Each function creates one model of its matching underscore class, runs the caller's builder
 * lambda on it, then adds that model to the receiving ModelCollector.
 */
package com.velvotro.mobile.core.epoxy.profiles

import com.airbnb.epoxy.ModelCollector

/**
 * apply returns the model itself, so add receives it only after the whole initializer has run.
 */
inline fun ModelCollector.profileActionItem(modelInitializer: ProfileActionItemBuilder.() -> Unit) {
    add(ProfileActionItem_(0).apply(modelInitializer))
}
inline fun ModelCollector.profileMatrixItem(modelInitializer: ProfileMatrixItemBuilder.() -> Unit) {
    add(ProfileMatrixItem_(0).apply(modelInitializer))
}
inline fun ModelCollector.profileMatrixItemWithPowerLevel(modelInitializer: ProfileMatrixItemWithPowerLevelBuilder.() -> Unit) {
    add(ProfileMatrixItemWithPowerLevel_(0).apply(modelInitializer))
}
inline fun ModelCollector.profileMatrixItemWithProgress(modelInitializer: ProfileMatrixItemWithProgressBuilder.() -> Unit) {
    add(ProfileMatrixItemWithProgress_(0).apply(modelInitializer))
}
/**
 * Section items follow the same create, configure, add order.
 */
inline fun ModelCollector.profileSectionItem(modelInitializer: ProfileSectionItemBuilder.() -> Unit) {
    add(ProfileSectionItem_(0).apply(modelInitializer))
}
