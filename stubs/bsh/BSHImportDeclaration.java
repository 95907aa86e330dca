// Stands in for BeanShell's bsh.BSHImportDeclaration: an import declaration.
package bsh;

public class BSHImportDeclaration extends SimpleNode {
}
