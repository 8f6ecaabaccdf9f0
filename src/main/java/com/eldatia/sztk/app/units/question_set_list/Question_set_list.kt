/*
 * Unit for the question set list screen, named by Config.QUESTION_SET_LIST.
 */
package com.eldatia.sztk.app.units.question_set_list

import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.pdu.base.BaseUnit

class Question_set_list : BaseUnit(Config.QUESTION_SET_LIST)
