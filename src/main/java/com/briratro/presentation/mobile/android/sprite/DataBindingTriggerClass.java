/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.briratro.presentation.mobile.android.sprite;

public class DataBindingTriggerClass {
}
