// Stands in for BeanShell's bsh.BSHTryStatement: a try statement: its block, each catch parameter and block, its finally block.
package bsh;

public class BSHTryStatement extends SimpleNode {
}
