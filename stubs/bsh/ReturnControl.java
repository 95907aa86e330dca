// Stands in for BeanShell's bsh.ReturnControl: what a break (12), continue (19) or return (46) statement gives.
package bsh;

public class ReturnControl {

	public int kind;

	/**
	 * The value a return statement gives, else null.
	 */
	public Object value;

	ReturnControl(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
}
