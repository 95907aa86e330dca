/*
 * Declares no methods, so any class can implement it without adding code.
 */
package app.ui.view.control;

public interface ViewComponent {
}
