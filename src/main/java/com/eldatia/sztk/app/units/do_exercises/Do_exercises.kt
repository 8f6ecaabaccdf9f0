/*
 * Unit for the exercise screen, named by Config.DO_EXERCISES.
 */
package com.eldatia.sztk.app.units.do_exercises

import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.pdu.base.BaseUnit

class Do_exercises : BaseUnit(Config.DO_EXERCISES)
