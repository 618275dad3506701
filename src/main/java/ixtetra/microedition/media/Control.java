/*
 * Marker type with no members; every control interface extends it, directly or through another.
 */
package ixtetra.microedition.media;

public interface Control
{
}
