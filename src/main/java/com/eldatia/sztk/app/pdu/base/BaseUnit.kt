package com.eldatia.sztk.app.pdu.base

/**
 * A screen's unit, named by its Config constant.
 */
abstract class BaseUnit(val name: String)
