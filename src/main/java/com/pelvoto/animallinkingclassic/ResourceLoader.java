package com.pelvoto.animallinkingclassic;

import Lib.MSpriteImageLoader;

import ixtetra.microedition.lcdui.Image;
import ixtetra.microedition.lcdui.game.Sprite;

/**
 * This file is to load the animation's image as:
 * 1/ Application already changed the filp of the animation during studio export
 * 2/ Application need to change the filp of the animation during GAME RUN-TIME.
 */
 
public class ResourceLoader implements MSpriteImageLoader{
  private static ResourceLoader resourceLoader=null;

  private ResourceLoader() {}
  public static ResourceLoader getInstance()
  {
    if(resourceLoader==null)
      resourceLoader=new ResourceLoader();
    return resourceLoader;
  }
  
  //---------------------------------------------------------------------------------------
  //This image is to load the animation from studio.
  //---------------------------------------------------------------------------------------
  public Image[] loadImage(String spriteName,int imageId,int orientationUsedInStudio)
  {
      // Slot 0 holds the unflipped image, slot 1 a horizontally and slot 2 a vertically flipped copy.
      Image[] imgs=new Image[3];
      //Image file name is the sprite name without the "anu." part
      String animImageName=spriteName.substring(0,spriteName.indexOf("anu."));
      animImageName+=".png";
      boolean doYouNeedHFlippedSpriteInYourgame=false;
      boolean doYouNeedVFlippedSpriteInYourgame=false;
      
      //Check what direction animation was exported from studio then get the sub-image if needs.
      imgs[0]=loadImage(animImageName);
      // Orientation 1 or 3 makes a transformed copy using TRANS_MIRROR.
      if(orientationUsedInStudio==1 || orientationUsedInStudio==3 || doYouNeedHFlippedSpriteInYourgame){
        // Fails with a NullPointerException if loadImage returned null for a missing file.
        imgs[1]=Image.createImage(imgs[0], 0, 0, imgs[0].getWidth(), imgs[0].getHeight(), Sprite.TRANS_MIRROR);
      }
      // Orientation 2 or 3 makes a copy using TRANS_MIRROR_ROT180, the vertical mirror.
      if(orientationUsedInStudio==2 || orientationUsedInStudio==3 || doYouNeedVFlippedSpriteInYourgame){
        imgs[2]=Image.createImage(imgs[0], 0, 0, imgs[0].getWidth(), imgs[0].getHeight(), Sprite.TRANS_MIRROR_ROT180);
      }
      return imgs;
  }
  
  //Clipped sub-images are not supported
  public Image[] loadImageClip(String spriteName, int imageId, int x, int y, int w, int h, int orientationUsedInStudio)
  {

    return null;
  }
  public static Image loadImage(String imgName)
  {
      Image img=null;
      try {
          // Returns null rather than throwing, so callers must check the result.
          img=Image.createImage(imgName);
      } catch (Exception e) {
          System.out.println("Error loading Image "+imgName);
          img=null;
      }
      return img;
  }
}
