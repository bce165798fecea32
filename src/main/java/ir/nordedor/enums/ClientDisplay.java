/*
 * Names four page states: loading, error, not found and OK.
 */
package ir.nordedor.enums;

public enum ClientDisplay {
    PAGE_LOADING,
    PAGE_ERROR,
    PAGE_NOT_FOUND,
    PAGE_OK
}
