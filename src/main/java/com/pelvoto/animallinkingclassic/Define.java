/*
 * Collects the game's shared int and String constants in one interface, so classes can read them
 * as Define.NAME. Most groups are ids with a matching count: Data uses ANIM_*_MAX and IMG_NUM to
 * size its arrays and loops, and the ids index those arrays, so each group's ids must stay within
 * 0 to count-1. Every field of an interface is implicitly public, static and final, which also
 * covers MAX_LEVEL even though it is declared without modifiers.
 */
package com.pelvoto.animallinkingclassic;

public interface Define
{

    //board game
    public static final int POS_GAMEPLAY_Y = 55;
    /**
     * Board origin; POS_GAMEPLAY_Y is the offset below the top.
     */
    public static final int POS_GAMEPLAY_X = 4;
    /**
     * -1 is the result meaning no outcome yet; it cannot collide with WIN, LOSE or VIEW, which are
     * 0 to 2.
     */
    public static final int WIN_LOSE_NONE = -1;
    public static final int WIN = 0;
    public static final int LOSE = 1;
    public static final int VIEW = 2;
    public static final int CELL_VALUE_NONE = 0;
    /**
     * Same value as the -1 that Cell.setDestroy stores in a destroyed tile.
     */
    public static final int CELL_VALUE_BOOM = -1;
    public static final int CELL_TYPE_HIDE = 0;
    public static final int CELL_TYPE_SHOW = 1;
    public static final int CELL_TYPE_PRESS = 2;
    public static final int CELL_TYPE_SELECT = 3;
    public static final int CELL_TYPE_FLAG = 4;
    public static final int TYPE_MINE_CLASSIC = 0;
    public static final int TYPE_MINE_SPEED = 1;
    public static final int TYPE_MINE_EXTERN = 2;
    // sound
    public static final int SOUND_PATH = 4;
    /**
     * The sound ids are declared out of order but cover 0 to 8 exactly once, so SOUND_MAX (9) can
     * size an array indexed by them.
     */
    public static final int SOUND_PRESS = 3;
    public static final int SOUND_CONFIRM = 2;
    public static final int SOUND_BG1 = 0;
    public static final int SOUND_BG2 = 1;
    public static final int SOUND_WRONG = 5;
    public static final int SOUND_NOMOVES = 6;
    public static final int SOUND_TIMEOUT = 7;
    public static final int SOUND_WIN = 8;
    public static final int SOUND_MAX = 9;
    // key
    public static final int KEY_UP = 1;
    /**
     * All key constants are distinct, so they can be used as case labels in one switch.
     */
    public static final int KEY_DOWN = 6;
    public static final int KEY_LEFT = 2;
    public static final int KEY_RIGHT = 5;
    public static final int KEY_FIRE = -8;
    public static final int KEY_BACK = 4;
    public static final int KEY_MENU = -6;
    public static final int KEY_NUM0 = 3145728;
    public static final int KEY_NUM1 = 5701632;
    public static final int KEY_NUM2 = 4521984;
    public static final int KEY_NUM3 = 5373952;
    public static final int KEY_NUM4 = 5439488;
    public static final int KEY_NUM5 = 4456448;
    public static final int KEY_NUM6 = 4587520;
    public static final int KEY_NUM7 = 5898240;
    public static final int KEY_NUM8 = 5767168;
    public static final int KEY_NUM9 = 4390912;
    // touch
    public static final int TOUCH_PRESS = 0;
    public static final int TOUCH_RELEASE = 1;
    public static final int TOUCH_DRAG = 2;
    // state define
    public static final int STATE_INIT = -1;
    public static final int STATE_LOGO = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_GAMEPLAY = 2;
    public static final int STATE_MAINMENU = 3;
    public static final int STATE_MENUOPTION = 4;
    public static final int STATE_MENUINGAME = 5;
    public static final int STATE_HELP = 6;
    public static final int STATE_SCORE = 7;
    public static final int STATE_SOUND_QUESTION = 8;
    public static final int FPS = 20;
    // animation---------------------------------------------------------------------------------------------
    public static final int ANIM_BACKGROUND_SPLASH = 0;
    /**
     * Index i here is animation i in backgroundanu.anu, because Data.loadAnim calls
     * setAnimation(i); reordering these ids requires the same change in the file.
     */
    public static final int ANIM_BACKGROUND_TEXT = 1;
    public static final int ANIM_BACKGROUND_SOUND = 2;
    public static final int ANIM_BACKGROUND_MUSIC = 3;
    public static final int ANIM_BACKGROUND_EXIT = 4;
    public static final int ANIM_BACKGROUND_MAP_MAINMENU = 5;
    public static final int ANIM_BACKGROUND_MAP_GAMEPLAY = 6;
    public static final int ANIM_BACKGROUND_PROGRESS = 7;
    public static final int ANIM_BACKGROUND_LIFE = 8;
    public static final int ANIM_BACKGROUND_ICON = 9;
    /**
     * Count that Data.loadAnim uses as the array size and loop bound; it must be one more than the
     * highest ANIM_BACKGROUND_* id.
     */
    public static final int ANIM_BACKGROUND_MAX = 10;
    public static final int ANIM_FONT_MAIN = 0;
    public static final int ANIM_FONT_SMALL = 1;
    public static final int ANIM_FONT_MAX = 2;
    /**
     * Animation numbers in menuanu.anu, loaded by Data.loadSplash in the same index order;
     * ANIM_MENU_MAX (6) is their count.
     */
    public static final int ANIM_MENU_BUTTON_PRESS = 0;
    public static final int ANIM_MENU_BUTTON_RELEASE = 1;
    public static final int ANIM_MENU_SOFTKEY_PAUSE = 2;
    public static final int ANIM_MENU_SOFTKEY_BACK = 3;
    public static final int ANIM_MENU_LOADING = 4;
    public static final int ANIM_MENU_FREEGAME = 5;
    public static final int ANIM_MENU_MAX = 6;
    // pikachu
    public static final int ANIM_PIKACHU_ACTOR = 0;
    public static final int ANIM_PIKACHU_BACK = 1;
    public static final int ANIM_PIKACHU_BACK_SELECT = 2;
    public static final int ANIM_PIKACHU_MAX = 3;
    // ----------------------------------------------------------------------------------------------------
    public static final int CardSizeW = 44;
    public static final int CardSizeH = 50;
    public static final int NUM_ROW_BEGIN = 10;
    public static final int NUM_COL_BEGIN = 10;
    public static final int NUM_MINE_BEGIN = 11;
    public static final int NUM_ROW_INTERMEDIATE = 15;
    public static final int NUM_COL_INTERMEDIATE = 20;
    public static final int NUM_MINE_INTERMEDIATE = 50;
    public static final int NUM_ROW_EXPERT = 20;
    public static final int NUM_COL_EXPERT = 25;
    public static final int NUM_MINE_EXPERT = 99;
    // score
    public static final String SCORE_TITLE = "HIGH SCORE";
    public static final String SCORE_PLAYER_NAME = "NAME";
    public static final String SCORE_TIMER = "TIMER";
    public static final String SCORE_SIZE = "CELL";
    public static final String SCORE_MINE = "MINES";
    public static final int RECORD_TYPE_COMMOND = 3;
    // menu------------------------------------------------------------------------------------------------------
    public static final String MAINMENU[] =
    {
        "More Game"
    };
    public static final String INGAME_MENU[] =
    {
        "Resume", "Main Menu"
    };
    public static final String OPTIONS[] =
    {
        "Sound", "Music", "Help", "High Score"
    };
    public static final int MENU_TYPE_NONE = 0;
    public static final int MENU_TYPE_SELECT = 1;
    public static final int MENU_BUTTON_WIDTH = 276;
    public static final int MENU_BUTTON_HEIGHT = 65;
    public static final int MENU_SPACE_BODER_Y = 40;
    public static final int MENU_SPACE_BODER_X = 80;
    public static final int MENU_BUTTON_SPACE = 10;
    public static final int CONTENT_SPACE_BODY = 50;
    public static final String HELP_TITLE = "HOW TO PLAY";
    public static final String HELP_TOUCH[] =
    {
        "TOUCH:",
        "-Open Cell: Touch on cell to open cell.",
        "-Set or Remove Flag: Touch on cell and Hold about 300 milisecond to set or remove flag.",
        "-Fast Open: Touch and Hold about 300 milisecond on cell that you want fast open.",
        "-Zoom: Touch on button + or - on top bar to zoom out or zoom in."
    };
    public static final String HELP_KEY[] =
    {
        "KEY:",
        "-Open Cell: Press key 5 or key fire to open cell.",
        "-Set or Remove Flag: Press key 5 or key fire and Hold about 300 milisecond to set or remove flag.",
        "-Fast Open: Press key 5 or key fire and Hold about 300 milisecond on cell that you want fast open."
    };
    public static final int IMG_DIALOG_TRANS_WIDTH = 20, IMG_DIALOG_TRANS_HEIGHT = 20;
    /**
     * Image ids 0 to 19, each the index of its slot in Data.img; IMG_NUM (20) sizes that array, so
     * a new image needs a new id, a larger IMG_NUM and a case in Data.getImage.
     */
    public static final int IMG_DIALOG_TRANS = 0;
    public static final int IMG_ADS = 1;
    public static final int IMG_BGPAUSE = 2;
    public static final int IMG_BG_1 = 3;
    public static final int IMG_BG_2 = 4;
    public static final int IMG_BG_3 = 5;
    public static final int IMG_BG_4 = 6;
    public static final int IMG_BG_5 = 7;
    public static final int IMG_BG_6 = 8;
    public static final int IMG_BG_7 = 9;
    public static final int IMG_BG_8 = 10;
    public static final int IMG_BG_9 = 11;
    public static final int IMG_BG_10 = 12;
    public static final int IMG_BG_11 = 13;
    public static final int IMG_BG_12 = 14;
    public static final int IMG_BG_13 = 15;
    public static final int IMG_BG_14 = 16;
    public static final int IMG_BG_15 = 17;
    public static final int IMG_BG_16 = 18;
    public static final int IMG_BG_17 = 19;
    /**
     * Data.getImage returns null for any id at or above this value.
     */
    public static final int IMG_NUM = 20;
    //-----------------------------------------------------------------------------------------freegame
    public static final int FREEGAME_PUZZLE = 0;
    public static final int FREEGAME_DIFFERENCES = 1;
    public static final int FREEGAME_BUBBLE = 2;
    public static final int FREEGAME_CHUZZLE = 3;
    public static final int FREEGAME_MAX = 3;
    //-----------------------------------------------------------------------------------------
    public static final int TOOL_TOP_Y = 5;
    /**
     * If each x is a left edge, then with TOOL_WIDTH 80 the three buttons span 490 to 570, 590 to
     * 670 and 715 to 795, which do not overlap.
     */
    public static final int TOOL_CLOSE_X = 715;
    public static final int TOOL_MUSIC_X = 590;
    public static final int TOOL_SOUND_X = 490;
    public static final int TOOL_WIDTH = 80;
    //-----------------------------------------------------------------------------------------
    public static final int DIALOG_TYPE_CUSTOM = 0;
    public static final int DIALOG_TYPE_QUESTION = 1;
    public static final int DIALOG_TYPE_INPUTNAME = 2;
    public static final int DIALOG_TYPE_ALERT = 3;
    public static final int LIFE_DEFINE = 9;
    /**
     * Implicitly public static final like the other fields, despite having no modifiers.
     */
    int MAX_LEVEL = 69;
    /**
     * Per-level values that never increase along the list, from 600 for the first six entries down
     * to 120 from index 56 on; the list has 74 entries, so any index from 0 to MAX_LEVEL - 1 is in
     * range.
     */
    public static final int LEVELTIME[] =
    {
        600, 600, 600, 600, 600, 600, 540, 540, 540, 480, 480, 420, 420, 420, 420, 420, 360, 360, 300, 300, 300, 300, 300, 300, 300, 300, 300, 240, 240, 240, 240, 240, 240, 240, 240, 240, 240, 240, 240, 240, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 180, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120, 120
    };
}
