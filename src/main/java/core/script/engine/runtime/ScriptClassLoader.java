package core.script.engine.runtime;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the classes of a macro's own libraries (folders or jars), after the program's.
 */
public class ScriptClassLoader extends URLClassLoader {

	public ScriptClassLoader(URL[] urls) {
		super(urls, ScriptClassLoader.class.getClassLoader());
	}
}
