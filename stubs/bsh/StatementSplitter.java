// Stands in for the statement level of BeanShell's parser: splits a script the served parser accepted into the nodes of this package.
package bsh;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Splits statements on the tokens of the script (strings, characters and comments kept
 * whole), by bracket depth and keywords. Expressions are not parsed: their text goes to the
 * served interpreter.
 */
final class StatementSplitter {

	private static final Set<String> MODIFIERS = Set.of("public", "protected", "private", "static", "final", "abstract",
			"synchronized", "native", "strictfp", "transient", "volatile");

	private static final Set<String> KEYWORDS = Set.of("new", "return", "throw", "if", "else", "while", "do", "for", "switch",
			"case", "default", "try", "catch", "finally", "import", "class", "interface", "enum", "instanceof", "this", "super",
			"break", "continue", "synchronized");

	private final String src;

	/** Start, end and line of each token. */
	private final List<int[]> tokens = new ArrayList<>();

	private int pos;

	StatementSplitter(String src) {
		this.src = src;
		int line = 1;
		for (int i = 0, n = src.length(); i < n;) {
			int start = i;
			char c = src.charAt(i);
			boolean skip = Character.isWhitespace(c);
			if (src.startsWith("//", i) || src.startsWith("/*", i)) {
				int end = c == '/' && src.charAt(i + 1) == '/' ? src.indexOf('\n', i) : src.indexOf("*/", i + 2) + 2;
				i = end < 2 ? n : end;
				skip = true;
			} else if (c == '"' || c == '\'') {
				for (i++; i < n && src.charAt(i) != c; i++)
					if (src.charAt(i) == '\\')
						i++;
				i = Math.min(i + 1, n);
			} else if (Character.isJavaIdentifierPart(c) && !skip) {
				while (i < n && Character.isJavaIdentifierPart(src.charAt(i)))
					i++;
			} else {
				i++;
			}
			if (!skip)
				tokens.add(new int[] { start, i, line });
			for (int k = start; k < i; k++)
				if (src.charAt(k) == '\n')
					line++;
		}
	}

	/**
	 * The next top-level statement, empty ones skipped; null at the end.
	 */
	SimpleNode next() {
		SimpleNode node = null;
		while (node == null && pos < tokens.size())
			node = statement();
		return node;
	}

	/**
	 * The text of token k; empty past the last token.
	 */
	private String token(int k) {
		return k < tokens.size() ? src.substring(tokens.get(k)[0], tokens.get(k)[1]) : "";
	}

	private boolean word(int k) {
		String s = token(k);
		return !s.isEmpty() && Character.isJavaIdentifierStart(s.charAt(0)) && !KEYWORDS.contains(s);
	}

	private boolean typeToken(int k) {
		String s = token(k);
		return word(k) || s.length() == 1 && ".<>[],?".indexOf(s.charAt(0)) >= 0;
	}

	/**
	 * Gives the node the source text of the tokens from..to-1 and the line of the first.
	 */
	private <T extends SimpleNode> T span(T node, int from, int to) {
		node.text = src.substring(tokens.get(from)[0], tokens.get(to - 1)[1]);
		node.line = tokens.get(from)[2];
		return node;
	}

	private <T extends SimpleNode> T node(T node, int from) {
		return span(node, from, pos);
	}

	/**
	 * The index of the bracket that closes the one at k.
	 */
	private int match(int k) {
		return find(k + 1, null);
	}

	/**
	 * The index of the first token from k that equals what outside brackets, or of the bracket
	 * that closes the enclosing one.
	 */
	private int find(int k, String what) {
		for (int depth = 0; k < tokens.size(); k++) {
			String s = token(k);
			if (depth == 0 && s.equals(what))
				return k;
			if (s.length() == 1 && "([{".contains(s))
				depth++;
			else if (s.length() == 1 && ")]}".contains(s) && --depth < 0)
				return k;
		}
		return k;
	}

	private SimpleNode statement() {
		int from = pos;
		String first = token(pos);
		switch (first) {
		case ";":
			pos++;
			return null;
		case "{":
			return block();
		case "if": {
			pos++;
			BSHIfStatement node = new BSHIfStatement();
			node.add(paren());
			node.add(body());
			if (token(pos).equals("else")) {
				pos++;
				node.add(body());
			}
			return node(node, from);
		}
		case "while": {
			pos++;
			BSHWhileStatement node = new BSHWhileStatement();
			node.add(paren());
			node.add(body());
			return node(node, from);
		}
		case "do": {
			pos++;
			BSHWhileStatement node = new BSHWhileStatement();
			node.isDoStatement = true;
			node.add(body());
			pos++;
			node.add(paren());
			pos++;
			return node(node, from);
		}
		case "for":
			return forStatement();
		case "switch":
			return switchStatement();
		case "try": {
			pos++;
			BSHTryStatement node = new BSHTryStatement();
			node.add(block());
			while (token(pos).equals("catch")) {
				pos++;
				node.add(paren());
				node.add(block());
			}
			if (token(pos).equals("finally")) {
				pos++;
				node.add(block());
			}
			return node(node, from);
		}
		case "break":
		case "continue":
		case "return": {
			SimpleNode node = new SimpleNode();
			node.kind = first.equals("break") ? 12 : first.equals("continue") ? 19 : 46;
			int end = find(pos, ";");
			if (node.kind == 46 && end > pos + 1)
				node.add(span(new SimpleNode(), pos + 1, end));
			pos = end + 1;
			return node(node, from);
		}
		case "import":
			pos = find(pos, ";") + 1;
			return node(new BSHImportDeclaration(), from);
		}
		if (word(pos) && token(pos + 1).equals(":")) {
			pos += 2;
			statement();
			return node(new SimpleNode(), from);
		}
		int k = pos;
		while (MODIFIERS.contains(token(k)) && !token(k + 1).equals("("))
			k++;
		if (token(k).equals("synchronized")) {
			pos = match(k + 1) + 1;
			block();
			return node(new SimpleNode(), from);
		}
		if (token(k).equals("class") || token(k).equals("interface") || token(k).equals("enum")) {
			pos = match(find(k, "{")) + 1;
			return node(new SimpleNode(), from);
		}
		SimpleNode method = method(from, k);
		if (method != null)
			return method;
		pos = find(pos, ";");
		if (first.equals("throw") || declaration(from)) {
			pos++;
			return node(new SimpleNode(), from);
		}
		SimpleNode node = node(new BSHPrimaryExpression(), from);
		pos++;
		return node;
	}

	/**
	 * A method declaration whose modifiers end before k: [type] name(parameters) [throws ...]
	 * block; else null.
	 */
	private BSHMethodDeclaration method(int from, int k) {
		int open = k;
		while (typeToken(open))
			open++;
		if (!token(open).equals("(") || open == k || !word(open - 1))
			return null;
		int close = match(open);
		if (!token(close + 1).equals("{") && !token(close + 1).equals("throws"))
			return null;
		BSHMethodDeclaration node = new BSHMethodDeclaration();
		node.name = token(open - 1);
		if (open - 1 > k)
			node.add(span(new SimpleNode(), k, open - 1));
		node.add(span(new SimpleNode(), open, close + 1));
		pos = find(close + 1, "{");
		node.add(block());
		return node(node, from);
	}

	/**
	 * Whether the tokens from k start a variable declaration: [final] Type[<...>][[]...] name.
	 */
	private boolean declaration(int k) {
		if (token(k).equals("final"))
			return true;
		if (!word(k))
			return false;
		for (k++; token(k).equals(".") && word(k + 1); k += 2)
			;
		if (token(k).equals("<")) {
			int depth = 0;
			do {
				if (!typeToken(k))
					return false;
				depth += token(k).equals("<") ? 1 : token(k).equals(">") ? -1 : 0;
				k++;
			} while (depth > 0);
		}
		while (token(k).equals("[") && token(k + 1).equals("]"))
			k += 2;
		return word(k);
	}

	private BSHBlock block() {
		int from = pos++;
		BSHBlock block = new BSHBlock();
		while (pos < tokens.size() && !token(pos).equals("}")) {
			SimpleNode statement = statement();
			if (statement != null)
				block.add(statement);
		}
		pos++;
		return node(block, from);
	}

	/**
	 * The statement of an if, loop or label; an empty block for a lone semicolon.
	 */
	private SimpleNode body() {
		int from = pos;
		SimpleNode statement = statement();
		return statement != null ? statement : node(new BSHBlock(), from);
	}

	/**
	 * The text inside the brackets at the current token, which must not be empty.
	 */
	private SimpleNode paren() {
		int close = match(pos);
		SimpleNode inside = span(new SimpleNode(), pos + 1, close);
		pos = close + 1;
		return inside;
	}

	/**
	 * A list whose comma-separated expressions are evaluated in turn.
	 */
	private SimpleNode list(int from, int to) {
		SimpleNode list = span(new SimpleNode(), from, to);
		list.kind = SimpleNode.LIST;
		for (int k = from; k < to;) {
			int comma = Math.min(find(k, ","), to);
			list.add(span(new SimpleNode(), k, comma));
			k = comma + 1;
		}
		return list;
	}

	private SimpleNode forStatement() {
		int from = pos++;
		int open = pos;
		int close = match(open);
		int semi = find(open + 1, ";");
		if (semi >= close) {
			pos = close + 1;
			body();
			return node(new SimpleNode(), from);
		}
		int semi2 = find(semi + 1, ";");
		BSHForStatement node = new BSHForStatement();
		if (semi > open + 1) {
			node.hasForInit = true;
			node.add(declaration(open + 1) ? span(new SimpleNode(), open + 1, semi) : list(open + 1, semi));
		}
		if (semi2 > semi + 1) {
			node.hasExpression = true;
			node.add(span(new SimpleNode(), semi + 1, semi2));
		}
		if (close > semi2 + 1) {
			node.hasForUpdate = true;
			node.add(list(semi2 + 1, close));
		}
		pos = close + 1;
		node.add(body());
		return node(node, from);
	}

	private SimpleNode switchStatement() {
		int from = pos++;
		BSHSwitchStatement node = new BSHSwitchStatement();
		node.add(paren());
		pos++;
		while (pos < tokens.size() && !token(pos).equals("}")) {
			if (token(pos).equals("case") || token(pos).equals("default")) {
				int label = pos;
				BSHSwitchLabel switchLabel = new BSHSwitchLabel();
				switchLabel.isDefault = token(pos).equals("default");
				int colon = find(pos + 1, ":");
				if (!switchLabel.isDefault)
					switchLabel.add(span(new SimpleNode(), pos + 1, colon));
				pos = colon + 1;
				node.add(node(switchLabel, label));
			} else {
				SimpleNode statement = statement();
				if (statement != null)
					node.add(statement);
			}
		}
		pos++;
		return node(node, from);
	}
}
