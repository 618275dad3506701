/*
 * Holds a mutable rectangle with optional value and text. The no-argument constructor sets all
 * four fields to -1, so isPointerInRect is false until setPos gives a non-negative size. The two-
 * and three-argument constructors leave w and h at 0, and the strict bounds then reject every
 * point.
 */
package com.pelvoto.animallinkingclassic;

public class myRectangle
{
  int x;
  int y;
  int w;
  int h;
  int value;
  String text;

  myRectangle()
  {
    this.h = -1;
    this.w = -1;
    this.y = -1;
    this.x = -1;
  }

  myRectangle(int x, int y) {
    this.x = x;
    this.y = y;
  }

  myRectangle(int x, int y, String text) {
    this.x = x;
    this.y = y;
    this.text = text;
  }

  myRectangle(int x, int y, int w, int h) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
  }

  public void setPos(int x, int y, int w, int h) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
  }

  public boolean isPointerInRect(int tx, int ty) {
    return (this.w >= 0) && (this.h >= 0) && (tx > this.x) && (ty > this.y) && (tx < this.x + this.w) && (ty < this.y + this.h);
  }
}
