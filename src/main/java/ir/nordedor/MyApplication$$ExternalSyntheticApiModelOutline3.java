/*
 * Declares an empty public abstract class in ir.nordedor with no members.
 */
package ir.nordedor;

public abstract class MyApplication$$ExternalSyntheticApiModelOutline3 {}
