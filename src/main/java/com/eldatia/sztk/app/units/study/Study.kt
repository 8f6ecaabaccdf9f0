/*
 * Unit shared by the study screens, named by Config.STUDY.
 */
package com.eldatia.sztk.app.units.study

import com.eldatia.sztk.app.Config
import com.eldatia.sztk.app.pdu.base.BaseUnit

class Study : BaseUnit(Config.STUDY)
