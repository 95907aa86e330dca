package core.script.engine.runtime;

/**
 * What the macro interpreter evaluates before a script: the imports of the object model and
 * the running suite as {@code context}.
 */
public class Builtins {

	public static String getScript() {
		return "import vba.word.*;\nimport vba.excel.*;\nimport vba.office.*;\ncontext = emo.system.AppContext.current;\n";
	}
}
