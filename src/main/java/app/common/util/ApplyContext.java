/*
 * Declares no fields or methods, so each instance holds no state.
 */
package app.common.util;

public class ApplyContext {
}
