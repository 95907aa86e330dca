// Stands in for BeanShell's bsh.BSHWhileStatement: a while loop (condition, body) or a do loop (body, condition).
package bsh;

public class BSHWhileStatement extends SimpleNode {

	public boolean isDoStatement;
}
