/*
 * Holds one board tile: its value, a fixed home position (constPosX/Y) and the position it is
 * drawn at (curPosX/Y), plus a status that drives its animation. Each tick, update moves a falling
 * tile toward home at growing speed, snapping to home and returning to STATUS_NONE once it reaches
 * or passes it, and makes a selected tile's face bob up and down through deltaY. paint draws the
 * backing, the face and an outline with the shared players in Data.ANIM_PIKACHU, so
 * Data.loadImageCard must run before the first paint. A value of -1 marks a destroyed tile that
 * neither moves nor draws.
 */
package com.pelvoto.animallinkingclassic;

import ixtetra.microedition.lcdui.Graphics;

public class Cell
{

    static final int STATUS_NONE = 0;
    static final int STATUS_SELECTED = 1;
    static final int STATUS_FALLING = 2;
    /**
     * Once a cell is in this status, setStatus ignores every later change, so only setDestroy can
     * take it out.
     */
    static final int STATUS_WAITTODESTROY = 3;
    /**
     * -1 means destroyed; any other value is the frame index that paint passes to drawFrame for
     * the face sprite.
     */
    int value;
    int curPosX;
    int curPosY;
    /**
     * Home position; while falling, curPosX/Y converge on it and are clamped to it.
     */
    int constPosX;
    int constPosY;
    boolean canFall = false;
    /**
     * Ticks since the last accepted setStatus call, which resets it to 0; update uses it to speed
     * up a fall.
     */
    public int step = 0;
    /**
     * deltaY is the bob offset applied only to the face when selected; movingDirect reuses
     * DIRECT_UP and DIRECT_DOWN to track which way it is heading.
     */
    int deltaY = 0, movingDirect = 0;
    private int direct = 0,  status = 0;
    static final int DIRECT_UP = 0;
    static final int DIRECT_DOWN = 1;
    static final int DIRECT_LEFT = 2;
    static final int DIRECT_RIGHT = 3;

    /**
     * The target's home position becomes this cell's current position, so a falling cell starts
     * drawn where the target sits and slides to its own constPosX/Y; constPos and movingDirect are
     * not copied.
     */
    public void setProperty(Cell target)
    {
        this.value = target.value;
        this.curPosX = target.constPosX;
        this.curPosY = target.constPosY;
        this.status = target.status;
        this.canFall = target.canFall;
        this.direct = target.direct;
        this.step = target.step;
        this.deltaY = target.deltaY;
    }

    public void setDirect(int _direct)
    {
        direct = _direct;
    }

    /**
     * Accepting a change also resets step, so a new fall always starts at the slowest speed.
     */
    public void setStatus(int _status)
    {
        if (status != STATUS_WAITTODESTROY)
        {
            status = _status;
            step = 0;
        }
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * Writes status directly, bypassing the setStatus guard, so this is the way out of
     * STATUS_WAITTODESTROY; step is left as it was.
     */
    public void setDestroy()
    {
        status = STATUS_NONE;
        value = -1;
        canFall = false;
    }

    void update()
    {
        if (value != -1 && canFall && status == STATUS_FALLING)
        {
            // The distance grows by 3 per tick: step 0 moves 12, step 1 moves 15, step 2 moves 18,
            // so three ticks cover 45.
            int valueConst = step++ * 3 + 12;
            switch (direct)
            {
                case DIRECT_UP:
                    curPosY -= valueConst;
                    // A large step can overshoot home, so the position is clamped to constPosY and
                    // the fall ends through setStatus.
                    if (curPosY < constPosY)
                    {
                        curPosY = constPosY;
                        setStatus(STATUS_NONE);
                    }
                    break;
                case DIRECT_DOWN:
                    curPosY += valueConst;
                    if (curPosY > constPosY)
                    {
                        curPosY = constPosY;
                        setStatus(STATUS_NONE);
                    }
                    break;
                case DIRECT_LEFT:
                    curPosX -= valueConst;
                    if (curPosX < constPosX)
                    {
                        curPosX = constPosX;
                        setStatus(STATUS_NONE);
                    }
                    break;
                case DIRECT_RIGHT:
                    curPosX += valueConst;
                    if (curPosX > constPosX)
                    {
                        curPosX = constPosX;
                        setStatus(STATUS_NONE);
                    }
                    break;
            }
        }
        // Starting at 0 and heading up, deltaY goes -2, -4, then -6 is clamped to -5 and the
        // direction flips; it then goes -3, -1, 1, 3, then 5 is clamped to 3 and it flips again,
        // so it stays in -5..3.
        if (status == STATUS_SELECTED)
        {
            if (movingDirect == DIRECT_UP)
            {
                deltaY -= 2;
                if (deltaY < -5)
                {
                    deltaY = -5;
                    movingDirect = DIRECT_DOWN;
                }
            }
            else
            {
                deltaY += 2;
                if (deltaY > 3)
                {
                    deltaY = 3;
                    movingDirect = DIRECT_UP;
                }
            }
        }
        else
        {
            // Any other status recentres the face at once.
            deltaY = 0;
        }
    }

    void paint(Graphics g)
    {
        // Read once: the game thread may destroy the cell (value -1) while the view paints it.
        int value = this.value;
        if (value != -1)
        {
            if (status == STATUS_SELECTED)
            {
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK_SELECT].setSpriteX(curPosX);
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK_SELECT].setSpriteY(curPosY);
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK_SELECT].update();
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK_SELECT].drawFrame(g, Map.typePikachu);
            }
            else
            {
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK].setSpriteX(curPosX);
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK].setSpriteY(curPosY);
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK].update();
                Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_BACK].drawFrame(g, Map.typePikachu);
            }

            Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_ACTOR].setSpriteX(curPosX);
            // Only the face is shifted by deltaY; the backing and outline stay at curPosY.
            Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_ACTOR].setSpriteY(curPosY + deltaY);
            Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_ACTOR].update();
            Data.ANIM_PIKACHU[Define.ANIM_PIKACHU_ACTOR].drawFrame(g, value);
            g.setColor(0);
            g.drawRect(curPosX, curPosY, Define.CardSizeW, Define.CardSizeH);
        }
    }
}
