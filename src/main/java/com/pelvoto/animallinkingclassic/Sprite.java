/*
 * Draws bitmap-font text from an MSimpleAnimationPlayer whose frames are glyphs. The frame for a
 * character is its code minus ' ', and the glyph's width and height are entries 2 and 3 of that
 * frame's collision rect. drawString shifts the start point by anchor and then advances by each
 * glyph's width. drawStringWrap lays text out in lines no wider than w, draws each line through
 * drawString and returns the total height. getStringHeight runs the same layout without drawing.
 * loadFont must succeed before any other method is used.
 */
package com.pelvoto.animallinkingclassic;

import Lib.MSimpleAnimationPlayer;
import Lib.MSpriteData;
import Lib.MSpriteLoader;

import ixtetra.microedition.lcdui.Graphics;

public class Sprite
{
    MSimpleAnimationPlayer FONT;
    private int spaceLine = 10;
    private int spaceNewLine = 20;

    Sprite(String path) {
        loadFont(path);
    }

    public void loadFont(String path)
    {
        try {
            MSpriteData sprData = MSpriteLoader.loadMSprite(path, false, ResourceLoader.getInstance());

            this.FONT = new MSimpleAnimationPlayer(sprData, 0, 0);
            this.FONT.setAnimation(0);
            this.FONT.setFrame(0);
            this.FONT.setLoopOffset(-1);
        } catch (Exception e) {
            // On failure FONT stays null, so any later drawing or measuring call throws.
            System.out.println("ERROR LOAD FONT...");
        }
    }

    public void drawChar(Graphics g, char chr, int x, int y) {
        this.FONT.setSpriteX(x);
        this.FONT.setSpriteY(y);
        // For example, 'A' (65) selects frame 33, and a space selects frame 0.
        this.FONT.drawFrame(g, chr - ' ');
    }

    public int getStringSize(String text) {
        int size = 0;
        for (int i = 0; i < text.length(); i++) {
            // Uses the same width entry that drawString advances by, so anchored text lines up
            // with what is drawn.
            size += this.FONT.getCollisionRect(text.charAt(i) - ' ', 0)[2];
        }
        return size;
    }

    public int getHeight(String text) {
        int Height = 0;
        for (int i = 0; i < text.length(); i++)
        {
            // Returns the tallest single glyph rather than a multi-line height. An empty string
            // gives 0.
            if (text.charAt(i) == '\n')
                continue;
            int hc = this.FONT.getCollisionRect(text.charAt(i) - ' ', 0)[3];
            if (hc > Height)
                Height = hc;
        }
        return Height;
    }

    public int getCharWidth(char chr) {
        return this.FONT.getCollisionRect(chr - ' ', 0)[2];
    }

    public int getCharHeight(char chr) {
        return this.FONT.getCollisionRect(chr - ' ', 0)[3];
    }

    /**
     * HCENTER | VCENTER centres on both axes, RIGHT | VCENTER right-aligns and centres vertically,
     * TOP | RIGHT right-aligns, TOP | HCENTER centres horizontally, and LEFT | VCENTER centres
     * vertically only. Any other anchor draws from the top-left corner.
     */
    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        switch (anchor) {
        case Graphics.HCENTER | Graphics.VCENTER:
            // Halves the width: a string 40 wide anchored at x = 100 starts at 80. The shift by 0
            // in the next cases subtracts the full width.
            x -= this.getStringSize(text) >> 1;
            y -= this.getHeight(text) >> 1;
            break;
        case Graphics.RIGHT | Graphics.VCENTER:
            x -= this.getStringSize(text) >> 0;
            y -= getHeight(text) >> 1;
            break;
        case Graphics.TOP | Graphics.RIGHT:
            x -= this.getStringSize(text) >> 0;
            break;
        case Graphics.TOP | Graphics.HCENTER:
            x -= this.getStringSize(text) >> 1;
            break;
        case Graphics.LEFT | Graphics.VCENTER:
            y -= this.getHeight(text) >> 1;
        }

        int posX = x;
        int posY = y;

        for (int i = 0; i < text.length(); i++) {
            drawChar(g, text.charAt(i), posX, posY);
            posX += this.FONT.getCollisionRect(text.charAt(i) - ' ', 0)[2];
        }
    }

    public int getStringHeight(String text, int w, int h) {
        // Passes a null Graphics and the measure flag, so only heightResult is computed.
        return drawStringWrap(null, text, 0, 0, w, h, 0, true);
    }

    public int drawStringWrap(Graphics g, String text, int x, int y, int w, int h, int anchor)
    {
        return drawStringWrap(g, text, x, y, w, h, anchor, false);
    }

    public int drawStringWrap(Graphics g, String text, int x, int y, int w, int h, int anchor,boolean getHeight) {
        String temp = text;

        boolean stillChar = true;

        int heightResult = 0;
        while (stillChar) {
            int sum = 0;
            int beforeIndex = 0;
            int curIndex = 0;

            boolean isBreak = false;
            for (int i = 0; i < temp.length(); i++) {
                char mtchar = temp.charAt(i);

                // An explicit newline draws the text before it and drops the newline. The gap
                // added is spaceNewLine instead of spaceLine.
                if (mtchar == '\n') {
                    if ((!getHeight) && (g != null)) {
                        drawString(g, temp.substring(0, curIndex), x, y, anchor);
                    }
                    y += getCharHeight('A') + this.spaceNewLine;
                    temp = temp.substring(curIndex + 1);
                    curIndex = 0;
                    isBreak = true;
                    // Every line is measured with the height of 'A', whatever glyphs it holds.
                    heightResult += getCharHeight('A') + this.spaceNewLine;
                    break;
                }if (mtchar == ' ') {
                    beforeIndex = i;
                }
                sum += getCharWidth(mtchar);
                curIndex++;
                // Breaks at the last space seen, which is dropped. If no space has appeared yet,
                // the word itself breaks before the character that overflows.
                if (sum > w) {
                    int nextIndex = beforeIndex + 1;
                    // Example with glyphs 10 wide and w = 30: for "abcd efg" the sum passes 30 at
                    // 'd' (i = 3) with no space seen, so "abc" is drawn and "d efg" goes on. For
                    // "ab cd" with w = 40, the overflow at 'd' breaks at the space, drawing "ab"
                    // and keeping "cd".
                    if (beforeIndex == 0 && temp.charAt(0) != ' ' && i > 0) {
                        beforeIndex = nextIndex = i;
                    }
                    if ((!getHeight) && (g != null)) {
                        drawString(g, temp.substring(0, beforeIndex), x, y, anchor);
                    }
                    y += getCharHeight('A') + this.spaceLine;
                    temp = temp.substring(nextIndex);
                    curIndex = 0;
                    isBreak = true;
                    heightResult += getCharHeight('A') + this.spaceLine;
                    break;
                }
            }if (!isBreak) {
                if ((!getHeight) && (g != null)) {
                    drawString(g, temp.substring(0, curIndex), x, y, anchor);
                }
                stillChar = false;

                // Only the final line adds no gap. With one wrap, 'A' 12 tall and spaceLine 10,
                // the result is (12 + 10) + 12 = 34.
                heightResult += getCharHeight('A');
            }
            // If text ends in a break, such as a trailing newline, the loop stops here without
            // adding a final line height.
            if (temp.length() <= 0)
                stillChar = false;
        }
        return heightResult;
    }

    public void setSpaceLine(int mspaceLine) {
        this.spaceLine = mspaceLine;
    }

    public int getSpaceLine() {
        return this.spaceLine;
    }

    public void setSpaceNewLine(int mspaceNewLine) {
        this.spaceNewLine = mspaceNewLine;
    }

    public int getSpaceNewLine() {
        return this.spaceNewLine;
    }
}
