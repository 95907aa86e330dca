/*
 * Runs small scripts through MacroInterpreter, either one statement per runMethod call or whole
 * with runAll, and checks the output, the marked lines and the listener. load appends a log
 * function that writes to the context property "out", which start points at the test's
 * StringBuilder, so every script reports through out. step calls runMethod for as long as the
 * recorder is recording and notes the first marked line after each call; recording stops when the
 * run ends. marks turns the editor's highlights into one-based line numbers.
 */
package emo.macro.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import core.script.engine.editor.DataModel;
import core.script.engine.editor.MacroDocument;
import core.script.engine.record.MacroRecorder;
import core.script.engine.runtime.ScriptClassLoader;
import core.script.ui.MacroUtil;

import emo.system.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Highlighter.Highlight;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vba.office.AppParameters;
import vba.office.ApplicationFactory;

class MacroInterpreterTest {

	/**
	 * Added after every script that load builds, so scripts can call log without defining it.
	 */
	private static final String LOG = "\nvoid log(x) { context.getProperty(\"out\").append(x); }";

	private final StringBuilder out = new StringBuilder();

	private final MacroRecorder recorder = new MacroRecorder();

	private AppContext ac;

	private MacroInterpreter mi;

	@BeforeEach
	void start() throws Exception {
		AppParameters.getInstance().setHideMainFrame(true);
		vba.word.Application word = ApplicationFactory.createWord(null);
		ac = word.getMainControl();
		ac.setProperty("out", out);
		// The interpreter comes from getInstance and is reset, and MacroUtil is unlocked, so no
		// script or lock is left over from an earlier test.
		mi = MacroInterpreter.getInstance();
		mi.reset();
		MacroUtil.unlock();
	}

	@AfterEach
	void closeFrames() {
		AppParameters.getInstance().setHideMainFrame(false);
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			f.dispose();
	}

	private MacroWindow load(String script) throws Exception {
		MacroWindow w = new MacroWindow(ac, script + LOG);
		// The listener and the recording start only after the script has loaded, so step watches
		// the recording flag of this run.
		assertTrue(mi.reloadScript(w));
		mi.setListener(recorder);
		recorder.start();
		return w;
	}

	/** Steps main until the run ends; gives the line marked after each step. */
	private List<Integer> step(MacroWindow w) throws Exception {
		List<Integer> lines = new ArrayList<>();
		// The cap of 200 steps ends the loop if a run never ends.
		for (int i = 0; i < 200 && recorder.isRecording(); i++) {
			mi.runMethod(ac, "main");
			lines.add(marks(w).get(0));
		}
		return lines;
	}

	/** The marked lines, in order. */
	private static List<Integer> marks(MacroWindow w) throws Exception {
		List<Integer> lines = new ArrayList<>();
		for (Highlight h : w.getEditor().getHighlighter().getHighlights())
			lines.add(w.getEditor().getLineOfOffset(h.getStartOffset()) + 1);
		lines.sort(null);
		return lines;
	}

	private static final String STEPS = "void main() {\n" // 1
			+ "  n = 0;\n" // 2
			+ "  if (n > 0) log(\"a\");\n" // 3
			+ "  else log(\"b\");\n" // 4
			+ "  while (n < 2) n++;\n" // 5
			+ "  do { log(\"d\"); } while (false);\n" // 6
			+ "  for (i = 0; i < 2; i++) log(i);\n" // 7
			+ "  switch (n) { case 2: log(\"s\"); break; default: log(\"x\"); }\n" // 8
			+ "  try { log(\"t\"); } catch (Exception e) { log(\"c\"); }\n" // 9
			+ "  helper();\n" // 10
			+ "  log(\"e\");\n" // 11
			+ "}\n" // 12
			+ "void helper() {\n" // 13
			+ "  log(\"h\");\n" // 14
			+ "}";

	@Test
	void runMethodStepsOneStatementAndMarksItsLine() throws Exception {
		MacroWindow w = load(STEPS);
		List<Integer> lines = step(w);
		assertEquals("bd01sthe", out.toString());
		assertEquals(List.of(2, 3, 4, 5, 5, 5, 5, 5, 6, 6, 7, 7, 7, 7, 7, 7, 7, 8, 8, 8, 9, 9, 10, 14, 11, 11), lines);
		assertFalse(recorder.isRecording());
		assertFalse(MacroUtil.isLocked());

		// Stepping a method that does not exist leaves MacroUtil unlocked.
		mi.runMethod(ac, "nosuch");
		assertFalse(MacroUtil.isLocked());
	}

	@Test
	void breakContinueAndReturnUnwindTheirLoopOrEndTheRun() throws Exception {
		for (String exit : new String[] { "return;", "break;", "continue;" }) {
			out.setLength(0);
			// At the top level of main, return, break and continue each end the run, so log(2)
			// never runs.
			step(load("void main() {\n  log(1);\n  " + exit + "\n  log(2);\n}"));
			assertEquals("1", out.toString(), exit);
		}
		out.setLength(0);
		step(load("void main() {\n" //
				+ "  for (i = 0; i < 4; i++) { if (i == 1) continue; if (i == 3) break; log(i); }\n" //
				+ "  for (;;) { log(\"f\"); break; }\n" //
				+ "  switch (2) { case 1: log(1); case 2: log(2); default: log(\"d\"); }\n" //
				+ "  k = 0;\n  while (true) { k++; if (k < 2) continue; log(k); break; }\n" //
				+ "}"));
		// "02f2d2": the first for skips 1 and stops at 3, the endless for breaks after f, case 2
		// falls through into default, and the while logs k only when it reaches 2.
		assertEquals("02f2d2", out.toString());
		assertFalse(recorder.isRecording());
	}

	@Test
	void continueInASwitchGoesOnWithTheLoop() throws Exception {
		// A continue inside a switch goes on to the next pass of the loop, skipping log for i = 1.
		step(load("void main() {\n  for (i = 0; i < 3; i++) { switch (i) { case 1: continue; } log(i); }\n}"));
		assertEquals("02", out.toString());
	}

	@Test
	void anErrorInAConditionSkipsItsIfOrLoop() throws Exception {
		load("void main() {\n  s = null;\n  if (s.length() > 0) log(\"i\");\n  while (s.length() > 0) log(\"w\");\n  log(\"e\");\n}");
		// s is null, so both conditions throw. The if body and the whole while are skipped, and
		// the timeout guards against the while spinning.
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> mi.runAll(ac, "main"));
		assertEquals("e", out.toString());
	}

	@Test
	void tryRunsItsCatchAndFinallyBlocks() throws Exception {
		step(load("void main() {\n  s = \"\";\n  try { s += \"a\"; } finally { s += \"f\"; }\n  log(s);\n}"));
		assertEquals("af", out.toString());
		out.setLength(0);
		MacroWindow w = load("void main() {\n  s = \"\";\n  try { Integer.parseInt(\"x\"); } catch (Exception e) { s += \"c\"; }\n  s += \"end\";\n  log(s);\n}");
		mi.runAll(ac, "main");
		assertEquals("cend", out.toString());
		assertEquals(List.of(5), marks(w));
	}

	@Test
	void returnEndsOnlyItsMethod() throws Exception {
		step(load("void main() {\n  log(\"start\");\n  f();\n  g();\n  log(\" end\");\n}\nvoid g() { return; }\n" //
				+ "void f() {\n  for (i = 0; i < 5; i++) { log(\" \" + i); if (i == 1) return; }\n  log(\" after\");\n}"));
		// The return at i == 1 leaves only f, so " after" is never logged; g returns at once.
		assertEquals("start 0 1 end", out.toString());
	}

	@Test
	void aBareCallStepsIntoThatMethodOnly() throws Exception {
		step(load("void main() {\n  ab();\n  b( );\n  x = twice(2);\n  log(x);\n}\n" //
				+ "void a() { log(\"a\"); }\nvoid ab() { log(\"ab\"); }\nvoid b() { log(\"b\"); }\nint twice(int v) { return v * 2; }"));
		// ab() runs only ab, not a as well; b( ) with a space still calls b; twice(2) returns 4.
		assertEquals("abb4", out.toString());
	}

	@Test
	void reloadScriptRegistersMethodsAndImportsAndMarksSyntaxErrors() throws Exception {
		// The wildcard import lets the script name AtomicInteger.
		MacroWindow w = load("import java.util.concurrent.atomic.*;\nvoid main() {\n  log(new AtomicInteger(twice(3)));\n}\nint twice(int v) { return v * 2; }");
		mi.runAll(ac, "main");
		assertEquals("6", out.toString());

		String[] bad = { "void main() {\n  x = 1;\n  y = ;\n}", "void main() {\n  s = \"open\n}" };
		int[] lines = { 3, 2 };
		for (int i = 0; i < bad.length; i++) {
			w = new MacroWindow(ac, bad[i]);
			assertFalse(mi.reloadScript(w));
			assertEquals(List.of(lines[i]), marks(w));
			MacroWindow loaded = new MacroWindow(ac, bad[i]);
			mi.setWindow(loaded);
			assertThrows(Exception.class, mi::loadScript);
			assertEquals(List.of(lines[i]), marks(loaded));
		}
	}

	@Test
	void runAllGivesTheSteppedResultsAndReportsScriptErrorsWithTheirLine() throws Exception {
		load(STEPS);
		mi.runAll(ac, "main");
		assertEquals("bd01sthe", out.toString());

		out.setLength(0);
		PrintStream stdout = System.out, stderr = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Both streams go to one buffer so the printed error reports can be searched; finally
		// restores them.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		System.setErr(new PrintStream(printed, true, "UTF-8"));
		try {
			MacroWindow w = load("import core.common.error.*;\nvoid main() {\n  log(1);\n" //
					+ "  throw new ScriptException(\"bad input\", 0);\n  Integer.parseInt(\"x\");\n  log(2);\n}");
			mi.runAll(ac, "main");
			assertEquals("12", out.toString());
			assertEquals(List.of(5, 6), marks(w));
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		String text = printed.toString("UTF-8");
		assertTrue(text.contains("wb0279: \u8fd0\u884c\u5f02\u5e38:bad input"), text);
		assertTrue(text.contains("For input string: \"x\""), text);
	}

	@Test
	void resetAndReleaseCloseTheDataModelAndTheClassLoaderReachesScripts(@TempDir Path dir) throws Exception {
		Path source = Files.writeString(dir.resolve("Greeting.java"), "public class Greeting { public String text() { return \"hi\"; } }");
		// The system compiler returns 0 on success and leaves Greeting.class beside the source,
		// where the class loader set below finds it.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
		MacroWindow w = load("void main() {\n  log(new Greeting().text());\n}");
		mi.setClassLoader(new ScriptClassLoader(new URL[] { dir.toUri().toURL() }));
		mi.runAll(ac, "main");
		assertEquals("hi", out.toString());

		DataModel model = ((MacroDocument) w.document).getDataManager().getModel();
		assertTrue(model.isOpen());
		// releaseResources closes the data model of the loaded window, and reset does the same for
		// a newly loaded one.
		mi.releaseResources();
		assertFalse(model.isOpen());
		w = load("void main() {\n}");
		model = ((MacroDocument) w.document).getDataManager().getModel();
		mi.reset();
		assertFalse(model.isOpen());
	}
}
