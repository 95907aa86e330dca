package emo.system;

/**
 * The configuration of a running suite.
 */
public class Config {

	public void setLevel(int level) {
	}
}
