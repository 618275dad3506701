/*
 * A modal dialog with a title, two button slots and optionally a list of TextBox fields. It is
 * opened by setOverlay, setOverlayConfirm or setDialogInput and closed by closeOverlay. While
 * isShowed is true, owners forward update, key and touch input to it and poll buttonChoice, which
 * holds the chosen button's label. paint centers the dialog, widens it over several frames, places
 * the buttons using the ANIM_MENU_BUTTON_PRESS collision rectangle, and stacks any text boxes
 * below the wrapped title.
 */
package com.pelvoto.animallinkingclassic;

import java.util.Vector;

import ixtetra.microedition.lcdui.Graphics;

public class OverlayConfirm{
	private String OVERLAY_BUTTON_LEFT;
	private String OVERLAY_BUTTON_RIGHT;
	private String OVERLAY_TITLE;
	private Button[] button;
	static private final int TYPE_NORMAL=0,TYPE_TEXTBOX=1,TYPE_CONFIRM=2;
	private int type = TYPE_NORMAL;
	private static final int SPACE_BODER = 20;
	private static final int SPACE_BUTTON = 10;
	private static final int ANIM_OPEN = 0;
	private static final int ANIM_CLOSE= 1;
	public boolean isShowed=false;
	/**
	 * Holds the chosen button's label, not its index; it reads "NONE" until a choice is made.
	 * Owners compare it and must call closeOverlay, which sets it back to "NONE".
	 */
	public String buttonChoice="NONE";
	/**
	 * None of the open methods resets this, so the last highlight carries over into the next
	 * dialog.
	 */
	private int curSelect = 0;
	private Vector textBox;
	public OverlayConfirm(){
	}
	private boolean finishAnim=false;
	private int animW=10;
	private int animPercent=2;
	private int animCount=4;
	private int AnimType=ANIM_OPEN;
	public void setOverlay(String Title,String ButtonLeft,String ButtonRight){
		// Closing first clears the previous choice and animation, so a new dialog never starts
		// with a stale buttonChoice.
		closeOverlay();
		OVERLAY_TITLE=Title;
		OVERLAY_BUTTON_LEFT=ButtonLeft;
		OVERLAY_BUTTON_RIGHT=ButtonRight;
		isShowed=true;
		button=new Button[2];
		for (int i = 0; i < button.length; i++)
		{
			button[i] = new Button(-1);
			 
		}
		button[0].text=OVERLAY_BUTTON_LEFT;
		button[1].text=OVERLAY_BUTTON_RIGHT;
		finishAnim=false;
		animW=10;animPercent=2;animCount=4;AnimType=ANIM_OPEN;
		type = TYPE_NORMAL;
	}
	public void setOverlayConfirm(String Title,String Button1){
		closeOverlay();
		OVERLAY_TITLE=Title;
		OVERLAY_BUTTON_LEFT=Button1;
		// Both labels are the same, so either slot yields the one label; only button[0] gets text.
		OVERLAY_BUTTON_RIGHT=Button1;
		isShowed=true;
		button=new Button[2];
		for (int i = 0; i < button.length; i++)
		{
			button[i] = new Button(-1);
			 
		}
		button[0].text=OVERLAY_BUTTON_LEFT;
		finishAnim=false;
		animW=10;animPercent=2;animCount=4;AnimType=ANIM_OPEN;
		type = TYPE_CONFIRM;
	}
	public void setDialogInput(String Title,String ButtonLeft,String ButtonRight,Vector _textBox){
		closeOverlay();
		OVERLAY_TITLE=Title;
		OVERLAY_BUTTON_LEFT=ButtonLeft;
		OVERLAY_BUTTON_RIGHT=ButtonRight;
		isShowed=true;
		button=new Button[2];
		for (int i = 0; i < button.length; i++)
		{
			button[i] = new Button(-1);
			 
		}
		button[0].text=OVERLAY_BUTTON_LEFT;
		button[1].text=OVERLAY_BUTTON_RIGHT;
		finishAnim=false;
		animW=10;animPercent=2;animCount=4;AnimType=ANIM_OPEN;
		type = TYPE_TEXTBOX;
		// The Vector is kept by reference; every use casts its elements to TextBox.
		textBox = _textBox;
	}
	public void closeOverlay()
	{
		isShowed=false;
		buttonChoice="NONE";
		AnimType=ANIM_CLOSE;
		finishAnim=false;
		animW=10;animPercent=2;animCount=4;
		type = TYPE_NORMAL;
	}
	public void update(){
		// textBox is read only in text-box mode, since the other open methods do not set it.
		if(type == TYPE_TEXTBOX){
			for(int i=0;i<textBox.size();i++){
				TextBox textbox = (TextBox)textBox.elementAt(i);
				textbox.update();
			}
		}
	}
	public void updateKey(int key,int type)
	{
		if(isShowed)
		{
			switch(type)
			{
				case 1:
				if(key == Define.KEY_LEFT || key == Define.KEY_NUM4){
					curSelect--;
				}
				if(key == Define.KEY_RIGHT || key == Define.KEY_NUM6){
					curSelect++;
				}
				
				if(curSelect < 0)curSelect =0;
				// Keeps the selection within the two slots, 0 and 1.
				if(curSelect > button.length-1)curSelect =button.length-1;
				
				if(key == Define.KEY_FIRE || key == Define.KEY_NUM5){
					CGame.sound.playSound(Define.SOUND_CONFIRM,SoundPlayer.CHANNEL_SFX,1);
					activeMenu();
				}
				// back key picks the left button
				if(key == Define.KEY_BACK){
					// Moving the highlight as well makes the left button show as selected.
					curSelect=0;
					activeMenu();
				}
				break;
			}
		}
	}
	public void updateTouch(int x, int y, int type) {
		if(isShowed)
		{	switch(type)
			{
				case Define.TOUCH_PRESS:
				case Define.TOUCH_DRAG:
					// A touch that misses every button keeps the current highlight.
					int select = CGame.getButtonSelect(x, y, button);
					if(select != -1){
						curSelect = select;
						CGame.playVibrate();
					}
				break;
				case Define.TOUCH_RELEASE:
					select = CGame.getButtonSelect(x, y, button);
					if(select != -1){
						curSelect = select;
						CGame.playVibrate();
						CGame.sound.playSound(Define.SOUND_CONFIRM,SoundPlayer.CHANNEL_SFX,1);
						activeMenu();
					}
				break;
			}
			// Text boxes receive every touch event, even when a button was hit.
			if(this.type == TYPE_TEXTBOX){
				for(int i=0;i<textBox.size();i++){
					TextBox textbox = (TextBox)textBox.elementAt(i);
					textbox.updateTouch(x, y, type);
				}
			}
		}
	}
	private void activeMenu()
	{
		switch(curSelect)
		{
		case 0:
			buttonChoice=OVERLAY_BUTTON_LEFT ;
		break;
		case 1:
			buttonChoice=OVERLAY_BUTTON_RIGHT;
		break;
		}
	}
	public void paint(Graphics g){
		if(isShowed)
		{
			int []rect=Data.ANIM_MENU[Define.ANIM_MENU_BUTTON_PRESS].getCollisionRect(0);
			// Width is two button widths plus a 10-pixel gap plus a 20-pixel border on each side.
			// For example, a 150-wide button gives 300+10+40 = 350. The height is 200, with the
			// top 100 above the screen center.
			int w=rect[2]<<1; w = w+SPACE_BUTTON+(SPACE_BODER<<1);
			int h= 200;
			int x= (CGame.SCRW>>1)-(w>>1),y=(CGame.SCRH>>1)-100;
			int centerX = x+(w>>1),centerY=y+100;
			if(type == TYPE_TEXTBOX){
				for(int i=0;i<textBox.size();i++){
					TextBox textbox = (TextBox)textBox.elementAt(i);
					// Each text box adds its height, plus 30 more, and the dialog is re-centered
					// vertically.
					h += textbox.height;
				}
				h+=30;
				x= (CGame.SCRW>>1)-(w>>1);y=(CGame.SCRH>>1)-(h>>1);
				centerX = x+(w>>1);centerY=y+(h>>1);
				final int SPACE = 4;
				int tempY = (centerY);
				int size = 0;
				for(int i=0;i<textBox.size();i++){
					TextBox textbox = (TextBox)textBox.elementAt(i);
					size+=textbox.height+SPACE;
				}
				// The boxes, 4 pixels apart, are centered on the dialog's middle, so tempY starts
				// half their total height above center.
				tempY-=size>>1;
				// The title is drawn here as well; the returned value plus y is used as the
				// title's bottom.
				int posCur = Data.FONT[Define.ANIM_FONT_MAIN]
				             .drawStringWrap(g,OVERLAY_TITLE, ((x<<1)+w)>>1,y+40,w>CGame.SCRW?CGame.SCRW-10:w-20,h,Graphics.TOP | Graphics.HCENTER, true);
				posCur+=y;
				// When the boxes would overlap the title, they start one character height plus 3
				// pixels below it.
				if(tempY<posCur+Data.FONT[Define.ANIM_FONT_MAIN].getCharHeight('A'))
					tempY = posCur+Data.FONT[Define.ANIM_FONT_MAIN].getCharHeight('A')+3;
				for(int i=0;i<textBox.size();i++){
					TextBox textbox = (TextBox)textBox.elementAt(i);
					textbox.setPos(centerX-(textbox.width>>1), tempY);
					tempY += textbox.height+SPACE;
				}
			}
			if(!finishAnim){
				animCount++;
				// Width grows by percentage: animPercent starts at 2 and gains 2*animCount after
				// animCount is incremented. Frames show 2, 12, 24, 38, 54, 72, 92 and 114 percent,
				// so the dialog is fully open on the eighth painted frame.
				animW=animPercent*w/100;
				CGame.drawDialogTransparent(g,centerX ,centerY,animW,h,true,Graphics.HCENTER | Graphics.VCENTER);
				animPercent+=animCount*2;
				
				if(animW>=w){finishAnim=true;}
			}else{
				CGame.drawDialogTransparent(g,centerX ,centerY,w,h,true,Graphics.HCENTER | Graphics.VCENTER);
			}
			
			// The clip follows the current width minus the borders, so the content is revealed as
			// the dialog opens. It stays set after paint returns.
			g.setClip(centerX-(animW>>1)+SPACE_BODER, y,animW-(SPACE_BODER<<1), h);
			
			if(type == TYPE_CONFIRM){
				if(button[0] !=null)
				{
					// The single confirm button is centered horizontally, with y half a button
					// height above the dialog's bottom.
					button[0].x=CGame.SCRW>>1;
					button[0].y=y+h-(rect[3]>>1);
				}
			}else{
				if(button[0] !=null)
				{
					// The two buttons sit (rect[2]-10)/2 pixels left and right of the screen
					// center, on the same row.
					button[0].x=(CGame.SCRW>>1)-((rect[2]-SPACE_BUTTON)>>1);
					button[0].y=y+h-(rect[3]>>1);
				}
				if(button[1] !=null)
				{
					button[1].x=(CGame.SCRW>>1)+((rect[2]-SPACE_BUTTON)>>1);
					button[1].y=button[0].y;
				}
			}
			Data.FONT[Define.ANIM_FONT_MAIN].drawStringWrap(g,OVERLAY_TITLE, ((x<<1)+w)>>1,y+40,w>CGame.SCRW?CGame.SCRW-20:w-20,h,Graphics.TOP | Graphics.HCENTER );
			
			for (int i = 0; i < button.length; i++)
			{
				button[i].type=0;
				if (curSelect==i) 
				{
					button[curSelect].type=1;
				}
				button[i].paint(g);
			}
			if(this.type == TYPE_TEXTBOX){
				for(int i=0;i<textBox.size();i++){
					TextBox textbox = (TextBox)textBox.elementAt(i);
					textbox.paint(g);
				}
			}
		}
	}
	public String getText(String name){
		for(int i=0;i<textBox.size();i++){
			TextBox textbox = (TextBox)textBox.elementAt(i);
			if(textbox.name.compareTo(name)==0){
				return textbox.text;
			}
		}
		// An unknown name returns this fixed message rather than null.
		return "CAN NOT FOUND TEXT NAME";
	}
}
