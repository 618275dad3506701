/*
 * Base message contract: a settable string address plus a read-only timestamp.
 */
package ixtetra.wireless.messaging;

import java.util.Date;

public interface Message
{
	public abstract String getAddress();

	public abstract Date getTimestamp();

	public abstract void setAddress(String addr);

}
