/*
 * Unit for the question search screen, named by Config.QUESTION_SEARCH.
 */
package com.eldatia.sztk.app.units.question_search

import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.pdu.base.BaseUnit

class Question_search : BaseUnit(Config.QUESTION_SEARCH)
