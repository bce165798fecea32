/*
 * Declares a single no-argument callback, actionFunction, for code that runs an action on request.
 */
package ir.nordedor.builder;

public interface ActionInterface {
    void actionFunction();
}
