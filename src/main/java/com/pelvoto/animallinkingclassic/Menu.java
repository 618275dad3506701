/*
 * A vertical list of Buttons driven by touch, key and soft-key input, whose back behaviour depends
 * on CGame.curState and on the state the menu was opened from. Activating a button opens a store
 * search, resumes play, switches to the score screen, or raises an OverlayConfirm. updateOverlay
 * then acts on the label the user picks in that overlay. While the overlay is showing, it receives
 * all touch and key input.
 */
package com.pelvoto.animallinkingclassic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ixtetra.microedition.lcdui.Graphics;

public class Menu {
	int curSelect=0;
	Button[] button;
	int beforeState=-1;
	OverlayConfirm overlay;
	/**
	 * state is kept as beforeState, so back from the option menu returns there. Buttons are placed
	 * 68 pixels apart: the first at y 248, the second at 316, all at x = SCRW-108.
	 */
	Menu(String[] _button,int state,int softKeyLeft,int softKeyRight){
		beforeState = state;
		button = new Button[_button.length];
		int posY = 180;
		int posX = CGame.SCRW-138+30;
		for (int i = 0; i < button.length; i++)
		{
			posY+=68;
			// Only the first label is tested. When it reads "MORE GAME" in any case, each button's
			// id is its index; otherwise every id is -1 and activeMenu matches button text
			// instead.
			if(_button[0].toString().toUpperCase().compareTo("MORE GAME")==0)
				button[i] = new Button(i);
			else
				button[i] = new Button(-1);
				
			button[i].x = posX;
			button[i].y = posY;
			button[i].text = _button[i].toString();
		}
		SoftKey.setSoftKey(softKeyLeft, softKeyRight);
		overlay = new OverlayConfirm();
	}
	public void update(){
		switch(CGame.curState)
		{
		case Define.STATE_MENUOPTION:
			if(SoftKey.SOFTKEYACTIVE == SoftKey.BACK)
			{
				CGame.switchState(beforeState);
			}
		break;
		case Define.STATE_MENUINGAME:
			if(SoftKey.SOFTKEYACTIVE == SoftKey.BACK)
			{
				CGame.switchState(Define.STATE_GAMEPLAY);
			}
		break;
		
		}
		// The overlay is advanced after any soft-key state switch in the same frame.
		if(overlay.isShowed){
			overlay.update();
			updateOverlay();
		}
	}
	
	public void updateTouch(int x, int y, int type) {
		if(overlay.isShowed){
			overlay.updateTouch(x, y, type);
		}else{
			// Soft keys see every touch; they set SOFTKEYACTIVE, which update reads.
			SoftKey.updateTouch(x, y, type);
			int select = -1;
			switch(type)
			{
				case Define.TOUCH_PRESS:
				case Define.TOUCH_DRAG:
					select = CGame.getButtonSelect(x, y, button);
					if(select != -1){
						curSelect = select;
						CGame.playVibrate();
					}
				break;
				case Define.TOUCH_RELEASE:
					// A release both selects and activates; press and drag only move the
					// highlight.
					select = CGame.getButtonSelect(x, y, button);
					if(select != -1){
						curSelect = select;
						CGame.playVibrate();
						activeMenu();
					}
				break;
			}
		}
	}
	public void updateKey(int key,int type)
	{
		if(overlay.isShowed){
			overlay.updateKey(key, type);
		}else{
			switch(type)
			{
				case 1:
				if(key == Define.KEY_UP || key == Define.KEY_NUM2){
					curSelect--;
				}
				if(key == Define.KEY_DOWN || key == Define.KEY_NUM8){
					curSelect++;
				}
				
				// Clamped without wrapping, so up on the first button stays at 0.
				if(curSelect < 0)curSelect =0;
				if(curSelect > button.length-1)curSelect =button.length-1;
				
				if(key == Define.KEY_FIRE || key == Define.KEY_NUM5){
					activeMenu();
				}
				switch(CGame.curState){
					case Define.STATE_MAINMENU:
					// Back on the main menu shows an ad, then asks whether to exit; the "Ok"
					// answer exits in updateOverlay.
					if(key == Define.KEY_BACK)
					{
						AdsManager.getInstance().showFullScreenAds();
						overlay.setOverlay("Do You Want Exit?", "Ok", "No");
					}
					break;
					case Define.STATE_MENUOPTION:
					if(key == Define.KEY_BACK)
					{
						CGame.switchState(beforeState);
					}
					break;
					case Define.STATE_MENUINGAME:
					if(key == Define.KEY_BACK || key == Define.KEY_MENU){
						overlay.setOverlay("Do You Want Back To Main Menu?", "Yes", "No");
					}
					break;
				}
				break;
			}
		}
	}
	public void getMoreGame(){
		// The market URI is handled by the store app. If no activity can handle it, the same
		// search opens as a web URL instead. Both paths need AnimalLinkingActivity.s_install to be
		// set.
		Uri uri = Uri.parse("market://search?q=pub:Example Publisher");
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		try {
			AnimalLinkingActivity.s_install.startActivity(goToMarket);
		}  catch (ActivityNotFoundException e) {
			AnimalLinkingActivity.s_install.startActivity(new Intent(Intent.ACTION_VIEW, 
			Uri.parse("http://play.google.com/store/search?q=pub:Example Publisher")));
		}
	}
	 public void  activeMenu()
	 {
		// Ids 0-4 all open the store search; a larger id does nothing here but still reaches the
		// pointer reset and the sound.
		if(button[curSelect].id >= 0) {
			switch(button[curSelect].id){
				case 0:
				getMoreGame();
				break;
				case 1:
				getMoreGame();
				break;
				case 2:
				getMoreGame();
				break;
				case 3:
				getMoreGame();
				break;
				case 4:
				getMoreGame();
				break;
			}
		} else
		{
		 if(button[curSelect].text =="Resume") 
		 {
			// Resuming restarts the background music on the music channel before returning to
			// gameplay and clearing the soft keys.
			CGame.sound.playSound(CGame.sound.getSoundBG(),SoundPlayer.CHANNEL_MUSIC,0);
			CGame.switchState(Define.STATE_GAMEPLAY);
			SoftKey.setSoftKey(SoftKey.NONE, SoftKey.NONE);
		 }else if(button[curSelect].text=="Main Menu")
		 {
			overlay.setOverlay("Do You Want Back To Main Menu?", "Yes", "No");
		 }else if(button[curSelect].text=="High Score")
		 {
		 	CGame.switchState(Define.STATE_SCORE);
		 }
		}
		 // Runs for every activation, including labels that match no case.
		 CGame.resetPointer();
		 CGame.sound.playSound(Define.SOUND_CONFIRM,SoundPlayer.CHANNEL_SFX,1);
	 }
	
	public void menuPaint(Graphics g)	 
	{
		g.setClip(0,0,CGame.SCRW,CGame.SCRH);
		
		for (int i = 0; i < button.length; i++)
		{
			// type 1 marks the highlighted button and 0 the rest.
			button[i].type=0;
			if (curSelect==i) 
			{
				button[curSelect].type=1;
			}
			button[i].paint(g);
		}
		overlay.paint(g);
		SoftKey.paint(g);
	}
	public void updateOverlay(){
		// Acts on whichever dialog was open: "Yes" comes from back-to-main-menu, "Ok" from the
		// exit question, "No" and "Cancel" just close, and "Reset" clears the record.
		if(overlay.buttonChoice=="Yes")
		{
			overlay.closeOverlay();
			// Leaving a played game costs one life. With life 1, it drops to 0 and the game is
			// reset; otherwise the record is saved.
			if(Map.isPlayed){
				CGame.map.life--;
				if(CGame.map.life < 1)
					Record.resetGame();
				else
					Record.saveRecordCommon();
			}
			CGame.switchState(Define.STATE_MAINMENU);
		}else if(overlay.buttonChoice=="Ok")
		{
			// The ad is shown before the overlay closes and the game exits.
			AdsManager.getInstance().showFullScreenAds();
			overlay.closeOverlay();
			CGame.exitGame();
		}
		else if(overlay.buttonChoice=="No")
		{
			overlay.closeOverlay();
		}
		else if(overlay.buttonChoice=="Cancel")
		{
			overlay.closeOverlay();
		}else if(overlay.buttonChoice=="Reset")
		{
			overlay.closeOverlay();
			Record.resetGame();
			AdsManager.getInstance().showFullScreenAds();
		}
		
	}
}
