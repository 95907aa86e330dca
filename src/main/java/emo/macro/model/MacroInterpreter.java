package emo.macro.model;

import core.common.error.ScriptException;
import core.script.engine.editor.DataManager;
import core.script.engine.editor.DataModel;
import core.script.engine.editor.LineMarker;
import core.script.engine.editor.MacroDocument;
import core.script.engine.record.MacroRecorder;
import core.script.engine.runtime.Builtins;
import core.script.engine.runtime.ScriptClassLoader;
import core.script.ui.MacroPanels;
import core.script.ui.MacroUtil;
import core.view.ViewManager;

import bsh.BSHBlock;
import bsh.BSHForStatement;
import bsh.BSHIfStatement;
import bsh.BSHImportDeclaration;
import bsh.BSHMethodDeclaration;
import bsh.BSHPrimaryExpression;
import bsh.BSHSwitchLabel;
import bsh.BSHSwitchStatement;
import bsh.BSHTryStatement;
import bsh.BSHWhileStatement;
import bsh.BshMethod;
import bsh.CallStack;
import bsh.EvalError;
import bsh.Interpreter;
import bsh.NameSpace;
import bsh.ParseException;
import bsh.Parser;
import bsh.ReturnControl;
import bsh.SimpleNode;
import bsh.TargetError;
import bsh.TokenMgrError;

import emo.system.AppContext;
import emo.system.MessageDialog;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

public class MacroInterpreter {

	private Interpreter interpreter;

	private CallStack callStack;

	private Parser parser;

	private Stack loopDepths; // 执行上下文,单步执行的时候有用

	private Stack nodeStack; // 存放了当前单步执行走到的几个树节点

	private Stack tries; // the nodeStack index of each try node whose block is running

	private Stack calls; // the nodeStack size where each bare call queued its method's body

	private SimpleNode currentNode; // 当前行对应的树节点,逐语句执行的时候需要,逐过程的时候不需要

	private String currentName; // 记录当前运行过的名称

	private MacroRecorder listener; // 宏录制控制对象

	private Hashtable methods;

	private MacroWindow window;

	private static MacroInterpreter instance;

	private boolean batchMode;

	private MacroInterpreter() throws Exception {
		try {
			this.initInterpreter();
			MacroInterpreter.instance = this;
		} catch (Exception e) {
			throw new Exception();
		}
	}

	public static MacroInterpreter getInstance() throws Exception {
		try {
			return MacroInterpreter.instance == null ? new MacroInterpreter() : MacroInterpreter.instance;
		} catch (Exception e) {
			throw new Exception();
		}
	}

	public void setListener(MacroRecorder listener) {
		this.listener = listener;
	}

	public final void loadScript() throws Exception {
		try {
			String text = this.window.getScriptText();
			this.parser = new Parser(new StringReader(text));
			this.methods.clear();
			this.callStack = new CallStack();
			NameSpace nameSpace = new NameSpace("global");
			// Eval builtin stuff such as variables
			this.interpreter.eval(Builtins.getScript(), nameSpace);
			// Line() returns true at end of input. Only method declarations and imports are kept;
			// other top-level statements are parsed and discarded.
			while (!this.parser.Line()) {
				SimpleNode node = this.parser.popNode();
				if (node instanceof BSHMethodDeclaration) {
					BSHMethodDeclaration declaration = (BSHMethodDeclaration) node;
					// Child nodes must be parsed before the body is picked by child count.
					declaration.insureNodesParsed();
					SimpleNode body;
					if (node.jjtGetNumChildren() == 3)
						body = node.jjtGetChild(2); // it's a block
					else
						body = node.jjtGetChild(1); // it's a block
					this.methods.put(declaration.getName(), body);
					nameSpace.setMethod(declaration.getName(), new BshMethod(declaration, nameSpace));
				} else if (node instanceof BSHImportDeclaration) {
					// Imports are evaluated with the namespace on top of the call stack, then it
					// is popped back. This leaves it pushed exactly once, at the end of the loop.
					this.callStack.push(nameSpace);
					node.eval(this.callStack, this.interpreter);
					nameSpace = this.callStack.pop();
				}
			}
			this.callStack.push(nameSpace);
		} catch (ParseException e) {
			String message = "Error " + e.getMessage();
			this.showError(e.getErrorLineNumber(), message, this.window);
			throw new Exception();
		} catch (EvalError e) {
			String message = e.getMessage();
			// Keeps the text from the last '>' onward, so "... <at line 3> x" becomes "> x".
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + this.currentLine() + ":" + 0 + "]";
			this.showError(this.currentLine(), message, this.window);
			throw new Exception();
		} catch (TokenMgrError e) {
			String message = e.getMessage();
			// The added prefix guarantees a '>' for the trimming below.
			message = "> Token Parsing Error: " + message;
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + e.getErrorLine() + ":" + 0 + "]";
			this.showError(e.getErrorLine(), message, this.window);
			throw new Exception();
		}
	}

	public boolean reloadScript(MacroWindow window) throws Exception {
		try {
			// initInterpreter replaces the interpreter and leaves a fresh global namespace with
			// builtins on the call stack, which is popped next. A class loader set earlier must be
			// set again.
			this.initInterpreter();
			this.window = window;
			String text = this.window.getScriptText();
			this.parser = new Parser(new StringReader(text));
			this.methods.clear();
			NameSpace nameSpace = this.callStack.pop();
			while (!this.parser.Line()) {
				SimpleNode node = this.parser.popNode();
				if (node instanceof BSHMethodDeclaration) {
					BSHMethodDeclaration declaration = (BSHMethodDeclaration) node;
					declaration.insureNodesParsed();
					SimpleNode body;
					if (node.jjtGetNumChildren() == 3)
						body = node.jjtGetChild(2); // it's a block
					else
						body = node.jjtGetChild(1); // it's a block
					this.methods.put(declaration.getName(), body);
					nameSpace.setMethod(declaration.getName(), new BshMethod(declaration, nameSpace));
				} else if (node instanceof BSHImportDeclaration) {
					this.callStack.push(nameSpace);
					node.eval(this.callStack, this.interpreter);
					nameSpace = this.callStack.pop();
				}
			}
			this.callStack.push(nameSpace);
			return true;
		} catch (ParseException e) {
			String message = "Error " + e.getMessage();
			this.logError(e.getErrorLineNumber(), message, this.window);
			if (this.listener != null)
				this.listener.close();
			this.reset();
			return false;
		} catch (EvalError e) {
			String message = e.getMessage();
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + this.currentLine() + ":" + 0 + "]";
			this.logError(this.currentLine(), message, this.window);
			return false;
		} catch (TokenMgrError e) {
			String message = e.getMessage();
			message = "> Token Parsing Error: " + message;
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + e.getErrorLine() + ":" + 0 + "]";
			this.logError(e.getErrorLine(), message, this.window);
			return false;
		}
	}

	/**
	 * 先判断名称是不是和最后的名称一样,如果名称一样,就要根据nodeStack然后向后面走一句.
	 * 
	 * @param appContext
	 *            :应用上下文
	 * @param name
	 *            :运行的名称
	 */
	public void runMethod(AppContext appContext, String name) {
		if (!this.batchMode)
			MacroUtil.lock(appContext); // 锁定
		Object result = null;
		// A new name starts the method body from the top. The same name continues stepping from
		// the next queued node, and an empty stack ends the run.
		if (!this.currentName.equals(name)) {
			SimpleNode node = (SimpleNode) this.methods.get(name);
			if (node == null) {
				if (this.listener != null)
					this.listener.close();
				MacroUtil.unlock();
				return;
			}
			this.currentName = name;
			this.executeNode(appContext, node);
			this.highlightCurrent();
		} else {
			if (this.nodeStack.size() == 0) {
				if (this.listener != null)
					this.listener.close();
				MacroUtil.unlock();
				return;
			}
			this.currentNode = (SimpleNode) this.nodeStack.pop();
			this.executeNode(appContext, this.currentNode);
			this.highlightCurrent();
		}
		MacroInterpreter.refreshView(appContext);
		MacroUtil.unlock(); // 解锁
	}

	private static void refreshView(AppContext appContext) {
		ViewManager.get(appContext).refresh();
	}

	public void runAll(AppContext appContext, String name) {
		// In batch mode runMethod skips its own lock, and errors are logged instead of shown in a
		// dialog. Steps repeat until nothing is queued.
		this.batchMode = true;
		MacroUtil.lock(appContext); // 锁定
		this.runMethod(appContext, name);
		while (this.nodeStack.size() > 0)
			this.runMethod(appContext, name);
		this.batchMode = false;
		MacroUtil.unlock(); // 解锁
	}

	public void reset() {
		// This must run before window is cleared because it reads the window's document.
		this.releaseResources();
		this.parser = null;
		this.currentNode = null;
		this.currentName = "";
		this.loopDepths.clear();
		this.nodeStack.clear();
		this.window = null;
		this.listener = null;
	}

	/**
	 * Nothing to do without a window. Failures while closing the model are ignored.
	 */
	public void releaseResources() {
		if (this.window == null) {
			return;
		}
		DataManager dataManager = ((MacroDocument) this.window.document).getDataManager();
		if (dataManager != null) {
			DataModel model = dataManager.getModel();
			if (model != null) {
				try {
					if (model.isOpen())
						model.close();
				} catch (Exception ex) {

				}
			}
		}
	}

	private void initInterpreter() throws Exception {
		try {
			this.interpreter = new Interpreter();
			Interpreter.DEBUG = false;
			Interpreter.TRACE = false;
			NameSpace nameSpace = new NameSpace("global");
			// Eval builtin stuff such as variables
			this.interpreter.eval(Builtins.getScript(), nameSpace);
			this.callStack = new CallStack();
			this.callStack.push(nameSpace);
			this.nodeStack = new Stack();
			this.loopDepths = new Stack();
			this.tries = new Stack();
			this.calls = new Stack();
			this.methods = new Hashtable();
			this.currentName = "";
		} catch (EvalError e) {
			String message = e.getMessage();
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + this.currentLine() + ":" + 0 + "]";
			this.showError(this.currentLine(), message, this.window);
			throw new Exception();
		}

	}

	/**
	 * Gives -1 until a node has been reached.
	 */
	private int currentLine() {
		if (this.currentNode != null)
			return this.currentNode.getLineNumber();
		return -1;
	}

	/**
	 * 单步执行一个树节点,复合语句的子节点压入nodeStack,留给后面的步骤执行.
	 */
	private String executeNode(AppContext appContext, SimpleNode node) {
		// A try or call recorded above the queue's size is over: its nodes have all been taken off.
		while (!this.tries.isEmpty() && ((Integer) this.tries.peek()).intValue() > this.nodeStack.size())
			this.tries.pop();
		while (!this.calls.isEmpty() && ((Integer) this.calls.peek()).intValue() > this.nodeStack.size())
			this.calls.pop();
		try {
			if (node instanceof BSHIfStatement) {
				// The then-branch is pushed once the condition is evaluated and popped again if
				// the condition is false.
				boolean condition = BSHIfStatement.evaluateCondition(node.jjtGetChild(0), this.callStack, this.interpreter);
				this.nodeStack.push(node.jjtGetChild(1));
				if (!condition) {
					this.nodeStack.pop(); // if false, just pop up the first statement
					if (node.jjtGetNumChildren() > 2) {
						// there is an else statement, push it on
						this.nodeStack.push(node.jjtGetChild(2));
						return "";
					}
				}
				// if true the first statement just remains on the stack
				return "";
			} else if (node instanceof BSHBlock) {
				// if there has statement ,just push them on stack,then execute
				// them in turn
				for (int i = node.jjtGetNumChildren() - 1; i > 0; i--)
					this.nodeStack.push(node.jjtGetChild(i));
				if (node.jjtGetNumChildren() == 0)
					return "";
				this.currentNode = node.jjtGetChild(0);
				return this.executeNode(appContext, node.jjtGetChild(0));
			} else if (node instanceof BSHWhileStatement) {
				this.nodeStack.push(node);
				boolean first = this.loopDepths.isEmpty() || ((Integer) this.loopDepths.peek()).intValue() != -this.nodeStack.size() + 1;
				// The value is minus the stack size before this node was pushed. If the stack held
				// 2 entries, this is -2. Comparing it with the top entry tells a first entry from
				// a revisit of the same loop, so a revisit pushes no second entry.
				if (this.loopDepths.isEmpty())
					this.loopDepths.push(Integer.valueOf(-this.nodeStack.size() + 1));
				else {
					// while 用负号记录深度,和 for、switch 的正号深度区分
					if (((Integer) this.loopDepths.peek()).intValue() != -this.nodeStack.size() + 1)
						this.loopDepths.push(Integer.valueOf(-this.nodeStack.size() + 1));
				}
				SimpleNode conditionNode = null;
				SimpleNode loopNode = null;

				if (((BSHWhileStatement) node).isDoStatement) {
					conditionNode = node.jjtGetChild(1);
					loopNode = node.jjtGetChild(0);
				} else {
					conditionNode = node.jjtGetChild(0);
					loopNode = node.jjtGetChild(1);
				}
				if (!(first && ((BSHWhileStatement) node).isDoStatement) && !this.holds(conditionNode)) {
					this.nodeStack.pop(); // pop the loop node
					this.loopDepths.pop(); // pop the depth
					return "";
				}
				// A do body is executed immediately rather than queued. The while node stays on
				// the stack for the next check.
				if (((BSHWhileStatement) node).isDoStatement)
					return this.executeNode(appContext, loopNode);
				this.nodeStack.push(loopNode); // the condition holds, so push the loop body
				return "";
			} else if (node instanceof BSHForStatement) {
				// 和上面的步骤一样,将当前的node加入步骤,走完了就需要记录
				this.nodeStack.push(node);
				boolean isContinue = false;
				if (this.loopDepths.isEmpty())
					this.loopDepths.push(Integer.valueOf(this.nodeStack.size() - 1));
				else {
					if (((Integer) this.loopDepths.peek()).intValue() != this.nodeStack.size() - 1)
						this.loopDepths.push(Integer.valueOf(this.nodeStack.size() - 1));
					else
						isContinue = true;
				}
				BSHForStatement forNode = (BSHForStatement) node;
				SimpleNode forInit = null;
				SimpleNode forCondition = null;
				SimpleNode forUpdate = null;
				SimpleNode loopNode = null;
				int idx = 0;
				if (forNode.hasForInit)
					forInit = forNode.jjtGetChild(idx++);
				if (forNode.hasExpression)
					forCondition = forNode.jjtGetChild(idx++);
				if (forNode.hasForUpdate)
					forUpdate = forNode.jjtGetChild(idx++);
				if (idx < forNode.jjtGetNumChildren())
					loopNode = forNode.jjtGetChild(idx);

				// the init part runs only when the loop is entered the first time
				if (forNode.hasForInit && !isContinue)
					forInit.eval(this.callStack, this.interpreter);
				if (forNode.hasExpression) {
					if (!this.holds(forCondition)) {
						this.nodeStack.pop();
						this.loopDepths.pop();
						return "";
					}
				}
				// The update is pushed below the body and the for node below both. This order
				// gives body, then update, then a fresh condition check.
				if (forNode.hasForUpdate)
					this.nodeStack.push(forUpdate);
				this.nodeStack.push(loopNode);
				return "";
			} else if (node instanceof BSHSwitchStatement) {
				this.nodeStack.push(node);
				boolean isContinue = false;
				if (this.loopDepths.isEmpty())
					this.loopDepths.push(Integer.valueOf(this.nodeStack.size() - 1));
				else if (((Integer) this.loopDepths.peek()).intValue() != this.nodeStack.size() - 1)
					this.loopDepths.push(Integer.valueOf(this.nodeStack.size() - 1));
				else
					isContinue = true;
				// 如果缩小范围为了用逐语句进入匹配的case，这里继续执行内部就对了
				if (!isContinue) {
					int i = 0;
					int count = node.jjtGetNumChildren();
					Object switchValue = node.jjtGetChild(i++).eval(this.callStack, this.interpreter);
					// Stops at the first case label equal to the switch value; with none, at the
					// default label wherever it stands.
					while (i < count && (!(node.jjtGetChild(i) instanceof BSHSwitchLabel) || ((BSHSwitchLabel) node.jjtGetChild(i)).isDefault || !((BSHSwitchLabel) node
							.jjtGetChild(i)).eval(this.callStack, this.interpreter).equals(switchValue))) {
						i++;
					}
					if (i == count) {
						i = 1;
						while (i < count && !(node.jjtGetChild(i) instanceof BSHSwitchLabel && ((BSHSwitchLabel) node.jjtGetChild(i)).isDefault))
							i++;
					}
					if (i < count) {
						// 上面已经找到的switch目标器,下面就要把后边的语句全部push进栈里面,等有break的时候直接pop就可以了
						// push的时候也要去掉case label
						ArrayList switchNodes = new ArrayList();

						while (i < count) {
							SimpleNode child = node.jjtGetChild(i++);
							if (!(child instanceof BSHSwitchLabel))
								switchNodes.add(child);
						}
						// Pushed in reverse so the statements pop in source order, falling through
						// later cases until a break unwinds to the recorded depth.
						for (int j = switchNodes.size() - 1; j >= 0; j--)
							this.nodeStack.push(switchNodes.get(j));
					}
					return "";
				} else {
					// Back at this switch after its statements ran: drop it and take the next step.
					this.loopDepths.pop();
					this.nodeStack.pop();
					this.runMethod(appContext, this.currentName);
					return "";
				}
			} else if (node instanceof BSHTryStatement) {
				// The try node stays queued under its block, and its finally block under it. Popped
				// again where tries recorded it, its block ran without an error: take the next step.
				if (!this.tries.isEmpty() && ((Integer) this.tries.peek()).intValue() == this.nodeStack.size()) {
					this.tries.pop();
					this.runMethod(appContext, this.currentName);
					return "";
				}
				if (node.jjtGetNumChildren() % 2 == 0)
					this.nodeStack.push(node.jjtGetChild(node.jjtGetNumChildren() - 1));
				this.tries.push(Integer.valueOf(this.nodeStack.size()));
				this.nodeStack.push(node);
				// 拿出try里面的语句,压入栈中
				BSHBlock block = (BSHBlock) node.jjtGetChild(0);
				this.nodeStack.push(block);
				return "";
			} else if (node instanceof BSHPrimaryExpression) {
				// 如果表达式只是一个脚本里声明的方法名(可以带括弧),就把这个方法体压入栈中
				// 用getText()来检测
				String itemText = node.getText();
				Enumeration enumeration = this.methods.keys();
				String key = null;
				while (enumeration.hasMoreElements()) {
					key = (String) enumeration.nextElement();
					if (itemText.indexOf(key) == -1)
						continue;
					// 方法名前面只能是空格或者换行
					int i = 0;
					for (; i < itemText.indexOf(key); i++)
						if (itemText.charAt(i) != ' ' && itemText.charAt(i) != '\n' && itemText.charAt(i) != '\r') {
							key = null;
							break;
						}
					if (key == null)
						continue;
					// 方法名后面只能是空格、换行或者小括弧
					i = itemText.length() - 1;
					for (; i >= itemText.indexOf(key) + key.length(); i--)
						if (itemText.charAt(i) != ' ' && itemText.charAt(i) != '\n' && itemText.charAt(i) != '\r' && itemText.charAt(i) != '(' && itemText.charAt(i) != ')') {
							key = null;
							break;
						}

					if (key != null) {
						this.calls.push(Integer.valueOf(this.nodeStack.size()));
						this.nodeStack.push(this.methods.get(key));
						return "";
					}
				}
			}

			Object object = node.eval(this.callStack, this.interpreter);
			if (object instanceof ReturnControl)
				switch (((ReturnControl) object).kind) {
				case 12:
					// Unwinds nodeStack to the size recorded when the innermost loop or switch was
					// entered, which drops that construct's node and any of its statements still
					// queued. The sign only separates while from for/switch, so the absolute value
					// is used. The depth entry is then dropped as well.
					int depth = this.loopDepths.isEmpty() ? 0 : Math.abs(((Integer) this.loopDepths.peek()).intValue());
					while (this.nodeStack.size() > depth)
						this.nodeStack.pop();
					if (!this.loopDepths.isEmpty())
						this.loopDepths.pop(); // clear the loop depth
					break;
				case 19:
					// Pops down to the recorded size but pushes the last popped node back. That
					// node is the loop node itself, so the next step re-evaluates the loop's
					// condition. For example, with a recorded depth of -2 the stack is cut to
					// three entries and the loop node is left on top. A for loop's update, popped
					// just before it, goes back above it; with no loop open the run ends. A switch
					// is no loop: its depth is dropped, and the loop around it goes on.
					while (!this.loopDepths.isEmpty() && this.nodeStack.get(Math.abs(((Integer) this.loopDepths.peek()).intValue())) instanceof BSHSwitchStatement)
						this.loopDepths.pop();
					int current = this.loopDepths.isEmpty() ? 0 : ((Integer) this.loopDepths.peek()).intValue();
					SimpleNode last = null;
					SimpleNode update = null;
					while (this.nodeStack.size() > Math.abs(current)) {
						update = last;
						last = (SimpleNode) this.nodeStack.pop();
					}
					if (!this.loopDepths.isEmpty()) {
						this.nodeStack.push(last);
						if (last instanceof BSHForStatement && ((BSHForStatement) last).hasForUpdate)
							this.nodeStack.push(update);
					}
					break;
				case 46:
					// Ends the method: back to where the bare call that entered it stood, or the end
					// of the run in the method that was run.
					this.cut(this.calls.isEmpty() ? 0 : ((Integer) this.calls.pop()).intValue());
					break;
				}
		} catch (TargetError e) {
			Throwable error = e.getTarget();
			if (this.caught(error))
				return "";
			// A ScriptException asks the user first. The error line is marked only when the dialog
			// returns 1.
			if (error instanceof ScriptException) {
				String prompt = "运行异常:" + error.getMessage();
				int type = ((ScriptException) error).getType();
				if (MessageDialog.show(AppContext.current, "wb0279", prompt, type) == 1) {
					this.showError(this.currentLine(), error.getMessage(), this.window);
				}
			} else {
				String message = error.getMessage();
				// An empty message is replaced by the exception's own text plus the line suffix.
				if (message == null || message.equals("")) {
					message = error.toString();
					message = "Error >" + message + " [" + this.currentLine() + ":" + 0 + "]";
				}
				if (!this.batchMode)
					this.showError(this.currentLine(), message, this.window);
				else
					this.logError(this.currentLine(), message, this.window);
			}
		} catch (EvalError e) {
			String message = e.getMessage();
			int from = message.lastIndexOf('>');
			if (from != -1)
				message = message.substring(from);
			message = "Error " + message + " [" + this.currentLine() + ":" + 0 + "]";
			if (!this.batchMode)
				this.showError(this.currentLine(), message, this.window);
			else
				this.logError(this.currentLine(), message, this.window);
		}

		return "";
	}

	/**
	 * The value of the condition of the loop queued on top. An error in it takes the loop and its
	 * depth off before it is reported, so the run goes on after the loop.
	 */
	private boolean holds(SimpleNode condition) throws EvalError {
		try {
			return BSHIfStatement.evaluateCondition(condition, this.callStack, this.interpreter);
		} catch (EvalError e) {
			this.nodeStack.pop();
			this.loopDepths.pop();
			throw e;
		}
	}

	/**
	 * Cuts the queue back to the given size, with the loops and switches entered above it.
	 */
	private void cut(int size) {
		this.nodeStack.setSize(size);
		while (!this.loopDepths.isEmpty() && Math.abs(((Integer) this.loopDepths.peek()).intValue()) >= size)
			this.loopDepths.pop();
	}

	/**
	 * In a try block, cuts the queue back to below its try node and queues the block of the
	 * first catch whose type the error has, with the error under the catch's name; the finally
	 * block stays queued. False outside a try block or when no catch takes the error.
	 */
	private boolean caught(Throwable error) {
		if (this.tries.isEmpty())
			return false;
		int at = ((Integer) this.tries.pop()).intValue();
		SimpleNode node = (SimpleNode) this.nodeStack.get(at);
		this.cut(at);
		NameSpace nameSpace = this.callStack.top();
		try {
			for (int i = 1; i + 1 < node.jjtGetNumChildren(); i += 2) {
				String[] parameter = node.jjtGetChild(i).getText().trim().split("\\s+");
				String type = parameter.length > 1 ? parameter[parameter.length - 2] : "Object";
				if (((Class) this.interpreter.eval(type + ".class", nameSpace)).isInstance(error)) {
					nameSpace.setVariable(parameter[parameter.length - 1], error, false);
					this.nodeStack.push(node.jjtGetChild(i + 1));
					return true;
				}
			}
		} catch (EvalError e) {
		}
		return false;
	}

	/**
	 * Same marking as showError, but the message goes to standard output instead of a dialog.
	 * Resources are released even when there is no window.
	 */
	private void logError(int lineNumber, String message, MacroWindow window) {
		this.releaseResources();
		if (window == null)
			return;
		if (!window.getEditor().isVisible())
			MacroPanels.showWindow(window.getOwner(), window);
		LineMarker.markErrorLine(window.getEditor(), lineNumber, true);
		MacroPanels.get(window.getOwner()).getEditorPane().setEditor(window.getEditor());
		MacroPanels.get(window.getOwner()).getEditorPane().gotoLine(lineNumber);
		System.out.println(message);
	}

	private void showError(int lineNumber, String message, MacroWindow window) {

		this.releaseResources();
		if (window == null)
			return;
		if (!window.getEditor().isVisible())
			MacroPanels.showWindow(window.getOwner(), window);
		LineMarker.markErrorLine(window.getEditor(), lineNumber, true);
		MacroPanels.get(window.getOwner()).getEditorPane().setEditor(window.getEditor());
		MacroPanels.get(window.getOwner()).getEditorPane().gotoLine(lineNumber);
		MacroUtil.showMessage(window.getOwner(), message);
	}

	private void highlightCurrent() {
		// 没有当前行时就释放资源
		if (this.currentNode != null && this.window != null)
			LineMarker.markCurrentLine(this.window.getEditor(), this.currentLine(), true);
		else
			this.releaseResources();
	}

	public void setWindow(MacroWindow macroWindow) {
		this.window = macroWindow;
	}

	public void setClassLoader(ScriptClassLoader classLoader) {
		// Ignored until an interpreter exists.
		if (this.interpreter != null)
			this.interpreter.setClassLoader(classLoader);
	}
}
