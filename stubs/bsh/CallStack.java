// Stands in for BeanShell's bsh.CallStack: the namespaces a script runs in, the current one on top.
package bsh;

import java.util.Stack;

public class CallStack {

	private final Stack<NameSpace> stack = new Stack<>();

	public void push(NameSpace nameSpace) {
		stack.push(nameSpace);
	}

	public NameSpace pop() {
		return stack.pop();
	}

	public NameSpace top() {
		return stack.peek();
	}
}
