/*
 * Loads the game's graphics and keeps them in static fields: arrays of animation players, with one
 * player per animation in a sprite file, two fonts, and an image table indexed by the Define.IMG_*
 * ids. loadSplash builds the menu players, allocates the image table and fills its ads and pause
 * slots; initData then loads backgrounds and fonts through loadAnim and the remaining images;
 * loadImageCard builds the tile players that Cell.paint draws with. img is allocated only in
 * loadSplash, so loadSplash must run before initData, or initData's first store throws. Each
 * loader catches exceptions and prints a message, so a failure leaves later slots null instead of
 * stopping the game.
 */
package com.pelvoto.animallinkingclassic;

import Lib.MSimpleAnimationPlayer;
import Lib.MSpriteData;
import Lib.MSpriteLoader;

import ixtetra.microedition.lcdui.Image;

public class Data
{

    /**
     * Sized Define.IMG_NUM; each slot's index is its Define.IMG_* id, and getImage reads it.
     */
    static Image img[];

    static void loadImageCard()
    {
        try
        {
            // The array is created before the file is read, so if loading throws it stays with
            // null slots.
            ANIM_PIKACHU = new MSimpleAnimationPlayer[Define.ANIM_PIKACHU_MAX];
            MSpriteData sprData = MSpriteLoader.loadMSprite("pikachuanu.anu", false, ResourceLoader.getInstance());
            for (int i = 0; i < Define.ANIM_PIKACHU_MAX; i++)
            {
                // All players share one sprData but each keeps its own animation and frame, so
                // they can advance independently.
                ANIM_PIKACHU[i] = new MSimpleAnimationPlayer(sprData, 0, 0);
                // The loop index is the animation number in the file, so ANIM_PIKACHU_ACTOR, BACK
                // and BACK_SELECT must follow the order of animations in pikachuanu.anu.
                ANIM_PIKACHU[i].setAnimation(i);
                ANIM_PIKACHU[i].setFrame(0);
                ANIM_PIKACHU[i].setLoopOffset(-1);
            }
        }
        catch (Exception e)
        {
            System.out.println("ERROR LOAD ANIM PIKACHU...");
        }
    }

    static void loadSplash()
    {
        try
        {
            ANIM_MENU = new MSimpleAnimationPlayer[Define.ANIM_MENU_MAX];
            MSpriteData sprData = MSpriteLoader.loadMSprite("menuanu.anu", false, ResourceLoader.getInstance());
            for (int i = 0; i < Define.ANIM_MENU_MAX; i++)
            {
                ANIM_MENU[i] = new MSimpleAnimationPlayer(sprData, 0, 0);
                ANIM_MENU[i].setAnimation(i);
                ANIM_MENU[i].setFrame(0);
                ANIM_MENU[i].setLoopOffset(-1);
            }
            // Allocated after the menu players, so a failure loading menuanu.anu leaves img null
            // and every later use of it fails.
            img = new Image[Define.IMG_NUM];
            img[Define.IMG_ADS] = Image.createImage("myAds.png");
            img[Define.IMG_BGPAUSE] = Image.createImage("bgpause.png");
        }
        catch (Exception e)
        {
            System.out.println("ERROR LOAD SPLASH...");
        }
    }

    /**
     * Throws instead of catching so that initData's single catch covers it; if it fails, none of
     * the images after it in initData are loaded.
     */
    static void loadAnim() throws Exception
    {
        ANIM_BACKGROUND = new MSimpleAnimationPlayer[Define.ANIM_BACKGROUND_MAX];
        MSpriteData sprData = MSpriteLoader.loadMSprite("backgroundanu.anu", false, ResourceLoader.getInstance());
        for (int i = 0; i < Define.ANIM_BACKGROUND_MAX; i++)
        {
            ANIM_BACKGROUND[i] = new MSimpleAnimationPlayer(sprData, 0, 0);
            ANIM_BACKGROUND[i].setAnimation(i);
            ANIM_BACKGROUND[i].setFrame(0);
            ANIM_BACKGROUND[i].setLoopOffset(-1);
        }
        // Indexed by ANIM_FONT_MAIN and ANIM_FONT_SMALL and sized ANIM_FONT_MAX.
        FONT = new Sprite[Define.ANIM_FONT_MAX];
        FONT[Define.ANIM_FONT_MAIN] = new Sprite("fontmainanu.anu");
        FONT[Define.ANIM_FONT_SMALL] = new Sprite("fontsmallanu.anu");

    }

    static void initData()
    {
        try
        {
            loadAnim();
            // Relies on the array allocated by loadSplash; this method only fills slots and never
            // reallocates it.
            img[Define.IMG_DIALOG_TRANS] = Image.createImage("dialogtrans.png");
            img[Define.IMG_BG_1] = Image.createImage("bg1.png");
            img[Define.IMG_BG_2] = Image.createImage("bg2.png");
            img[Define.IMG_BG_3] = Image.createImage("bg3.png");
            img[Define.IMG_BG_4] = Image.createImage("bg4.png");
            img[Define.IMG_BG_5] = Image.createImage("bg5.png");
            img[Define.IMG_BG_6] = Image.createImage("bg6.png");
            img[Define.IMG_BG_7] = Image.createImage("bg7.png");
            img[Define.IMG_BG_8] = Image.createImage("bg8.png");
            img[Define.IMG_BG_9] = Image.createImage("bg9.png");
            img[Define.IMG_BG_10] = Image.createImage("bg10.png");
            img[Define.IMG_BG_11] = Image.createImage("bg11.png");
            img[Define.IMG_BG_12] = Image.createImage("bg12.png");
            img[Define.IMG_BG_13] = Image.createImage("bg13.png");
            img[Define.IMG_BG_14] = Image.createImage("bg14.png");
            img[Define.IMG_BG_15] = Image.createImage("bg15.png");
            img[Define.IMG_BG_16] = Image.createImage("bg16.png");
            img[Define.IMG_BG_17] = Image.createImage("bg17.png");
        }
        catch (Exception e)
        {
            System.out.println("CAN NOT LOAD IMAGE");
        }
    }

    /**
     * Each listed id returns the slot at the same index; any other id, such as 20 or -1, returns
     * null rather than throwing, and so does an id whose image failed to load.
     */
    static Image getImage(int idImage)
    {
        Image image = null;
        switch (idImage)
        {
            case Define.IMG_DIALOG_TRANS:
                image = img[Define.IMG_DIALOG_TRANS];
                break;
            case Define.IMG_ADS:
                image = img[Define.IMG_ADS];
                break;
            case Define.IMG_BGPAUSE:
                image = img[Define.IMG_BGPAUSE];
                break;
            case Define.IMG_BG_1:
                image = img[Define.IMG_BG_1];
                break;
            case Define.IMG_BG_2:
                image = img[Define.IMG_BG_2];
                break;
            case Define.IMG_BG_3:
                image = img[Define.IMG_BG_3];
                break;
            case Define.IMG_BG_4:
                image = img[Define.IMG_BG_4];
                break;
            case Define.IMG_BG_5:
                image = img[Define.IMG_BG_5];
                break;
            case Define.IMG_BG_6:
                image = img[Define.IMG_BG_6];
                break;
            case Define.IMG_BG_7:
                image = img[Define.IMG_BG_7];
                break;
            case Define.IMG_BG_8:
                image = img[Define.IMG_BG_8];
                break;
            case Define.IMG_BG_9:
                image = img[Define.IMG_BG_9];
                break;
            case Define.IMG_BG_10:
                image = img[Define.IMG_BG_10];
                break;
            case Define.IMG_BG_11:
                image = img[Define.IMG_BG_11];
                break;
            case Define.IMG_BG_12:
                image = img[Define.IMG_BG_12];
                break;
            case Define.IMG_BG_13:
                image = img[Define.IMG_BG_13];
                break;
            case Define.IMG_BG_14:
                image = img[Define.IMG_BG_14];
                break;
            case Define.IMG_BG_15:
                image = img[Define.IMG_BG_15];
                break;
            case Define.IMG_BG_16:
                image = img[Define.IMG_BG_16];
                break;
            case Define.IMG_BG_17:
                image = img[Define.IMG_BG_17];
                break;
        }
        return image;
    }
    /**
     * Filled by loadAnim, one player per animation in backgroundanu.anu, indexed by
     * ANIM_BACKGROUND_*.
     */
    static MSimpleAnimationPlayer ANIM_BACKGROUND[];
    static MSimpleAnimationPlayer ANIM_MENU[];
    static Sprite FONT[];
    static MSimpleAnimationPlayer ANIM_PIKACHU[];
    static MSimpleAnimationPlayer ANIM_FISH[];
}
