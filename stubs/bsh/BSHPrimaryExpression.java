// Stands in for BeanShell's bsh.BSHPrimaryExpression: an expression statement such as a call or an assignment.
package bsh;

public class BSHPrimaryExpression extends SimpleNode {
}
