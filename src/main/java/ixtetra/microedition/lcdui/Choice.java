/*
 * Declares what a list of selectable string/image elements offers: adding, inserting, replacing
 * and deleting elements, selection by index or by flag array, and per-element fonts and fit
 * policy. The constants name list types and text-wrap modes passed as int arguments.
 */
package ixtetra.microedition.lcdui;

public interface Choice {
	public static final int TEXT_WRAP_DEFAULT = 0;
	public static final int TEXT_WRAP_OFF = 2;
	public static final int TEXT_WRAP_ON = 1;
	public static final int EXCLUSIVE = 1;
	public static final int MULTIPLE = 2;
	public static final int IMPLICIT = 3;
	public static final int POPUP = 4;

	int append(String stringElement, Image imageElement);

	void delete(int elementNum);

	void deleteAll();

	int getFitPolicy();

	Font getFont(int elementNum);

	Image getImage(int elementNum);

	int getSelectedFlags(boolean[] selectedArray);

	int getSelectedIndex();

	String getString(int elementNum);

	void insert(int elementNum, String stringElement, Image imageElement);

	boolean isSelected(int elementNum);

	void set(int elementNum, String stringElement, Image imageElement);

	void setFitPolicy(int fitPolicy);

	void setFont(int elementNum, Font font);

	void setSelectedFlags(boolean[] selectedArray);

	void setSelectedIndex(int elementNum, boolean selected);

	int size();
}
