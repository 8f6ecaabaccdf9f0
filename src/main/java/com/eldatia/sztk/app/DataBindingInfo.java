/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.eldatia.sztk.app;

public class DataBindingInfo {
}
