package ixtetra.microedition.pki;

/**
 * The server certificate that SecurityInfo returns; nothing here reads its fields.
 */
public interface Certificate
{
}
