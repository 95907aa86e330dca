// Stands in for BeanShell's bsh.BSHForStatement: a for loop: its init, condition and update where given, then its body.
package bsh;

public class BSHForStatement extends SimpleNode {

	public boolean hasForInit;

	public boolean hasExpression;

	public boolean hasForUpdate;
}
