/*
 * Has no fields or methods; each instance is stateless and behaves as Object.
 */
package app.ui.view.control;

public class ViewContext {
}
