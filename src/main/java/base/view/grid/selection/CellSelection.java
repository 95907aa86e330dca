package base.view.grid.selection;

/**
 * The selections of a sheet view: 0 the cells, 1 the reference a formula being edited points
 * at.
 */
public class CellSelection {

	public static boolean hasAlternate(int selection) {
		return selection == 0;
	}

	/**
	 * The selection that stands in for this one while a formula is edited.
	 */
	public static int getAlternate(int selection) {
		return 1;
	}
}
