/*
 * Holds a menu button's position, label and id, and paints it with the press sprite when type is 1
 * or the release sprite otherwise.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

public class Button {
	int x, y;
	String text;
	int id;
	int type = 0;

	/**
	 * Leaves the label as the literal text "null" until text is set.
	 */
	Button(int _id) {
		x = 0;
		y = 0;
		text = "null";
		id = _id;
	}

	Button(int _x, int _y, int _text, int _id) {
		x = _x;
		y = _y;
		type = 0;

		id = _id;
	}

	public void paint(Graphics g) {
		if (type == 1) {
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_PRESS].setSpriteX(x);
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_PRESS].setSpriteY(y);
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_PRESS].update();
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_PRESS].drawFrame(g);
		} else {
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_RELEASE].setSpriteX(x);
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_RELEASE].setSpriteY(y);
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_RELEASE].update();
			Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_RELEASE].drawFrame(g);
		}
		// Only these labels are drawn centred on x; any other text is right-aligned to the right
		// of x.
		if (text == "Ok" || text == "Yes" || text == "No" || text == "Cancel"
				|| text == "Reset" || text == "Continue" || text == "Win") {
			Data.FONT[Define.ANIM_FONT_MAIN].drawString(g, text, x, y + 10, Graphics.TOP | Graphics.HCENTER);
		} else {
			// Anchor TOP | RIGHT with x + 98 right-aligns the label.
			Data.FONT[Define.ANIM_FONT_MAIN].drawString(g, text, x + 138 - 40, y + 10, Graphics.TOP | Graphics.RIGHT);
		}
		// A non-negative id only places the free-game sprite 128 pixels left of x; that sprite is
		// not drawn here.
		if (id >= 0) {
			Data.ANIM_MENU[Define.ANIM_MENU_FREEGAME].setSpriteX(x - 138 + 10);
			Data.ANIM_MENU[Define.ANIM_MENU_FREEGAME].setSpriteY(y);
		}
	}
}
