package com.telmeren.android.templates.provider.api

/**
 * Describes one set of templates: who provides it, in which version, and the templates themselves.
 */
interface TemplatesProvider {
    fun getId(): String
    fun getPluginVersion(): String
    fun getTemplates(): String
}
