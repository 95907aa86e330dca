// Stands in for BeanShell's bsh.Parser: reads a script one top-level statement at a time.
package bsh;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

public class Parser {

	private final Reader in;

	private StatementSplitter splitter;

	private SimpleNode node;

	public Parser(Reader in) {
		this.in = in;
	}

	/**
	 * Reads the next top-level statement, skipping empty ones; true at the end of the script.
	 * The first call checks the whole script with the served parser.
	 */
	public boolean Line() throws ParseException {
		if (splitter == null) {
			StringWriter text = new StringWriter();
			try {
				in.transferTo(text);
			} catch (IOException e) {
				throw new ParseException(e.toString(), 0);
			}
			Served.check(text.toString());
			splitter = new StatementSplitter(text.toString());
		}
		node = splitter.next();
		return node == null;
	}

	/**
	 * The statement the last call of Line read.
	 */
	public SimpleNode popNode() {
		return node;
	}
}
