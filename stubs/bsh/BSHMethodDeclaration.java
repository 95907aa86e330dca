// Stands in for BeanShell's bsh.BSHMethodDeclaration: a method declaration: its return type if given, its parameters, its body.
package bsh;

public class BSHMethodDeclaration extends SimpleNode {

	String name;

	public String getName() {
		return name;
	}

	/**
	 * The parts are made with the node.
	 */
	public void insureNodesParsed() {
	}
}
