package emo.system;

/**
 * The configuration of a running suite.
 */
public class Config {

	private int level;

	public void setLevel(int level) {
		this.level = level;
	}
}
