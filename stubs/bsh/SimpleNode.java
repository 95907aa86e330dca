// Stands in for BeanShell's bsh.SimpleNode: a statement or part of one, with its source text, first line and parts.
package bsh;

import java.util.ArrayList;
import java.util.List;

public class SimpleNode {

	/** A node whose parts are evaluated in turn, such as a for loop's update list. */
	static final int LIST = 1;

	private final List<SimpleNode> children = new ArrayList<>();

	String text;

	int line;

	/** 0 for text the served interpreter evaluates, LIST, or the ReturnControl kind it gives. */
	int kind;

	public SimpleNode jjtGetChild(int i) {
		return children.get(i);
	}

	public int jjtGetNumChildren() {
		return children.size();
	}

	void add(SimpleNode child) {
		children.add(child);
	}

	/**
	 * The source text; for an expression statement without its closing semicolon.
	 */
	public String getText() {
		return text;
	}

	/**
	 * The 1-based line of the node's first token.
	 */
	public int getLineNumber() {
		return line;
	}

	/**
	 * Evaluates the node in the namespace on top of the call stack: break, continue and return
	 * give a ReturnControl (a return's value evaluated first), a list its parts in turn, any
	 * other node its whole text.
	 */
	public Object eval(CallStack callStack, Interpreter interpreter) throws EvalError {
		if (kind != 0) {
			for (SimpleNode child : children)
				child.eval(callStack, interpreter);
			return kind == LIST ? null : new ReturnControl(kind);
		}
		return callStack.top().eval(text, line, interpreter);
	}
}
