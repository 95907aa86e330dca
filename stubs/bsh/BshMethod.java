// Stands in for BeanShell's bsh.BshMethod: a method a script declares.
package bsh;

public class BshMethod {

	final BSHMethodDeclaration declaration;

	public BshMethod(BSHMethodDeclaration declaration, NameSpace nameSpace) {
		this.declaration = declaration;
	}
}
