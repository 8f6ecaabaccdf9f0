package com.eldatia.sztk.app.units.question_search.model

/**
 * One search match: the question's id, its knowledge point and its stem.
 */
class SearchBean {
    var id: String = ""
    var point_key: String = ""
    var title: String = ""
}
