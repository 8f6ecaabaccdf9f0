package com.eldatia.sztk.app.event

/**
 * Posted when the selected subject changes.
 */
class SubjectSortEvent(val changed: Boolean)
