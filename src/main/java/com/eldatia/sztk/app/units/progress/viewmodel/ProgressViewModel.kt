/*
 * Holds the progress screen's title and subject tabs, which load fills from resources. It keeps
 * the chosen tab index in shared preferences under Config.PROGRESS.
 */
package com.eldatia.sztk.app.units.progress.viewmodel

import android.content.Context
import com.eldatia.sztk.app.App
import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.R

/**
 * The progress screen's title and subjects, and the subject tab last chosen.
 */
class ProgressViewModel {

    class Subject(val key: String, val shortname: String)

    var title = ""
    var subjectList = listOf<Subject>()

    /**
     * The preferences are looked up again on each access through App.context, so no context is
     * held here.
     */
    private val preferences get() = App.context.getSharedPreferences(Config.SHAREDPREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * This is 0, the first tab, until savePosition has stored a value.
     */
    val position get() = preferences.getInt(Config.PROGRESS, 0)

    fun savePosition(position: Int) {
        preferences.edit().putInt(Config.PROGRESS, position).apply()
    }

    fun load() {
        val resources = App.context.resources
        title = resources.getString(R.string.progress_title)
        val names = resources.getStringArray(R.array.subject_shortnames)
        // Keys and short names are paired by index, so subject_shortnames needs at least as many
        // entries as subject_keys.
        subjectList = resources.getStringArray(R.array.subject_keys).mapIndexed { i, key -> Subject(key, names[i]) }
    }
}
