/*
 * Declares four constants: MCI, RTL and MTN, plus NULL.
 */
package ir.nordedor.enums;

public enum Operator {
    MCI,
    RTL,
    MTN,
    NULL
}
