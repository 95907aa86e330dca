// Stands in for BeanShell's bsh.BSHBlock: a block, one part per statement.
package bsh;

public class BSHBlock extends SimpleNode {
}
