// Stands in for BeanShell's bsh.BSHSwitchStatement: a switch statement: its value, then each label followed by its statements.
package bsh;

public class BSHSwitchStatement extends SimpleNode {
}
