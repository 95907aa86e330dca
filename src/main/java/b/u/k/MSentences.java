package b.u.k;

import engine.text.model.TextEditor;
import engine.text.model.TextRange;

/**
 * The sentences of a text range: those it overlaps, read afresh on each call.
 */
public class MSentences {

	private final TextRange range;

	public MSentences(TextRange range) {
		this.range = range;
	}

	private long[][] sentences() {
		return range.getDocument().getTextEditor().spans(TextEditor.SENTENCE, range.getStartOffset(), range.getEndOffset());
	}

	/**
	 * The number of sentences.
	 */
	public int getCount() {
		return sentences().length;
	}

	/**
	 * A range over each sentence.
	 */
	public TextRange[] getRanges() {
		long[][] s = sentences();
		TextRange[] ranges = new TextRange[s.length];
		for (int i = 0; i < s.length; i++) {
			ranges[i] = range.getDocument().createRange(s[i][0], s[i][1]);
		}
		return ranges;
	}
}
