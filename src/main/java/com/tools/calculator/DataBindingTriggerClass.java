package com.tools.calculator;

/**
 * A dummy class which we generate bindings from.
 */
@SuppressWarnings("ALL")
public class DataBindingTriggerClass {}
