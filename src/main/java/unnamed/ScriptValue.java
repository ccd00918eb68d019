/*
 * Declares what every script value offers: conversion to Boolean, Double and String, iteration,
 * invocation by name with arguments in an environment, and resolve. It also provides shared
 * singletons for the empty and unit values, both booleans, the empty string and the continue,
 * break and return signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
	public static final EmptyValue EMPTY = new EmptyValue();
	public static final UnitValue UNIT = new UnitValue();
	public static final ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
	public static final ControlSignal BREAK_SIGNAL = new ControlSignal("break");
	public static final ControlSignal RETURN_SIGNAL = new ControlSignal("return");
	public static final BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
	public static final BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
	public static final StringValue EMPTY_STRING = new StringValue("");

	public Boolean asBoolean();

	public Double asDouble();

	public Iterator iterator2();

	public String asString();

	public ScriptValue invoke(String str, AssetRelationLoader environment, ArrayList arrayList);

	public ScriptValue resolve();
}
