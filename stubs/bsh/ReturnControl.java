// Stands in for BeanShell's bsh.ReturnControl: what a break (12), continue (19) or return (46) statement gives.
package bsh;

public class ReturnControl {

	public int kind;

	ReturnControl(int kind) {
		this.kind = kind;
	}
}
